/*
 * Builds the contacts-request screen in onCreate. It sets the layout, makes the toolbar the action
 * bar with a close icon as its up indicator, and assembles every collaborator a
 * ContactsRequestPresenter is constructed with. The view model is fetched from ScopeRegistry when
 * the activity is constructed, so its services, content source, click action and analytic are
 * ready by the time onCreate runs. One RequestState instance is shared by both menu listeners and
 * the presenter, which is what ties the submit and home items to it. The email field reaches the
 * presenter wrapped in a TextBuffer.
 */
package ru.mibevia.pdd.contacts.request.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e0_2;

import exam.DelegatingAction;

import app.base.BaseActivity;

import contacts.ContactsRequestViewModel;

import app.interop.HttpClient;

import dialog.DialogState;

import app.dispatch2.SwitchHolder;

import app.camera2.CameraUtils;

import errors.ErrorTracker;

import presenter.ContactsRequestClickListener;
import presenter.ContactsRequestPresenter;

import app.core.ProxyHolder;

import app.sync3.PurchaseHolder;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;

import app.delegates2.ScopeRegistry;

import state.RequestState;

import app.support.ServiceHolder;

import app.text.TextBuffer;

import results.ResultUtils;

public final class ContactsRequestActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public final ContactsRequestViewModel viewModel;

    public ContactsRequestActivity() {
        super();

        // Resolved in the constructor rather than in onCreate; the cast throws ClassCastException
        // if the registry holds another type for this key.
        viewModel = (ContactsRequestViewModel) ScopeRegistry.get(ContactsRequestViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_request_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Drawable closeDrawable = CameraUtils.loadVectorDrawable(
                R.drawable.contacts_request_ic_close, this
        );
        // loadVectorDrawable can return null. The fallback sets the icon by resource id, which
        // skips the core_ui_icon_color tint applied in the other branch.
        if (closeDrawable != null) {
            ResultUtils.applyTint(closeDrawable, this, R.color.core_ui_icon_color);
            getSupportActionBar().setHomeAsUpIndicator(closeDrawable);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.contacts_request_ic_close);
        }

        EditText emailEditText = findViewById(R.id.contacts_request_email);
        TextBuffer emailBuffer = new TextBuffer(emailEditText);

        ScopeRegistry menuHelper = obtainMenuHelper();
        RequestState requestStateHolder = new RequestState();

        e0_2 menuBinding = new e0_2(R.menu.contacts_request_menu);
        menuHelper.setMenu(menuBinding);
        // Both listeners hold the same requestStateHolder and differ only in their int argument: 0
        // for submit and 1 for home.
        menuBinding.setItemClickListener(R.id.submit, new ContactsRequestClickListener(requestStateHolder, 0));
        menuBinding.setItemClickListener(android.R.id.home, new ContactsRequestClickListener(requestStateHolder, 1));

        ServiceHolder apiHolder = new ServiceHolder(this.viewModel.services, this.d);
        // The content source is cast to HttpClient, so any other type stored there throws
        // ClassCastException at this line.
        HttpClient source = (HttpClient) viewModel.contentSource.get();
        ErrorTracker errorTracker = new ErrorTracker();
        DelegatingAction action = new DelegatingAction(23, this);
        SwitchHolder dualHolder = new SwitchHolder(
                apiHolder,
                source,
                errorTracker, new ProxyHolder(this, action));

        // The progress dialog is keyed by contacts_request_progress for getResultCaller, and the
        // text it shows comes from the string resource of the same name.
        DialogState dialogState = new DialogState(
                getResultCaller("contacts_request_progress"),
                getBackDispatcher(),
                new PurchaseHolder(
                        this,
                        20, getString(R.string.contacts_request_progress)
                )
        );

        // The presenter is not stored, and the activity keeps no reference to it once construction
        // returns.
        new ContactsRequestPresenter(
                emailBuffer,
                requestStateHolder,
                dialogState,
                dualHolder,
                getBackButtonController(),
                activityRouter(),
                this.viewModel.clickAction,
                new BackgroundTaskHelper(),
                stateRegistry(),
                toaster(),
                this.viewModel.analytic
        );
    }

}
