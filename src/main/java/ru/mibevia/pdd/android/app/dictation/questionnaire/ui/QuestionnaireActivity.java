/*
 * Opens the dictation questionnaire screen. It inflates the screen's layout, then fetches the
 * store, router and analytics from ServiceLocator by class. Finally it wraps the layout's toolbar
 * in a ToolbarController, which it configures and applies.
 */
package ru.mibevia.pdd.android.app.dictation.questionnaire.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import activity.BaseActivity;

import kotlin.NotImplementedError;

import locator.ServiceLocator;

import questionnaireanalytics.QuestionnaireAnalytics;
import questionnairedata.QuestionnaireStore;
import questionnairenav.QuestionnaireRouter;

import toolbar.ToolbarController;

public final class QuestionnaireActivity extends BaseActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content view has to be set first. Otherwise findViewById below finds no toolbar and the
    // controller gets null.
    setContentView(ru.mibevia.pdd.android.app.R.layout.dictation_questionnaire_activity);
    // Dependencies are resolved before the toolbar is set up; onCreate then always ends by
    // throwing NotImplementedError (Kotlin TODO()).
    QuestionnaireStore store = (QuestionnaireStore) ServiceLocator.get(QuestionnaireStore.class);
    QuestionnaireRouter router = (QuestionnaireRouter) ServiceLocator.get(QuestionnaireRouter.class);
    QuestionnaireAnalytics analytics = (QuestionnaireAnalytics) ServiceLocator.get(QuestionnaireAnalytics.class);
    ToolbarController toolbarController = new ToolbarController(
        (Toolbar) this.findViewById(ru.mibevia.pdd.android.app.R.id.toolbar), this);
    // The icon type is set on the controller before apply() is called.
    toolbarController.navigationIconType = 0;
    toolbarController.apply();
    throw new NotImplementedError();
  }
}
