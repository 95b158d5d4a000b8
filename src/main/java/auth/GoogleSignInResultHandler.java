/*
 * Turns the result returned by the Google sign-in activity into the next step. On success it takes
 * the account's server auth code, marks the controller as verifying and loads a verification URL
 * built from that code in the controller's web navigator. On failure it reports an exception
 * carrying the status code to the failure listener's error reporter. Both listeners are read from
 * GoogleSignInController when the result arrives.
 */
package auth;

import app.di2.ErrorReporter;

import android.content.Intent;

import activity.result.IntentHandler;
import activity.result.IntentListener;

import app.webview.WebNavigator;
import app.webview.WebUrlRequest;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;


import helpers.HashUtils;

import authflow.GoogleFailureListener;
import authflow.GoogleSuccessListener;
import authflow.ResourceListener;



public final class GoogleSignInResultHandler implements IntentHandler, IntentListener {
    public final GoogleSignInController signInManager;

    public GoogleSignInResultHandler(GoogleSignInController signInManager) {
        this.signInManager = signInManager;
    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing intent or account counts as failure, with the returned status if present.
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
        Status status1 = result.getStatus();
        boolean succeeded = status1.isSuccess();
        GoogleSignInController manager = signInManager;
        if (succeeded) {
            // A null listener drops the result silently, whether it succeeded or failed.
            GoogleSuccessListener successListener = (GoogleSuccessListener) manager.successListener;
            if (successListener != null) {
                ResourceListener authActivityController = successListener.controller;
                if (status1.isSuccess()) {
                    String code = result.getSignInAccount().getServerAuthCode();
                    // The flag is set before the page load begins.
                    authActivityController.verifying = true;
                    WebNavigator webView = authActivityController.webNavigator;
                    // The auth code is appended unchanged to the end of the fixed query string,
                    // and the result goes through ServerAddress.of before it is loaded.
                    String url = app.api.ServerAddress.of(HashUtils.concat("https://accounts.example/fauth/verify?state=10094500&code=", code));
                    webView.load(new WebUrlRequest(url));
                    return;
                }
            }
        } else {
            GoogleFailureListener failureListener = (GoogleFailureListener) manager.failureListener;
            if (failureListener != null) {
                ErrorReporter presenter = (ErrorReporter) failureListener.controller.errorReporter;
                // For example, a status code of 8 produces the message "GoogleSignIn Failed: 8".
                String failureMessage = "GoogleSignIn Failed: " + status1.getStatusCode();
                presenter.reportError(new Exception(failureMessage));
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // New intents are ignored here; results are processed only through handleIntent.
        signInManager.getClass();
    }

}
