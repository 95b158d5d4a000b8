/*
 * Pairs a layout inflater with a fixed parent so that callers can inflate by resource id alone.
 */
package inflate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates layouts into one parent without attaching them. */
public final class Inflater {

    public final LayoutInflater inflater;
    public final ViewGroup parent;

    public Inflater(LayoutInflater inflater, ViewGroup parent) {
        this.inflater = inflater;
        this.parent = parent;
    }

    public static Inflater from(LayoutInflater inflater, ViewGroup parent) {
        return new Inflater(inflater, parent);
    }

    public View inflate(int layoutRes) {
        // The parent supplies layout params for the root view, and false leaves adding the view to
        // the caller.
        return inflater.inflate(layoutRes, parent, false);
    }
}
