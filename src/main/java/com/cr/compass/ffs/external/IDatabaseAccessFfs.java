package com.cr.compass.ffs.external;

import com.cr.compass.ffs.DatabaseDataEntry;

import java.util.List;

/**
 * Storage access for FFS data, keyed by system id and tech code. Changes are made final with
 * commit or undone with rollback.
 */
public interface IDatabaseAccessFfs {
  
  public int[] retrieveFfsData(int systemId, String techCode, int groupId, int key);
  public IFfsData retrieveEntry(int systemId, String techCode, int idEntry);
  public IFfsData retrieveEntryWithTechCode(int systemId, String techCode, int idEntry);
  public List<DatabaseDataEntry> retrieveEntriesWithTechCode(int systemId, String techCode);
  public int retrieveHighestId(int systemId, String techCode);

  /**
   * Replaces the stored int data of a group, whereas insertFfsData adds a new entry.
   */
  public void updateFfsData(int systemId, String techCode, int groupId, int[] ffsData);
  public void insertFfsData(int systemId, String techCode, int groupId, int[] search_ffs);
  public void deleteAllFfsData(int systemId, String techCode);
  public void deleteFfsData(int systemId, String techCode, int key);
  
  public void commit();
  /**
   * Releases held resources; to be called when access is finished.
   */
  public void freeResources();
  public void rollback();
}
