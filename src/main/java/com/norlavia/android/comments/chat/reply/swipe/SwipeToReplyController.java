/*
 * Lets a user swipe a user-comment row to the left to ask for a reply, and draws a reply arrow in
 * the space the row leaves behind. The constructor attaches the controller to the list as its
 * ItemTouchHelper callback. While a swipe is drawn, onChildDraw clamps the offset at MAX_DX and
 * stores the offset and the holder. When selection changes with the stored offset at the clamp,
 * the controller posts the holder's comment to the ReplyRequestListener 200 ms later. The
 * swipeBack flag makes the next direction conversion report no direction, so rows spring back
 * instead of being dismissed.
 */
package com.norlavia.android.comments.chat.reply.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.comments.chat.comment.CommentRenderer;
import com.norlavia.android.comments.chat.comment.user.UserCommentWidget;
import com.norlavia.android.comments.chat.ui.view.ReplyArrowIcon;
import com.norlavia.android.comments.entity.CmtChatComment;

public class SwipeToReplyController extends ItemTouchHelper.Callback {
    /**
     * Leftward limit in pixels for a swipe. Offsets past it are clamped to it, and a release that
     * ends exactly on it triggers a reply request.
     */
    private static final int MAX_DX = -150;

    private final ReplyArrowIcon replyArrowIcon;
    private final RecyclerView  recyclerView;

    /**
     * Last clamped horizontal offset from a swipe draw. It is set back to 0 only after a reply
     * request has been delivered.
     */
    private float              dx;
    /**
     * Holder from the most recent swipe draw. The delayed reply callback reads its comment from
     * here.
     */
    private RecyclerView.ViewHolder viewHolder;
    private boolean            swipeBack;
    private SwipeToReplyController. ReplyRequestListener replyRequestListener;

    public SwipeToReplyController(Context context, RecyclerView recyclerView) {
        replyArrowIcon= new ReplyArrowIcon(context);

        this.recyclerView= recyclerView;
        // Attaching here means that building the controller is enough to turn on swiping for the
        // list.
        ItemTouchHelper touchHelper= new ItemTouchHelper(this);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    public void setReplyRequestListener(ReplyRequestListener replyRequestListener) {
        this. replyRequestListener= replyRequestListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only CommentRenderer rows whose widget is a UserCommentWidget get a direction, and only
        // LEFT. Every other row gets 0 and cannot be swiped.
        if (viewHolder instanceof CommentRenderer.Holder) {
            if (((CommentRenderer.Holder) viewHolder).commentWidget instanceof UserCommentWidget) {
                return makeMovementFlags(0, ItemTouchHelper. LEFT);
            }
        }

        return 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // getMovementFlags never grants a drag direction, so no drag reaches this.
        return true;
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Returning no direction once makes the swiped item spring back instead of being dismissed
        if (swipeBack) {
            swipeBack= false;
            return 0;
        }

        return super. convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(Canvas c,
                            RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float       dX,
                            float       dY,
                            int         actionState,
                            boolean     isCurrentlyActive) {

        if (actionState == ItemTouchHelper. ACTION_STATE_SWIPE) {
            // Clamps at the limit: a drag of -220 becomes -150, while -90 stays -90. The row is
            // then drawn with the clamped value as well.
            dX= dX > MAX_DX ? dX : MAX_DX;

            this. dx= dX;
            this.viewHolder= viewHolder;

            drawArrow(c, viewHolder, dX);
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Set on every selection change, so the following convertToAbsoluteDirection call returns
        // 0 once.
        swipeBack= true;

        // Exact equality works because the clamp in onChildDraw stores MAX_DX itself whenever the
        // finger reached or passed the limit.
        boolean verticalLimitOvercome= dx == MAX_DX;
        if (verticalLimitOvercome && replyRequestListener != null) {
            final SwipeToReplyController controller= this;
            // Uses the holder stored by onChildDraw rather than this method's parameter, and
            // delivers on the list's thread after 200 ms.
            recyclerView.postDelayed(() -> {
                if (controller. viewHolder == null) return;

                // The cast holds because only CommentRenderer.Holder rows are given swipe flags.
                controller.replyRequestListener.onReplyRequest(
                    ((CommentRenderer.Holder) controller.viewHolder).commentWidget.getComment()
                );

                // Clearing the offset stops a later selection change from sending a second request
                // for the same swipe.
                controller.dx= 0;
            }, 200);
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Left empty because swipes are turned back by convertToAbsoluteDirection and the row is never
     * removed.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    private void drawArrow(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX) {
        View    view=       viewHolder. itemView;
        int     iconSizePx= replyArrowIcon.getSizePx();

        // The arrow's left edge trails the row's right edge by the offset. For example, a 1080 px
        // wide row at dX -150 puts it at x 930.
        float iconXPosition= view.getWidth() + dX;

        int itemHeight= view.getBottom() - view.getTop();
        // Centers the icon vertically. For example, a 120 px row with a 48 px icon gives 60 - 24 =
        // 36 px above it.
        int topWhiteSpace=  itemHeight / 2 - iconSizePx / 2;
        float iconYPosition= view.getTop() + topWhiteSpace;

        replyArrowIcon.draw(canvas, iconXPosition, iconYPosition);
    }

    public interface ReplyRequestListener {

        /**
         * Receives the comment of the row that was swiped to the limit.
         */
        void onReplyRequest(CmtChatComment comment);
    }
}
