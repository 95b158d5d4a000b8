package screen;

import android.view.ViewGroup;

import host.HostComponent;

/**
 * Builds the screen holder of a host component inside the given container.
 */
public interface HolderFactory {

    ScreenHolder createHolder(HostComponent hostComponent, ViewGroup viewGroup);
}
