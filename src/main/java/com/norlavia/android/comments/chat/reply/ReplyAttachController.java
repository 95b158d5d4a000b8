/*
 * Keeps the reply being composed in a PersistentValue registered with the given LifecycleBinder
 * and mirrors it onto a ReplyAttachWidget. The constructor registers the value and then observes
 * the lifecycle, and on ON_CREATE the widget is synced to whatever the value holds. setReply
 * updates both the value and the widget, and the widget's close icon calls back into it with null.
 */
package com.norlavia.android.comments.chat.reply;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.alrevio.state.LifecycleBinder;
import com.norlavia.android.alrevio.state.PersistentValue;
import com.norlavia.android.comments.entity.CmtReplyData;

public class ReplyAttachController implements LifecycleObserver {

    private static final String EXTRA_REPLY_DATA = "reply_data";
    private final PersistentValue<CmtReplyData> replyData = new PersistentValue<>(EXTRA_REPLY_DATA);
    private ReplyAttachWidget widget;

    public ReplyAttachController(Lifecycle lifecycle, LifecycleBinder lifecycleBinder, ReplyAttachWidget widget) {
        lifecycleBinder.register(replyData);
        this.widget = widget;
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        setReply(replyData.get());
    }

    public void setReply(CmtReplyData data) {
        replyData.set(data);
        if (data != null) {
            // Closing calls setReply(null), which clears the stored reply and hides the widget.
            widget.showReply(data, () -> setReply(null));
        } else {
            widget.hide();
        }
    }

    public CmtReplyData getReply() {
        return replyData.get();
    }

    /**
     * replyId and replyUserId return -1 when no reply is attached, otherwise the reply's id or
     * profileId.
     */
    public int replyId() {
        CmtReplyData enteredReplyData = replyData.get();
        return enteredReplyData != null ? enteredReplyData.id : -1;
    }

    public int replyUserId() {
        CmtReplyData enteredReplyData = replyData.get();
        return enteredReplyData != null ? enteredReplyData.profileId : -1;
    }

    public interface AddReplyCallback {
        void onAddReply(CmtReplyData reply);
    }
}
