/*
 * Shows the dictation contacts screen by loading its layout and setting up a toolbar with
 * navigation mode 1.
 */
package ru.mibevia.pdd.android.app.dictation.result.contacts.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;

import app.delegates2.ScopeRegistry;

import kotlin.NotImplementedError;

import results.ResultsProvider;

import ru.mibevia.pdd.android.app.R;

import toolbar.ToolbarController;

public final class DictationContactsActivity extends BaseActivity {

    public DictationContactsActivity() {
        Object obj = ScopeRegistry.get(ResultsProvider.class);
        ResultsProvider resultsProvider = (ResultsProvider) obj;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before the toolbar lookup, because findViewById searches the
        // content view.
        setContentView(R.layout.dictation_contacts_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ToolbarController toolbarController = new ToolbarController(toolbar, this);
        // The mode is assigned before setUp so that setUp applies it.
        toolbarController.navigationMode = 1;
        toolbarController.setUp();
        throw new NotImplementedError();
    }
}
