package com.cr.compass.ffs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The class <i>Updater</i> supports updating the database with new data to be
 * found by the fuzzy search.
 */
public class Updater extends TripleQualityCheck
{
   private FfsControl ffsControl;
   private FfsDataAccess dataAccess;
   private FfsMatrixAccess matrixAccess;
   private Preprocessor preprocessor;
   /**
    * Stored by setupSearchTokens after its token lists have been post-processed in place.
    */
   private List<ArrayList<String>> searchAlternatives = null;
   private TokenPostProcessor tokenPostProcessor;

   /**
    * Instantiate an <i>update</i> for the given {@code FfsControl} and get
    * a handle for it.
    * 
    * @param newFfsControl {@code FfsControl} containing the information
    * about the <i>update</i> to be processed.
    */
   public Updater(FfsControl newFfsControl)
   {
      super();

      setFfsControl(newFfsControl);
   }

   /**
    * @return the dataAccess
    */
   public FfsDataAccess getDataAccess()
   {
      return dataAccess;
   }

   /**
    * @return the ffsControl
    */
   public FfsControl getFfsControl()
   {
      return ffsControl;
   }

   /**
    * @return the matrixAccess
    */
   public FfsMatrixAccess getMatrixAccess()
   {
      return matrixAccess;
   }

   /**
    * @return the preprocessor
    */
   public Preprocessor getPreprocessor()
   {
      return preprocessor;
   }

   /**
    * @return the searchAlternatives
    */
   public List<ArrayList<String>> getSearchAlternatives()
   {
      return searchAlternatives;
   }

   /**
    * @return the tokenPostProcessor
    */
   public TokenPostProcessor getTokenPostProcessor()
   {
      return tokenPostProcessor;
   }

   /**
    * Reuses cached data, matrix and db type if the cache has them; otherwise it builds database
    * accessors. The preprocessor is always rebuilt. Call this before update or any setup method.
    */
   public void init()
   {
      FfsControl ffsCtrl = getFfsControl();
      FfsCacheManager cacheMgr = FfsCacheManager.singleton();

      FfsDataAccess dataAcc = cacheMgr.getData(ffsCtrl);

      if (dataAcc != null)
      {
         this.setDataAccess(dataAcc);
         setMatrixAccess(cacheMgr.getMatrix(ffsCtrl));
         ffsCtrl.setDbType(cacheMgr.getDbType(ffsCtrl));
      }
      else
      {
         // The cast requires the control's data specification to be a DatabaseDataSpecification.
         DatabaseDataAccess dbDataAcc = new DatabaseDataAccess(
                 (DatabaseDataSpecification) ffsCtrl.getFfsDataSpecification(),
                 ffsCtrl);
         try
         {
            dbDataAcc.initDbManager();
         }
         catch (Exception ex)
         {
            // Any init failure is rethrown as FfsException code 5.
            FfsException e = new FfsException(FfsErrorCodes.FFS_DATABASE_MANAGER, ex);
            throw e;
         }

         setDataAccess(dbDataAcc);

         setMatrixAccess(new DatabaseMatrixAccess(ffsCtrl));

         FfsDbType dbType =
                 ((DatabaseMatrixAccess) getMatrixAccess()).getDbType();

         ffsCtrl.setDbType(dbType);
      }

      setPreprocessor(new Preprocessor(ffsCtrl));
   }

   public static void main(String[] args)
   {
      FfsControl newFfsCtrl = new FfsControl();
      newFfsCtrl.setLanguage("de");
      newFfsCtrl.setGroupId(2139);
      newFfsCtrl.setSystemId("DABHM1");

      Updater updater = new Updater(newFfsCtrl);
      updater.init();

      // An empty old string means only new features are added for the entry.
      updater.update("", "total neu", 1000);
   }

   /**
    * Replaces each token in place; the processor may return null, which is stored. A token
    * post-processor must be set first.
    */
   public void postProcessTokens(ArrayList<String> tokens)
   {
      TokenPostProcessor tpp = getTokenPostProcessor();

      for (int i = 0; i < tokens.size(); i++)
         tokens.set(i, tpp.postProcess(tokens.get(i)));
   }

   /**
    * @param newDataAccess the dataAccess to set
    */
   public void setDataAccess(FfsDataAccess newDataAccess)
   {
      this.dataAccess = newDataAccess;
   }

   /**
    * @param newFfsControl the ffsControl to set
    */
   public void setFfsControl(FfsControl newFfsControl)
   {
      this.ffsControl = newFfsControl;
   }

   /**
    * @param newMatrixAccess the matrixAccess to set
    */
   public void setMatrixAccess(FfsMatrixAccess newMatrixAccess)
   {
      this.matrixAccess = newMatrixAccess;
   }

   /**
    * @param newPreprocessor the preprocessor to set
    */
   public void setPreprocessor(Preprocessor newPreprocessor)
   {
      this.preprocessor = newPreprocessor;
   }

   /**
    * @param newSearchAlternatives the searchAlternatives to set
    */
   public void setSearchAlternatives(
           ArrayList<ArrayList<String>> newSearchAlternatives)
   {
      this.searchAlternatives = newSearchAlternatives;
   }

   /**
    * @param newSearchAlternatives the searchAlternatives to set
    */
   public void setSearchAlternatives(
           List<ArrayList<String>> newSearchAlternatives)
   {
      this.searchAlternatives = newSearchAlternatives;
   }

   /**
    * @param newTokenPostProcessor the tokenPostProcessor to set
    */
   public void setTokenPostProcessor(TokenPostProcessor newTokenPostProcessor)
   {
      this.tokenPostProcessor = newTokenPostProcessor;
   }

   public ArrayList<CandidateAlternativeInfo> setupAlternativeInfo(
           String searchTerm)
   {
      FfsLog.log(10, "setupAlternativeInfo searchTerm: ", searchTerm);
      ArrayList<ArrayList<String>> searchAlts =
              preprocessor.encodeAlternativeTokens(searchTerm, false);

      ArrayList<CandidateAlternativeInfo> searchInfos =
              setupAlternativeInfo(searchAlts);

      return searchInfos;
   }

   public ArrayList<CandidateAlternativeInfo> setupAlternativeInfo(
           List<ArrayList<String>> searchAlts)
   {
      ArrayList<CandidateAlternativeInfo> searchInfos =
              new ArrayList<CandidateAlternativeInfo>(searchAlts.size());
      List<TripleFeature> featureList = null;
      TripleFeature[] triples = null;
      int alternativeLen = 0;
      ArrayList<String> alternative = null;

      // Process the alternatives from last to first.
      for (int i = searchAlts.size() - 1; i >= 0; i--)
      {
         alternative = searchAlts.get(i);
         FfsLog.log(10, "setupAlternativeInfo Alt ", i, alternative);

         // Changes the caller's lists in place, so the token array and the triples both use the
         // post-processed tokens.
         postProcessTokens(alternative);

         CandidateAlternativeInfo searchInfo = new CandidateAlternativeInfo();
         alternativeLen = alternative.size();
         String[] strings = alternative.toArray(new String[alternativeLen]);
         searchInfo.setTokenArray(strings);
         featureList = preprocessor.generateTripleFeatures(alternative);
         triples = new TripleFeature[featureList.size()];
         featureList.toArray(triples);
         searchInfo.setTripleFeatures(triples);
         searchInfos.add(searchInfo);
      }
      return searchInfos;
   }

   public ArrayList<CandidateAlternativeInfo> setupSearchTokens(
           String searchTerm)
   {
      List<ArrayList<String>> searchAlts =
              preprocessor.encodeAlternativeTokens(searchTerm, false);
      ArrayList<CandidateAlternativeInfo> searchInfos =
              setupAlternativeInfo(searchAlts);

      // The alternatives kept here already hold the post-processed tokens.
      setSearchAlternatives(searchAlts);

      return searchInfos;
   }

   /**
    * Matrix entries change only for the difference between the two feature sets; shared features
    * stay as they are. Resources are freed afterwards.
    */
   public void update(String oldString, String newString, int entryId)
   {
      FfsLog.log(2, "update old: " + oldString);
      FfsLog.log(2, "update new: " + newString);
      FfsLog.log(2, "update id: " + entryId);

      PairFeature pair;

      // Get the features for the old string.
      Iterator<PairFeature> featureIterator = preprocessor.encode(oldString);
      HashSet<PairFeature> oldSet = new HashSet<PairFeature>();

      // Store them within a hash set.
      while (featureIterator.hasNext())
      {
         oldSet.add(featureIterator.next());
      }

      // Get the features for the new string.
      featureIterator = preprocessor.encode(newString);
      HashSet<PairFeature> newSet = new HashSet<PairFeature>();

      // Store them within a hash set.
      while (featureIterator.hasNext())
      {
         newSet.add(featureIterator.next());
      }

      // Remove new elements from old ones.
      HashSet<PairFeature> deleteFeatures = new HashSet<PairFeature>(oldSet);
      deleteFeatures.removeAll(newSet);

      // Remove old elements from new ones.
      HashSet<PairFeature> addFeatures = new HashSet<PairFeature>(newSet);
      addFeatures.removeAll(oldSet);

      FfsMatrixAccess matrix = getMatrixAccess();
      boolean isHierarchy = false;

      // Remove the elements that must be deleted.
      Iterator<PairFeature> featureIter = deleteFeatures.iterator();
      // Matrix entries are stored as entryId + 1, so id 0 is never stored as 0; id 1000 becomes
      // 1001.
      int storageId = entryId + 1;

      while (featureIter.hasNext())
      {
         pair = featureIter.next();
         FfsLog.log(10, "update remove feature " + pair.getFeatureCode());

         // Remove the entry.
         isHierarchy = matrix.removeEntryFromFeature(pair.getFeatureCode(),
                 storageId);
      }

      // A hierarchy entry is re-added with a negated id, e.g. 1001 becomes -1001. With nothing to
      // delete it stays false.
      if (isHierarchy)
         storageId = -storageId;

      // Add the elements that must be inserted.
      featureIter = addFeatures.iterator();

      while (featureIter.hasNext())
      {
         pair = featureIter.next();
         FfsLog.log(10, "update insert feature " + pair.getFeatureCode());

         // Add the entry.
         matrix.addEntryToFeature(pair.getFeatureCode(), storageId);
      }

      // Both accessors are released after every update, even if cached.
      dataAccess.freeResources();
      matrixAccess.freeResources();
      FfsLog.log(2, "update done");
   }
}
