/*
 * On each change, marks itself delivered and takes the SignInHubActivity held as the
 * CategoryInteractor's target. It sets that activity's result from its Q and R fields and finishes
 * it. toString delegates to the interactor.
 */
package app.signin2;

import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import app.delegates.ApiTask;
import interactor.CategoryInteractor;

public final class SignInObserver implements Observer {
    public boolean delivered = false;
    public final CategoryInteractor callback;

    public SignInObserver(ApiTask apiTask, CategoryInteractor categoryInteractor) {
        this.callback = categoryInteractor;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delivered = true;
        CategoryInteractor categoryInteractor = this.callback;
        categoryInteractor.getClass();
        // The target is cast without a check, so a target of any other type throws
        // ClassCastException here.
        SignInHubActivity signInHubActivity = (SignInHubActivity) categoryInteractor.target;
        signInHubActivity.setResult(signInHubActivity.Q, signInHubActivity.R);
        signInHubActivity.finish();
    }

    @Override
    public final String toString() {
        return this.callback.toString();
    }
}
