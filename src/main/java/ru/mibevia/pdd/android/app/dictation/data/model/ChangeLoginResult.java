/*
 * Mutable holder of the message and login returned for a login change. The constructor and both
 * setters pass each value to Intrinsics.checkNotNullParameter before storing it.
 */
package ru.mibevia.pdd.android.app.dictation.data.model;

import androidx.annotation.Keep;

import fc.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Keep
public final class ChangeLoginResult {

    @NotNull
    private String message;
    @NotNull
    private String login;

    public ChangeLoginResult(@NotNull String message, @NotNull String login) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(login, "login");
        this.message = message;
        this.login = login;
    }

    @NotNull
    public final String getLogin() {
        return this.login;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    public final void setLogin(@NotNull String login) {
        // The setters pass the label "<set-?>" instead of the property name.
        Intrinsics.checkNotNullParameter(login, "<set-?>");
        this.login = login;
    }

    public final void setMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

}
