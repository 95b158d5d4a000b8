/*
 * Receives an integer authors count to display; the controller calls it.
 */
package com.norlavia.android.comments.chat.authors.count;

public interface AuthorsCountWidget {

    void showAuthorsCount(int authorsCount);

}
