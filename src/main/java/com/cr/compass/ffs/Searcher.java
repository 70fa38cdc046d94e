package com.cr.compass.ffs;

import com.cr.compass.ffs.external.ICandidate;
import com.cr.compass.ffs.external.IFfsData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The Searcher searches the most probable alternatives for a term (search term)
 * passed as a String.
 */
public class Searcher
{

  /**
   * The actual FfsDataAccess object used to read Data of Candidates
   */
  private FfsDataAccess dataAccess;
  private FfsMatrixAccess matrixAccess;
  private FfsControl ffsControl;
  private IdentyTest identityTest;

  /**
   * The actual result candidates build after searching.
   * The candidates are valid up to the number given with resultCount
   */
  private Candidate[] results;
  private int[] candidateHits;
  private boolean[] candidateHierarchy;
  private int[] candidatesWithHits;
  private Preprocessor preprocessor;
  private QualityCheck qualityCheck = new TripleQualityCheck();
  private final static Comparator<Candidate> RESULT_COMPARATOR = new ResultComparator<Candidate>();
  private ArrayList<ArrayList<String>> searchAlternatives = null;
  private int validResults = 0;

  private TokenPostProcessor tokenPostProcessor;
  private HashSet<String> exceptions = null;

  /**
   * creates a Searcher.
   * @param newFfsControl FfsControl object controlling the search
   */
  public Searcher(final FfsControl newFfsControl)
  {
    setFfsControl(newFfsControl);
  }

  /**
   * checks the Candidate of the search and sets a quality depending on number of found triples.
   * QualityTest are done too.
   * @param cand Candidate to check
   * @param searchInfos all Tokens of the search term needed for quality check
   */
  private void checkCandidate(final Candidate cand, final List<CandidateAlternativeInfo> searchInfos)
  {
    CandidateAlternativeInfo searchInfo, candInfo, orgCandInfo;
    List<CandidateAlternativeInfo> candInfos = cand.getCandidateInfos();
    List<CandidateAlternativeInfo> orgCandInfos = null;
    if (candInfos == null)
    {
      // The encoding with withOrg true is cached on the candidate and reused by later retries. The
      // withOrg false form is rebuilt on every call, because it also feeds the identity test.
      candInfos = setupAlternativeInfo(cand.getData().getText(), true);
      cand.setCandidateInfos(candInfos);
    }
    orgCandInfos = setupAlternativeInfo(cand.getData().getText(), false);
    boolean uniq;
    int searchAlternativeNo, orgCandAlternativeNo, searchTokenNo;
    int candTokenNo, orgCandTokenNo, searchIdx, candIdx;
    String[] searchTokens, candTokens, orgCandTokens;
    searchInfo = null;
    candInfo = null;
    orgCandInfo = null;
    searchAlternativeNo = searchInfos.size();
    orgCandAlternativeNo = orgCandInfos.size();
    uniq = false;
    int maxMatches;
    int qual = 0;
    for (searchIdx = searchAlternativeNo - 1; searchIdx >= 0; searchIdx--)
    {
      searchInfo = searchInfos.get(searchIdx);
      searchTokenNo = searchInfo.getTokenArray().length;
      searchTokens = new String[searchTokenNo];
      // candInfos and orgCandInfos are both indexed by candIdx, so both encodings must yield the
      // same number of alternatives.
      for (candIdx = orgCandAlternativeNo - 1; candIdx >= 0; candIdx--)
      {
        candInfo = candInfos.get(candIdx);
        candTokenNo = candInfo.getTokenArray().length;
        candTokens = new String[candTokenNo];
        orgCandInfo = orgCandInfos.get(candIdx);
        orgCandTokenNo = orgCandInfo.getTokenArray().length;
        orgCandTokens = new String[orgCandTokenNo];
        uniq = false;
        System.arraycopy(searchInfo.getTokenArray(), 0, searchTokens, 0, searchTokenNo);
        System.arraycopy(orgCandInfo.getTokenArray(), 0, orgCandTokens, 0, orgCandTokenNo);
        System.arraycopy(candInfo.getTokenArray(), 0, candTokens, 0, candTokenNo);
        FfsLog.log(9, "searchTokens: ", searchTokens);
        FfsLog.log(9, "orgCandTokens: ", orgCandTokens);
        // Identity is tested against the withOrg false tokens, while the triple score uses the
        // withOrg true encoding.
        uniq = getIdentityTest().isIdentical(searchTokens, orgCandTokens);
        FfsLog.log(9, "uniq is: ", uniq);
        if (uniq)
        {
          cand.setQuality(FfsConstants.FULL_MATCH_QUALITY);
        }
        else
        {
          FfsLog.log(9, "searchTokens: ", searchTokens);
          FfsLog.log(9, "candTokens: ", candTokens);
          maxMatches = searchInfo.getTripleFeatures().length;
          final float commonTripleFeatures = getQualityCheck().checkQuality(
              searchInfo.getTripleFeatures(), candInfo.getTripleFeatures());
          FfsLog.log(9, "QualityCheck: ", commonTripleFeatures);
          if (commonTripleFeatures > 0)
          {
            FfsLog.log(9, "Min Quality:", getFfsControl().getMinQuality());
            // Integer division happens before the conversion to float. For 3 search triples, delta
            // is 333, not 333.3.
            float delta = FfsConstants.FULL_MATCH_QUALITY / maxMatches;
            FfsLog.log(9, "Delta:", delta);
            // Worked case: 2 common triples out of 3 gives a raw value of 2 * 333 = 666.
            float rawQual = commonTripleFeatures * delta;
            FfsLog.log(9, "Raw Qual:", rawQual);
            if (rawQual > FfsConstants.FULL_MATCH_QUALITY)
            {
              rawQual = 998;
              FfsLog.log(9, "Raw Qual to high, reduced to:", rawQual);
            }
            if (rawQual > getFfsControl().getMinQuality())
            {
              // Lowers the score when the candidate has more triples than were matched. With 2 of
              // 4 candidate triples matched, 666 - 332 * (1 - 0.5) gives 500. The division is done
              // in float because commonTripleFeatures is a float.
              float tempQual = rawQual - (delta - 1) * (1 - commonTripleFeatures
                  / candInfo.getTripleFeatures().length);
              FfsLog.log(9, "Temp Qual:", tempQual);
              if ((int) tempQual > getFfsControl().getMinQuality() + 1)
              {
               qual = (int) tempQual;
                FfsLog.log(9, "Qual new set");
              }
              else
              {
                // Any score whose raw value passed minQuality is kept at minQuality+1 or above, so
                // the penalty cannot push it below the cut.
                qual = Math.max(getFfsControl().getMinQuality() + 1, (int) tempQual);
              }
            }
            else
            {
              qual = (int) rawQual;
            }
          }
          // only identical tokens can have a quality of 1000
          if (qual > 0)
          {
            qual--;
          }
          // Never lowers a quality already reached by an earlier alternative or an earlier call.
          cand.setQuality(Math.max(qual, cand.getQuality()));
          FfsLog.log(9, "qual:", qual);
        }
      }
    }
  }

  /**
   * check if candidate should be skipped
   * @param cand candidate name
   * @param search search term
   * @return true if candidate and search term are different and candidate is flagged as exception
   */
  private boolean checkException(final String cand, final String search)
  {
    boolean ret = false;
    List<String> candList = getPreprocessor().normalize(cand, false);
    String normCand = "";
    for (int i = 1; i < candList.size() - 1; i++)
    {
      normCand += candList.get(i);
    }
    FfsLog.log(9, "checking candidate to be an exception. cand, search: ", cand, search);
    String normSearch = "";
    List<String> searchList = getPreprocessor().normalize(search, false);
    for (int i = 1; i < searchList.size() - 1; i++)
    {
      normSearch += searchList.get(i);
    }
    // exceptions is assigned in init, so this method must not run before init.
    if (exceptions.contains(normCand) || exceptions.contains(normSearch))
    {
      ret = !normCand.equals(normSearch);
      if (ret)
      {
        FfsLog.log(9, "candidate is an exception. normCand, normSearch: ", normCand, normSearch);
      }
    }
    return ret;
  }

  /**
   * collects the indices of the special abbreviations the tokens end with.
   * @param sl normalized tokens
   * @return the combined special abbreviation indices
   */
  private long findSpecialAbbreviations(final ArrayList<String> sl)
  {
    ArrayList<String> specialAbbStrings = preprocessor.getAbbreviations().
      getSpecialAbbreviations();
    String token, sp;
    long ret = 0;
    long idx = -1;
    Iterator<String> iter = sl.iterator();
    while (iter.hasNext())
    {
      token = iter.next();
      // Token endings are adjusted by handleEndNoSpecial before matching. The raw token is not
      // matched.
      token = preprocessor.getAbbreviations().handleEndNoSpecial(token, false);
      int i;
      idx = -1;
      for (i = 0; i < specialAbbStrings.size(); i++)
      {
        sp = specialAbbStrings.get(i);
        if (token.endsWith(sp))
        {
          idx = preprocessor.getAbbreviations().getSpecialAbbreviationIndex(sp);
          break;
        }
      }
      if (idx >= 0)
      {
        ret |= idx;
      }
    }
    return ret;
  }

  /**
   * frees the resources of dataAccess and matrixAccess
   */
  public void freeResources()
  {
    FfsLog.log(10, "Search: free resources");
    dataAccess.freeResources();
    matrixAccess.freeResources();
    FfsLog.log(10, "Search: resources freed");

  }

  /**
   * This method returns the hits for each entry of the database.
   * @return Returns an array with hits (int) for entries, matching the data read via DataAccess
   */
  public int[] getCandidateHits()
  {
    return candidateHits;
  }

  /**
   * This method returns the number of candidates with given number of hits:
   * array field number is the number of hits, value is number of candidates.
   * @return returns the number of candidates with given number of hits [n] = number of candidates
   * with n hits.
   */
  public int[] getCandidatesWithHits()
  {
    return candidatesWithHits;
  }

  /**
   * get the DataAccess, which is used for reading data.
   * @return the data access (FfsDataAccess implementation) used for reading data
   */
  public FfsDataAccess getDataAccess()
  {
    return dataAccess;
  }

  /**
   * This method returns the FfsControl used for controlling this Searcher.
   * @return returns the actual controller used for controlling this Search
   */
  public FfsControl getFfsControl()
  {
    return ffsControl;
  }

  /**
   * get the IdentityTest implementation in place
   * @return returns an IdentityTest implementation
   */
  public IdentyTest getIdentityTest()
  {
    return identityTest;
  }

  /**
   * get the Matrix access in place
   * @return the MatrixAccess (FfsMatrixAccess implementation)
   */
  public FfsMatrixAccess getMatrixAccess()
  {
    return matrixAccess;
  }

  /**
   * This method returns the current Preprocessor
   * @return Preprocessor returns the embedded Preprocessor implementation
   */
  public Preprocessor getPreprocessor()
  {
    return preprocessor;
  }

  /**
   * get the current QualityCheck
   * @return current QualityCheck
   */
  public QualityCheck getQualityCheck()
  {
    return qualityCheck;
  }

  /**
   * This method is used to get the actual results after searching.
   * The results array contains at least resultCount valid results.
   * @return the actual Candidate array containing the results from the search
   */
  public Candidate[] getResults()
  {
    return results;
  }

  public ArrayList<ArrayList<String>> getSearchAlternatives()
  {
    return searchAlternatives;
  }

  public TokenPostProcessor getTokenPostProcessor()
  {
    return tokenPostProcessor;
  }

  /**
   * This method is used to get the number of candidates in the actual result, which is the result
   * array from 0 to resultCount-1
   * @return the number of valid candidates in the actual result array
   */
  public int getValidResults()
  {
    return validResults;
  }

  /**
   * initialises data access, preprocessor and identity test for searching.
   */
  public void init()
  {
    FfsLog.log(10, "Searcher: init started ");
    final FfsControl ffsCtrl = getFfsControl();
    final FfsCacheManager cacheMgr = FfsCacheManager.singleton();
    final FfsDataAccess dataAcc = cacheMgr.getData(ffsCtrl);
    // A data access from the cache manager is reused together with its matrix and database type.
    // Otherwise a database access is built; its errors are rethrown as FfsException, with code 5
    // wrapping any other exception.
    if (dataAcc != null)
    {
      setDataAccess(dataAcc);
      setMatrixAccess(cacheMgr.getMatrix(ffsCtrl));
      ffsCtrl.setDbType(cacheMgr.getDbType(ffsCtrl));
      FfsLog.log(10, "Searcher: cachedsetDBTYpe ");
    }
    else
    {
      // read from DB
      final DatabaseDataAccess dbDataAcc = new DatabaseDataAccess((DatabaseDataSpecification)
          ffsCtrl.getFfsDataSpecification(), ffsCtrl);
      try
      {
        dbDataAcc.initDbManager();
      }
      catch (final FfsException dbee)
      {
        throw dbee;
      }
      catch (final Exception ex)
      {
        final FfsException e = new FfsException(FfsErrorCodes.FFS_DATABASE_MANAGER, ex);
        throw e;
      }
      setDataAccess(dbDataAcc);
      setMatrixAccess(new DatabaseMatrixAccess(ffsCtrl));
      final FfsDbType dbType = ((DatabaseMatrixAccess) getMatrixAccess()).getDbType();
      FfsLog.log(10, "Searcher: setDBTYpe "
          + dbType
          + " -> "
          + (dbType != null ? dbType.getDbInt() : -1111));
      ffsCtrl.setDbType(dbType);
    }
    FfsLog.log(2, "Searcherinit DBinitialised");
    final Preprocessor prepro = new Preprocessor(ffsCtrl);
    setPreprocessor(prepro);
    FfsLog.log(2, "Searcherinit Prepro set");
    final LanguageInfo langInfo = prepro.getLanguageInfo();
    FfsLog.log(2, "Searcherinit Langinfo set");
    setTokenPostProcessor(langInfo.getTokenPostProcessor());
    FfsLog.log(2, "Searcherinit Postprocessor set");
    IdentyTest it = null;
    String wordTestName = ffsCtrl.getIdentityMatch();
    // When FfsControl names no identity test, the one set in the abbreviations is used.
    if (wordTestName == null)
    {
      wordTestName = prepro.getAbbreviations().getIdentityMatchId();
    }
    if ("sameWords".equalsIgnoreCase(wordTestName))
    {
      it = new SameWordsTest(prepro.getAbbreviations(), getTokenPostProcessor());
    }
    else if ("strictSameWords".equalsIgnoreCase(wordTestName))
    {
      it = new StrictSameWordsTest(prepro.getAbbreviations(), getTokenPostProcessor());
    }
    else if ("lazySameWords".equalsIgnoreCase(wordTestName))
    {
      it = new TolerantSameWordsTest(prepro.getAbbreviations(), getTokenPostProcessor());
    }
    else
    {
      it = new StrictSameWordsTest(prepro.getAbbreviations(), getTokenPostProcessor());
    }
    setIdentityTest(it);
    FfsLog.log(2, "Searcherinit Postprocessor set to: " + it.getClass().getName());
    exceptions = prepro.getAbbreviations().getExceptions();
    FfsLog.log(2, "Searcherinit done");
  }

  /**
   * here for tests only.
   * @param args ignored
   */
  public static void main(final String[] args)
  {
    FfsControl ffsCtrl = new FfsControl();
    ffsCtrl.setLanguage("de");
    ffsCtrl.setGroupId(2128);
    ffsCtrl.setSystemId("GCR_POS");
    Searcher searcher = new Searcher(ffsCtrl);
    searcher.init();
    String[] terms = new String[]
      {
        "brustkrebs", "brustkarzinom", "brust-ca", "boesartig neubildung der brust"
      };
    for (String s : terms)
    {
      ArrayList<String> sl = searcher.getPreprocessor().normalize(s, false);
      long x = searcher.findSpecialAbbreviations(sl);
      System.out.println(x + " " + s);
    }
  }

  /**
   * apply post processing to the tokens. This is done directly on the passed tokens.
   * @param tokens the tokens to be post processed. This is done directly on the passed tokens
   */
  public void postProcessTokens(final ArrayList<String> tokens)
  {
    final TokenPostProcessor tpp = getTokenPostProcessor();
    for (int i = 0; i < tokens.size(); i++)
    {
      tokens.set(i, tpp.postProcess(tokens.get(i)));
    }
  }

  /**
   * search candidates for the passed searchTerm.
   * @param searchTerm string term to search for
   */
  public void search1(final String searchTerm)
  {
    FfsLog.log(2, "Searchterm (at search1): " + searchTerm);
    IFfsData data = null;
    final boolean filterHierarchy = getFfsControl().isFilterHierarchy();
    int nextResultIndex = 0;
    int j = 0;
    boolean breakFlag = false;
    // Also stores the token lists as searchAlternatives, which encodeAlternatives reads on the
    // next line. Reversing these two steps would encode the previous term.
    final ArrayList<CandidateAlternativeInfo> searchInfos = setupSearchTokens(searchTerm);
    // trigger search
    final Iterator<PairFeature> featureIterator = preprocessor.encodeAlternatives(
        getSearchAlternatives());
    // calculate threshold for Results
    final int thresholdHits = searchThreshold(featureIterator);
    final ICandidate[] resultList = getResults();
    // fetch data of candidates to be returned
    Candidate cand = null;
    // Ids are the indices of candidateHits. Only candidates with at least thresholdHits hits are
    // read, so results (sized in searchThreshold) is large enough for every index written below.
    for (j = 0; j < candidateHits.length; j++)
    {
      if (candidateHits[j] >= thresholdHits)
      {
        final boolean withTechCode =
            ffsControl.getDbType() != FfsDbType.COMPANIES;
        data = dataAccess.readData(j, candidateHierarchy[j], withTechCode);
        if (!filterHierarchy || !data.isHierarchy())
        {
          cand = new Candidate();
          cand.setHits(candidateHits[j]);
          cand.setData(data);
          FfsLog.log(9, "Candidate: " + cand.getData().getText() + " - " + cand.getHits() + " id "
              + cand.getData().getId());
          checkCandidate(cand, searchInfos);
          // retry with the search term without blanks
          if (cand.getQuality() < FfsConstants.FULL_MATCH_QUALITY && searchTerm.contains(" "))
          {
            final String newSearchTerm = searchTerm.replaceAll(" ", "");
            final ArrayList<CandidateAlternativeInfo> newSearchInfos = setupSearchTokens(newSearchTerm);
            FfsLog.log(2, "New newSearchTerm (at search1): ", newSearchTerm);
            // checkCandidate keeps the higher of the old and new quality, so this retry can only
            // raise the quality.
            checkCandidate(cand, newSearchInfos);
            FfsLog.log(9, "Candidate: " + cand.getData().getText() + " - " + cand.getHits()
                + " id " + cand.getData().getId());
          }
          resultList[nextResultIndex] = cand;
          ++nextResultIndex;
          // break, if this must be the only result
          if (cand.getQuality() == FfsConstants.FULL_MATCH_QUALITY)
          {
            // An identical match whose normalized text differs from the search term, while either
            // one is in the exception set, is lowered to 999. It then neither ends the loop nor
            // counts as exact in setupResults.
            if (this.checkException(cand.getData().getText(), searchTerm))
            {
              cand.setQuality(999);
            }
            else if (getFfsControl().getSearchMode() == SearchMode.NORMAL_SEARCH)
            {
              // get origin candidates and compare
              final ArrayList<String> sl = preprocessor.normalize(searchTerm, false);
              final ArrayList<String> cl = preprocessor.normalize(cand.getData().getText(), false);
              if (!sl.equals(cl))
              {
                // handle non identical results differing in special abbreviations
                long searchTermFlags = findSpecialAbbreviations(sl);
                long candFlags = findSpecialAbbreviations(cl);
                if (candFlags != searchTermFlags)
                {
                  // change candidate to search alternative
                  cand.getData().setText(searchTerm);
                }
              }
              // In search mode 1 the first exact match that is not an exception ends the scan.
              // Candidates with higher ids are never read.
              breakFlag = true;
            }
          }
          if (breakFlag)
          {
            break;
          }
        }
      }
    }
    // Counts every fetched candidate; setupResults then shrinks this to the ones that pass the
    // quality rules.
    setValidResults(nextResultIndex);
    FfsLog.log(2, "Candidates fetched: " + nextResultIndex);
    setupResults();
  }

  /**
   * counts the hits of the candidates for the features and calculates the hit threshold
   * for candidates to be fetched.
   * @param featureIterator features of the search alternatives
   * @return minimal number of hits a candidate needs
   */
  private int searchThreshold(final Iterator<PairFeature> featureIterator)
  {
    int rawDataIdNo, dataIdNo, candHits;
    int[] dataIds;
    int thresholdHits = 1;
    int maxCand = getFfsControl().getMaxResults();
    int threshold = 0;
    PairFeature feature;
    boolean[] newCandidateHierarchy;
    int[] newCandidateHits;
    // Histogram of hit counts: index n holds the number of candidates with n hits. A candidate's
    // hit count must stay below 1000 or the increment below runs past the array.
    candidatesWithHits = new int[1000];
    int noEntriesOfGroup = dataAccess.getHighestId(getFfsControl().getGroupId(),
        getFfsControl().getLanguage());
    // Start size is twice the highest id plus 2000. Larger ids are still handled by the growth
    // step below.
    int maxEntries = noEntriesOfGroup * 2 + 2000;
    candidateHits = new int[maxEntries];
    candidateHierarchy = new boolean[maxEntries];
    FfsLog.log(2, "noEntriesOfGroup : " + noEntriesOfGroup);
    while (featureIterator.hasNext())
    {
      feature = featureIterator.next();
      if (noEntriesOfGroup > 100)
      {
        // Groups with more than 100 entries pass a cap of 40% of the entry count to the matrix
        // access, e.g. 0.4 * 500 gives 200. Smaller groups pass -1.
        threshold = (int) (0.4 * noEntriesOfGroup);
      }
      else
      {
       threshold = -1;
      }
      dataIds = matrixAccess.getDataOfFeature(feature, threshold);
      if (dataIds != null)
      {
        for (int i = dataIds.length - 1; i >= 0; i--)
        {
          rawDataIdNo = dataIds[i];
          // negative ids mark hierarchy entries
          dataIdNo = Math.abs(rawDataIdNo);
          // grow arrays if the id does not fit
          if (dataIdNo >= maxEntries)
          {
            // Grows both arrays together to the id plus 2000 and copies the old counts, so the
            // parallel arrays always have the same length.
            newCandidateHits = new int[dataIdNo + 2000];
            newCandidateHierarchy = new boolean[dataIdNo + 2000];
            System.arraycopy(candidateHits, 0, newCandidateHits, 0, maxEntries);
            System.arraycopy(candidateHierarchy, 0, newCandidateHierarchy, 0, maxEntries);
            maxEntries = newCandidateHits.length;
            candidateHits = newCandidateHits;
            candidateHierarchy = newCandidateHierarchy;
          }
          FfsLog.log(99, "data entry " + dataIdNo);
          candHits = candidateHits[dataIdNo];
          // The hierarchy flag is taken only from the first hit of an id. A later negative id for
          // an entry that already has hits does not set it.
          if (candHits == 0 && rawDataIdNo < 0)
          {
            candidateHierarchy[dataIdNo] = true;
          }

          // update status
          --candidatesWithHits[candHits];
          ++candHits;
          ++candidatesWithHits[candHits];
          candidateHits[dataIdNo] = candHits;
        }
      }
    }
    int cumulatedHits = 0;
    int lastCumulatedHits = 0;
    int maxHits = 0;
    // Walks from the highest hit count down, adding up candidates. It stops at the first level
    // where the candidates above it already exceed maxResults. For example, with maxResults 10 and
    // 4, 8 and 20 candidates at 5, 4 and 3 hits, the sums are 4 and 12. At level 3 the previous
    // sum of 12 is above 10, so the threshold is 3 and cumulatedHits is 32.
    for (int i = candidatesWithHits.length - 1; i > 0; i--)
    {
      if (maxHits == 0 && candidatesWithHits[i] > 0)
      {
        maxHits = i;
      }
      FfsLog.log(99, "searchThreshold candHits " + i + " " + candidatesWithHits[i]);
      lastCumulatedHits = cumulatedHits;
      cumulatedHits += candidatesWithHits[i];
      if (lastCumulatedHits > maxCand)
      {
        thresholdHits = i;
        break;
      }
    }
    // If the candidates counted reach twice maxResults, the threshold is raised by one but never
    // above the best hit count. In the example, 32 >= 20 raises the threshold from 3 to 4.
    if (cumulatedHits >= maxCand * 2)
    {
      if (thresholdHits < maxHits)
      {
        thresholdHits++;
      }
    }
    FfsLog.log(2, "searchThreshold cumHits, threshold " + cumulatedHits + " " + thresholdHits);
    // The array is sized by the candidates counted down to the stop level. That count includes
    // everything at or above thresholdHits, so fetching cannot overflow it. If the loop never
    // stops, the threshold stays 1 and every candidate with a hit is counted.
    setResults(new Candidate[cumulatedHits]);
    return thresholdHits;
  }

  /**
   * sets the candidate hits.
   * @param newCandidateHits array holding the number of hits
   */
  public void setCandidateHits(final int[] newCandidateHits)
  {
    candidateHits = newCandidateHits;
  }

  /**
   * This method is used internally to set the candidate-hit-count
   * @param newCandidatesWithHits array holding the candidate hits
   */
  public void setCandidatesWithHits(final int[] newCandidatesWithHits)
  {
    candidatesWithHits = newCandidatesWithHits;
  }

  /**
   * set the DataAccess.
   * @param newDataAccess data access implementation (FfsDataAccess)
   */
  public void setDataAccess(final FfsDataAccess newDataAccess)
  {
    dataAccess = newDataAccess;
  }

  /**
   * allows to set another FfsControl as private data member "ffsControl".
   * @param newFfsControl FfsControl to be set
   */
  public void setFfsControl(final FfsControl newFfsControl)
  {
    this.ffsControl = newFfsControl;
  }

  /**
   * set a new IdentityTest instance, e.g. when switching to another IdentityCheck.
   * @param newIdentityTest a new IdentityCheck
   */
  public void setIdentityTest(final IdentyTest newIdentityTest)
  {
    identityTest = newIdentityTest;
  }

  /**
   * set the Matrix access.
   * @param newMatrixAccess matrix access implementation (FfsMatrixAccess)
   */
  public void setMatrixAccess(final FfsMatrixAccess newMatrixAccess)
  {
    matrixAccess = newMatrixAccess;
  }

  /**
   * set the Preprocessor implementation
   * @param newPreprocessor preprocessor implemetation
   */
  public void setPreprocessor(final Preprocessor newPreprocessor)
  {
    preprocessor = newPreprocessor;
  }

  /**
   * set a QualityCheck implementation
   *
   * @param newQualityCheck QualityCheck implementation
   */
  public void setQualityCheck(final QualityCheck newQualityCheck)
  {
    qualityCheck = newQualityCheck;
  }

  /**
   * This method is used to set the actual result-store (Candidate-array) after preprocessing of a
   * searchTerm.
   * @param newResults the result candidate array to fill with the search results
   */
  public void setResults(final Candidate[] newResults)
  {
    results = newResults;
  }

  /**
   * set the new SearchAlternatives
   * @param newSearchAlternatives search alternatives as a List of List of String
   */
  public void setSearchAlternatives(final ArrayList<ArrayList<String>> newSearchAlternatives)
  {
    searchAlternatives = newSearchAlternatives;
  }

  /**
   * set the TokenPostProcessor to use for token post processing.
   *
   * @param newTokenPostProcessor new TokenPostProcessor
   */
  public void setTokenPostProcessor(final TokenPostProcessor newTokenPostProcessor)
  {
    tokenPostProcessor = newTokenPostProcessor;
  }

  /**
   * This method is used internally to set validResults during search-process.
   * @param newValidResults valid results count
   */
  public void setValidResults(final int newValidResults)
  {
    validResults = newValidResults;
  }

  /**
   * builds the alternative infos for a term.
   * @param searchTerm term to encode
   * @param withOrg passed to the token encoding of the preprocessor
   * @return alternative infos of the term
   */
  private ArrayList<CandidateAlternativeInfo> setupAlternativeInfo(final String searchTerm, final boolean withOrg)
  {
    FfsLog.log(10, "setupAlternativeInfo searchTerm: ", searchTerm);
    final ArrayList<ArrayList<String>> searchAlts = preprocessor.encodeAlternativeTokens(searchTerm, withOrg);
    return setupAlternativeInfo(searchAlts);
  }

  /**
   * builds token arrays and triple features for each alternative.
   * @param searchAlts token lists of the alternatives
   * @return alternative infos in reverse order of the alternatives
   */
  private ArrayList<CandidateAlternativeInfo> setupAlternativeInfo(
      final ArrayList<ArrayList<String>> searchAlts)
  {
    final ArrayList<CandidateAlternativeInfo> searchInfos =
        new ArrayList<CandidateAlternativeInfo>(searchAlts.size());
    List<TripleFeature> featureList = null;
    TripleFeature[] triples = null;
    int alternativeLen = 0;
    ArrayList<String> alternative = null;
    // Alternatives are added in reverse order, so index 0 of the result is the last alternative.
    // postProcessTokens changes the given token lists themselves, and those lists are also stored
    // as searchAlternatives.
    for (int i = searchAlts.size() - 1; i >= 0; i--)
    {
      alternative = searchAlts.get(i);
      FfsLog.log(10, "setupAlternativeInfo Alt ", i, alternative);
      postProcessTokens(alternative);
      CandidateAlternativeInfo searchInfo = new CandidateAlternativeInfo();
      alternativeLen = alternative.size();
      final String[] strings = alternative.toArray(new String[alternativeLen]);
      searchInfo.setTokenArray(strings);
      featureList = preprocessor.generateTripleFeatures(alternative);
      triples = new TripleFeature[featureList.size()];
      featureList.toArray(triples);
      searchInfo.setTripleFeatures(triples);
      searchInfos.add(searchInfo);
    }
    return searchInfos;
  }

  /**
   * set and sort the results
   */
  private void setupResults()
  {
    final Candidate[] resultList = getResults();
    int resultCount = 0;
    final int resultSize = getValidResults();
    // consider maxResults from FfsControl
    final int maxResults = getFfsControl().getMaxResults();
    // consider minQuality from FfsControl
    final int minQuality = getFfsControl().getMinQuality();
    final int searchMode = getFfsControl().getSearchMode();
    final int limit = Math.min(resultSize, maxResults);
    // reset resultCount depending on minQuality
    int qual = 0;
    // sort results before setting valid ones
    Arrays.sort(resultList, 0, resultSize, RESULT_COMPARATOR);
    if (resultSize > 0)
    {
      for (int j = 0; j < limit; j++)
      {
        qual = resultList[j].getQuality();
        // The scan stops at the first sorted result that fails. Quality must be at least
        // minQuality and not 0; in search mode 2 it must also be exactly 1000. In search mode 1
        // the first exact match is the only result taken after the results before it.
        if (qual >= minQuality && (searchMode != SearchMode.DUPLICATE_SEARCH || qual
            == FfsConstants.FULL_MATCH_QUALITY) && qual != 0)
        {
          resultCount++;
          // break, if this must be the only result
          if (searchMode == SearchMode.NORMAL_SEARCH && qual == FfsConstants.FULL_MATCH_QUALITY)
          {
            break;
          }
        }
        else
        {
          break;
        }
      }
    }
    FfsLog.log(10, "resultCount: ", resultCount);
    // set valid result count
    setValidResults(resultCount);
  }

  /**
   * builds the alternative infos of the search term and stores its alternatives.
   * @param searchTerm term to search for
   * @return alternative infos of the search term
   */
  private ArrayList<CandidateAlternativeInfo> setupSearchTokens(final String searchTerm)
  {
    final ArrayList<ArrayList<String>> searchAlts = preprocessor.encodeAlternativeTokens(searchTerm, false);
    final ArrayList<CandidateAlternativeInfo> searchInfos = setupAlternativeInfo(searchAlts);
    setSearchAlternatives(searchAlts);
    return searchInfos;
  }

  /**
   * search candidates for the passed searchTerm, which are identified as duplicates for the
   * searchTerm.
   * @param searchTerm string term to search for
   */
  public void searchDuplicates(final String searchTerm)
  {
    FfsLog.log(2, "Searchterm (at searchDuplicates): " + searchTerm);
    IFfsData data = null;
    final boolean filterHierarchy = getFfsControl().isFilterHierarchy();
    int nextResultIndex = 0;
    int j = 0;
    boolean breakFlag = false;
    final ArrayList<CandidateAlternativeInfo> searchInfos = setupSearchTokens(searchTerm);
    // trigger search
    final Iterator<PairFeature> featureIterator = preprocessor.encodeAlternatives(
        getSearchAlternatives());
    // calculate threshold for Results
    final int thresholdHits = searchThreshold(featureIterator);
    final ICandidate[] resultList = getResults();
    // fetch data of candidates to be returned
    Candidate cand = null;
    for (j = 0; j < candidateHits.length; j++)
    {
      if (candidateHits[j] >= thresholdHits)
      {
        final boolean withTechCode =
            ffsControl.getDbType() != FfsDbType.COMPANIES;
        data = dataAccess.readData(j, candidateHierarchy[j], withTechCode);
        if (!filterHierarchy || !data.isHierarchy())
        {
          cand = new Candidate();
          cand.setHits(candidateHits[j]);
          cand.setData(data);
          FfsLog.log(9, "Candidate: " + cand.getData().getText() + " - " + cand.getHits() + " id "
              + cand.getData().getId());
          checkCandidate(cand, searchInfos);
          // retry with the search term without blanks
          if (cand.getQuality() < FfsConstants.FULL_MATCH_QUALITY && searchTerm.contains(" "))
          {
            final String newSearchTerm = searchTerm.replaceAll(" ", "");
            final ArrayList<CandidateAlternativeInfo> newSearchInfos = setupSearchTokens(newSearchTerm);
            FfsLog.log(2, "New newSearchTerm (at searchDuplicates): ", newSearchTerm);
            checkCandidate(cand, newSearchInfos);
            FfsLog.log(9, "Candidate: " + cand.getData().getText() + " - " + cand.getHits()
                + " id " + cand.getData().getId());
          }
          // retry with the candidate text without blanks
          if (cand.getQuality() < FfsConstants.FULL_MATCH_QUALITY && cand.getData().getText().contains(" "))
          {
            final String newCandText = cand.getData().getText().replaceAll(" ", "");
            // The blank-free text is checked on a copy of the data, which is encoded anew; the
            // candidate keeps its own text.
            cand.setData(new DatabaseDataEntry(data.getId(), newCandText, data.getTechCode()));
            FfsLog.log(2, "New newCandText (at searchDuplicates): ", newCandText);
            checkCandidate(cand, searchInfos);
            FfsLog.log(9, "Candidate: " + cand.getData().getText() + " - " + cand.getHits()
                + " id " + cand.getData().getId());
            cand.setData(data);
          }
          // check for alternative Candidate
          if (cand.getQuality() < FfsConstants.FULL_MATCH_QUALITY)
          {
            IFfsData alternativeData = null;
            Candidate alternativeCand = new Candidate();
            // The alternative candidate holds a copy of cand's data, so the text set below leaves
            // cand's text as it is; its quality is taken over if it is higher.
            alternativeCand.setData(new DatabaseDataEntry(data.getId(), data.getText(), data.getTechCode()));
            String newText = "";
            alternativeCand.setHits(candidateHits[j]);
            final ArrayList<String> acl =
                preprocessor.normalize(alternativeCand.getData().getText(), true);
            // Joins the normalized tokens (normalize called with true) without separators, leaving
            // out the first and last entries.
            for (int i = 1; i < acl.size() - 1; i++)
            {
              newText = newText.concat(acl.get(i));
            }

            alternativeData = alternativeCand.getData();
            alternativeData.setText(newText);
            alternativeCand.setData(alternativeData);
            FfsLog.log(9, "alternative Candidate: " + alternativeCand.getData().getText() + " - "
                + alternativeCand.getHits() + " id " + alternativeCand.getData().getId());
            checkCandidate(alternativeCand, searchInfos);
            cand.setQuality(Math.max(cand.getQuality(), alternativeCand.getQuality()));
          }
          resultList[nextResultIndex] = cand;
          ++nextResultIndex;
          if (cand.getQuality() == FfsConstants.FULL_MATCH_QUALITY && this.checkException(cand.getData().getText(),
              searchTerm))
          {
            cand.setQuality(999);
          }
        }
      }
    }
    setValidResults(nextResultIndex);
    FfsLog.log(2, "Candidates fetched: " + nextResultIndex);
    setupResults();
  }
}
