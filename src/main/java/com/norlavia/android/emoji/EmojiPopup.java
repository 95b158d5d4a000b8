package com.norlavia.android.emoji;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * The emoji keyboard: a popup over the soft keyboard's area (its height taken from the keyboard)
 * with a grid of emoji and a backspace key. It watches the root view's visible frame to know
 * whether the soft keyboard is open; {@link #showPending()} shows it as soon as the keyboard opens.
 */
public class EmojiPopup {

    /** An emoji was tapped. */
    public interface OnEmojiClickListener {
        void onEmojiClick(Emoji emoji);
    }

    /** The backspace key was tapped. */
    public interface OnEmojiBackspaceClickListener {
        void onEmojiBackspaceClick(View view);
    }

    /** The popup closed. */
    public interface OnEmojiPopupDismissListener {
        void onEmojiPopupDismiss();
    }

    /** The soft keyboard opened (with its height in pixels) or closed. */
    public interface OnKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyboardHeight);

        void onKeyboardClose();
    }

    /** The emoji the keyboard offers (code points). */
    private static final int[] EMOJI = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60D, 0x1F60E, 0x1F610, 0x1F612, 0x1F614, 0x1F61B, 0x1F61C, 0x1F61E, 0x1F620, 0x1F621,
            0x1F622, 0x1F625, 0x1F62D, 0x1F631, 0x1F633, 0x1F642, 0x1F643, 0x1F644, 0x1F914, 0x1F44D,
            0x1F44E, 0x1F44C, 0x1F44F, 0x1F64F, 0x1F4AA, 0x2764, 0x1F525, 0x1F697, 0x1F6A6, 0x1F6A7
    };

    private final View rootView;
    private final Context context;
    private final PopupWindow popupWindow;

    private OnEmojiClickListener onEmojiClickListener;
    private OnEmojiBackspaceClickListener onBackspaceClickListener;
    private OnEmojiPopupDismissListener onDismissListener;
    private OnKeyboardOpenCloseListener onKeyboardOpenCloseListener;

    private boolean keyboardOpen;
    private int keyboardHeight;
    private boolean pendingShow;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkKeyboard;

    public EmojiPopup(View rootView, Context context) {
        this.rootView = rootView;
        this.context = context;
        this.popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onEmojiPopupDismiss();
            }
        });
    }

    /** Builds the keyboard's content and starts watching the soft keyboard. */
    public void init() {
        String[] texts = new String[EMOJI.length];
        for (int i = 0; i < EMOJI.length; i++) {
            texts[i] = new String(Character.toChars(EMOJI[i]));
        }
        GridView grid = new GridView(context);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(Math.round(44 * context.getResources().getDisplayMetrics().density));
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, texts));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (onEmojiClickListener != null) {
                onEmojiClickListener.onEmojiClick(new Emoji(texts[position]));
            }
        });
        ImageButton backspace = new ImageButton(context);
        backspace.setImageResource(android.R.drawable.ic_input_delete);
        backspace.setOnClickListener(view -> {
            if (onBackspaceClickListener != null) {
                onBackspaceClickListener.onEmojiBackspaceClick(view);
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        content.addView(backspace, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0f));
        popupWindow.setContentView(content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.onEmojiClickListener = listener;
    }

    public void setOnBackspaceClickListener(OnEmojiBackspaceClickListener listener) {
        this.onBackspaceClickListener = listener;
    }

    public void setOnDismissListener(OnEmojiPopupDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void setOnKeyboardOpenCloseListener(OnKeyboardOpenCloseListener listener) {
        this.onKeyboardOpenCloseListener = listener;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    /** Shows the keyboard over the soft keyboard's area (nothing while the soft keyboard is closed). */
    public void show() {
        if (!keyboardOpen || popupWindow.isShowing() || rootView.getWindowToken() == null) {
            return;
        }
        pendingShow = false;
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(keyboardHeight);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /** Shows the keyboard once the soft keyboard opens (at once when it is open). */
    public void showPending() {
        if (keyboardOpen) {
            show();
        } else {
            pendingShow = true;
        }
    }

    public void dismiss() {
        pendingShow = false;
        popupWindow.dismiss();
    }

    private void checkKeyboard() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        int hidden = screenHeight - visible.bottom;
        // More than a seventh of the screen hidden at the bottom: the soft keyboard is open.
        boolean open = hidden > screenHeight / 7;
        if (open == keyboardOpen) {
            return;
        }
        keyboardOpen = open;
        if (open) {
            keyboardHeight = hidden;
            if (onKeyboardOpenCloseListener != null) {
                onKeyboardOpenCloseListener.onKeyboardOpen(hidden);
            }
            if (pendingShow) {
                show();
            }
        } else if (onKeyboardOpenCloseListener != null) {
            onKeyboardOpenCloseListener.onKeyboardClose();
        }
    }
}
