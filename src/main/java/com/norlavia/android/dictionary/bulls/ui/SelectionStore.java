package com.norlavia.android.dictionary.bulls.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the dictionary's car selection; the bulls controllers save its state on pause and restore
 * it on resume.
 */
public final class SelectionStore {
    private SelectionStore() {
    }

    /** The selected items, and the listener that follows them while a screen is resumed. */
    public static class SelectionState implements Serializable {
        private final ArrayList<Serializable> selection = new ArrayList<>();
        private transient SelectionListener listener;

        public List<Serializable> getSelection() {
            return this.selection;
        }

        public void setListener(SelectionListener listener) {
            this.listener = listener;
        }

        public void clearListener() {
            this.listener = null;
        }

        /** Follows the selection while set on it. */
        public interface SelectionListener {
        }
    }
}
