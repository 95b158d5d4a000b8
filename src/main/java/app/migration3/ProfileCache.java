/*
 * Holds the SharedPreferences file named profile.cache, either opened from a Context in private
 * mode or supplied by the caller.
 */
package app.migration3;

import android.content.Context;
import android.content.SharedPreferences;

import xq.j;

public final class ProfileCache {
	public final SharedPreferences prefs;

	/**
	 * mode only decides whether j.e runs on prefs: mode 2 stores prefs directly, and any other
	 * value goes through j.e first.
	 */
	public ProfileCache(SharedPreferences prefs, int mode) {
		switch (mode) {
			case 2:
				this.prefs = prefs;
				return;
			default:
				j.e(prefs, "prefs");
				this.prefs = prefs;
				return;
		}
	}

	public ProfileCache(Context c) {
		SharedPreferences sharedPreferences = c.getSharedPreferences("profile.cache", Context.MODE_PRIVATE);
		j.d(sharedPreferences, "getSharedPreferences(...)");
		prefs = sharedPreferences;
	}
}
