/*
 * Parcelable pair of token and signature that compares and hashes by value; it is written to a
 * parcel as token then signature and read back in that order, with a null read value rejected.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import school.data.ParcelCreator;

import java.util.Objects;

import strings.StringTemplates;

public final class AuthToken implements Parcelable {
	/**
	 * Android rebuilds instances from a parcel through this creator.
	 */
	public static final Parcelable.Creator<AuthToken> CREATOR = new ParcelCreator(1);
	public final String token;
	public final String signature;

	public AuthToken(String str, String str2) {
		this.token = str;
		this.signature = str2;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AuthToken)) {
			return false;
		}
		AuthToken authToken = (AuthToken) obj;
		// Objects.equals treats two nulls as equal, so tokens built with null fields still
		// compare.
		if (!Objects.equals(this.token, authToken.token) || !Objects.equals(this.signature, authToken.signature)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Hashes the same two fields that equals compares, keeping the two consistent.
		return Objects.hash(new Object[]{this.token, this.signature});
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("DromAuthToken{boobs='");
		sb.append(this.token);
		sb.append("', ring='");
		return StringTemplates.end(sb, this.signature, "'}");
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// Order must match the Parcel constructor, which reads the token first.
		parcel.writeString(this.token);
		parcel.writeString(this.signature);
	}

	public AuthToken(Parcel parcel) {
		String readString = parcel.readString();
		// A null read throws NullPointerException, so a token with a null field cannot come back
		// from a parcel.
		Objects.requireNonNull(readString);
		this.token = readString;
		String readString2 = parcel.readString();
		Objects.requireNonNull(readString2);
		this.signature = readString2;
	}
}
