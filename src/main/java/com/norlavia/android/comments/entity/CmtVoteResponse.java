/*
 * Extends CmtResponse with a single int field named value.
 */
package com.norlavia.android.comments.entity;

@SuppressWarnings("unused")
public class CmtVoteResponse extends CmtResponse {

	public int value;

}
