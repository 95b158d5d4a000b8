package com.norlavia.android.comments.chat.ui.view;

import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.util.LazyFetchResult;

/**
 * View contract for the chat screen; callers may use DUMMY_WIDGET to drop updates while no real
 * view is attached.
 */
public interface ChatWidget<T extends CmtChatComment> {

    /**
     * Заглушка, которая ничего не делает.
     */
    @SuppressWarnings("unchecked")
    ChatWidget DUMMY_WIDGET = new ChatWidget() {
        @Override
        public void showLoading() {
        }

        @Override
        public void showError() {
        }

        @Override
        public void showComments(LazyFetchResult result) {
        }

        @Override
        public void showMoreCommentsError() {
        }

        @Override
        public void showMoreComments(LazyFetchResult result) {
        }

        @Override
        public void showMoreCommentsLoading() {
        }

        @Override
        public void showHistoryLoading() {
        }

        @Override
        public void showHistoryError() {
        }

        @Override
        public void showHistoryComments(LazyFetchResult result) {
        }

        @Override
        public void showAddingProgress() {
        }

        @Override
        public void showAddingError(String error) {
        }

        @Override
        public void showAddingComplete() {
        }

        @Override
        public void showVoteProgress() {
        }

        @Override
        public void showVoteError(String error) {
        }

        @Override
        public void showVoteComplete(Integer carmaRating) {
        }

        @Override
        public void showNewComment(CmtChatComment comment) {
        }

        @Override
        public void showUploadProgress(long total, long loaded) {
        }

        // The dummy names the third flag success while the interface calls it isMine; both just
        // ignore it.
        @Override
        public void updateCommentLikes(int commentId, String mark, boolean success, Integer like, Integer dislike) {
        }

        @Override
        public void showConnectingStatus() {
        }

        @Override
        public void showOnlineStatus() {
        }
    };

    /**
     * Первичная загрузка сообщений.
     */
    void showLoading();

    /**
     * Ошибка при первичной загрузке.
     */
    void showError();

    /**
     * Нужно показать список сообщений для обычного режима.
     */
    void showComments(LazyFetchResult<T> result);

    /**
     * Ошибка при дозагрузке сообщений.
     */
    void showMoreCommentsError();

    /**
     * Нужно добавить новые сообщения в список.
     */
    void showMoreComments(LazyFetchResult<T> result);

    /**
     * Нужно индикировать загрузку новых сообщений.
     */
    void showMoreCommentsLoading();

    /**
     * Нужно индикировать первичную загрузку истории.
     */
    void showHistoryLoading();

    /**
     * Нужно сообщить об ошибке загрузки истории.
     */
    void showHistoryError();

    /**
     * Нужно добавить историю в список.
     */
    void showHistoryComments(LazyFetchResult<T> result);

    /**
     * Нужно индикировать отправку комментария.
     */
    void showAddingProgress();

    /**
     * Ошибка при добавлении комментария.
     */
    void showAddingError(String error);

    /**
     * Нужно завершить загрузку.
     */
    void showAddingComplete();

    /**
     * Индикация отправки голоса.
     */
    void showVoteProgress();

    /**
     * Показать ошибку отправки голоса.
     */
    void showVoteError(String error);

    /**
     * Завершение отправки лайка.
     */
    void showVoteComplete(Integer carmaRating);

    /**
     * Показать появление нового сообщения.
     */
    void showNewComment(T message);

    /**
     * Индикация загрузки файла.
     *
     * @param total  общий размер файла
     * @param loaded загруженная часть
     */
    void showUploadProgress(long total, long loaded);

    /**
     * Обновление лайков комментария.
     *
     * @param commentId  идентификатор изменяемого комментария
     * @param mark       пометка (+/-)
     * @param isMine     признак собственной пометки
     * @param like       новое значение лайков
     * @param dislike    новое значение дизлайков
     */
    void updateCommentLikes(int commentId, String mark, boolean isMine, Integer like, Integer dislike);

    /**
     * Обрабатывается переподключение к серверу.
     */
    void showConnectingStatus();

    /**
     * Подключение завершено.
     */
    void showOnlineStatus();

}
