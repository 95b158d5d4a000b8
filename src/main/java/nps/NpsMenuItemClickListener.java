/*
 * Forwards toolbar menu clicks to the owner view's action callbacks. Kind 0 runs applyAction and
 * any other kind runs homeAction, and each does nothing while its action is null. The click is
 * always reported as handled.
 */
package nps;

import android.view.MenuItem;

import runtime.Intrinsics;

public final class NpsMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final NpsView owner;

    public NpsMenuItemClickListener(NpsView npsView, int i) {
        this.kind = i;
        this.owner = npsView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        NpsView npsView;
        boolean z;
        switch (kind) {
            case 0://apply
                Intrinsics.checkNotNullParameter(menuItem, "it");
                npsView = this.owner;
                // The action is read at click time, so actions that the presenter assigns after
                // NpsView builds this listener still take effect.
                NpsActionTask npsActionTask = npsView.applyAction;
                if (npsActionTask != null) {
                    npsActionTask.invoke();
                }
                z = true;
                break;

            default://home
                Intrinsics.checkNotNullParameter(menuItem, "it");
                npsView = this.owner;
                NpsActionTask npsActionTask2 = npsView.homeAction;
                if (npsActionTask2 != null) {
                    npsActionTask2.invoke();
                }
                z = true;
                break;
        }

        return z;
    }
}
