/*
 * Forwards ViewPager page selections to one of four owners chosen by kind and keeps their tab
 * strips in step. Kind 0 reports swipes, saves question time and the new position, hides the
 * answer panel, charges elapsed time to the previous question and slides a hidden floating button
 * back. Kind 1 reports swipes, notifies a select callback and restores its button the same way.
 * Kind 2 only selects the mistakes tab, and any other kind updates an image gallery's page,
 * transition views and listeners. Scroll callbacks do nothing.
 */
package app.paper;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.u_2;

import app.holder.ComponentHolder;
import app.images.MultiRoleAdapter;
import app.main.MixedTaskHandler;
import app.main.SelectCallback;
import app.support.ServiceHolder;
import app.sync.SharedTaskHolder;
import app.theme.task.SessionResetTask;
import app.toolbar2.ToolbarTitleUpdater;
import app.training.screen.TrainingScreenController;
import app.ui.binding.AnalyticsLogger;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import imagegallery.ImageGallery;

import app.ui.animation.ZoomableDraweeView;

import io.sentry.internal.debugmeta.c_2;

import java.util.HashSet;
import java.util.List;

import app.pager.PageListener;

import pager.PagerHolder;

import androidx.viewpager.widget.ViewPager;

import calribex.presenter.CalriBexPresenter;
import calribex.presenter.CalriBexResultListener;

import progresstracking.ProgressItem;
import progresstracking.QuestionProgressTracker;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding;
import ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity;
import ru.mibevia.pdd.solving.question.ui.widget.RecyclerTabLayoutNoUpdate;

import savedstate2.BooleanPreference;

import solvingpager.SolvingPagerHolder;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    /**
     * Cast in onPageSelected to the type kind requires; a mismatch throws ClassCastException on
     * the first selection.
     */
    public final Object owner;

    public PageChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 0: {
                var tracker_ = (SolvingPagerHolder) owner;
                // A null listener skips reporting, timing and the button, but the tab strip is
                // still moved at the end.
                var tracker = ((c_2) tracker_.listener);
                if (tracker != null) {
                    var listener = (RangeCallback) tracker.second;
                    // Swipe logging, time saving and position saving happen only once a result
                    // listener is attached.
                    if (((CalriBexResultListener) listener.target) != null) {
                        // The first selection is not reported as a swipe.
                        if (listener.selectionSeen) {
                            ((AnalyticsLogger) listener.analytics).log(R.string.ga_question_by_swipe);
                        } else {
                            listener.selectionSeen = true;
                        }

                        CalriBexPresenter presenter = ((CalriBexResultListener) listener.target).presenter;
                        presenter.saveQuestionTime();
                        var session = presenter.session;
                        ((ServiceHolder) session.service).submit(new SessionResetTask(session.sessionId, position, (SharedTaskHolder) session.repository, 0), "save_paid_theme_current_position");
                        var ent = presenter.questions;
                        {
                            // When not every question has a value, the answer panel is animated
                            // out if it is visible, and its preference value is set to false
                            // either way.
                            if (!app.util.Utils.allHaveValue(ent)) {
                                u_2 answerPanel = presenter.answerPanel;
                                if (((View) answerPanel.c).getVisibility() == View.VISIBLE) {
                                    ((View) answerPanel.c).startAnimation(answerPanel.l(0, ((View) answerPanel.c).getHeight()));
                                }
                                ((BooleanPreference) answerPanel.d).value = Boolean.FALSE;
                            }
                        }

                        QuestionProgressTracker progressState = presenter.progressState;
                        BooleanPreference screenStartTime = progressState.currentIndex;
                        Object krn = progressState.items;
                        c_2 theStopwatch = (c_2) progressState.timer;
                        // Only positions inside the progress list are tracked. Time is charged to
                        // the item at the stored index, that is the page being left, and done
                        // items get nothing added.
                        if (position < ((List) krn).size()) {
                            Object indexStr = screenStartTime.read(screenStartTime.key);
                            ProgressItem progressItem = (ProgressItem) ((List) krn).get(((Number) indexStr).intValue());
                            if (!progressItem.done) {
                                {
                                    theStopwatch.N();
                                }
                                progressItem.spentTime += theStopwatch.D();
                            }
                            // Both timer values are zeroed, the new index stored, and the start
                            // stamped with elapsedRealtime so the next selection measures from
                            // now. Example: going from page 1 to 3 adds the measured time to item
                            // 1, then stores 3.
                            Long zero = 0L;
                            BooleanPreference gst = (BooleanPreference) theStopwatch.second;
                            BooleanPreference gend = (BooleanPreference) theStopwatch.first;
                            gst.value = zero;
                            gend.value = zero;
                            screenStartTime.value = position;
                            gend.value = SystemClock.elapsedRealtime();
                        }
                    }

                    FloatingActionButton fab = (FloatingActionButton) ((f3_2) tracker.first).a;
                    // The button counts as hidden when pushed down by at least its height plus
                    // bottom margin; only then is it animated back to zero. Example: height 56 and
                    // margin 16 need translationY of 72 or more.
                    if (fab.getTranslationY() >= fab.getHeight() + ((ViewGroup.MarginLayoutParams) fab.getLayoutParams()).bottomMargin) {
                        fab.animate().translationY(0.0F).setInterpolator(new LinearInterpolator()).start();
                    }
                }
                ((RecyclerTabLayoutNoUpdate) tracker_.tabLayout).selectTab(position, true);
                break;
            }
            case 1: {
                var holder_ = (PagerHolder) owner;
                var hh = (MixedTaskHandler) holder_.listener;
                if (hh != null) {
                    var listener = (RangeCallback) hh.callback;
                    if (((SelectCallback) listener.target) != null) {
                        // As in kind 0, only selections after the first are tracked as swipes.
                        if (listener.selectionSeen) {
                            ((TrainingScreenController) listener.analytics).trackEvent(R.string.ga_question_by_swipe);
                        } else {
                            listener.selectionSeen = true;
                        }

                        ((SelectCallback) listener.target).onQuestionSelected(position);
                    }

                    // Unlike kind 0, the button holder may be null here, and then no button is
                    // moved.
                    MultiRoleAdapter bf = ((MultiRoleAdapter) hh.fabHolder);
                    if (bf != null) {
                        FloatingActionButton fab = (FloatingActionButton) bf.primary;
                        if (fab.getTranslationY() >= fab.getHeight() + ((ViewGroup.MarginLayoutParams) fab.getLayoutParams()).bottomMargin) {
                            fab.animate().translationY(0.0F).setInterpolator(new LinearInterpolator()).start();
                        }
                    }
                }
                ((QuestionsTabLayoutBinding) holder_.binding).include.tabs.selectTab(position, true);
                break;
            }
            case 2: {
                ((MistakesActivity) owner).binding.tabsLayout.include.tabs.selectTab(position, true);
                break;
            }
            default: {
                final var component = (ImageGallery) owner;
                var adapter = component.pagerAdapter;
                // The adapter's position is set before the lookup; the transition pair is replaced
                // only when both the zoom view and its frame exist at that index.
                adapter.currentPosition = position;
                ZoomableDraweeView view = adapter.zoomViews[position];
                if (view != null) {
                    FrameLayout transitionTarget = adapter.frameLayouts[position];
                    if (transitionTarget != null) {
                        ComponentHolder transition = adapter.transition;
                        transition.first = transitionTarget;
                        transition.second = view;
                    }
                }
                component.selectedIndex.value = position;

                // Page listeners get the new position first; then each title updater gets the
                // current url count before redrawing its title.
                for (PageListener pageListener : (HashSet<PageListener>) component.layout.pageListeners) {
                    pageListener.onPageChanged(position);
                }
                var listeners = component.layout;
                int count = component.pagerAdapter.urls.size();
                for (ToolbarTitleUpdater listener : (HashSet<ToolbarTitleUpdater>) listeners.titleUpdaters) {
                    listener.pageCount = count;
                    listener.updateTitle();
                }
                return;

            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only kind 0 has a branch and it returns at once, so no kind reacts to scroll progress.
        switch (kind) {
            case 0: {
                return;
            }
        }
    }

    private final void reserveIndex(int fsi) {
    }
    private final void releaseIndex(int fsi) {
    }
    private final void updateOffset(int offset, float pp) {}
    private final void settleOffset(int offset, float pp) {}
    private final void clearOffset(int position, float offset) {}
    private final void trackOffset(int position, float offsetPx) {}
}
