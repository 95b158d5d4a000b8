/*
 * Supplies a fixed label for connection problems: either the built-in default text or one given to
 * the constructor, returned unchanged on each call.
 */
package com.norlavia.android.comments.chat.connection;

public class CmtConnectionProblemsFormatter implements ConnectionProblemsFormatter {

    private static final String DEFAULT_STR = "Подключение";
    private final String text;

    public CmtConnectionProblemsFormatter() {
        this(DEFAULT_STR);
    }

    public CmtConnectionProblemsFormatter(String text) {
        this.text = text;
    }

    @Override
    public String formatConnectionProblems() {
        return text;
    }
}
