package sync;

import app.action.Action;

/**
 * Commands of the picker's sync part, routed by ImagePickerPresenter to its handler.
 */
public interface SyncAction extends Action {
}
