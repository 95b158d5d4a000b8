/*
 * Mutable holder of a user's ids, logins, phones and email whose toString prints every field;
 * phones goes through Arrays.toString so the numbers themselves appear, and null fields print as
 * null.
 */
package com.norlavia.android.auth.user;

import java.util.Arrays;

public class DromUser {

	public String id;
	public int norlaviaId;
	public String login;
	public String[] phones;
	public String email;
	public String norlaviaLogin;

	@Override
	public final String toString() {
		return "DromUser{" +
				"id='" + id + '\'' +
				", norlaviaId=" + norlaviaId +
				", login='" + login + '\'' +
				", phones=" + Arrays.toString(phones) +
				", email='" + email + '\'' +
				", norlaviaLogin='" + norlaviaLogin + '\'' +
				'}';
	}
}
