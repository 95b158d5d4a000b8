/*
 * Profile data holder: a nested user record, names, and boxed city and school ids that may be
 * null.
 */
package ru.mibevia.pdd.android.app.profile.api;

import androidx.annotation.Keep;

@Keep
public class ProfileResponse {
    public DromUser user;
    public String nickName;
    public String surname;
    public Integer cityId;
    public Integer schoolId;
}
