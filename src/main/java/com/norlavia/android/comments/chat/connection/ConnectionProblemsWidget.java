/*
 * Toggles an indicator telling the user that the connection is down.
 */
package com.norlavia.android.comments.chat.connection;

public interface ConnectionProblemsWidget {

    void showConnectionProblems();

    void hideConnectionProblems();
}
