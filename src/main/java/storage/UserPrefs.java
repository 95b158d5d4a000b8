/*
 * Keeps the signed-in user's id as a long preference behind a Kotlin ReadWriteProperty delegate
 * that getUserId and setUserId call into. A missing key means no user: reading returns null, and
 * setting null removes the key.
 */
package storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The signed-in user's stored settings; {@link #idDelegate} reads and writes the user id (null
 * while nobody is signed in).
 */
public final class UserPrefs {

    /**
     * Property reference passed to the delegate as its property argument; the delegate never reads
     * it.
     */
    public static final KProperty[] PROPERTIES = {
            new MutablePropertyReference1Impl(UserPrefs.class, "userId", "getUserId()Ljava/lang/Long;", 0)
    };

    private static final String KEY_USER_ID = "user_id";

    public final SharedPreferences preferences;
    public final ReadWriteProperty<Object, Long> idDelegate;

    public UserPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
        this.idDelegate = new ReadWriteProperty<Object, Long>() {
            @Override
            public Long getValue(Object thisRef, KProperty<?> property) {
                // contains is needed because getLong returns the 0 default for a missing key,
                // which would look like user 0.
                return preferences.contains(KEY_USER_ID) ? Long.valueOf(preferences.getLong(KEY_USER_ID, 0L)) : null;
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, Long value) {
                if (value == null) {
                    preferences.edit().remove(KEY_USER_ID).apply();
                } else {
                    preferences.edit().putLong(KEY_USER_ID, value.longValue()).apply();
                }
            }
        };
    }

    public Long getUserId() {
        return idDelegate.getValue(this, PROPERTIES[0]);
    }

    public void setUserId(Long userId) {
        idDelegate.setValue(this, PROPERTIES[0], userId);
    }
}
