/*
 * Binds a feedback hint row. A non-empty hint string is shown in the hint view, and an empty or
 * null one hides the whole container. When the binder is built as expandable, a saved boolean
 * decides whether the text is cut to a single line and whether the close icon shows, and the close
 * button gets a click listener. Otherwise the close button is hidden.
 */
package app.feedback.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.ItemBinder;

import app.camera.CameraActionClickListener;
import app.dictionary.ui.ActionClickListener2;

import feedback.ui.FeedbackQuestionHintHolder;

import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistry;

import androidx.recyclerview.widget.RecyclerView;

public final class ExpandableTextBinder implements ItemBinder {

    public final boolean expandable;
    public final BooleanPreference expandedState;

    public ExpandableTextBinder(final SavedStateRegistry registry, final boolean isExpandable) {
        expandable = isExpandable;
        // Stored under a fixed key with TRUE as the default, so a first bind with nothing saved
        // takes the expanded branch in bindToggle.
        expandedState = new BooleanPreference("feedback_question_expanded", Boolean.TRUE, registry, 0);
    }

    public final void bindToggle(
            final TextView titleView,
            final ImageView expandIcon,
            final View hintContainer
    ) {
        final BooleanPreference expandedPreference = expandedState;
        final boolean isExpanded = (boolean) expandedPreference.read(expandedPreference.property);
        // Collapsed (false) gives a single-line title with the icon hidden, while expanded gives
        // the full text with the icon visible.
        titleView.setSingleLine(!isExpanded);
        final int iconVisibility = isExpanded ? View.VISIBLE : View.GONE;
        expandIcon.setVisibility(iconVisibility);
        // Expanded clears the container listener with null, so a recycled container that was last
        // bound collapsed loses its old listener.
        hintContainer.setOnClickListener(isExpanded ? null : new CameraActionClickListener(
                        this, titleView, expandIcon, hintContainer, 1)
        );
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder holder, final int id, final Object value) {
        final FeedbackQuestionHintHolder hintHolder = (FeedbackQuestionHintHolder) holder;
        final View hintContainer = hintHolder.hintContainer;
        final TextView hintText = hintHolder.hintText;
        final String hint = (String) value;
        if (hint != null && !hint.isEmpty()) {
            final ImageView hintClose = hintHolder.closeButton;
            hintText.setText(hint);
            hintContainer.setVisibility(View.VISIBLE);
            if (expandable) {
                bindToggle(hintText, hintClose, hintContainer);
                hintClose.setOnClickListener(
                        new ActionClickListener2(this, 8, hintHolder)
                );
            } else {
                hintClose.setVisibility(View.GONE);
            }
        } else {
            hintContainer.setVisibility(View.GONE);
        }
    }
}
