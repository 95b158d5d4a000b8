package screen;

import android.view.ViewGroup;

import host.HostComponent;

/**
 * Builds the screen holder of a host component inside the given container. It is the screen
 * model a scope binds under a page's class (ServiceBindings' TaskDispatcher 24 hands it out as a
 * model.ScreenModel).
 */
public interface HolderFactory extends model.ScreenModel {

    ScreenHolder createHolder(HostComponent hostComponent, ViewGroup viewGroup);
}
