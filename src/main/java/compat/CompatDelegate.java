package compat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class CompatDelegate {
    public Context context;
    public View actionModeView;
    public Rect tempRect;
    public Rect tempLocalRect;
    public ViewGroup subDecor;
    public View statusGuard;
    public boolean overlayActionMode;

}
