/*
 * Pairs the ScopeRegistry wrapping a created interactor with the StoreSlice its factory made.
 * StoreImpl and StoreSlice keep these pairs in lists to forward state changes to each slice.
 * StoreImpl also uses them to tell init listeners about new interactors.
 */
package store;

import kotlin.jvm.internal.Intrinsics;

import app.delegates2.ScopeRegistry;

public final class InteractorSlice {
    public final ScopeRegistry interactorRef;
    public final StoreSlice storeSlice;

    public InteractorSlice(ScopeRegistry scopeRegistry, StoreSlice storeSlice2) {
        this.interactorRef = scopeRegistry;
        this.storeSlice = storeSlice2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractorSlice)) {
            return false;
        }
        InteractorSlice interactorSlice = (InteractorSlice) obj;
        // Two slices are equal only when both the registry and the slice are equal, matching the
        // two fields mixed into hashCode.
        if (!Intrinsics.areEqual(this.interactorRef, interactorSlice.interactorRef)) {
            return false;
        }
        if (Intrinsics.areEqual(this.storeSlice, interactorSlice.storeSlice)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: an interactorRef hash of 2 and a storeSlice hash of 5 give 2 * 31 + 5 = 67.
        // Both fields are dereferenced directly, so neither may be null here.
        return this.storeSlice.hashCode() + (this.interactorRef.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InteractorSlice(interactorRef=" + this.interactorRef + ", storeSlice=" + this.storeSlice + ')';
    }
}
