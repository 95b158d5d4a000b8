/*
 * Gives typed access to the notification_settings_activity layout, which has no bound values. It
 * holds three views: dailyNotificationTime, notifyNewApps and returnUserDaily. Static factories
 * inflate the layout or wrap an existing view by handing its layout id to ViewDataBinding, which
 * returns the concrete subclass cast to this type.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import com.norlavia.android.alrevio.widget.form.DromTextInfoView;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.DromKeyValueView;

@SuppressWarnings("unchecked")
public abstract class NotificationSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final DromKeyValueView dailyNotificationTime;

  @NonNull
  public final DromTextInfoView notifyNewApps;

  @NonNull
  public final DromTextInfoView returnUserDaily;

  /**
   * Keeps the three references the subclass passes in after it has located them in the inflated
   * layout.
   */
  public NotificationSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DromKeyValueView dailyNotificationTime, DromTextInfoView notifyNewApps,
      DromTextInfoView returnUserDaily) {
    super( _bindingComponent, _root, _localFieldCount );
    this.dailyNotificationTime = dailyNotificationTime;
    this.notifyNewApps = notifyNewApps;
    this.returnUserDaily = returnUserDaily;
  }

  @NonNull
  public static NotificationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = g_2.a;
    // Forwards to the deprecated overload with a null binding component, and that overload
    // inflates by layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a parent, the parent supplies the layout params and attachToRoot decides whether the
    // root is added to it.
    return (NotificationSettingsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_settings_activity, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static NotificationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent and no attach, the caller places the returned root, for example with
    // setContentView.
    return (NotificationSettingsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_settings_activity, null, false, _bindingComponent);
  }

  @NonNull
  public static NotificationSettingsActivityBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from notification_settings_activity instead of inflating
    // again, and casts the result to this type.
    return (NotificationSettingsActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.notification_settings_activity);
  }
}
