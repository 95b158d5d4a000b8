/*
 * Checked exception carrying a message, kept intact by the @Keep annotation.
 */
package com.norlavia.android.comments.chat.typing;

import androidx.annotation.Keep;

@Keep
public class AuthorNullNameException extends Exception {
    public AuthorNullNameException(String message) {
        super(message);
    }
}
