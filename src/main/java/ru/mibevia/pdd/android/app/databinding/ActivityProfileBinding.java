/*
 * Holds typed references to the views of the activity_profile layout, including three nested
 * bindings for the app bar and for the city and school info rows. The static inflate and bind
 * factories pass the layout id to DataBindingUtil or ViewDataBinding, using the default binding
 * component when none is given. A subclass supplies the actual view objects through the protected
 * constructor.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import ru.mibevia.pdd.android.app.R;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MainAppbarBinding mainAppbar;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameLength;

  @NonNull
  public final TextView schoolDescription;

  @NonNull
  public final ViewTextInfoBinding userCity;

  @NonNull
  public final ViewTextInfoBinding userSchool;

  protected ActivityProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, MainAppbarBinding mainAppbar, EditText nameEdit,
      TextView nameLength, TextView schoolDescription, ViewTextInfoBinding userCity,
      ViewTextInfoBinding userSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.mainAppbar = mainAppbar;
    // Links the nested binding to this one, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.mainAppbar);;
    this.nameEdit = nameEdit;
    this.nameLength = nameLength;
    this.schoolDescription = schoolDescription;
    this.userCity = userCity;
    setContainedBinding(this.userCity);;
    this.userSchool = userSchool;
    setContainedBinding(this.userSchool);;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityProfileBinding>inflate(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view is inflated detached and without parent layout params.
    return DataBindingUtil.<ActivityProfileBinding>inflate(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view of this layout; the cast assumes the view came from
    // activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
