/*
 * Strategy that fills an InfoRequest and then releases its resources.
 */
package com.cr.compass.ffs.extractinfo;

public interface ExtractInfo {
    public void extractInfo(InfoRequest request);
    public void freeResources();
}
