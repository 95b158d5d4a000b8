/*
 * Wraps the views of one paid-theme row together with the plural-string helper that a binder uses
 * to fill them. setStatusVisible shows or hides the divider and the status icon as a pair, so the
 * two never get different visibilities.
 */
package app.dorneno;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.delegates.TaggedDelegate;

import kotlin.jvm.internal.Intrinsics;

import ui.widget.Widget;

public final class CalriBexViewHolder implements Widget {
    public final View root;
    public final TextView name;
    public final TextView questionsCount;
    public final View divider;
    public final ImageView statusImage;
    public final ViewGroup infoContainer;
    /**
     * Used by the binder to build the questions-count text.
     */
    public final TaggedDelegate quantityStringParser;

    /**
     * Only quantityStringParser is null-checked, so a null view passed here fails later, when the
     * binder or setStatusVisible first uses it.
     */
    public CalriBexViewHolder(View root, TextView name, TextView questionsCount, View divider, ImageView statusImage, ViewGroup infoContainer, TaggedDelegate quantityStringParser) {
        Intrinsics.checkNotNullParameter(quantityStringParser, "quantityStringParser");
        this.root = root;
        this.name = name;
        this.questionsCount = questionsCount;
        this.divider = divider;
        this.statusImage = statusImage;
        this.infoContainer = infoContainer;
        this.quantityStringParser = quantityStringParser;
    }

    public final void setStatusVisible(boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE, so hiding removes the divider and icon from layout
        // rather than leaving blank space.
        int visibility = visible ? 0 : 8;
        this.divider.setVisibility(visibility);
        this.statusImage.setVisibility(visibility);
    }
}
