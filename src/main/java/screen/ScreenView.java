package screen;

import android.view.View;

import component.ComponentProvider;

/**
 * A screen built by its component factory: the root view it shows and the provider of the
 * components it binds.
 */
public interface ScreenView {

    View getView();

    ComponentProvider getComponentProvider();
}
