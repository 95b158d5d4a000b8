/*
 * Supplies the text shown while the chat connection has problems.
 */
package com.norlavia.android.comments.chat.connection;

public interface ConnectionProblemsFormatter {

    String formatConnectionProblems();
}
