/*
 * Public-field user record; @Keep preserves its members through code shrinking.
 */
package ru.mibevia.pdd.android.app.profile.api;

import androidx.annotation.Keep;

@Keep
public class DromUser {
    public int id;
    public String username;
    public String email;
    public String[] phones;
    public int norlaviaId;
}
