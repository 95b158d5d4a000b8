package ru.mibevia.pdd.paid.solving.ui;

import host.ScreenHostActivity;

import kotlin.jvm.internal.Reflection;

import paidscreen.CalroToScreen;

/**
 * Hosts the solving of one paid theme (intent extras "current_theme" and "all_themes"), named by
 * its controller class like the app's other screen hosts.
 */
public final class CalriBexSolvingActivity extends ScreenHostActivity implements CalroToScreen {

    /** Companion slot read by the screens that start this activity. */
    public static int initialValue;

    public CalriBexSolvingController solvingController;

    public CalriBexSolvingActivity() {
        super(Reflection.getOrCreateKotlinClass(CalriBexSolvingController.class));
    }

    /** The solving screen's host, as the solving graph (app.paid.PaidSolvingProvider) reaches it. */
    public host.HostDelegate screenDelegate() {
        return () -> this;
    }
}
