package app.paperflow;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import navigation.NavigationController;

/**
 * Router of a paper's result screen (app.referrer.AppController's SearchListener role reads it as
 * its {@code dependency}): {@link #controller} starts the next screens from the host activity,
 * {@link #fragments} shows the rate-app dialog.
 */
public final class PaperRouter {

    public final Controller controller;
    public final FragmentManager fragments;

    public PaperRouter(FragmentActivity activity) {
        this(new Controller(activity), activity.getSupportFragmentManager());
    }

    public PaperRouter(Controller controller, FragmentManager fragments) {
        this.controller = controller;
        this.fragments = fragments;
    }

    /** The host activity's navigation, with the two calls the result router makes before it starts a screen. */
    public static final class Controller extends NavigationController {

        public Controller(Activity activity) {
            super(activity);
        }

        public Context context() {
            return getContext();
        }

        /**
         * Called before the result screen is replaced by the next one (the paper again, or the
         * mistakes correction): the result screen leaves the back stack, so back from the next
         * screen does not return to a finished result.
         */
        public void prepare() {
            activity.finish();
        }
    }
}
