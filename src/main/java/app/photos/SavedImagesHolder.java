/*
 * Stores the list of selected image Uris in saved state taken from a SavedStateRegistry, and the
 * list starts as an empty ArrayList. Reads and writes both go through one TypedDelegate, keyed by
 * the Kotlin property reference for "list".
 */
package app.photos;

import android.net.Uri;

import kotlin.reflect.KProperty;

import java.util.ArrayList;

import app.core2.TypedDelegate;
import app.fragment.ComponentHolder;
import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistry;

import xq.j;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

public final class SavedImagesHolder implements ImageList {
    /** The Kotlin companion object; it carries no members of its own. */
    public static final Object Companion = new Object();


    /**
     * The only property reference; getList and setList both pass element 0 to the delegate, so
     * they address the same stored value.
     */
    public static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(SavedImagesHolder.class, "list", "getList()Ljava/util/ArrayList;", 0)};
    public final TypedDelegate listDelegate;

    public SavedImagesHolder(SavedStateRegistry savedStateRegistry) {
        // The selected images are kept in saved state under "saved_selected_images".
        ComponentHolder delegateHolder = new ComponentHolder(u_2.a(Uri.class), "saved_selected_images", savedStateRegistry, new ArrayList());
        // Builds the saved-state delegate from the holder, and TypedDelegate wraps it for getValue
        // and setValue.
        BooleanPreference savedStateDelegate = delegateHolder.buildListDelegate();
        this.listDelegate = new TypedDelegate(26, savedStateDelegate);
    }

    public final ArrayList getList() {
        KProperty property = delegatedProperties[0];
        // Each call reads through the delegate; no copy is cached in a field.
        return (ArrayList) this.listDelegate.getValue(this, property);
    }

    /** The selected image Uris: the list getList returns. */
    public final ArrayList getImages() {
        return getList();
    }

    public final void setList(ArrayList list) {
        // Null is rejected here; an empty selection is an empty list.
        j.e(list, "<set-?>");
        KProperty property = delegatedProperties[0];
        this.listDelegate.setValue(this, property, list);
    }
}
