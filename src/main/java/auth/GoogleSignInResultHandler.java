package auth;

import app.di2.ErrorReporter;

import android.content.Intent;

import activity.result.IntentHandler;
import activity.result.IntentListener;

import androidx.appcompat.widget.e0_2;

import app.webview.WebNavigator;
import app.webview.WebUrlRequest;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

import helpers.HashUtils;

import app.delegates.h_2;

import authflow.GoogleFailureListener;
import authflow.GoogleSuccessListener;
import authflow.ResourceListener;

import app.training.screen.TrainingScreenController;

public final class GoogleSignInResultHandler implements IntentHandler, IntentListener {
    public final TrainingScreenController signInManager;

    public GoogleSignInResultHandler(TrainingScreenController signInManager) {
        this.signInManager = signInManager;
    }

    @Override
    public void handleIntent(Intent intent) {
        e0_2 signInHelper = h_2.a;
        Status status = Status.g;
        lg.c_2 result;
        // A missing intent counts as failure with the default status.
        if (intent == null) {
            result = new lg.c_2(null, status);
        } else {
            Status status2 = (Status) intent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount signInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
            if (signInAccount == null) {
                // Without an account, the returned status is used if present; otherwise the
                // default failure status is used.
                Status resultStatus = status2 != null ? status2 : status;
                result = new lg.c_2(null, resultStatus);
            } else {
                Status successStatus = Status.e;
                result = new lg.c_2(signInAccount, successStatus);
            }
        }

        Status status1 = result.a;
        boolean succeeded = status1.b();
        TrainingScreenController manager = signInManager;
        // Nothing happens if the listener for the outcome is not set.
        if (succeeded) {
            GoogleSuccessListener successListener = (GoogleSuccessListener) manager.successListener;
            if (successListener != null) {
                ResourceListener authActivityController = successListener.controller;
                if (status1.b()) {
                    String code = result.b.g;
                    // Marking verification first lets the controller treat the next page load as
                    // the server check of the sign-in code.
                    authActivityController.verifying = true;
                    WebNavigator webView = authActivityController.webNavigator;
                    Locale locale = Locale.US;
                    String url = HashUtils.concat("https://accounts.example/fauth/verify?state=10094500&code=", code);
                    webView.load(new WebUrlRequest(url));
                    return;
                }
            }
        } else {
            GoogleFailureListener failureListener = (GoogleFailureListener) manager.failureListener;
            if (failureListener != null) {
                ErrorReporter presenter = (ErrorReporter) failureListener.controller.errorReporter;
                // The status is included in the message so the failure reason reaches the error
                // report.
                String failureMessage = "GoogleSignIn Failed: " + status1.b;
                presenter.reportError(new Exception(failureMessage));
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only checks that the manager is non-null; new intents are otherwise ignored.
        signInManager.getClass();
    }

}
