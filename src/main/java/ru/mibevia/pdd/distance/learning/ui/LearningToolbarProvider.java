package ru.mibevia.pdd.distance.learning.ui;

import ui.toolbar.ToolbarHolder;

/**
 * A host screen of the learning section that gives its fragments the section's toolbar.
 */
public interface LearningToolbarProvider {
    ToolbarHolder getToolbarWidget();
}
