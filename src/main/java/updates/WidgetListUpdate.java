package updates;

/** A change of a widget list, named by its code (for example 20: the list was cleared). */
public final class WidgetListUpdate {
    public final int code;

    public WidgetListUpdate(int code) {
        this.code = code;
    }
}
