/*
 * Widget holding only a DebouncedClickAction presenter, which stays null until assigned.
 */
package app.rules3;

import app.background.DebouncedClickAction;

import ui.widget.Widget;

public final class ImagePresenterHolder implements Widget {
    public DebouncedClickAction presenter;
}
