package inflate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates layouts with one inflater into one parent (or none). */
public class ViewInflater {
    public final LayoutInflater inflater;
    public final ViewGroup parent;

    public ViewInflater(LayoutInflater inflater, ViewGroup parent) {
        this.inflater = inflater;
        this.parent = parent;
    }

    public static ViewInflater from(LayoutInflater inflater, ViewGroup parent) {
        return new ViewInflater(inflater, parent);
    }

    /** Inflates the layout; it is attached only when there is a parent. */
    public View inflate(int layoutId) {
        return inflater.inflate(layoutId, parent, parent != null);
    }
}
