package app.presenter;

import event.Event;

/**
 * Lets an open mode travel as an Event.
 */
public interface OpenModeType extends Event {
    /** The open mode a feed starts empty with: a fresh open (START), not a resume. */
    OpenMode emptyMode = OpenMode.START;
}
