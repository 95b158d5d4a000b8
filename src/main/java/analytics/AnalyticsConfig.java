package analytics;

import app.action.Action;

/**
 * Commands of the picker's analytics part, routed by ImagePickerPresenter to its handler.
 */
public interface AnalyticsConfig extends Action {
}
