/*
 * Sort key for findProfiles, turned there into {fieldName: order} JSON, where order is DESC = 0 or
 * ASC = 1.
 */
package com.norlavia.android.comments.client;

public class CmtSort {

    public static final int DESC = 0;
    public static final int ASC = 1;

    public final String fieldName;
    public final int order;

    public CmtSort(String fieldName, boolean desc) {
        this.fieldName = fieldName;
        this.order = desc ? DESC : ASC;
    }

    /**
     * Builds an ascending sort.
     */
    public static CmtSort field(String fieldName) {
        return new CmtSort(fieldName, false);
    }

}
