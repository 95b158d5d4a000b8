/*
 * Stores one profile, an optional school id and an optional school, in SharedPreferences under the
 * fixed keys below. saveProfile writes them and getProfile reads them back, returning null until a
 * save has set the saved flag.
 */
package profile

import android.content.SharedPreferences
import review.SchoolInfo

/**
 * The user's driving school profile of the school review and the chat bot, kept in
 * [preferences]; null until one was saved.
 */
class ProfileManager(private val preferences: SharedPreferences) {

    fun getProfile(): ProfileData? {
        // Without the saved flag, null is returned even if other profile keys exist.
        if (!preferences.getBoolean(KEY_SAVED, false)) return null
        // contains is checked first because getInt cannot tell a stored 0 from its default, so an
        // absent key gives a null school id rather than 0.
        val schoolId = if (preferences.contains(KEY_SCHOOL_ID)) preferences.getInt(KEY_SCHOOL_ID, 0) else null
        // Only the presence of the school id key decides whether a SchoolInfo is built; a missing
        // region falls back to 0 and a missing name to null.
        val school = if (preferences.contains(KEY_SCHOOL)) {
            SchoolInfo(
                preferences.getInt(KEY_SCHOOL, 0),
                preferences.getInt(KEY_SCHOOL_REGION, 0),
                preferences.getString(KEY_SCHOOL_NAME, null)
            )
        } else {
            null
        }
        return ProfileData(schoolId, school)
    }

    fun saveProfile(profile: ProfileData) {
        val editor = preferences.edit().putBoolean(KEY_SAVED, true)
        // Absent values are removed so that a later read cannot return stale ones. For example,
        // saving ProfileData(5, null) keeps school_id 5, drops the three school keys and reads
        // back as ProfileData(5, null).
        if (profile.schoolId != null) editor.putInt(KEY_SCHOOL_ID, profile.schoolId) else editor.remove(KEY_SCHOOL_ID)
        val school = profile.school
        if (school != null) {
            editor.putInt(KEY_SCHOOL, school.id)
                .putInt(KEY_SCHOOL_REGION, school.regionId)
                .putString(KEY_SCHOOL_NAME, school.name)
        } else {
            editor.remove(KEY_SCHOOL).remove(KEY_SCHOOL_REGION).remove(KEY_SCHOOL_NAME)
        }
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a getProfile right after sees the new profile.
        editor.apply()
    }

    private companion object {
        const val KEY_SAVED = "profile_saved"
        const val KEY_SCHOOL_ID = "profile_school_id"
        const val KEY_SCHOOL = "profile_school"
        const val KEY_SCHOOL_REGION = "profile_school_region"
        const val KEY_SCHOOL_NAME = "profile_school_name"
    }
}
