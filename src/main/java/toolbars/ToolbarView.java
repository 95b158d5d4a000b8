package toolbars;

import resultview.ToolbarController;

/** The toolbar of the result screen as its presenter drives it: set up once, then titled. */
public final class ToolbarView {

    public final ToolbarController controller;

    public ToolbarView(ToolbarController controller) {
        this.controller = controller;
        controller.setUp();
    }

    public void setTitle(CharSequence title) {
        controller.toolbar.setTitle(title);
    }
}
