/*
 * Callbacks a gallery host gets for closing and layout changes, plus loading changes, which it may
 * ignore by default.
 */
package app.gallery;

public interface GalleryCallback extends paidactions.PaidQuestionsActionsHandler {
    void onClose();

    void onLayoutChanged(int first, int second, boolean firstFlag, boolean secondFlag);

    default void onLoading(boolean loading) {
    }
}
