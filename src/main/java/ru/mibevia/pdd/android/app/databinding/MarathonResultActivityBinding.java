/*
 * Declares the binding for the marathon result screen layout, exposing thirteen of its views as
 * public fields. These cover the correct-answer count and its title, an errors area with a
 * no-errors text, a loading view, a nick row with an edit icon, a divider, a top-place text and
 * the container that hosts the top-list button. Static methods inflate
 * R.layout.marathon_result_activity or bind an existing view of it. The overloads without a
 * component use DataBindingUtil's default component and forward to ViewDataBinding, which builds
 * the concrete binding.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavia.android.alrevio.widget.loading.LoadingView;
import com.google.android.material.divider.MaterialDivider;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.core.ui.custom.AdaptiveLayout;
import ru.mibevia.pdd.core.ui.custom.RootFrameLayout;

public abstract class MarathonResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final AdaptiveLayout adaptiveLayout;

  @NonNull
  public final TextView correctCountTitle;

  @NonNull
  public final TextView correctQuestionsCount;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView edit;

  /**
   * A container, so the errors section can be shown or hidden as a unit; withoutErrors is a
   * separate text view inside the same layout.
   */
  @NonNull
  public final LinearLayout errors;

  /**
   * The concrete binding fills this container with the included top-button layout, so the button
   * itself is reached through that nested binding, not through a field here.
   */
  @NonNull
  public final LinearLayout marathonTop;

  @NonNull
  public final TextView nick;

  /**
   * Groups nick and edit, so the nick row can be handled as one view.
   */
  @NonNull
  public final RelativeLayout nickRoot;

  @NonNull
  public final LoadingView ratingLoadingView;

  @NonNull
  public final TextView topPlace;

  /**
   * Typed as the project's RootFrameLayout, so callers can use that class's own methods on it
   * without casting.
   */
  @NonNull
  public final RootFrameLayout widgetRoot;

  @NonNull
  public final TextView withoutErrors;

  /**
   * Views are passed in alphabetical parameter order; the concrete binding maps each from its own
   * slot of the collected array, so slot numbers need not match this order.
   */
  public MarathonResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdaptiveLayout adaptiveLayout, TextView correctCountTitle,
      TextView correctQuestionsCount, MaterialDivider divider, ImageView edit, LinearLayout errors,
      LinearLayout marathonTop, TextView nick, RelativeLayout nickRoot, LoadingView ratingLoadingView,
      TextView topPlace, RootFrameLayout widgetRoot, TextView withoutErrors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adaptiveLayout = adaptiveLayout;
    this.correctCountTitle = correctCountTitle;
    this.correctQuestionsCount = correctQuestionsCount;
    this.divider = divider;
    this.edit = edit;
    this.errors = errors;
    this.marathonTop = marathonTop;
    this.nick = nick;
    this.nickRoot = nickRoot;
    this.ratingLoadingView = ratingLoadingView;
    this.topPlace = topPlace;
    this.widgetRoot = widgetRoot;
    this.withoutErrors = withoutErrors;
  }

  @NonNull
  public static MarathonResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding that is built, so the result always belongs to the result
    // screen layout.
    return ViewDataBinding.<MarathonResultActivityBinding>inflateInternal(inflater, R.layout.marathon_result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarathonResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<MarathonResultActivityBinding>inflateInternal(inflater, R.layout.marathon_result_activity, null, false, component);
  }

  public static MarathonResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from marathon_result_activity, because the runtime
    // chooses the binding class by that layout id.
    return (MarathonResultActivityBinding)bind(component, view, R.layout.marathon_result_activity);
  }
}
