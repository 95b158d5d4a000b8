/*
 * Shows a tappable row in a RelativeLayout: a title, an info line below it and an optional icon on
 * the right. The info line shows the emptyInfo placeholder whenever no info is given. setEmptyInfo
 * swaps the placeholder only while it is the text on display. The icon view is created on the
 * first non-null drawable, and the title and info are then anchored left of it.
 */
package com.norlavia.android.alrevio.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import app.ui.attrs2.ThemeAttributeIds;

import ru.mibevia.pdd.android.app.R;

public class DromTextInfoView extends RelativeLayout {
    public final TextView titleView;
    public final TextView infoView;
    public AppCompatImageView iconView;
    /**
     * Placeholder text for the info line; it is null when the attribute is absent.
     */
    public String emptyInfo;

    public DromTextInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes point into ThemeAttributeIds.toolbarAttrs.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttributeIds.toolbarAttrs);

        String title = typedArray.getString(2);
        emptyInfo = typedArray.getString(1);
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();

        titleView = new TextView(context);
        titleView.setTextSize(16f);
        // The id lets the info view's BELOW rule find the title.
        titleView.setId(android.R.id.title);
        addView(titleView);

        infoView = new TextView(context);
        infoView.setTextColor(context.getColor(R.color.alrevio_drom_ui_secondary_text_color));
        addView(infoView);

        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleView.setLayoutParams(titleLp);

        LayoutParams infoLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        infoLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        infoLp.addRule(RelativeLayout.BELOW, android.R.id.title);
        infoView.setLayoutParams(infoLp);

        // Horizontal padding always comes from the dimens, while top and bottom keep non-zero XML
        // values.
        int containerVPadding = getResources().getDimensionPixelOffset(R.dimen.container_vpadding);
        int containerHPadding = getResources().getDimensionPixelOffset(R.dimen.container_hpadding);
        setPadding(containerHPadding,
                   getPaddingTop() == 0 ? containerVPadding : getPaddingTop(),
                   containerHPadding,
                   getPaddingBottom() == 0 ? containerVPadding : getPaddingBottom());

        // A null drawable creates no icon view, so no LEFT_OF rules are added.
        setIconDrawable(drawable);

        titleView.setText(title);
        // The info line starts out showing the placeholder.
        infoView.setText(emptyInfo);

        setBackgroundResource(R.drawable.selector_default);
    }

    public void setEmptyInfo(String emptyInfo) {
        String oldEmptyInfo = this.emptyInfo;
        // A null old placeholder is compared as "", which matches an empty view. If the view shows
        // "none" and that is the placeholder, setEmptyInfo("n/a") shows "n/a"; a real value such
        // as "42" stays.
        if (TextUtils.equals(infoView.getText(), oldEmptyInfo == null ? "" : oldEmptyInfo)) {
            infoView.setText(emptyInfo);
        }
        this.emptyInfo = emptyInfo;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        @ColorRes int resId = enabled
                              ? R.color.alrevio_drom_ui_main_text_color
                              : R.color.alrevio_drom_ui_disable_text_color;
        @ColorInt int color = getContext().getColor(resId);
        titleView.setTextColor(color);

        color = enabled
                ? getContext().getColor(R.color.alrevio_drom_ui_secondary_text_color)
                : getContext().getColor(R.color.alrevio_drom_ui_disable_text_color);
        infoView.setTextColor(color);
    }

    public void setTitle(CharSequence charSequence) {
        titleView.setText(charSequence);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getInfoView() {
        return infoView;
    }

    /**
     * Both null and "" fall back to the placeholder.
     */
    public void setInfo(String info) {
        if (TextUtils.isEmpty(info)) {
            infoView.setText(emptyInfo);
        } else {
            infoView.setText(info);
        }
    }

    /**
     * The drawable resource is loaded through the Context and passed to setIconDrawable.
     */
    public void setDrawableRight(@DrawableRes int id) {
        setIconDrawable(getContext().getDrawable(id));
    }

    public final void setIconDrawable(Drawable drawable) {
        // Null hides an existing icon but leaves the LEFT_OF rules on the title and info views.
        if (null == drawable) {
            if (iconView != null) {
                iconView.setVisibility(GONE);
            }
            return;
        }

        // The icon view is created only once. addView without params gives it default
        // RelativeLayout LayoutParams, which makes the cast below valid.
        if (null == iconView) {
            iconView = new AppCompatImageView(getContext());
            iconView.setId(android.R.id.icon);

            addView(iconView);

            LayoutParams iconLayoutParams = (LayoutParams) iconView.getLayoutParams();
            iconLayoutParams.addRule(CENTER_VERTICAL);
            iconLayoutParams.addRule(ALIGN_PARENT_RIGHT);

            LayoutParams titleViewLayoutParams = (LayoutParams) titleView.getLayoutParams();
            // The rules are added to the existing params objects, so the title and info stop at
            // the icon's left edge.
            titleViewLayoutParams.addRule(LEFT_OF, android.R.id.icon);

            LayoutParams infoViewLayoutParams = (LayoutParams) infoView.getLayoutParams();
            infoViewLayoutParams.addRule(LEFT_OF, android.R.id.icon);
        }

        iconView.setImageDrawable(drawable);
        iconView.setVisibility(VISIBLE);
        // requestLayout is needed because the rules and the icon's visibility change its position
        // and size.
        requestLayout();
        invalidate();
    }
}
