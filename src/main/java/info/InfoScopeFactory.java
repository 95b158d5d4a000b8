package info;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters.CategoryInteractor;
import app.di5.AppModule;
import app.ext.ActivityExtensions;

import navigation.ScreenContext;

import ru.mibevia.pdd.android.app.R;

/**
 * The mistakes correction result's screen over its host activity (app.component.ComponentFactory
 * kind 13), built as the other result screens are (app.result.di.ImageAttachmentAdapter for the
 * paper): it shows the result stub, and its component's first page is the mistakes result route's
 * page (app.auth.ActionHandler kind 1 over app.di5.AppModule, the route MistakesResultHelper is made
 * with: app.training.screen.TrainingResultActivity) opened with the activity's extras.
 */
public final class InfoScopeFactory implements screen.ScreenView {

    public final ScreenContext screenContext;
    private View stub;
    private CategoryInteractor component;

    public InfoScopeFactory(ScreenContext screenContext) {
        this.screenContext = screenContext;
    }

    @Override
    public View getView() {
        if (stub == null) {
            stub = LayoutInflater.from((Activity) screenContext.host)
                    .inflate(R.layout.training_result_core_stub_activity_layout, null);
        }
        return stub;
    }

    @Override
    public component.ComponentProvider getComponentProvider() {
        if (component == null) {
            Activity host = (Activity) screenContext.host;
            Bundle extras = ActivityExtensions.getIntent(host).getExtras();
            // The result page reads the paper id as "EXTRA_PAPER_ID" (as the paper result's page);
            // the mistakes correction hands it on as "PAPER_ID" (MistakesResultHelper).
            extras.putInt("EXTRA_PAPER_ID", extras.getInt("PAPER_ID"));
            app.auth.ActionHandler firstPage = new app.auth.ActionHandler(new AppModule(), 1, extras);
            component = new CategoryInteractor(io.sentry.hints.i.j(ActivityExtensions.getSessionStore(host), firstPage, extras));
        }
        return component;
    }
}
