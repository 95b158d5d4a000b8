/*
 * Data holder for a login-change reply: the resulting login and a message.
 */
package ru.mibevia.pdd.android.app.dictation.result.model;

import androidx.annotation.Keep;

@Keep
public class ChangeLoginResult {
    public String login;
    public String message;
}
