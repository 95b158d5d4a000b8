package com.norlavia.android.comments.chat;

import com.norlavia.android.comments.chat.cache.LocalPhotoAspectRatioCache;
import com.norlavia.android.comments.chat.data.AddCommentTaskFactory;
import com.norlavia.android.comments.chat.data.CommentReceiver;
import com.norlavia.android.comments.chat.data.pending.PendingCommentsManager;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;
import com.norlavia.android.comments.util.LazyFetchResult;

/**
 * Also a CommentReceiver, so comments added locally or by the pending queue pass through the same
 * path as socket comments.
 */
public interface ChatManager<C extends CmtChatComment, N extends CmtNewComment> extends CommentReceiver<C> {

  /**
   * Метод для ленивой инициализации списка комментариев.
   *
   * @return список уже загруженных комментариев для данной ветки
   */
  ChatInitializationResult<C, N> initComments(ChatThreadRefProvider provider, boolean forceInit) throws Exception;

  /**
   * <p>
   * Метод для ленивой подгрузки следующей страницы комментариев в списке
   * </p>
   *
   * @return следующую страницу найденных комментариев
   */
  LazyFetchResult<C> moreComments(ChatArgs args) throws Exception;

  /**
   * <p>
   * Метод для действительной загрузки всех последних комментариев в ветке.
   * Используется, если разорвалось соединение с сервером и мы разорвали
   * список уже загруженных комментариев на две части, а разрыв в последовательности
   * сообщений означает, что между частями могли прийти новые сообщения, не пришедшие ранее
   * из-за разрыва соединения.
   * </p>
   *
   * @return последние сообщения в чате
   */
  LazyFetchResult<C> restoreHistory(ChatArgs args) throws Exception;

  /**
   * Возвращает признак того, что нужно восстановить историю комментариев ветки
   */
  boolean isNeedRestoreHistory(ChatThreadRef ref);

  /**
   * регистрирует визит в обсуждение, но не чаще, чем раз в заданный период
   */
  void registerVisit(ChatArgs args) throws Exception;

  /**
   * Возвращает id последнего прочитанного комментария для данной ветки обсуждения
   *
   * @see ChatThreadRef
   */
  int getLastReadCommentId(ChatThreadRef ref) throws Exception;

  /**
   * Writes every thread repository to disk; call before the process may be killed.
   */
  void persistCache() throws Exception;

  void persistPendingCache() throws Exception;

  /**
   * Позволяет получить готовый объект N извне
   */
  N createNewComment();

  /**
   * Регистрирует слушателя для новых комментариев, которые можно будет получить через сокет,
   * а также для локального оповещения о создании отправляемого комментария
   */
  void registerListener(CommentReceiver<C> receiver);

  /**
   * Удаляет слушателя для новых комментариев. Необходимо вызывать при уничтожении Presenter'а
   */
  void unregisterListener(CommentReceiver<C> receiver);

  /**
   * Subscribes the socket to the thread so new comments arrive through onCommentReceived.
   */
  void joinRoom(ChatThreadRef ref);

  void leaveRoom(ChatThreadRef ref);

  AddCommentTaskFactory<C, N> getAddCommentTaskFactory();

  PendingCommentsManager<C, N> getPendingCommentsManager();

  LocalPhotoAspectRatioCache getLocalPhotoAspectRatioCache();
}
