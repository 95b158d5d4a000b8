package emitters;

import ui.widget.WidgetListener;

/**
 * Something that hands the widgets it produces to its subscribers.
 */
public interface EventEmitter {
    void subscribe(WidgetListener listener);
}
