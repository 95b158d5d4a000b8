/*
 * Copies the shared user info fields into an app type and adds getInfo, a comma-separated summary
 * of login, first phone and email.
 */
package ru.mibevia.pdd.android.app.auth.model;

import androidx.annotation.Keep;

import java.util.Arrays;

import android.text.TextUtils;
import ru.norlavia.auth.DromUserInfo;

@Keep
public class UserInfo extends DromUserInfo {

    public UserInfo(DromUserInfo user) {
        super(user.userId, user.norlaviaId, user.login, user.phones, user.email);
    }

    public UserInfo(String userId, int norlaviaId, String login, String[] phones, String email) {
        super(userId, norlaviaId, login, phones, email);
    }


    public String getInfo() {
        // Only the first phone is shown; for example login "a", no phones and email "b" gives "a,
        // , b".
        String phone = phones == null || phones.length == 0 ? "" : phones[0];
        return TextUtils.join(", ", Arrays.asList(login, phone, email));
    }

}
