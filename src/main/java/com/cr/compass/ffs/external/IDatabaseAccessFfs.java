package com.cr.compass.ffs.external;

import com.cr.compass.ffs.DatabaseDataEntry;

import java.util.List;

/**
 * Storage access for FFS data, keyed by group id and language. Changes are made final with
 * commit or undone with rollback.
 */
public interface IDatabaseAccessFfs {
  
  public int[] retrieveFfsData(int groupId, String language, int feature, int threshold);
  public IFfsData retrieveEntry(int groupId, String language, int id);
  public IFfsData retrieveEntryWithTechCode(int groupId, String language, int id);
  public List<DatabaseDataEntry> retrieveEntriesWithTechCode(int groupId, String language);
  public int retrieveHighestId(int groupId, String language);

  /**
   * Replaces the stored int data of a feature, whereas insertFfsData adds a new entry.
   */
  public void updateFfsData(int groupId, String language, int feature, int[] data);
  public void insertFfsData(int groupId, String language, int feature, int[] data);
  public void deleteAllFfsData(int groupId, String language);
  public void deleteFfsData(int groupId, String language, int feature);
  
  public void commit();
  /**
   * Releases held resources; to be called when access is finished.
   */
  public void freeResources();
  public void rollback();
}
