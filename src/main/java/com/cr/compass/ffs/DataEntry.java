package com.cr.compass.ffs;

import com.cr.compass.ffs.external.IFfsData;

import java.util.List;

/**
 * Base class for all FFS data
 * 
 * 
 */
public abstract class DataEntry implements IFfsData {

    /**
     * Further information on other alternative candidates for ambiguous
     * alternatives
     * 
     * @see CandidateAlternativeInfo
     */
    protected List<CandidateAlternativeInfo> candidateInfos;

    /** Unique id in the effect data set */
    protected int id;

    /** flag if data is part of a hierarchy */
    protected boolean hierarchy = false;

    /** Text */
    protected String text;

    /** Technical code */
    protected String techCode;

    /**
     * Default constructor
     * 
     */
    public DataEntry() {
        super();
    }

    /**
     * Constructor with values to set
     * 
     */
    public DataEntry(int newId, String newName, String newTechCode) {
        // The no-argument path leaves text and techCode null and id 0, so getters must tolerate
        // nulls.
        super();
        this.id = newId;
        this.text = newName;
        this.techCode = newTechCode;
    }

    /**
     * @see com.cr.compass.ffs.external.IFfsData#getCandidateInfos()
     */
    public List<CandidateAlternativeInfo> getCandidateInfos() {
        // The list is returned as held, so callers see and can change the same instance; it is
        // null until setCandidateInfos is called.
        return this.candidateInfos;
    }

    /**
     * @see com.cr.compass.ffs.external.IFfsData#getId()
     */
    public int getId() {
        return id;
    }

    /**
     * Unique storage id for feature store
     * 
     * @return Integer number
     */
    public int getStorageId() {
        // Defaults to the plain id; subclasses may encode more, as DatabaseDataEntry does for
        // hierarchy entries.
        return this.getId();
    }

    /**
     * @see com.cr.compass.ffs.external.IFfsData#getTechCode()
     */
    public String getTechCode() {
        return techCode;
    }

    /**
     * @see com.cr.compass.ffs.external.IFfsData#getText()
     */
    public String getText() {
        return text;
    }

    /**
     * Flag if data is part of a hierarchy
     * 
     * @return Is data part of a hierarchy
     */
    public boolean isHierarchy() {
        return hierarchy;
    }

    /**
     * Sets sub/super candidate infos
     * 
     * @see CandidateAlternativeInfo
     * @param newCandidateInfos
     *            Sub and super candidate infos
     */
    public void setCandidateInfos(List<CandidateAlternativeInfo> newCandidateInfos) {
        // Stores the reference as given; a later change to the caller's list shows through
        // getCandidateInfos.
        this.candidateInfos = newCandidateInfos;
    }

    public void setHierarchy(boolean newHierarchy) {
        hierarchy = newHierarchy;
    }

    public void setId(int newId) {
        this.id = newId;
    }

    public void setTechCode(String newTechCode) {
        this.techCode = newTechCode;
    }

    /**
     * Sets the text that represents the data (e.g. name of entity, search text
     * for query,...).
     * 
     * @param newText
     *            Text that represents data
     */
    public void setText(String newText) {
        this.text = newText;
    }

}
