package state;

import com.norlavia.android.alrevio.state.LifecycleBinder;

/**
 * The saved-state registry of a screen as its dialogs see it: values registered here are saved
 * with the screen's state and restored from it.
 */
public interface StateContainer extends LifecycleBinder {
}
