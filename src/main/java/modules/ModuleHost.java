package modules;

import sheets.SheetSlideCallback;

/**
 * The paid theme result module's host: the bottom sheet its actions start screens from and close.
 */
public final class ModuleHost {
    public final SheetSlideCallback sheet;

    public ModuleHost(SheetSlideCallback sheet) {
        this.sheet = sheet;
    }
}
