package com.norlavia.android.dictionary.bulls.ui;

/**
 * Source of the search argument: read on resume, handed back on pause.
 */
public interface ArgumentSupplier<T> {
    T get();

    void put(T value);
}
