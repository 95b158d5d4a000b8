package inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a screen's layouts with the host's layout inflater, into the given parent (or as a
 * root view when the parent is null).
 */
public final class LayoutInflater2 {
    public final LayoutInflater inflater;
    public final ViewGroup parent;

    public LayoutInflater2(LayoutInflater inflater, ViewGroup parent) {
        this.inflater = inflater;
        this.parent = parent;
    }

    /** An inflater over the host's layout inflater and the parent the views are laid out in. */
    public static LayoutInflater2 from(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutInflater2(inflater, parent);
    }

    /** Inflates the layout; the view is not attached to the parent. */
    public View inflate(int layoutRes) {
        return inflater.inflate(layoutRes, parent, false);
    }
}
