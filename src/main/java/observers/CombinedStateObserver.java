package observers;

import observers2.StateObserver;

import paper.PaperTitleFormatter;

import griditems.GridItemFactory;

import section.SectionRenderer;

import store.UpdatePayload;

/**
 * Renders a section's state through a renderer. Mode 0 is the header: {@code (formatter,
 * renderer)}, the title formatted from the paper; mode 1 is the grid: {@code (renderer, factory)},
 * the cells made from the state.
 */
public final class CombinedStateObserver implements StateObserver {

    public final Object first;
    public final int mode;
    public final Object second;

    public CombinedStateObserver(Object first, int mode, Object second) {
        this.first = first;
        this.mode = mode;
        this.second = second;
    }

    @Override
    public void onStateChanged(Object oldState, Object newState, UpdatePayload payload) {
        if (mode == 0) {
            ((SectionRenderer) second).render(((PaperTitleFormatter) first).format());
        } else {
            ((SectionRenderer) first).render(newState == null ? null : ((GridItemFactory) second).create(newState));
        }
    }
}
