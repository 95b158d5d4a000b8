/*
 * One Function1 class that plays two parts in the SMS consent flow, chosen by kind. Kind 0 pulls a
 * numeric code out of the message and loads a JavaScript URL that writes it into the observer's
 * webView, and other kinds hand a consent Intent to the observer's chooser. In both cases
 * exceptions are caught and passed to the observer's exceptionListener, and the result is Unit.
 */
package app.auth2;

import android.content.Intent;

import app.category.CategoryInteractor;
import app.menu.ImageChooser;
import app.webview.WebNavigator;
import app.webview.WebUrlRequest;

import kotlin.Unit;

import dradezo.WebViewRef;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import xq.j;
import kotlin.jvm.internal.Lambda;

public final class SmsConsentCallback extends Lambda implements Function1 {
    public final AuthSmsObserver observer;
    public final int kind;

    // kind 0 receives the SMS text, any other kind the consent intent.
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String message = (String) obj;
                j.e(message, "message");
                AuthSmsObserver authSmsObserver = this.observer;
                authSmsObserver.analyticsController.getClass();
                try {
                    j.e(message, "message");
                    // Takes the first run of digits: for "Code 4821, valid 5 min" the match is
                    // 4821, not 5.
                    Matcher matcher = Pattern.compile("([0-9]+)").matcher(message);
                    // The pattern always has one group, so only a message with no digits lands
                    // here; the exception goes to exceptionListener below.
                    if (!matcher.find() || matcher.groupCount() <= 0) {
                        throw new IllegalArgumentException("Failed to parse code from message:\"" + message + '\"');
                    }
                    // group() returns the whole match, which for this pattern equals group 1.
                    final String code = matcher.group();
                    j.b(code);
                    WebViewRef webViewRef = authSmsObserver.webView;
                    // When no web view is attached the code is discarded without error.
                    if (webViewRef != null) {
                        // Puts the parsed code into the page's password field.
                        ((WebNavigator) webViewRef.getWrapped()).load(new WebUrlRequest("javascript:(function() {\n\t\t\t\tvar input = document.getElementById('password');\n\t\t\t\tinput.value = '" + code + "';\n\t\t\t})()"));
                    }
                } catch (Exception e) {
                    authSmsObserver.exceptionListener.onError(e);
                }
                return Unit.INSTANCE;
            default:
                Intent intent = (Intent) obj;
                AuthSmsObserver authSmsObserver2 = this.observer;
                j.e(intent, "consentIntent");
                // Any exception from launching, such as no activity able to handle the intent,
                // goes to exceptionListener and does not escape the callback.
                try {
                    CategoryInteractor categoryInteractor = authSmsObserver2.consentClient;
                    categoryInteractor.getClass();
                    ((ImageChooser) categoryInteractor.chooser).launch(intent);
                    authSmsObserver2.analyticsController.getClass();
                } catch (Exception e) {
                    authSmsObserver2.exceptionListener.onError(e);
                }
                return Unit.INSTANCE;
        }
    }

    public SmsConsentCallback(AuthSmsObserver authSmsObserver, int kind) {
        // Arity 1, as Function1 requires.
        super(1);
        this.kind = kind;
        this.observer = authSmsObserver;
    }
}
