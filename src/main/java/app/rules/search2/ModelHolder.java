/*
 * Widget that only carries a settable TaskDispatcher reference, model.
 */
package app.rules.search2;

import app.screens.TaskDispatcher;

import ui.widget.Widget;

public final class ModelHolder implements Widget {

  public TaskDispatcher model;
}
