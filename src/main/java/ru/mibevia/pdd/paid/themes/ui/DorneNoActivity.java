package ru.mibevia.pdd.paid.themes.ui;

import android.content.Context;
import android.os.Bundle;

import app.dorneno.DorneNoFragment;
import app.dorneno.di.DorneNoUiScope;
import app.interop.DataSource;
import app.theme4.ThemeListener;
import app.theme4.ThemeMarker;

import dorneno.CalriBexRouter;

import host.ScreenHostActivity;

import kotlin.jvm.internal.Reflection;

import navigation.ActivityStarter;

/**
 * Hosts the paid themes list: puts {@link DorneNoFragment} into the content container, which
 * builds the themes screen from {@link #dorneNoUiScope} (the activity's graph, set before the
 * fragment's view is created). The paid themes router starts the next screens from this activity.
 */
public final class DorneNoActivity extends ScreenHostActivity implements DataSource, ThemeListener, ThemeMarker, ActivityStarter {

    /** Companion slot read by the screens that start this activity. */
    public static int defaultValue;

    public DorneNoUiScope dorneNoUiScope;

    public CalriBexRouter calriBexRouter;

    public DorneNoActivity() {
        super(Reflection.getOrCreateKotlinClass(DorneNoFragment.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calriBexRouter = new CalriBexRouter(this);
        // After recreation the restored fragment is reused, so none is stacked on top.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new DorneNoFragment()).commit();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
