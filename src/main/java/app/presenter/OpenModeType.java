package app.presenter;

import event.Event;

/**
 * Lets an open mode travel as an Event.
 */
public interface OpenModeType extends Event {}
