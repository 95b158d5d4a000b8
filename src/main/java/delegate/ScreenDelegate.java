package delegate;

import android.view.View;

import component.ComponentProvider;

import presentation.Screen;

import screen.ScreenView;

/**
 * Builds the screen of an activity and the content view it is shown in: the screen view that the
 * host shows (its view, and its screen as the provider of the components it binds).
 */
public interface ScreenDelegate extends ScreenView {
    Screen screen();

    View view();

    @Override
    default View getView() {
        return view();
    }

    @Override
    default ComponentProvider getComponentProvider() {
        return screen();
    }
}
