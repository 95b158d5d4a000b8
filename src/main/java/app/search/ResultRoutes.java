package app.search;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.sync3.PurchaseHolder;

import navigation.NavigationController;

/**
 * The routes shared by the result screens' recommendation views (the theme, exam and paper
 * result holders that ListScreenFactories.createRateAppResult takes as RecommendationsView and
 * that QuizSummaryInteractorFactory reads as SearchListener). Each of those holders keeps the
 * screen's share holder (PurchaseHolder kind 21 over the screen's NavigationController) first and
 * its recommendations router (app.dispatch2.SwitchHolder kind 25) second; the screen is reached
 * through the share holder's router.
 */
public final class ResultRoutes {

    private ResultRoutes() {
    }

    /** The result screen's router: the NavigationController of its share holder, or null. */
    public static NavigationController routerOf(Object shareHolder) {
        if (shareHolder instanceof PurchaseHolder && ((PurchaseHolder) shareHolder).first instanceof NavigationController) {
            return (NavigationController) ((PurchaseHolder) shareHolder).first;
        }
        return null;
    }

    /** Offers the rate-app dialog over the result screen (what "open map" does on these screens). */
    public static void showRateDialog(Object shareHolder) {
        NavigationController router = routerOf(shareHolder);
        if (router == null) {
            return;
        }
        Activity activity = router.activity;
        if (activity instanceof FragmentActivity) {
            new app.ratedialog.RateAppDialog().show(((FragmentActivity) activity).getSupportFragmentManager(), null);
        }
    }

    /** Closes the result screen. */
    public static void close(Object shareHolder) {
        NavigationController router = routerOf(shareHolder);
        if (router != null) {
            router.close();
        }
    }

    /** Opens {@code intent} from the result screen and closes the result. */
    public static void openAndClose(Object shareHolder, Intent intent) {
        NavigationController router = routerOf(shareHolder);
        if (router == null) {
            return;
        }
        router.startActivity(intent);
        router.close();
    }

    /** The result screen's context, or null. */
    public static android.content.Context contextOf(Object shareHolder) {
        NavigationController router = routerOf(shareHolder);
        return router == null ? null : router.getContext();
    }
}
