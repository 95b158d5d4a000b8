package com.norlavia.android.alrevio.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A form row with a title and an on/off switch at its end (DromTextInfoView's sibling for
 * yes/no settings). With {@link #setToggleOnRowClick} the whole row toggles the switch.
 */
public class DromBoolView extends RelativeLayout {

    public final TextView titleView;
    public final SwitchCompat switchView;

    public DromBoolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextSize(16f);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleLp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(titleView, titleLp);

        switchView = new SwitchCompat(context);
        LayoutParams switchLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        switchLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        switchLp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(switchView, switchLp);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    /** Sets the switch; the checked-change listener hears it only when the state changes. */
    public void setChecked(boolean checked) {
        if (switchView.isChecked() != checked) {
            switchView.setChecked(checked);
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }

    /** When on, a click anywhere on the row toggles the switch. */
    public void setToggleOnRowClick(boolean toggle) {
        setOnClickListener(toggle ? v -> switchView.toggle() : null);
        setClickable(toggle);
    }
}
