/*
 * Value holder of a root view and its widget, with equality, hash and text built from both fields.
 */
package ui.widget;

import android.view.View;

import xq.j;

public final class ViewWidget {
    public final View rootView;
    public final Widget widget;

    public ViewWidget(View rootView, Widget widget) {
        j.e(widget, "widget");
        j.e(rootView, "rootView");
        this.widget = widget;
        this.rootView = rootView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewWidget)) {
            return false;
        }
        ViewWidget viewWidget = (ViewWidget) obj;
        if (!j.a(this.widget, viewWidget.widget)) {
            return false;
        }
        return j.a(this.rootView, viewWidget.rootView);
    }

    @Override
    public final int hashCode() {
        // Example: a root view hash of 5 and a widget hash of 2 give 5 + 2 * 31 = 67.
        return this.rootView.hashCode() + (this.widget.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ViewWidget(widget=" + this.widget + ", rootView=" + this.rootView + ")";
    }
}
