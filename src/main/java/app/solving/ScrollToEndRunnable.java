/*
 * Smoothly scrolls the answer list toward its end by the list's full vertical scroll range minus
 * the hint adapter's hintCount. For example, a range of 3000 and a hintCount of 200 scroll by 2800
 * pixels.
 */
package app.solving;

import androidx.recyclerview.widget.RecyclerView;

import app.provider.ContextHolder;

import ui.list.PaperHintAdapter;

public final class ScrollToEndRunnable implements Runnable {
    public final ContextHolder recycler;
    public final int mode;

    public ScrollToEndRunnable(ContextHolder recyclerSetup, int mode) {
        this.mode = mode;
        this.recycler = recyclerSetup;
    }

    @Override
    public final void run() {
        // Both branches run the same scroll, so mode 0 and any other value behave identically.
        switch (mode) {
            default:
                ContextHolder setup = this.recycler;
                RecyclerView list = (RecyclerView) setup.fourth;
                ((RecyclerView) list).smoothScrollBy(0, ((RecyclerView) list).computeVerticalScrollRange() - ((PaperHintAdapter) setup.second).hintCount);
                break;
            case 0:
                setup = this.recycler;
                list = (RecyclerView) setup.fourth;
                ((RecyclerView) list).smoothScrollBy(0, ((RecyclerView) list).computeVerticalScrollRange() - ((PaperHintAdapter) setup.second).hintCount);
                break;
        }
    }
}
