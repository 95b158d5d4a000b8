/*
 * Shows a labelled single-choice field: a spinner whose closed state draws a fixed title above the
 * currently selected option. A transparent overlay on top turns any tap on the frame into a
 * spinner click. Title and options come from XML attributes at construction or from the setters
 * later. Each setter stores its value and calls notifyDataSetChanged, so the inner adapter
 * rebuilds its views. The adapter reads the title, the options and the outer view's enabled state
 * directly from the shared fields.
 */
package com.norlavia.android.commons.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlavia.android.commons.R;
import com.norlavia.android.commons.util.DimensionUtils;
import com.norlavia.android.commons.util.LayoutParamsUtils;

public class DromSingleSelectView extends FrameLayout {

    /**
     * Drawn as the first line of every closed-state row, so it is the same for all positions.
     */
    private CharSequence title;
    /**
     * May be null, in which case the adapter reports zero items and the spinner shows nothing.
     */
    private CharSequence[] options;

    private Spinner spinner;
    private OptionAdapter adapter;
    private View clickOverlay;

    public DromSingleSelectView(Context context) {
        this(context, null);
    }

    public DromSingleSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DromSingleSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final int vpadding = getResources().getDimensionPixelOffset(R.dimen.container_vpadding);
        final int hpadding = getResources().getDimensionPixelOffset(R.dimen.container_hpadding);
        final int sppadding = getResources().getDimensionPixelOffset(R.dimen.spinner_hpadding);

        spinner = new AppCompatSpinner(context);
        FrameLayout.LayoutParams spinnerParams = LayoutParamsUtils.frameParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Two dp above and below keep the spinner off the container's top and bottom edges.
        spinnerParams.bottomMargin = spinnerParams.topMargin = DimensionUtils.dpToPx(2);
        spinnerParams.rightMargin = sppadding;
        addView(spinner, spinnerParams);

        // Transparent overlay that forwards clicks to the spinner
        clickOverlay = new View(context);
        clickOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner.performClick();
            }
        });
        // Added after the spinner, so it lies above it in drawing and touch order and catches taps
        // anywhere inside the frame's content area.
        addView(clickOverlay, LayoutParamsUtils.frameParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Both attributes are optional: getString and getTextArray return null when unset, which
        // leaves the title blank and the option list empty.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DromSingleSelectView);
        title = ta.getString(R.styleable.DromSingleSelectView_singleSelectTitle);
        options = ta.getTextArray(R.styleable.DromSingleSelectView_singleSelectOptions);
        ta.recycle();

        // Right padding is 20 dp before Android M and 8 dp from M on, while top, bottom and left
        // use the container dimensions.
        int paddingRight = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? DimensionUtils.dpToPx(20) : DimensionUtils.dpToPx(8);
        setPadding(hpadding, vpadding, paddingRight, vpadding);

        adapter = new OptionAdapter();
        // setAdapter makes the spinner query the adapter, so title and options are read from the
        // attributes before this point.
        spinner.setAdapter(adapter);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        adapter.notifyDataSetChanged();
    }

    public void setOptions(CharSequence[] options) {
        // The array is kept as given, and the refresh makes the spinner re-query getCount and
        // getView.
        this.options = options;
        adapter.notifyDataSetChanged();
    }

    /**
     * Overrides the default gray subtitle on every row bound from now on, including rows refreshed
     * by the notify call.
     */
    public void setSubtitleColor(int color) {
        adapter.setSubtitleColor(color);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The overlay is disabled too, so taps stop reaching performClick; the refresh lets
        // getView switch the title to the disabled gray.
        clickOverlay.setEnabled(enabled);
        spinner.setEnabled(enabled);
        adapter.notifyDataSetChanged();
    }

    public void setSelection(int position) {
        // The position indexes the options array.
        spinner.setSelection(position);
    }

    public void setItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * Closed-state row: a vertical stack with a 16 sp title above a gray subtitle that holds the
     * option text.
     */
    private static class OptionView extends LinearLayout {

        public final TextView titleView;
        public final TextView subtitleView;

        public OptionView(Context context) {
            this(context, null);
        }

        public OptionView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public OptionView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            setOrientation(LinearLayout.VERTICAL);

            titleView = new TextView(context);
            subtitleView = new TextView(context);

            addView(titleView, LayoutParamsUtils.linearParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(subtitleView, LayoutParamsUtils.linearParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            titleView.setTextSize(16f);
            subtitleView.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }

        void setSubtitleColor(int color) {
            subtitleView.setTextColor(color);
        }
    }

    /**
     * Builds two kinds of views from the outer fields: the closed-state OptionView with the title
     * and the selected option, and a platform dropdown row with only the option text.
     */
    private class OptionAdapter extends BaseAdapter {

        /**
         * Null until setSubtitleColor is called; while null, rows keep OptionView's default gray
         * subtitle.
         */
        private Integer subtitleColor;

        void setSubtitleColor(int color) {
            this.subtitleColor = color;
        }

        @Override
        public int getCount() {
            return options == null ? 0 : options.length;
        }

        @Override
        public Object getItem(int position) {
            return options[position];
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids change meaning whenever setOptions replaces
            // the array.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final OptionView holder;
            // With a single view type, any recycled view is one this method created, so the cast
            // holds.
            if (convertView == null) {
                holder = new OptionView(parent.getContext());
            } else {
                holder = (OptionView) convertView;
            }

            holder.titleView.setText(title);
            holder.subtitleView.setText(options[position]);
            // Once a color is set, it is reapplied on every bind, which overrides the gray a new
            // OptionView starts with.
            if (subtitleColor != null) {
                holder.setSubtitleColor(subtitleColor);
            }

            // Only the title reflects the enabled state: it is black when enabled and
            // gray_disabled otherwise.
            final int color = DromSingleSelectView.this.isEnabled()
                    ? Color.BLACK
                    : ContextCompat.getColor(getContext(), R.color.gray_disabled);
            holder.titleView.setTextColor(color);

            return holder;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Dropdown rows are inflated fresh on each call from the platform layout, ignoring
            // convertView, and they omit the title.
            TextView view = (TextView) LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            view.setText(options[position]);
            return view;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }
}
