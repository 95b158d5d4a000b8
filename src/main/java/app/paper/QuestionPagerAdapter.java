/*
 * Supplies question pages to a ViewPager as fragments, building each from one of three sources
 * chosen by mode: a solving pager holder (0), a pager holder with a QuestionItem array (1), or the
 * mistakes activity (any other value). instantiateItem and destroyItem queue adds and removes on
 * one shared transaction that finishUpdate commits. The fragments and savedStates lists are
 * indexed by page position, and a removed page's saved state is applied when its fragment is
 * rebuilt. saveState and restoreState carry both lists across a recreation, with per-page states
 * dropped in modes 0 and 1.
 */
package app.paper;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.base.BaseFragment;
import app.screen.ScreenUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import app.session.QuestionState;
import app.sync.SharedTaskHolder;

import collections.ArrayUtils;

import kotlin.jvm.functions.Function0;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import app.mistake.MistakeFragment;

import pager.PagerHolder;


import question.model.QuestionItem;
import question.model.QuestionMode;
import question.ui.QuestionFragment;

import ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity;

import solvingpager.SolvingPagerHolder;

import app.solving.SolvingQuestionFragment;

import text.Strings;

import timing.ScreenStartTime;

public final class QuestionPagerAdapter extends PagerAdapter {
    /**
     * Created lazily by the first add or remove of an update and reset to null by finishUpdate, so
     * one transaction covers all pages changed in one pass.
     */
    public FragmentTransaction transaction = null;
    /**
     * Saved instance state per page position, null where none was kept; padded with nulls on
     * demand.
     */
    public final ArrayList savedStates = new ArrayList();
    /**
     * Live fragment per position, null once destroyed; instantiateItem returns a stored one
     * instead of building a new one.
     */
    public final ArrayList fragments = new ArrayList();
    /**
     * The page shown as primary, the only fragment with menu visibility and user-visible hint set
     * to true.
     */
    public Fragment currentPrimary = null;
    public final FragmentManager fragmentManager;
    /**
     * Picks the cast applied to source in every switch: 0, 1, or any other value for the mistakes
     * activity.
     */
    public int mode;
    public Object source;
    /**
     * Set during the commit so a nested finishUpdate call does not commit again.
     */
    public boolean executingTransaction;

    /**
     * Works for any mode, but source must have the type that mode casts to, or the first count or
     * page build throws.
     */
    public QuestionPagerAdapter(Object source, FragmentManager fm, int mode) {
        this(fm);
        this.mode = mode;
        this.source = source;
    }

    public QuestionPagerAdapter(SolvingPagerHolder source, FragmentManager fm) {
        this(fm);
        this.mode = 0;
        this.source = source;
    }

    /**
     * Sets only the manager; mode stays 0 and source null unless the calling constructor fills
     * them.
     */
    public QuestionPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        final Fragment fragment = (Fragment) object;
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        final Fragment.SavedState savedState;
        // Pads the list so set(position) is in range. Example: destroying page 5 with 2 entries
        // adds 4 nulls, for indices 2 to 5.
        while (savedStates.size() <= position) {
            savedStates.add(null);
        }

        // The manager keeps the state of an added page; a page not added keeps null and is
        // rebuilt from its arguments.
        savedState = fragment.isAdded() ? fragmentManager.saveFragmentInstanceState(fragment) : null;
        savedStates.set(position, savedState);
        // Clearing the live slot makes the next instantiateItem build a new fragment, which then
        // receives the state saved just above.
        fragments.set(position, null);
        transaction.remove(fragment);
        // Clearing the primary lets setPrimaryItem treat the next fragment at this position as a
        // change.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            if (!executingTransaction) {
                try {
                    executingTransaction = true;
                    // Runs the queued adds and removes at once, even after the host's state has
                    // been saved.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    executingTransaction = false;
                }
            }
            // Cleared whether or not it was committed here, so the next update opens a fresh
            // transaction.
            transaction = null;
        }
    }

    @Override
    public final int getCount() {
        // Modes 0 and 1 return 0 while their questions are null; other modes read the activity's
        // array length directly.
        switch (this.mode) {
            case 0: {
                var template = (SolvingPagerHolder) source;
                if (template.questions == null) {
                    return 0;
                }
                return ((ArrayList) ((SolvingPagerHolder) source).questions).size();
            }
            case 1: {
                var template = (PagerHolder) source;
                if (template.questions == null) {
                    return 0;
                }
                return ((QuestionItem[]) ((PagerHolder) source).questions).length;
            }
        }
        return ((MistakesActivity) source).questions.length;
    }

    @Override
    public final int getItemPosition(Object object) {
        switch (mode) {
            case 0: {
                // -2 is PagerAdapter.POSITION_NONE, so in every mode notifyDataSetChanged destroys
                // and rebuilds all pages.
                return -2;
            }
            case 1: {
                return -2;
            }
            default: {
                return -2;
            }
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (mode) {
            // Titles are 1-based: page 0 is titled 1.
            case 0: return String.valueOf(position + 1);
            case 1: return String.valueOf(position + 1);
            default: return String.valueOf(position + 1);
        }
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, int position) {
        // A fragment still held for this position is reused without a new add.
        if (fragments.size() > position) {
            Fragment fragment = (Fragment) fragments.get(position);
            if (fragment != null) {
                return fragment;
            }
        }
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        BaseFragment fragment = null;
        switch (this.mode) {
            case 0: {
                QuestionState question;
                {
                    var list = ((ArrayList) ((SolvingPagerHolder) source).questions);
                    {
                        // Mode 0 throws instead of building a page when the list is null or empty.
                        var hh = list == null || list.isEmpty();
                        if (hh) {
                            throw new IllegalStateException("questions is null or empty");
                        }
                    }
                    question = (QuestionState) ((ArrayList) ((SolvingPagerHolder) source).questions).get(position);
                    // The host's screen start time (taken from its intent), passed on to the page
                    // for the screen metrics; none leaves the arguments without it.
                    var settings = (ScreenStartTime) ((Function0) ((SolvingPagerHolder) source).settingsSource).invoke();
                    SolvingQuestionFragment fragmentTest = new SolvingQuestionFragment();
                    Bundle arguments = new Bundle();
                    arguments.putInt("POSITION", position);
                    arguments.putParcelable("QUESTION", question);
                    // Solving pages are always built with no extra questions and debug mode off.
                    arguments.putBoolean("HAS_EXTRA_QUESTIONS", false);
                    arguments.putBoolean("DEBUG_MODE", false);
                    ScreenUtils.putStartTimeBundle(arguments, settings);
                    fragmentTest.setArguments(arguments);
                    fragment = fragmentTest;
                }
                break;
            }
            case 1: {
                QuestionItem question;
                ScreenStartTime settings;
                QuestionMode questionsMode;
                {
                    var holder = (PagerHolder) source;
                    if (holder.questions == null || ((QuestionItem[]) ((PagerHolder) source).questions).length == 0) {
                        break;
                    }
                    var gg = (SharedTaskHolder) ((PagerHolder) source).taskHolder;
                    // The question is read from a copy of the array made through a list, not from
                    // the holder's array itself.
                    QuestionItem[] questions = (QuestionItem[]) ArrayUtils.toList((QuestionItem[]) ((PagerHolder) source).questions).toArray(new QuestionItem[0]);
                    question = questions[position];
                    questionsMode = (QuestionMode) gg.first;
                    var questionsCount = questions.length;
                    boolean has_extra;
                    {
                        // Example: 25 questions set HAS_EXTRA_QUESTIONS to true; exactly 20 set it
                        // to false.
                        has_extra = questionsCount > 20;
                    }
                    String metricsScreenName = null;
                    {
                        var dd = questionsMode;
                        // Maps the mode's ordinal to a metrics screen name. Ordinal 5 leaves it
                        // null, and any ordinal above 11 throws NoWhenBranchMatchedException.
                        switch (dd.ordinal()) {
                            case 0:
                            case 7: {
                                metricsScreenName = "papers_solving";
                                break;
                            }
                            case 1:
                            case 2:
                            case 9:
                            case 10: {
                                metricsScreenName = "themes_solving";
                                break;
                            }
                            case 3: {
                                metricsScreenName = "exam_solving";
                                break;
                            }
                            case 4: {
                                metricsScreenName = "marathon_solving";
                                break;
                            }
                            case 5: {
                                break;
                            }
                            case 6: {
                                metricsScreenName = "mistakes_solving";
                                break;
                            }
                            case 8: {
                                metricsScreenName = "favourite_solving";
                                break;
                            }
                            case 11: {
                                metricsScreenName = "all_mistakes_solving";
                                break;
                            }
                            default: {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                    {
                        var ff = metricsScreenName;
                        // The start time comes from the holder's second field as a supplier,
                        // invoked once for each page built.
                        settings = (ScreenStartTime) ((Function0) gg.second).invoke();
                        var cc = settings;

                        var fragmentTest = new QuestionFragment();
                        Bundle arguments = new Bundle();
                        arguments.putInt("POSITION", position);
                        arguments.putSerializable("QUESTION", question);
                        arguments.putSerializable("QUESTIONS_MODE", questionsMode);
                        arguments.putBoolean("HAS_EXTRA_QUESTIONS", has_extra);
                        arguments.putBoolean("DEBUG_MODE", false);
                        arguments.putString("BUNDLE_METRICS_SCREEN_NAME", ff);

                        ScreenUtils.putStartTimeBundle(arguments, cc);

                        fragmentTest.setArguments(arguments);
                        fragment = fragmentTest;
                    }
                }
                break;
            }
            default: {
                QuestionItem question;
                QuestionMode mode;
                {
                    var activity = (MistakesActivity) source;

                    question = activity.questions[position];
                    mode = activity.mode;
                }

                fragment = new MistakeFragment();
                // Mistake pages get only the question and mode: no position, start time or metrics
                // name.
                Bundle args = new Bundle();
                args.putSerializable("QUESTION", question);
                args.putSerializable("QUESTION_MODE", mode);
                fragment.setArguments(args);
                break;
            }
        }

        // A state left by destroyItem or restoreState is applied before the add, so the page
        // reopens as it was left.
        if (savedStates.size() > position) {
            Fragment.SavedState savedState = (Fragment.SavedState) savedStates.get(position);
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
        }
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        // New pages start hidden from menu and user; setPrimaryItem turns both on for the shown
        // page only.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        fragments.set(position, fragment);
        // Only queued here; finishUpdate commits it into the pager's container, which is why
        // startUpdate requires a view id.
        transaction.add(container.getId(), fragment);

        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            // Both lists are rebuilt from the bundle: the states array by index, and fragments
            // from keys that start with f followed by the page index, such as f3 for page 3.
            Parcelable[] fss = bundle.getParcelableArray("states");
            savedStates.clear();
            fragments.clear();
            if (fss != null) {
                Fragment.SavedState savedState;
                for(int i = 0; i < fss.length; ++i) {
                    savedState = (Fragment.SavedState) fss[i];
                    savedStates.add(savedState);
                }
            }

            Iterator keys = bundle.keySet().iterator();

            // The outer loop runs once; the method returns as soon as the keys are used up.
            while(true) {
                while(keys.hasNext()) {
                    String key = (String)keys.next();
                    if (key.startsWith("f")) {
                        int index = Integer.parseInt(key.substring(1));
                        // The manager finds the fragment it recorded under this key and throws if
                        // it no longer exists.
                        Fragment f = fragmentManager.getFragment(bundle, key);

                        if (f != null) {
                            while(fragments.size() <= index) {
                                fragments.add(null);
                            }

                            f.setMenuVisibility(false);
                            fragments.set(index, f);
                        } else {
                            Log.w("FragmentStatePagerAdapt", "Bad fragment at key " + key);
                        }
                    }
                }

                return;
            }
        }
    }

    @Override
    public Parcelable saveState() {
        // Modes 0 and 1 replace the states array with null, so after restoreState those pages keep
        // no instance state and rebuild from their arguments. A null bundle, when there is nothing
        // to save, is returned as is.
        switch (mode) {
            case 0: {
                var ansS = (Bundle) collectState();
                if (ansS != null) {
                    ansS.putParcelable("states", null);
                    return ansS;
                }
                return null;
            }
            case 1: {
                var ansS = (Bundle) collectState();
                if (ansS != null) {
                    ansS.putParcelable("states", null);
                    return ansS;
                }
                return null;
            }
        }
        return collectState();
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Flags change only when the primary page changes: off on the old one, on for the new one.
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                currentPrimary.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            currentPrimary = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID. Fragments are added by container id, so the pager must have one.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    public final Parcelable collectState() {
        Bundle state = null;
        // The states array is written only when some position has a slot, which destroyItem or
        // restoreState creates; state stays null when there is nothing to save.
        if (savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(fss);
            state.putParcelableArray("states", fss);
        }

        for (int i = 0; i < fragments.size(); ++i) {
            Fragment f = (Fragment) fragments.get(i);
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                // The key is built from f and the index, and restoreState parses it back into the
                // page position.
                String key = Strings.prefixed(i, "f");
                // Throws if f is not in this manager.
                fragmentManager.putFragment(state, key, f);
            }
        }

        return state;
    }
}
