/*
 * Declares callbacks that report comment-chat interactions: likes, repeated likes and context-menu
 * actions. DUMMY implements every callback with an empty body, so calls on it have no effect.
 */
package com.norlavia.android.comments.chat.util;

public interface CommentsAnalytics {
    CommentsAnalytics DUMMY = new CommentsAnalytics() {
        @Override
        public void likeAdded(LikeFrom likeFrom) {

        }

        @Override
        public void likeAddedAgain(LikeFrom likeFrom) {

        }

        @Override
        public void contextMenuOpened() {

        }

        @Override
        public void contextMenuReply() {

        }

        @Override
        public void contextMenuCopy() {

        }

        @Override
        public void contextMenuReport() {

        }
    };

    void likeAdded(LikeFrom likeFrom);

    void likeAddedAgain(LikeFrom likeFrom);

    void contextMenuOpened();

    void contextMenuReply();

    void contextMenuCopy();

    void contextMenuReport();

    /**
     * Tells likeAdded and likeAddedAgain whether the like came from the message or from its
     * context menu.
     */
    enum LikeFrom {
        MESSAGE, CONTEXT_MENU
    }

}
