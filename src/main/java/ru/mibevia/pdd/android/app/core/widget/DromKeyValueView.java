/*
 * Two-column row view that shows a key text on the left and a value text on the right, built in
 * code inside a RelativeLayout. The constructor reads the initial key and value from styled
 * attributes, then creates and positions both TextViews at 15sp. It also applies container padding
 * and a gray selector background. Afterwards setKey and setValue replace the texts, getKey and
 * getValue read them back, and setEnabled recolors both texts together.
 */
package ru.mibevia.pdd.android.app.core.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.theme.ResourceIds;

import ru.mibevia.pdd.android.app.R;

import intrinsics.Intrinsics;

public final class DromKeyValueView extends RelativeLayout {
    public final TextView keyView;
    public final TextView valueView;

    public DromKeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.themeAttrs);
        Intrinsics.checkNotNullExpressionValue(a, "obtainStyledAttributes(...)");

        int i = 0;
        // Indices follow the order of ResourceIds.themeAttrs: 0 is the key text and 1 the value
        // text; an attribute left unset gives null, which shows as empty text.
        String description = a.getString(i++);
        String value = a.getString(i++);

        // Both strings are already extracted, so the array can be released for reuse before the
        // views are built.
        a.recycle();

        Resources res = getResources();
        int vPad = res.getDimensionPixelOffset(R.dimen.container_vpadding);
        int hPad = res.getDimensionPixelOffset(R.dimen.container_hpadding);

        // create views

        keyView = new TextView(context);
        keyView.setId(android.R.id.title);
        keyView.setTextSize(15);

        addView(keyView);

        valueView = new TextView(context);
        valueView.setTextSize(15);

        addView(valueView);

        // layout params

        RelativeLayout.LayoutParams descriptionParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The key is pinned to the parent's left edge and the value to its right edge.
        descriptionParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        descriptionParams.addRule(RelativeLayout.LEFT_OF, valueView.getId());
        keyView.setLayoutParams(descriptionParams);

        RelativeLayout.LayoutParams valueParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        valueParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        valueView.setLayoutParams(valueParams);

        // bind data

        setPadding(hPad, vPad, hPad, vPad);
        keyView.setText(description);
        valueView.setText(value);

        setBackgroundResource(R.drawable.core_ui_gray_selector);
    }

    public final CharSequence getKey() {
        // TextView text is never null, so this check only asserts it.
        CharSequence text = keyView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return text;
    }

    public final CharSequence getValue() {
        CharSequence text = valueView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return text;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabled uses the main text color and disabled the secondary one; both views always share
        // the same color.
        int textColor = enabled
                ? getContext().getColor(R.color.core_ui_main_text_color)
                : getContext().getColor(R.color.core_ui_secondary_text_color);
        keyView.setTextColor(textColor);
        valueView.setTextColor(textColor);
    }

    public final void setKey(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        keyView.setText(value);
    }

    public final void setValue(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        valueView.setText(value);
    }
}
