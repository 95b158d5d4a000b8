/*
 * Holds push system settings in their given order and filters them down to the systems whose
 * availability check passes. The second constructor also wires the list to a widget and a state
 * store.
 */
package app.push3;

import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.ArrayList;
import java.util.List;

import coroutines.flow.StateStore;

import app.list.ListWidget;

import binding.Binding;

import exam.DelegatingAction;

import coroutines.CoroutineUtil;

import collector.DefaultCollector;

public final class PushSettingsList {
  public final List<PushSystemSettings> settings;

  public PushSettingsList(List<PushSystemSettings> settings) {
    this.settings = settings;
  }

  /**
   * Builds a fresh list on each call and reruns every availability check, keeping the settings
   * order; with nothing available the result is empty.
   */
  public ArrayList getAvailableSystems() {
    ArrayList<PushSystem> arrayList = new ArrayList<>();
    for (PushSystemSettings pushSystemSettings : this.settings) {
      if (pushSystemSettings.availabilityProvider.available())
        arrayList.add(pushSystemSettings.pushSystem);
    }
    return arrayList;
  }

  public PushSettingsList(LifecycleCoroutineScope lifecycle, StateStore stateStore, ListWidget widget, List<PushSystemSettings> settings) {
    this.settings = settings;
    ((Binding) widget.getBinding()).post(new DelegatingAction(9, this));
    CoroutineUtil.observe(stateStore, lifecycle, DefaultCollector.INSTANCE);
  }
}
