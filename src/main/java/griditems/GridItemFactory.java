package griditems;

import android.content.res.Resources;

import factory.ScreenFactory;

/** Makes the grid cells of a result screen through the paper factory. */
public final class GridItemFactory {

    public final ScreenFactory factory;
    public final Resources resources;

    public GridItemFactory(ScreenFactory factory, Resources resources) {
        this.factory = factory;
        this.resources = resources;
    }

    /** The cell of one grid item. */
    public Object create(Object item) {
        return factory.create(item, resources);
    }
}
