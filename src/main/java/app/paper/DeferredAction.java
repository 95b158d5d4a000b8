/*
 * Runs one deferred UI step, chosen by kind, on a target object and an int, for posting to a
 * handler or view. Kinds 0 and 3 lock paging on a pager holder, jump it to position and post a
 * follow-up task 100 ms later. Kinds 1 and 2 pass the position to a helper or handler. Kind 4 sets
 * a side sheet's state. Any other kind treats the target as a dialog state and uses position as a
 * progress value to show or hide a loading view and a banner.
 */
package app.paper;

import android.os.Handler;
import android.view.View;

import actions.DispatchAction;

import com.norlavia.android.alrevio.widget.loading.LoadingView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import dialog.DialogState;

import helper.ContextHelper;

import pager.PagerHolder;

import positioning.PositionHandler;

import ru.mibevia.pdd.solving.question.ui.widget.ViewPagerScrollSwitcher;

import solvingpager.SolvingPagerHolder;

import tasks.DispatchTask;

import app.ui.banner2.Banner;

public final class DeferredAction implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    /**
     * Cast in run() to the type that kind requires, so a mismatched pair throws ClassCastException
     * there rather than in the constructor.
     */
    public final Object target;
    /**
     * Page index for kinds 0 to 3, sheet state for kind 4, and otherwise a progress value where
     * 100 or more counts as finished.
     */
    public final int position;

    public DeferredAction(int position, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SolvingPagerHolder adapter = (SolvingPagerHolder) target;
                ((ViewPagerScrollSwitcher) adapter.pager).setPagingEnabled(false);
                ((ViewPagerScrollSwitcher) adapter.pager).setCurrentItem(position);
                // new Handler() binds to the calling thread's looper, so run() must execute on a
                // looper thread; the follow-up then runs 100 ms after the jump.
                new Handler().postDelayed(new DispatchTask(8, adapter), 100L);
                break;
            }
            case 1: {
                ContextHelper helper = (ContextHelper) target;
                helper.applyPosition(position);
                break;
            }
            case 2: {
                PositionHandler holder = (PositionHandler) target;
                holder.handle(position);
                break;
            }
            case 3: {
                PagerHolder holder = (PagerHolder) target;
                ((ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher) holder.pager).setPagingEnabled(false);
                ((ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher) holder.pager).setCurrentItem(position);
                // Same 100 ms follow-up as kind 0, through the other pager switcher class.
                new Handler().postDelayed(new DispatchAction(1, holder), 100L);
                break;
            }
            case 4: {
                SideSheetBehavior association = (SideSheetBehavior) target;
                // Settles the sheet to the state in position. The sheet's view reference and
                // startSettling are private to the library; setState does the same through the
                // public API (it only stores the state while no view is attached).
                association.setState(position);
                break;
            }
            default: {
                DialogState state = (DialogState) target;
                LoadingView contentView = (LoadingView) state.loadingView;
                Banner bannerView = (Banner) state.bannerView;
                // Example: position 100 hides both views; position 40 shows the loader only while
                // the banner is not shown, so a visible banner wins over the loader.
                if (position >= 100) {
                    bannerView.hide();
                    contentView.hide();
                } else {
                    if (!bannerView.isShown()) {
                        contentView.showLoading();
                    }
                }

                break;
            }
        }
    }

    /**
     * Fixes kind 5, so run() takes the default branch and casts the target as a dialog state.
     */
    public DeferredAction(int position, DialogState target) {
        this.kind = 5;
        this.position = position;
        this.target = target;
    }
}
