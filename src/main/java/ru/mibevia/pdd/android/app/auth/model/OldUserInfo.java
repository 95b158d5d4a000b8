/*
 * Holds a user's account fields as public members; @Keep stops shrinking from removing or renaming
 * them.
 */
package ru.mibevia.pdd.android.app.auth.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class OldUserInfo {

	public List<String> phones;

	public String username;

	public String email;

	public int norlaviaId;

	public float balance;

	public int cityId;

	public int id;
}
