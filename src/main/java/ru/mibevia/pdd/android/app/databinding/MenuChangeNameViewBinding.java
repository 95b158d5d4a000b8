/*
 * Builds the item view without a layout file. inflate creates a single TextView, centres it
 * vertically, pads it, fills it from the stored user, and wraps it. That TextView is both the name
 * field and the root.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.mibevia.pdd.android.app.core.mvp.base.CurrentUser;

/**
 * The chat toolbar's change-name item view: the user's current chat name (the chosen nickname, else
 * the profile's default name), which opens the profile when tapped.
 */
public final class MenuChangeNameViewBinding implements ViewBinding {

    @NonNull
    public final TextView name;

    private MenuChangeNameViewBinding(@NonNull TextView name) {
        this.name = name;
    }

    @NonNull
    @Override
    public View getRoot() {
        return name;
    }

    @NonNull
    public static MenuChangeNameViewBinding inflate(@NonNull LayoutInflater inflater) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        // 12 density-independent pixels converted to pixels: at density 2.0 this is 24 px, rounded
        // to the nearest whole pixel; no vertical padding is added.
        int padding = Math.round(12 * inflater.getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        CurrentUser user = new CurrentUser(inflater.getContext());
        String nickname = user.getUser().getNickname();
        // An empty or null nickname falls back to the profile's default name.
        view.setText(TextUtils.isEmpty(nickname) ? user.getProfile().defaultName : nickname);
        return new MenuChangeNameViewBinding(view);
    }
}
