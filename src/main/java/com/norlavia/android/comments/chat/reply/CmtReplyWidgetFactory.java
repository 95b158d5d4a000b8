/*
 * Inflates the two reply layouts, looks up their child views by id and wraps them in
 * CmtReplyWidget or CmtReplyAttachWidget. The views are inflated without a parent, so callers must
 * attach the returned widget's rootView themselves.
 */
package com.norlavia.android.comments.chat.reply;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norlavia.android.comments.chat.R;

public class CmtReplyWidgetFactory {

    public ReplyWidget create(Context context){
        // A null root means no layout params from a parent are applied during inflation.
        View rootView = View.inflate(context, R.layout.cmt_comment_reply,null);
        View dividerView = rootView.findViewById(R.id.divider);
        SimpleDraweeView imageView = rootView.findViewById(R.id.image);
        TextView userNameView = rootView.findViewById(R.id.user_name);
        TextView messageView = rootView.findViewById(R.id.message);
        return new CmtReplyWidget(rootView,dividerView,imageView,userNameView,messageView);
    }

    /**
     * The attach layout must contain the image, user_name, message and close_icon views, because
     * the widget uses all of them when showReply runs.
     */
    public ReplyAttachWidget createAttached(Context context){
        View rootView = View.inflate(context, R.layout.cmt_reply_attach,null);
        SimpleDraweeView imageView = rootView.findViewById(R.id.image);
        TextView userNameView = rootView.findViewById(R.id.user_name);
        TextView messageView = rootView.findViewById(R.id.message);
        View closeIconView = rootView.findViewById(R.id.close_icon);
        return new CmtReplyAttachWidget(rootView,imageView,userNameView,messageView,closeIconView);
    }
}
