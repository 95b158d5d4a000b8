/*
 * Shows the dictation result screen with a toolbar and registers a sending-data alert with the
 * activity's dialog registry. The static companion builds the launch intent that DictationActivity
 * uses when it finds an already finished session.
 */
package ru.mibevia.pdd.android.app.dictation.result.ui;

import app.sync3.PurchaseHolder;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;

import app.delegates2.ScopeRegistry;

import f6.BackDispatcher;

import kotlin.NotImplementedError;

import app.dispatch2.SwitchHolder;

import results.ResultsProvider;

import ru.mibevia.pdd.android.app.R;

import toolbar.ToolbarController;

import up.ResultIntents;

import viewmodel.DictationViewModel;

public final class DictationResultActivity extends BaseActivity {

    /**
     * DictationActivity calls this shared intent factory to open this screen.
     */
    public static final ResultIntents companion = new ResultIntents(6, 0);

    public DictationResultActivity() {
        Object obj = ScopeRegistry.get(ResultsProvider.class);
        ResultsProvider resultsProvider = (ResultsProvider) obj;
        Object obj2 = ScopeRegistry.get(DictationViewModel.class);
        DictationViewModel viewModel = (DictationViewModel) obj2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dictation_result_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ToolbarController toolbarController = new ToolbarController(toolbar, this);
        // Assigned before setUp, which applies the navigation mode.
        toolbarController.navigationMode = 1;
        toolbarController.setUp();
        BackDispatcher dialogRegistry = dialogRegistry();
        // Reads the alert text once here; the resulting holder is handed to the dialog registry
        // through SwitchHolder.
        String message = getString(R.string.dictation_contacts_sending_data_alert);
        // The "sending data" progress alert (PurchaseHolder kind 20 builds it from the context and text).
        PurchaseHolder alert = new PurchaseHolder(this, 20, message);
        new SwitchHolder(dialogRegistry, alert);
        throw new NotImplementedError();
    }
}
