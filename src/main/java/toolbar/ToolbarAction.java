package toolbar;

import app.action.Action;

/**
 * Commands of the picker's toolbar part, routed by ImagePickerPresenter to its handler.
 */
public interface ToolbarAction extends Action {
}
