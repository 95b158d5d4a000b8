package ru.mibevia.pdd.android.app.chat;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.mvp.base.CurrentUser;

/**
 * The hint under the chat toolbar's change-name item: it tells the user the name the chat shows
 * and that it can be changed there. A tap on the hint closes it.
 */
public class ChangeNamePopup {

    private final View anchor;
    private final PopupWindow popupWindow;

    public ChangeNamePopup(Activity activity, View anchor) {
        this.anchor = anchor;
        CurrentUser user = new CurrentUser(activity);
        String nickname = user.getUser().getNickname();
        String name = TextUtils.isEmpty(nickname) ? user.getProfile().defaultName : nickname;
        TextView text = new TextView(activity);
        int padding = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(0xEE333333);
        text.setTextColor(0xFFFFFFFF);
        text.setText(activity.getString(R.string.change_name_description, name));
        popupWindow = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        text.setOnClickListener(v -> dismiss());
    }

    /** Shows the hint below the item (once the item is attached to a window). */
    public void show() {
        if (anchor.getWindowToken() != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
