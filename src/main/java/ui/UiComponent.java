package ui;

import android.content.Context;
import android.content.res.Resources;
import app.di2.CoreProvider;
import app.di2.IndexedProvider;
import assets.AssetProvider;
import suppliers.IndexedSupplier;

/**
 * The ui component: holds the objects it is built with and hands them out to the app graph.
 */
public class UiComponent {
    public final Context context;
    public final Resources resources;
    public final IndexedProvider provider;
    public final IndexedProvider stateProvider;
    public final IndexedProvider themeProvider;
    public final CoreProvider coreProvider;
    public final IndexedSupplier serviceSupplier;

    public UiComponent(Context context, Resources resources, IndexedProvider provider, IndexedProvider stateProvider, IndexedProvider themeProvider, CoreProvider coreProvider, IndexedSupplier serviceSupplier) {
        this.context = context;
        this.resources = resources;
        this.provider = provider;
        this.stateProvider = stateProvider;
        this.themeProvider = themeProvider;
        this.coreProvider = coreProvider;
        this.serviceSupplier = serviceSupplier;
    }

    /** Built on first use from this component's objects and kept. */
    public synchronized AssetProvider getAssetProvider() {
        if (assetProvider == null) {
            assetProvider = new AssetProvider();
        }
        return assetProvider;
    }

    public AssetProvider assetProvider;

}
