package com.cr.compass.ffs;

import com.cr.compass.ffs.external.ICandidate;
import com.cr.compass.ffs.external.IFfsData;

import java.util.List;

/**
 * Implementation of the ICandidate interface.
 * For internal FFS purposes there exists hits and quality properties
 * that are used solely inside the FFS library.
 * The data property holds the specialized FFS IData data defined by the user of the FS lib.
 */
public class Candidate implements ICandidate {

    /**
     * Hits and quality are kept here, while the candidate infos live in data.
     */
    private IFfsData data;
    private int hits = 0;
    private int quality = 0;

    /**
     * Gets the candidate information
     * (tokens and their corresponding triple features)
     * @return The list of candidate infos.
     */
    List<CandidateAlternativeInfo> getCandidateInfos() {
        // Fails with a NullPointerException until setData has been called.
        return getData().getCandidateInfos();
    }
    
    /**
     * Gets the data of the candidate
     * @return the data
     */
    public IFfsData getData() {
        return this.data;
    }

    /**
     * Gets the number of hits of this candidate
     * that is the count of hits in relation to the number of (uniq) tokens of the reference
     * string.
     * @return the number of hits
     */
    public int getHits() {
        return this.hits;
    }

    /**
     * Gets the candidate quality that is simply the sum of the qualities of
     * all tripe features of all tokens
     * (not normalized for reference token length!).
     * @return the quality
     */
    public int getQuality() {
        return this.quality;
    }

    /**
     * Sets the candidate info which consists of a list of candidate alternative infos
     * @param newCandInfos The list of candidate alternative information.
     */
    /* package */ void setCandidateInfos(final List<CandidateAlternativeInfo> newCandInfos) {
        // Writes into the shared data object, not into this candidate.
        getData().setCandidateInfos(newCandInfos);
    }
    
    /**
     * Sets the candidate data
     * @param newData The new FfsData object.
     */
    public void setData(final IFfsData newData) {
        this.data = newData;
    }

    /**
     * Sets the number of hits of this candidate
     * that is the count of hits in relation to the number of (uniq) tokens of the reference
     * string.
     * @param newHits The new hit count value.
     */
    public void setHits(final int newHits) {
        this.hits = newHits;
    }
    
    /**
     * Sets the candidate quality that is simply the sum of the qualities of
     * all triple features of all tokens
     * (not normalized for reference token length!).
     * @param newQuality The new quality value.
     */
    public void setQuality(final int newQuality) {
        this.quality = newQuality;
    }
}
