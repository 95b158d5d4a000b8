package common2;

import android.os.Handler;

/**
 * <p>Relays state changes to {@link HandlerHolder} using its handler's message queue.</p>
 */
public final class HandlerStateNotifier implements StateListener {
  public final HandlerHolder owner;

  public HandlerStateNotifier(HandlerHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void onStateChanged(boolean active) {
    Handler owner = this.owner.handler;
    owner.sendMessage(owner.obtainMessage(1, Boolean.valueOf(active)));
  }
}
