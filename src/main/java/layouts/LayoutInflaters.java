package layouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import inflate.Inflater;

/** Inflaters of a context's layouts into a parent (or none). */
public final class LayoutInflaters {

    private LayoutInflaters() {
    }

    public static Inflater from(Context context, ViewGroup parent) {
        return Inflater.from(LayoutInflater.from(context), parent);
    }
}
