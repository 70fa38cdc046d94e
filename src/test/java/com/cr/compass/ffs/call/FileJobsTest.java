/*
 * Exercises the file jobs end to end. Class setup runs the start file once, then prepares group 1
 * of system occ and group 2 of system dis in memory from fixed-width text files. Later tests read
 * the files the start run leaves in target, or send XML requests and pull candidate qualities out
 * of the responses with quality. The captured "CompassLogger" log is shared by all tests, so a
 * test that counts log matches looks only at what was written after it started.
 */
package com.cr.compass.ffs.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cr.compass.ffs.Candidate;
import com.cr.compass.ffs.DatabaseJobsTest;
import com.cr.compass.ffs.FfsControl;
import com.cr.compass.ffs.Searcher;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The file jobs: a start file run by CallXMLControl, and request strings and files run by
 * DirectCallLocalSearch and CallLocalSearch. File names are relative to the ffs directory.
 */
public class FileJobsTest {

	/**
	 * Relative to the ffs working directory and used for both the XML job files and the data
	 * files.
	 */
	private static final String DIR = "../src/test/resources/ffs/";
	private static final StringWriter LOG = new StringWriter();

	@BeforeClass
	public static void runStartFile() {
		Logger.getLogger("CompassLogger").addAppender(new WriterAppender(new SimpleLayout(), LOG));
		// Its outputs are what startFileSearchLogsCandidates,
		// searchDuplicatesWritesIdenticalEntries and searchMatchWritesBestCandidates check.
		CallXMLControl.main(new String[] {DIR + "start.xml"});
		prepare("occ", 1, "de", "occupations", "occupations.txt");
		prepare("dis", 2, "de", "disorders", "disorders.txt");
	}

	static String request(String action) {
		return DirectCallLocalSearch.processRequest("<searchRequest>" + action + "</searchRequest>");
	}

	/**
	 * Each record is 48 chars: the key in chars 0 to 7 and the text in chars 8 to 47. The filter
	 * text 'H???' is what filterLeavesHierarchyEntriesOut switches on and off. The response is
	 * returned so that requestStringsPrepareAndSearch can compare it.
	 */
	static String prepare(String systemId, int groupId, String language, String dbType, String file) {
		return request("<prepare systemId='" + systemId + "' groupId='" + groupId + "' language='" + language
				+ "' dbType='" + dbType + "' keepInMemory='true'><fileDataSpecification fileName='" + DIR + file
				+ "' keyStart='0' keyLen='8' textStart='8' textLen='40' recLen='48' encoding='UTF-8'>"
				+ "<filterSpecification text='H???'/></fileDataSpecification></prepare>");
	}

	/**
	 * more is pasted into the element as it is, so it must be complete attributes such as
	 * "filter='true'", or empty.
	 */
	static String search(String systemId, int groupId, String language, String term, String more) {
		return request("<search systemId='" + systemId + "' groupId='" + groupId + "' language='" + language
				+ "' searchString='" + term + "' " + more + "/>");
	}

	/** Searcher.searchDuplicates over the disorders kept in memory; the candidates, best first. */
	static Candidate[] duplicates(String term) {
		FfsControl ctrl = new FfsControl();
		ctrl.setSystemId("dis");
		ctrl.setGroupId(2);
		ctrl.setLanguage("de");
		// Calls init, then searchDuplicates, then reads getResults on the same instance.
		Searcher searcher = new Searcher(ctrl);
		searcher.init();
		searcher.searchDuplicates(term);
		return searcher.getResults();
	}

	/** The quality of the candidate with the key, -1 if it is not in the response. */
	static int quality(String response, String key) {
		// Scans each candidate start tag and takes the first one holding the key. For "<candidate
		// id='2' quality='792' text='Bäcker(in)' key='023612'>" and key 023612 the result is 792.
		// The key is matched with its quotes, so 1200 does not match 12000.
		Matcher m = Pattern.compile("<candidate[^>]*>").matcher(response);
		while (m.find()) {
			if (m.group().contains("key='" + key + "'")) {
				Matcher q = Pattern.compile("quality='(\\d+)'").matcher(m.group());
				q.find();
				return Integer.parseInt(q.group(1));
			}
		}
		return -1;
	}

	@Test
	public void startFileSearchLogsCandidates() {
		// (?s) lets .* cross the line breaks of the log.
		assertTrue(LOG.toString(), LOG.toString().matches(
				"(?s).*<candidate [^>]*text='Maurer'[^>]*>.*"));
	}

	@Test
	public void searchDuplicatesWritesIdenticalEntries() throws Exception {
		String out = new String(Files.readAllBytes(Paths.get("target/duplicates.txt")), StandardCharsets.UTF_8);
		// Fields are quoted and separated by semicolons; both spellings of Straßenbauer are
		// reported at 1000, and Maurer is not listed at all.
		assertTrue(out, out.contains("4\";\"1400\";\"Straßenbauer\";\"1000"));
		assertTrue(out, out.contains("5\";\"1410\";\"Strassenbauer\";\"1000"));
		assertFalse(out, out.contains("Maurer"));
	}

	@Test
	public void searchMatchWritesBestCandidates() throws Exception {
		String out = new String(Files.readAllBytes(Paths.get("target/match.txt")), StandardCharsets.UTF_8);
		// The quality of M1 may be any number; the parentheses of "Bäcker(in)" are escaped for the
		// regex.
		assertTrue(out, out.matches("(?s).*M1\";\"Backer\";\"2\";\"1200\";\"Bäcker\\(in\\)\";\"\\d+\n.*"));
		assertTrue(out, out.matches("(?s).*M2\";\"Zahnaerztin\";\"7\";\"1510\";\"Zahnärztin\";\"1000\n.*"));
		// showMaxResults="1" writes one line per entry
		assertEquals(out, 4, out.split("\n").length);
	}

	@Test
	public void outputWithoutFileGoesToStandardOutputAndLeavesItOpen() {
		// stdout.xml names no output file; the println afterwards shows that the job left
		// System.out open.
		String out = DatabaseJobsTest.captureOut(() -> {
			CallXMLControl.main(new String[] {DIR + "stdout.xml"});
			System.out.println("still open");
		});
		assertTrue(out, out.contains("M2\";\"Zahnaerztin\";\"7\";\"1510\";\"Zahnärztin\";\"1000\n"));
		assertTrue(out, out.contains("still open"));
	}

	@Test
	public void searchDuplicatesKeepsTheCandidateTexts() {
		// the alternative form and the blank-free form are checked on copies of the data
		assertEquals("Lungenentzündung", duplicates("Lungenentzundung")[0].getData().getText());
		assertEquals("Рак щитовидной железы", duplicates("Ракщитовидныйжелезы")[0].getData().getText());
		assertTrue(search("dis", 2, "de", "Lungenentzundung", "").contains("text='Lungenentzündung'"));
	}

	@Test
	public void requestStringsPrepareAndSearch() throws Exception {
		// A prepare that succeeds answers with an empty searchResponse.
		assertEquals("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\"?><searchResponse></searchResponse>",
				prepare("req", 9, "de", "occupations", "occupations.txt"));
		assertEquals(1000, quality(search("req", 9, "de", "Baecker", ""), "1200"));

		// This overload takes ISO-8859-1 bytes and its reply ends in a zero byte, checked on the
		// last element.
		byte[] reply = DirectCallLocalSearch.processRequest(
				"<searchRequest><search systemId='req' groupId='9' language='de' searchString='Bäcker'/></searchRequest>"
						.getBytes(StandardCharsets.ISO_8859_1));
		assertEquals(0, reply[reply.length - 1]);
		assertTrue(new String(reply, StandardCharsets.ISO_8859_1).contains("text='Bäcker(in)'"));
	}

	@Test
	public void requestFilesAreProcessed() {
		// Only log text written after this point is examined; the two runs of the same request
		// file should each log one response naming Kaufmann.
		int before = LOG.toString().length();
		DirectCallLocalSearch.processFileRequest(new String[] {DIR + "request.xml"});
		CallLocalSearch.main(new String[] {DIR + "request.xml"});
		String log = LOG.toString().substring(before);
		assertEquals(log, 2, log.split("searchResponse><searchResult totalResults='\\d+'><candidate[^>]*text='Kaufmann'", -1).length - 1);
	}

	@Test
	public void errorResponses() {
		// errorCode -1 for an unknown element, wrapped or bare; 2 for an empty search string; 14
		// for an update on a group prepared from a file.
		assertTrue(request("<bogus/>").contains("errorCode='-1'"));
		assertTrue(DirectCallLocalSearch.processRequest("<bogus/>").contains("errorCode='-1'"));
		assertTrue(search("occ", 1, "de", "", "").contains("errorCode='2'"));
		assertTrue(request("<update systemId='occ' groupId='1' language='de' searchString='Maurer' updateString='Maurerin' entryId='3'/>")
				.contains("errorCode='14'"));
	}

	@Test
	public void identityTestsGiveFullQualityOnlyWhereTheyShould() {
		// lazySameWords compares the multiset of chars, the others the words
		assertEquals(1000, quality(search("occ", 1, "de", "Mauerr", "identityMatch='lazySameWords'"), "1300"));
		// Under strictSameWords the typo scores above 0 but below 1000.
		int strict = quality(search("occ", 1, "de", "Mauerr", "identityMatch='strictSameWords'"), "1300");
		assertTrue(strict > 0 && strict < 1000);
		// sameWords lets a word end another one
		assertEquals(1000, quality(search("occ", 1, "de", "Bauer Strassen", "identityMatch='sameWords'"), "1400"));
		assertTrue(quality(search("occ", 1, "de", "Bauer Strassen", "identityMatch='strictSameWords'"), "1400") < 1000);
	}

	@Test
	public void filterLeavesHierarchyEntriesOut() {
		// With filter='false' the hierarchy key H100 is found at 1000; with filter='true' it is
		// absent, so quality gives -1.
		assertEquals(1000, quality(search("occ", 1, "de", "Bauberufe", "filter='false'"), "H100"));
		assertEquals(-1, quality(search("occ", 1, "de", "Bauberufe", "filter='true'"), "H100"));
	}

	@Test
	public void minQualityAndMaxResultsCutTheList() {
		// minQuality 1 lets 4 candidates through and maxResults 2 cuts them to 2; at minQuality
		// 500 entry 1100, which scored under 500, drops out and 1000 stays.
		String all = search("occ", 1, "de", "Zahnarzt Kaufmann", "minQuality='1'");
		assertTrue(all, all.contains("totalResults='4'"));
		String cut = search("occ", 1, "de", "Zahnarzt Kaufmann", "minQuality='1' maxResults='2'");
		assertTrue(cut, cut.contains("totalResults='2'"));
		assertTrue(all, quality(all, "1100") < 500);
		String high = search("occ", 1, "de", "Zahnarzt Kaufmann", "minQuality='500'");
		assertTrue(high, quality(high, "1000") >= 500 && quality(high, "1100") == -1);
	}

	@Test
	public void germanOccupationForms() {
		assertEquals(1000, quality(search("occ", 1, "de", "Bürokauffrau", ""), "1100"));
		assertEquals(1000, quality(search("occ", 1, "de", "Bürokaufmann", ""), "1100"));
		// "(in)" is dropped from "Bäcker(in)"
		assertEquals(1000, quality(search("occ", 1, "de", "Bäcker", "identityMatch='strictSameWords'"), "1200"));
		// no known female ending: the alternatives are "maurer" and "helfer"
		assertEquals(1000, quality(search("occ", 1, "de", "Maurer/-helfer", ""), "1300"));
	}

	@Test
	public void germanDisorderAbbreviation() {
		assertTrue(quality(search("dis", 2, "de", "brust-ca", ""), "D100") > 900);
	}

	@Test
	public void transposedLettersGetTheOrderBonus() {
		// disorders.txt also holds a line of a key alone, which is read as an entry without text
		assertTrue(quality(search("dis", 2, "de", "Hepattiis B", ""), "D400") > 900);
	}

	@Test
	public void otherScriptsFindTheirEntries() {
		// Each row holds a language, a search term and the key expected above quality 800.
		String[][] cases = {{"ru", "рак щитовидой", "R100"}, {"iw", "סרטן השד", "W100"},
				{"zhCN", "乳腺", "C100"}, {"ko", "폐렴", "K100"}};
		for (String[] c : cases) {
			// Each case prepares group 3 of system lang again in its own language before
			// searching.
			prepare("lang", 3, c[0], "disorders", "disorders.txt");
			String response = search("lang", 3, c[0], c[1], "");
			assertTrue(response, quality(response, c[2]) > 800);
		}
	}
}
