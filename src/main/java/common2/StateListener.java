package common2;

/** Receives boolean state change notifications. */
public interface StateListener {
  void onStateChanged(boolean state);
}
