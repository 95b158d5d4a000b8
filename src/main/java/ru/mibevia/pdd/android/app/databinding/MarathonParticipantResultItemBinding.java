/*
 * Declares the binding for one row of a marathon participant results list. It holds seven views of
 * the row as public fields: a header label area, position, nick, a marker text, time, score and a
 * bottom divider. Static methods inflate R.layout.marathon_participant_result_item or bind an
 * existing view of that layout. The overloads without a component fill in DataBindingUtil's
 * default component and pass through to ViewDataBinding, which builds the concrete binding.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class MarathonParticipantResultItemBinding extends ViewDataBinding {
  /**
   * A container rather than a text view, so callers show, hide or fill the header label area as a
   * group.
   */
  @NonNull
  public final LinearLayout headerLabelLayout;

  /**
   * A separate text view from participantNick, so the marker can be shown or hidden without
   * touching the nick text.
   */
  @NonNull
  public final TextView itsYouMarkerText;

  @NonNull
  public final TextView participantNick;

  @NonNull
  public final TextView participantPosition;

  @NonNull
  public final TextView participantScore;

  @NonNull
  public final TextView participantTime;

  /**
   * A plain View, because the divider draws only its own background and holds no content.
   */
  @NonNull
  public final View resultItemBottomDivider;

  /**
   * The views arrive in alphabetical parameter order. The concrete binding maps each one from its
   * own slot in the collected view array, so that order does not have to match slot order.
   */
  public MarathonParticipantResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLabelLayout, TextView itsYouMarkerText,
      TextView participantNick, TextView participantPosition, TextView participantScore,
      TextView participantTime, View resultItemBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLabelLayout = headerLabelLayout;
    this.itsYouMarkerText = itsYouMarkerText;
    this.participantNick = participantNick;
    this.participantPosition = participantPosition;
    this.participantScore = participantScore;
    this.participantTime = participantTime;
    this.resultItemBottomDivider = resultItemBottomDivider;
  }

  @NonNull
  public static MarathonParticipantResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives layout parameters and the returned row is not added
    // to it, which suits list adapters that attach rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonParticipantResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding is built, so the returned object always belongs to the
    // result item layout.
    return ViewDataBinding.<MarathonParticipantResultItemBinding>inflateInternal(inflater, R.layout.marathon_participant_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarathonParticipantResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonParticipantResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters.
    return ViewDataBinding.<MarathonParticipantResultItemBinding>inflateInternal(inflater, R.layout.marathon_participant_result_item, null, false, component);
  }

  public static MarathonParticipantResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonParticipantResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from marathon_participant_result_item, because the
    // runtime chooses the binding class from that id.
    return (MarathonParticipantResultItemBinding)bind(component, view, R.layout.marathon_participant_result_item);
  }
}
