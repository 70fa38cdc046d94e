/*
 * Builds the feature store in two passes over the data. The first pass encodes each non-empty text
 * into pair features and only counts them. That count sizes the FeatureStore, which the second
 * pass fills by encoding the same texts again. The filled store goes to the matrix access; with
 * keep-in-memory both accesses are registered in the cache manager before their resources are
 * freed.
 */
package com.cr.compass.ffs;

import com.cr.compass.ffs.external.IFfsData;

import java.util.Iterator;

public class Preparer {

	public void prepare(FfsControl ffsControl) throws FfsException {
		Preprocessor preprocessor = new Preprocessor(ffsControl);
		CountOnlyStore countStore = new CountOnlyStore();
		FfsDataSpecification spec = ffsControl.getFfsDataSpecification();
		FfsDataAccess dataAccess = spec.getDataAccess(ffsControl);

		dataAccess.beginDataAccess();
		Iterator<DataEntry> dataIterator = dataAccess.iterateData();
		int dataIdNo = 0;
		// Entries with null or empty text are skipped in both passes, so the count and the stored
		// data cover the same entries.
		while (dataIterator.hasNext()) {
			IFfsData data = dataIterator.next();
			if(data.getText() != null && data.getText().length() > 0) {
				Iterator<PairFeature> featureIterator = preprocessor.encode(data.getText());
				dataIdNo = data.getStorageId();
				countStore.insertData(dataIdNo, featureIterator);
			}
		}
		dataAccess.endDataAccess();
		FfsLog.log(1, "prepare phase2 started");
		FeatureStore store = new FeatureStore(countStore.getCount());
		// For a FileDataAccess with keep-in-memory, the first endDataAccess marked it initialised,
		// so this pass iterates the cached entries instead of rereading the file.
		dataAccess.beginDataAccess();
		dataIterator = dataAccess.iterateData();
		dataIdNo = 0;
		while (dataIterator.hasNext()) {
			IFfsData data = dataIterator.next();
			if(data.getText() != null && data.getText().length() > 0) {
				Iterator<PairFeature> featureIterator = preprocessor
						.encode(data.getText());
				dataIdNo = data.getStorageId();
				store.insertData(dataIdNo, featureIterator);
			}
		}
		dataAccess.endDataAccess();
		FfsMatrixAccess matrixAccess = spec.getMatrixAccess(ffsControl);
		matrixAccess.saveFeatures(store);
		if(ffsControl.isKeepInMemory()) {
			// keep the former matrix and data access in memory, if useful
			FfsCacheManager.singleton().add(ffsControl, dataAccess, matrixAccess);
		}
		dataAccess.freeResources();
		matrixAccess.freeResources();
	}

}
