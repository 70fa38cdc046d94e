/*
 * Runs the XML request entry point DirectCallLocalSearch.processRequest and several example
 * drivers against a live database, checking both the responses and the rows of the feature table
 * Search_Occupation_DB. One JDBC connection, opened before all tests, serves the test's own SQL
 * reads and writes; the program opens its own connections unless a test hands one in. Before each
 * test the occupation group 2139 is prepared again, which rebuilds feature rows an update test
 * changed. Tests that change source rows restore them in finally blocks, and the class end resets
 * entry 3's name once more. Everything logged to "CompassLogger" is captured into one string for
 * the tests to search.
 */
package com.cr.compass.ffs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cr.compass.ffs.call.DirectCallLocalSearch;
import com.cr.compass.ffs.call.InfoExtractLocalExample;
import com.cr.compass.ffs.call.NonRexFfs;
import com.cr.compass.ffs.dbextract.DbExtractProperty;
import com.cr.compass.ffs.dbextract.FfsDbExtractManager;
import com.cr.compass.ffs.dbextract.test.FfsDbExtractTest;
import com.cr.compass.ffs.extractinfo.test.InfoRequestTest;
import com.cr.compass.ffs.testinternal.TestLocalFfs;
import com.cr.compass.ffs.util.FfsLog4JAdapater;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The database jobs against the MariaDB that .ci/run prepares with config/server/ffs-schema.sql
 * and ffs-example.sql, with the settings of config/server/DbExtract.properties.
 */
public class DatabaseJobsTest {

	/**
	 * The opening of an info request for group 2139, keyed by Occupation_ID. It stops inside the
	 * open key attribute, so callers append the key, the closing quote and the rest of the
	 * element, as in INFO + "023612'/>".
	 */
	private static final String INFO = "<infoRequest systemId='colaSearch' groupId='2139' column='Occupation_ID' language='de' key='";
	/**
	 * Static and never cleared, so it holds all log output from class setup onward; the count in
	 * testDriversRunAgainstExampleDatabase therefore also covers whatever earlier tests logged.
	 */
	private static final StringWriter LOG = new StringWriter();
	/**
	 * Shared by sql, ids and the row counts; opened in connect and closed in close.
	 */
	private static Connection con;

	@BeforeClass
	public static void connect() throws Exception {
		// The appender must be attached before the first request so the program's log lines land
		// in LOG; SimpleLayout writes each message on one line, which the regex in
		// testDriversRunAgainstExampleDatabase relies on.
		Logger.getLogger("CompassLogger").addAppender(new WriterAppender(new SimpleLayout(), LOG));
		con = connection();
	}

	/** A connection of the test's own; one handed to the program is left without autocommit. */
	static Connection connection() throws Exception {
		// Each call opens a new connection; the URL asks the driver for UTF-8 so texts such as
		// "Bäcker(in)" and "Lungenentzündung" are read and written unchanged.
		return DriverManager.getConnection("jdbc:mysql://localhost:3306/colaSearch?useUnicode=true&characterEncoding=UTF-8", "root", "");
	}

	@AfterClass
	public static void close() throws Exception {
		// Resets entry 3 once more after the last test, since the @Before rebuild only runs ahead
		// of a test.
		sql("UPDATE Occupation_DB SET de_Name = 'Maurer(in)' WHERE Id = 3");
		con.close();
	}

	@Before
	public void prepareOccupations() {
		// Preparing group 2139 before every test rebuilds its features from Occupation_DB, so
		// feature rows moved by an update in one test do not carry into the next; any
		// errorDescription in the response fails the setup.
		assertFalse(request(prepare(2139, "occupations")).contains("errorDescription"));
	}

	/**
	 * The databaseDataSpecification element is empty. keepInMemory='false' is the exact text that
	 * updateReachesTheMatrixKeptInMemory replaces with 'true'.
	 */
	static String prepare(int groupId, String dbType) {
		return "<prepare systemId='colaSearch' groupId='" + groupId + "' language='de' dbType='" + dbType
				+ "' keepInMemory='false'><databaseDataSpecification/></prepare>";
	}

	/**
	 * Fixed to system colaSearch and group 2139; prepareTakesRowsWithoutKey reaches another group
	 * by replacing "2139" in the returned text, which would also change a search term that
	 * contains 2139.
	 */
	static String search(String term) {
		return "<search systemId='colaSearch' groupId='2139' language='de' searchString='" + term + "'/>";
	}

	/**
	 * Wraps one action in a searchRequest element and returns the program's XML answer as a
	 * string.
	 */
	static String request(String action) {
		return DirectCallLocalSearch.processRequest("<searchRequest>" + action + "</searchRequest>");
	}

	static void sql(String statement) throws Exception {
		// Runs on the shared connection, which is in JDBC's default autocommit mode, so the change
		// is committed before the next request reads it.
		con.createStatement().executeUpdate(statement);
	}

	/** The storage ids of the feature's rows in the occupation search table. */
	static List<Integer> ids(FfsFeature feature) throws Exception {
		// SELECT * is used, so the id slots are found by column position.
		PreparedStatement ps = con.prepareStatement("SELECT * FROM Search_Occupation_DB WHERE rex_Feature = ? AND rex_LanguageID = 'de'");
		ps.setInt(1, feature.getFeatureCode());
		ResultSet rs = ps.executeQuery();
		List<Integer> ids = new ArrayList<Integer>();
		while (rs.next()) {
			// Columns 3 to 9 are the id slots; a 0 marks an empty slot. Example: a row with slots
			// 3, 5, 0, 0, 0, 0, 0 adds 3 and 5.
			for (int i = 3; i <= 9; i++) {
				if (rs.getInt(i) != 0) {
					ids.add(rs.getInt(i));
				}
			}
		}
		return ids;
	}

	/**
	 * Swaps System.out for an in-memory autoflushing stream while run runs and restores the old
	 * stream in finally, even if run throws.
	 */
	public static String captureOut(Runnable run) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			run.run();
		} finally {
			System.setOut(old);
		}
		// Decoded with the platform's default charset.
		return out.toString();
	}

	static Properties fileProperties() throws Exception {
		Properties props = new Properties();
		// The path is relative to the working directory; the result is passed to processRequest or
		// DbExtractProperty.implantProperties.
		props.load(new FileInputStream("config/server/DbExtract.properties"));
		return props;
	}

	@Test
	public void prepareWritesDbTypeAndFeatures() throws Exception {
		// The row with feature code 0 carries the dictionary type in its first id slot rather than
		// an entry id.
		PreparedStatement ps = con.prepareStatement("SELECT rex_FFSid001 FROM Search_Occupation_DB WHERE rex_Feature = 0");
		ResultSet rs = ps.executeQuery();
		assertTrue(rs.next());
		assertEquals(FfsDbType.OCCUPATIONS.getDbInt(), rs.getInt(1));
		// "Bäcker(in)", Id 2, is stored as 3 under its pair "ae"
		assertTrue(ids(Featurizer.generateFeature('a', 'e')).contains(3));
	}

	@Test
	public void searchReadsFromDatabase() {
		// The search term has no umlaut yet finds entry 2. The expected tag is compared as text,
		// so its attribute order and the quality 792 must match exactly.
		String response = request(search("Backer"));
		assertTrue(response, response.contains("<candidate id='2' quality='792' text='Bäcker(in)' key='023612'>"));
	}

	@Test
	public void updateMovesFeaturesToTheNewText() throws Exception {
		// After the update the pair "fl" of the new text lists storage id 4, entry 3 plus one as
		// with Bäcker 2 → 3, and "ma" no longer does. "ma" still lists 2, another entry's storage
		// id, so only entry 3's rows were moved.
		String response = request("<update systemId='colaSearch' groupId='2139' language='de' searchString='Maurer(in)' updateString='Fliesenleger' entryId='3'/>");
		assertFalse(response, response.contains("errorDescription"));
		assertTrue(ids(Featurizer.generateFeature('f', 'l')).contains(4));
		assertFalse(ids(Featurizer.generateFeature('m', 'a')).contains(4));
		assertTrue(ids(Featurizer.generateFeature('m', 'a')).contains(2));
		// The source table is changed to match before the search that expects quality 1000, and
		// restored in finally so that a failed assertion does not leave it changed.
		sql("UPDATE Occupation_DB SET de_Name = 'Fliesenleger' WHERE Id = 3");
		try {
			response = request(search("Fliesenleger"));
			assertTrue(response, response.contains("quality='1000' text='Fliesenleger' key='023613'"));
		} finally {
			sql("UPDATE Occupation_DB SET de_Name = 'Maurer(in)' WHERE Id = 3");
		}
	}

	@Test
	public void updateReachesTheMatrixKeptInMemory() {
		// Prepares the same group under system localSearch with keepInMemory set to 'true', by
		// text replacement, then sends the update there.
		request(prepare(2139, "occupations").replace("colaSearch", "localSearch").replace("'false'", "'true'"));
		request("<update systemId='localSearch' groupId='2139' language='de' searchString='Maurer(in)' updateString='Fliesenleger' entryId='3'/>");
		FfsControl ctrl = new FfsControl();
		ctrl.setSystemId("localSearch");
		ctrl.setGroupId(2139);
		ctrl.setLanguage("de");
		// Reads the pair "fl" from the matrix FfsCacheManager holds instead of the database table;
		// the result may be null, hence the null check before the stream.
		int[] ids = FfsCacheManager.singleton().getMatrix(ctrl).getDataOfFeature(Featurizer.generateFeature('f', 'l'), -1);
		assertTrue(Arrays.toString(ids), ids != null && Arrays.stream(ids).anyMatch(id -> id == 4));
	}

	@Test
	public void prepareTakesRowsWithoutKey() throws Exception {
		// The row's key column is NULL. The expected tag puts quality before id and carries no key
		// attribute. The row is deleted in finally.
		sql("INSERT INTO BranchOfInd_DB (Id, BranchOfIndustry_ID, de_Name) VALUES (1, NULL, 'Bergbau')");
		try {
			assertFalse(request(prepare(2123, "branches")).contains("errorDescription"));
			String response = request(search("Bergbau").replace("2139", "2123"));
			assertTrue(response, response.contains("quality='1000' id='1' text='Bergbau'>"));
		} finally {
			sql("DELETE FROM BranchOfInd_DB WHERE Id = 1");
		}
	}

	@Test
	public void failedUpdateKeepsFeatureRows() throws Exception {
		// Rows are counted before and after an update that is rejected with errorCode 10; equal
		// counts show that the rejected update removed no feature rows.
		String count = "SELECT COUNT(*) FROM Search_Occupation_DB";
		ResultSet rs = con.createStatement().executeQuery(count);
		rs.next();
		int before = rs.getInt(1);
		// "Zahnarzt" is not the text of entry 1
		String response = request("<update systemId='colaSearch' groupId='2139' language='de' searchString='Zahnarzt' updateString='Maurer' entryId='1'/>");
		assertTrue(response, response.contains("errorCode='10'"));
		rs = con.createStatement().executeQuery(count);
		rs.next();
		assertEquals(before, rs.getInt(1));
	}

	@Test
	public void infoRequestGivesValuesRelationsAndJoins() {
		// One request asks for an attribute, a relation and a join on key 023612. The whole
		// response, including the XML declaration and the empty closing tags, is compared as one
		// string.
		String response = DirectCallLocalSearch.processRequest(INFO + "023612'><attribute name='BU__maximale_Rente__Beruf__2_'/>"
				+ "<relation name='Beruf_hat_Fragebogen'/><join name='Beruf_hat_Berufsklasse' table='DBREL' column='Relation_ID'>"
				+ "<attribute name='de_Name'/></join></infoRequest>");
		assertEquals("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\"?><infoResponse><infoResult key='023612'>"
				+ "<attribute name='BU__maximale_Rente__Beruf__2_' value='1000'></attribute>"
				+ "<relation name='Beruf_hat_Fragebogen'><relatedObject name='Fragebogen Gesundheit' value='F1'></relatedObject>"
				+ "<relatedObject name='Fragebogen Hobby' value='F2'></relatedObject></relation>"
				+ "<join name='Beruf_hat_Berufsklasse' value='B2'><joinedObject><attribute name='de_Name' value='Berufsklasse 2'>"
				+ "</attribute></joinedObject></join></infoResult></infoResponse>", response);
	}

	@Test
	public void updateRequestAnswersUnderUpdateResponse() {
		// The same inner form sent as an updateRequest answers under an updateResponse element.
		String response = DirectCallLocalSearch.processRequest("<updateRequest systemId='colaSearch' groupId='2139' "
				+ "column='Occupation_ID' language='de' key='023614'><attribute name='en_Name'/></updateRequest>");
		assertTrue(response, response.contains("<updateResponse><infoResult key='023614'><attribute name='en_Name' value='Dentist'>"));
	}

	@Test
	public void infoRequestErrorPaths() {
		// a relation cell holding '*' gives an empty related object
		String response = DirectCallLocalSearch.processRequest(INFO + "023613'><relation name='Beruf_hat_Fragebogen'/></infoRequest>");
		assertTrue(response, response.contains("<relation name='Beruf_hat_Fragebogen'><relatedObject name='' value=''>"));
		// a systemId without a driver in the properties
		response = DirectCallLocalSearch.processRequest("<infoRequest systemId='noDriver' groupId='2139' column='Occupation_ID' "
				+ "language='de' key='023613'><attribute name='de_Name'/></infoRequest>");
		assertTrue(response, response.contains("errorCode='100'"));
		// no groupId
		response = DirectCallLocalSearch.processRequest("<infoRequest systemId='colaSearch' column='Occupation_ID' "
				+ "language='de' key='023613'><attribute name='de_Name'/></infoRequest>");
		assertTrue(response, response.contains("<infoResponse><errorDescription"));
	}

	@Test
	public void infoExtractLocalExamplePrintsFilledResponse() {
		// The example's main prints its response, which captureOut collects.
		String out = captureOut(() -> InfoExtractLocalExample.main(new String[0]));
		assertTrue(out, out.contains("<infoResult key='023612'><attribute name='de_Name' value='Bäcker(in)'>"));
		assertTrue(out, out.contains("<relation name='Beruf_hat_Berufsklasse'><relatedObject name='Berufsklasse 2' value='B2'>"));
	}

	@Test
	public void nonRexFfsPreparesAndSearches() throws Exception {
		NonRexFfs ffs = new NonRexFfs();
		// Prepares group 2128 as disorders, then searches twice: first on the program's own
		// connection, then on a new connection passed in. An exact term gives one unique
		// candidate, the term without an umlaut none.
		ffs.prepare("colaSearch", 2128, Locale.GERMAN, false, "disorders", 1, new FfsLog4JAdapater());
		SearchResult result = ffs.search("Brustkrebs", "colaSearch", 2128, Locale.GERMAN, 10, false, 350, 1, new FfsLog4JAdapater());
		assertEquals("Brustkrebs", result.getCandidates()[0].getData().getText());
		assertEquals(1, result.getNumberOfUnique());
		result = ffs.search("Lungenentzundung", "colaSearch", 2128, Locale.GERMAN, 10, false, 350, 1, connection(), new FfsLog4JAdapater());
		assertEquals("Lungenentzündung", result.getCandidates()[0].getData().getText());
		assertEquals(0, result.getNumberOfUnique());
	}

	@Test
	public void requestsWithExternalConnection() throws Exception {
		Connection external = connection();
		// Search and info requests run on the passed connection; the info request also takes the
		// file's properties.
		assertTrue(DirectCallLocalSearch.processRequest("<searchRequest>" + search("Backer") + "</searchRequest>", external)
				.contains("text='Bäcker(in)'"));
		Properties props = fileProperties();
		assertTrue(DirectCallLocalSearch.processRequest(INFO + "023612'><attribute name='en_Name'/></infoRequest>", external, props)
				.contains("value='Baker'"));
		// A null connection and then a closed one each give an error description instead of a
		// result.
		assertTrue(DirectCallLocalSearch.processRequest("<searchRequest>" + search("Backer") + "</searchRequest>", null)
				.contains("errorText='external connection is NULL'"));
		external.close();
		assertTrue(DirectCallLocalSearch.processRequest(INFO + "023612'/>", external)
				.contains("<infoResponse><errorDescription errorText='external connection is closed'"));
	}

	@Test
	public void preparedStatementsAreKeptPerGroup() throws Exception {
		// Two groups asked in turn give different highest ids, 5 and 2, so one group's prepared
		// statement does not answer for the other.
		FfsDbExtractManager manager = FfsDbExtractManager.selectOne("colaSearch");
		assertEquals(5, manager.retrieveHighestId(2139, "de"));
		assertEquals(2, manager.retrieveHighestId(2108, "de"));
	}

	@Test
	public void testDriversRunAgainstExampleDatabase() throws Exception {
		// Group 2128 is prepared first so the drivers below find the disorder data; a bare empty
		// searchResponse means the prepare succeeded.
		assertTrue(request(prepare(2128, "disorders")).contains("<searchResponse></searchResponse>"));
		// The drivers run one after another and their output is collected as one string; the
		// checked exception of InfoRequestTest.main is wrapped so the lambda fits Runnable.
		String out = captureOut(() -> {
			TestLocalFfs.main(new String[0]);
			try {
				InfoRequestTest.main(new String[0]);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			FfsDbExtractTest.main(new String[0]);
			Searcher.main(new String[0]);
			Updater.main(new String[0]);
			TestLocalFfs.main(new String[] {"testInfo.xml", "-testConnection"});
		});
		// Loads the file's settings into DbExtractProperty again once the drivers are done.
		DbExtractProperty.implantProperties(fileProperties());
		// Splitting with limit -1 turns n matches into n+1 pieces, a match at the very end
		// included, so length minus one counts the logged responses with joined en_Name 'Class 2';
		// exactly 2 are expected.
		assertEquals(out, 2, LOG.toString().split("response: [^\n]*<joinedObject><attribute name='en_Name' value='Class 2'>", -1).length - 1);
		assertTrue(out, out.contains("<relation name='Beruf_hat_Fragebogen'><relatedObject name='Fragebogen Gesundheit' value='F1'>"));
		assertTrue(out, out.contains("ID: 2 Key: P2 Name: Tauchen"));
		// "ca" is a special abbreviation of the disorder dictionary
		assertFalse(out, out.contains("\n0 brust-ca"));
		// Updater.main adds "total neu" to entry 1000, stored as 1001
		assertTrue(ids(Featurizer.generateFeature('t', 'o')).contains(1001));
	}
}
