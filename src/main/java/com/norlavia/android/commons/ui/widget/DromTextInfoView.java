/*
 * Lays out an info row: a title on the left, an info line beneath it, and an optional icon pinned
 * to the right and centered vertically. The info line shows either the last non-empty text passed
 * to setInfo or a placeholder string, and the placeholder can be swapped while it is showing.
 * updateIcon creates the icon view on first use and then narrows the title and info to the space
 * left of it; later null drawables only hide the icon. Title, placeholder and icon can all come
 * from XML attributes.
 */
package com.norlavia.android.commons.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlavia.android.commons.R;

public class DromTextInfoView extends RelativeLayout {

    private TextView titleView;
    private TextView infoView;
    /**
     * Placeholder shown whenever setInfo gets null or empty text; it may itself be null.
     */
    private String emptyInfo;
    private ImageView iconView;

    public DromTextInfoView(Context context) {
        this(context, null);
    }

    public DromTextInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DromTextInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DromTextInfoView);

        String title = ta.getString(R.styleable.DromTextInfoView_infoTitle);
        emptyInfo = ta.getString(R.styleable.DromTextInfoView_infoEmpty);
        Drawable drawable = ta.getDrawable(R.styleable.DromTextInfoView_drawableRight);

        ta.recycle();

        titleView = new TextView(context);
        titleView.setTextSize(15f);
        // This id is the anchor for the info view's BELOW rule and the icon's LEFT_OF target
        // checks.
        titleView.setId(android.R.id.title);
        addView(titleView);

        infoView = new TextView(context);
        infoView.setTextColor(ContextCompat.getColor(context, R.color.gray));
        addView(infoView);

        LayoutParams params = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleView.setLayoutParams(params);

        params = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // BELOW refers to the title's id, so the info line always sits under the title.
        params.addRule(RelativeLayout.BELOW, android.R.id.title);

        infoView.setLayoutParams(params);

        int vPadding = getResources().getDimensionPixelOffset(R.dimen.container_vpadding);
        int hpadding = getResources().getDimensionPixelOffset(R.dimen.container_hpadding);

        // Horizontal padding is always the container value. A top or bottom padding already set
        // from XML is kept, unless it is zero, in which case the container value is used.
        setPadding(hpadding,
                getPaddingTop() == 0 ? vPadding : getPaddingTop(),
                hpadding,
                getPaddingBottom() == 0 ? vPadding : getPaddingBottom());

        // With no drawableRight attribute this receives null, and no icon view is created.
        updateIcon(drawable);

        titleView.setText(title);

        infoView.setText(emptyInfo);

        setBackgroundResource(R.drawable.selector_default);
    }

    public void setTitle(CharSequence text) {
        titleView.setText(text);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Disabled dims both lines to gray_disabled; enabled restores a black title and gray info.
        final int titleColor = enabled ? Color.BLACK : ContextCompat.getColor(getContext(), R.color.gray_disabled);
        titleView.setTextColor(titleColor);

        final int infoColor = enabled ? ContextCompat.getColor(getContext(), R.color.gray) : ContextCompat.getColor(getContext(), R.color.gray_disabled);
        infoView.setTextColor(infoColor);
    }

    public void setInfo(String text) {
        // Null and empty text both fall back to emptyInfo, so setInfo("") shows the placeholder.
        if (TextUtils.isEmpty(text)) {
            infoView.setText(emptyInfo);
        } else {
            infoView.setText(text);
        }
    }

    public void setEmptyInfo(String emptyInfo) {
        // Replaces the shown text only while the old placeholder is what is showing, and a null
        // old placeholder compares as empty text. For example, with "None" shown,
        // setEmptyInfo("Unknown") shows "Unknown"; if "Oslo" is shown, it stays.
        if (TextUtils.equals(infoView.getText(), this.emptyInfo == null ? "" : this.emptyInfo)) {
            infoView.setText(emptyInfo);
        }
        this.emptyInfo = emptyInfo;
    }

    public void setDrawableRight(int res) {
        updateIcon(ContextCompat.getDrawable(getContext(), res));
    }

    /**
     * Returns the icon view so callers can style it; the result is null if no drawable has ever
     * been passed.
     */
    public ImageView updateIcon(Drawable d) {
        if (d == null) {
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
            return iconView;
        }
        if (iconView == null) {
            iconView = new AppCompatImageView(getContext());
            iconView.setId(android.R.id.icon);
            // addView without params gives the child RelativeLayout params, which is why the casts
            // below succeed.
            addView(iconView);

            RelativeLayout.LayoutParams params = (LayoutParams) iconView.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            params = (LayoutParams) titleView.getLayoutParams();
            // LEFT_OF is added to both text views only once, when the icon is created, so their
            // text stops at the icon's left edge.
            params.addRule(RelativeLayout.LEFT_OF, android.R.id.icon);

            params = (LayoutParams) infoView.getLayoutParams();
            params.addRule(RelativeLayout.LEFT_OF, android.R.id.icon);
        }

        iconView.setImageDrawable(d);
        iconView.setVisibility(View.VISIBLE);
        // A relayout is requested because the new drawable may differ in size from the old one.
        requestLayout();
        invalidate();
        return iconView;
    }

    public TextView getInfoView() {
        return infoView;
    }

    public TextView getTitleView() {
        return titleView;
    }

}
