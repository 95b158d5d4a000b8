/*
 * Abstract binding for the view_text_info layout that exposes its title and subtitle TextViews.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_text_info. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the mapped views into the
 * constructor.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class ViewTextInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ViewTextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ViewTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.view_text_info and returns the binding created for it,
    // typed as ViewTextInfoBinding.
    return ViewDataBinding.<ViewTextInfoBinding>inflateInternal(inflater, R.layout.view_text_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewTextInfoBinding>inflateInternal(inflater, R.layout.view_text_info, null, false, bindingComponent);
  }

  public static ViewTextInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding that bind creates for R.layout.view_text_info being a
    // ViewTextInfoBinding.
    return (ViewTextInfoBinding)bind(bindingComponent, view, R.layout.view_text_info);
  }
}
