package state;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.sync3.PurchaseHolder;

/**
 * The saved-state registry's restarter provider (androidx.savedstate Recreator.SavedStateProvider's role) for the app's
 * registry copy, app.sync3.PurchaseHolder (kind over a savedstate.SavedStateAttacher): it registers itself under
 * "androidx.savedstate.Restarter" and saves the names of the classes to re-create on the next recreation
 * (PurchaseHolder.enableSavedStateAutoRecreate adds them) under "classes_to_restore".
 */
public final class Recreator implements SavedStateRegistry.SavedStateProvider {
    public static final String COMPONENT_KEY = "androidx.savedstate.Restarter";
    public static final String CLASSES_KEY = "classes_to_restore";

    /** Class names, in the order they were added; one entry per class. */
    public final LinkedHashSet<String> classNames = new LinkedHashSet<>();

    public Recreator(PurchaseHolder registry) {
        registry.registerSavedStateProvider(COMPONENT_KEY, this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(CLASSES_KEY, new ArrayList<>(this.classNames));
        return bundle;
    }
}
