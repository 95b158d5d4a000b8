package com.norlavia.android.comments.entity;

/**
 * Socket login reply that adds an id, a name and a showLink flag to the base response fields.
 */
public class CmtSocketLoginResponse extends CmtResponse {
    public int id;
    public String name;
    public boolean showLink;
}
