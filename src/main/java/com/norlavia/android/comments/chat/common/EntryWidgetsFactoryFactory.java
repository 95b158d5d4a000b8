/*
 * Central builder for the factories that create chat list rows: user, own and bot comments, date
 * separators, replies, and bottom loading and failure rows. It holds the shared callback, photo
 * aspect-ratio cache, analytics and unread checker, and passes each factory only what it needs.
 * Its methods are public and its fields protected, so a subclass can replace individual factories.
 */
package com.norlavia.android.comments.chat.common;

import android.view.LayoutInflater;
import android.view.View;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.cache.LocalPhotoAspectRatioCache;
import com.norlavia.android.comments.chat.comment.CommentAnnotationFormatter;
import com.norlavia.android.comments.chat.comment.CommentNameFormatter;
import com.norlavia.android.comments.chat.comment.CommentWidgetFactory;
import com.norlavia.android.comments.chat.comment.bot.BotCommentWidgetFactory;
import com.norlavia.android.comments.chat.comment.my.MyCommentWidgetFactory;
import com.norlavia.android.comments.chat.comment.user.UserCommentWidgetFactory;
import com.norlavia.android.comments.chat.data.lastread.UnreadCommentChecker;
import com.norlavia.android.comments.chat.date.CmtDateWidgetFactory;
import com.norlavia.android.comments.chat.reply.CmtReplyWidgetFactory;
import com.norlavia.android.comments.chat.ui.ChatCallback;
import com.norlavia.android.comments.chat.ui.widget.RootWidget;
import com.norlavia.android.comments.chat.ui.widget.WidgetFactory;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;

public class EntryWidgetsFactoryFactory<C extends CmtChatComment> {

  protected final ChatCallback<C> chatCallback;
  protected final LocalPhotoAspectRatioCache localPhotoAspectRatioCache;
  protected final AnalyticsDelegate analytics;
  protected final UnreadCommentChecker unreadCommentChecker;

  public EntryWidgetsFactoryFactory(ChatCallback<C> chatCallback,
                                    LocalPhotoAspectRatioCache localPhotoAspectRatioCache,
                                    AnalyticsDelegate analytics,
                                    UnreadCommentChecker unreadCommentChecker) {
    this.chatCallback = chatCallback;
    this.localPhotoAspectRatioCache = localPhotoAspectRatioCache;
    this.analytics = analytics;
    this.unreadCommentChecker = unreadCommentChecker;
  }

  /**
   * Each call creates a new reply widget factory and new name and annotation formatters, so the
   * returned factories share none of these.
   */
  public CommentWidgetFactory<C> createUserCommentWidgetFactory() {
    return new UserCommentWidgetFactory<>(
        chatCallback,
        analytics,
        createReplyWidgetFactory(),
        new CommentNameFormatter<C>(),
        new CommentAnnotationFormatter<C>()
    );
  }

  /**
   * Own comments use the photo aspect-ratio cache and the unread checker instead of name and
   * annotation formatters.
   */
  public CommentWidgetFactory<C> createMyCommentWidgetFactory() {
    return new MyCommentWidgetFactory<>(
        chatCallback,
        analytics,
        createReplyWidgetFactory(),
        localPhotoAspectRatioCache,
        unreadCommentChecker
    );
  }

  public CommentWidgetFactory<C> createBotCommentWidgetFactory() {
    return new BotCommentWidgetFactory<>(
        chatCallback,
        analytics,
        createReplyWidgetFactory(),
        new CommentNameFormatter<C>(),
        new CommentAnnotationFormatter<C>()
    );
  }

  public CmtDateWidgetFactory createDateWidgetFactory() {
    return new CmtDateWidgetFactory();
  }

  /**
   * User, own and bot comment factories all obtain their reply factory through this method, so
   * overriding it changes replies for every comment type.
   */
  public CmtReplyWidgetFactory createReplyWidgetFactory() {
    return new CmtReplyWidgetFactory();
  }

  public WidgetFactory<RootWidget> createLoadingWidgetFactory() {
    // The view is inflated once per create call, and the returned RootWidget is a lambda that
    // always returns that same view.
    return context -> {
      final View view = LayoutInflater.from(context).inflate(R.layout.rvutils_item_bottom_loading, null);
      return () -> view;
    };
  }

  /**
   * The retry listener is attached to the loading_retry_button of every failure row this factory
   * creates.
   */
  public WidgetFactory<RootWidget> createLoadingFailWidgetFactory(View.OnClickListener retryCallback) {
    return context -> {
      final View view = LayoutInflater.from(context).inflate(R.layout.rvutils_item_bottom_fail, null);
      view.findViewById(R.id.loading_retry_button).setOnClickListener(retryCallback);
      return () -> view;
    };
  }
}
