package app.push3;

import component.ComponentProvider;

import wq.l_2;

/**
 * Gives the settings, availability and system of one push provider.
 */
public interface PushComponent
{
    ComponentProvider getSettings();

    l_2 getAvailability();

    PushSystem system();
}
