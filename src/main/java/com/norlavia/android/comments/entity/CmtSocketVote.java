/*
 * Parcelable holder of six int vote values for one comment in a thread, copied to and from a
 * Parcel field by field.
 */
package com.norlavia.android.comments.entity;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class CmtSocketVote implements Parcelable{

	public int commentId;
	public int threadId;

	public int carmaLike;
	public int carmaDislike;

	public int rating;
	public int delta;

	public CmtSocketVote() {
	}

	/**
	 * Reads in exactly the order that writeToParcel writes; reordering either side shifts values
	 * into the wrong fields.
	 */
	protected CmtSocketVote(Parcel in) {
		commentId = in.readInt();
		threadId = in.readInt();
		carmaLike = in.readInt();
		carmaDislike = in.readInt();
		rating = in.readInt();
		delta = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dst, int flags) {
		dst.writeInt(commentId);
		dst.writeInt(threadId);
		dst.writeInt(carmaLike);
		dst.writeInt(carmaDislike);
		dst.writeInt(rating);
		dst.writeInt(delta);
	}

	/**
	 * Rebuilds instances through the protected Parcel constructor, while newArray only allocates
	 * an array of nulls.
	 */
	public static final Creator<CmtSocketVote> CREATOR = new Creator<CmtSocketVote>() {
		@Override
		public CmtSocketVote createFromParcel(Parcel source) {
			return new CmtSocketVote(source);
		}

		@Override
		public CmtSocketVote[] newArray(int size) {
			return new CmtSocketVote[size];
		}
	};
}
