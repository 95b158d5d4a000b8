package com.norlavia.android.comments.client.where;

/**
 * Filter on comment attributes, for the comments tree query.
 */
public class AttributesWhere extends CmtWhere<AttributesWhere> {
}
