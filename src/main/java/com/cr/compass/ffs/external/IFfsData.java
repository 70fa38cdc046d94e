package com.cr.compass.ffs.external;

import com.cr.compass.ffs.CandidateAlternativeInfo;

import java.util.List;

/**
 * A stored, text-indexed object. Its tech code selects which database interface implementation
 * handles it.
 */
public interface IFfsData {
	/**
	 * Liefert einen Identifikator für eine Klasse von IFfsData Objekten, um eine spexzielle Implementierung der Datenbankschnittstelle der FFS zu verwenden.
	 * @return
	 */
	public String getTechCode();
	
	public void setTechCode(String techCode);
	/**
	 * Liefert den indizierten Text des IFfsData Objektes.
	 * @return
	 */
	public String getText();
	
	public void setText(String text);

	/**
	 * Marks whether the object is a hierarchy entry.
	 */
	public boolean isHierarchy();
	
	public void setHierarchy(boolean hierarchy);
	/**
	 * Liefert Infos zu Alternativen fuer ein Objekt.
	 * @return
	 */
	public List<CandidateAlternativeInfo> getCandidateInfos();
	public void setCandidateInfos(List<CandidateAlternativeInfo> altInfos);
	/**
	 * Liefert das StorageId eines IFfsData Objektes in der Datenbank.
	 * @return
	 */
	public int getStorageId();
	/**
	 * Liefert die Id eines IFfsData Objektes.
	 * @return
	 */
	public int getId();
    public void setId(int id);
}
