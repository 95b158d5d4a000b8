/*
 * Builds a vertical form field in code from three children in order: a title, an ActionEditText
 * and a subtitle. The title and subtitle come from attributes and are hidden when empty.
 * setEnabled recolours the title and input and forwards the state to the input. Every text change
 * goes to a FormTextWatcher created with 2 and this view.
 */
package com.norlavia.android.alrevio.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import app.form.FormTextWatcher;

import app.ui.attrs2.ThemeAttributeIds;

import ru.mibevia.pdd.android.app.R;

import dimens.DimensionUtils;

import textinput.TextChangedListener;

public class DromEditTextView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public final ActionEditText editText;
    public final TextView titleView;
    public final TextView subtitleView;

    public DromEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        titleView = new TextView(context);
        // The three-argument constructor skips attribute reading, so the recycler fix flag is set
        // explicitly on the next line.
        editText = new ActionEditText(context, null, 0);
        editText.recyclerViewFixEnabled = true;
        subtitleView = new TextView(context);

        // The params object is kept so the margins set further down still reach the input; they
        // take effect at the next layout.
        LayoutParams editLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editText, editLayoutParams);
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        titleView.setTextSize(16f);
        // This pairs with ActionEditText clearing IME_FLAG_NO_ENTER_ACTION, so the keyboard can
        // offer Done.
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setTextSize(16f);
        editText.setTextColor(context.getColor(R.color.alrevio_drom_ui_main_text_color));
        // Negative margins pull the input 8dp up toward the title and 2dp left.
        editLayoutParams.topMargin = DimensionUtils.dpToPx(getResources(), -8f);
        editLayoutParams.leftMargin = DimensionUtils.dpToPx(getResources(), -2f);

        subtitleView.setTextColor(context.getColor(R.color.alrevio_drom_ui_secondary_text_color));
        subtitleView.setTextSize(12f);
        // LinkMovementMethod makes any link spans in the subtitle clickable.
        subtitleView.setMovementMethod(LinkMovementMethod.getInstance());

        // Indexes point into ThemeAttributeIds.buttonAttrs, and either string is null when its
        // attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttributeIds.buttonAttrs);
        String title = typedArray.getString(1);
        String subtitle = typedArray.getString(0);
        typedArray.recycle();

        setTitle(title);
        setSubtitle(subtitle);

        int containerVPadding = getResources().getDimensionPixelOffset(R.dimen.container_vpadding);
        int containerHPadding = getResources().getDimensionPixelOffset(R.dimen.container_hpadding);
        // Horizontal padding always comes from the dimen and overrides XML. Top and bottom keep
        // XML values unless they are 0. The default bottom is 4dp less than the top, so a 16px
        // dimen at density 2 gives a bottom of 8px.
        setPadding(containerHPadding,
                   getPaddingTop() == 0 ? containerVPadding : getPaddingTop(),
                   containerHPadding,
                   getPaddingBottom() == 0 ? (containerVPadding - DimensionUtils.dpToPx(getResources(), 4f)) : getPaddingBottom());
        editText.addTextChangedListener(new FormTextWatcher(2, this));
    }

    @SuppressWarnings("unused")
    public void setTextChangedListener(TextChangedListener textChangedListener) {

    }

    /**
     * Empty or null text hides the subtitle but is still set as its text.
     */
    public void setSubtitle(CharSequence charSequence) {
        subtitleView.setText(charSequence);
        subtitleView.setVisibility(TextUtils.isEmpty(charSequence) ? GONE : VISIBLE);
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ActionEditText getEditText() {
        return editText;
    }

    /**
     * Empty text hides the title and leaves its previous text in place.
     */
    public void setTitle(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(charSequence);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        @ColorRes int resId = enabled
                              ? R.color.alrevio_drom_ui_main_text_color
                              : R.color.alrevio_drom_ui_disable_text_color;
        @ColorInt int color = getContext().getColor(resId);
        titleView.setTextColor(color);
        editText.setTextColor(color);
        editText.setEnabled(enabled);
    }
}
