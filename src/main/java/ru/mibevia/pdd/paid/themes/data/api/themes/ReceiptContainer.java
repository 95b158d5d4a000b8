/*
 * Immutable holder for one receipt string, null-checked in the constructor and returned unchanged
 * by getReceipt; it carries no other data.
 */
package ru.mibevia.pdd.paid.themes.data.api.themes;

import androidx.annotation.Keep;

import fc.Intrinsics;

@Keep
public final class ReceiptContainer {
    private final String receipt;

    public ReceiptContainer(String receipt) {
        Intrinsics.checkNotNullParameter(receipt, "receipt");
        this.receipt = receipt;
    }

    public final String getReceipt() {
        return this.receipt;
    }
}
