package ru.mibevia.pdd.distance.learning.ui;

import app.images2.AppDatabase;

/**
 * A host screen of the learning section that gives its fragments the section's router.
 */
public interface LearningNavigator {
    AppDatabase getLearningRouter();
}
