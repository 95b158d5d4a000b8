/*
 * Passes the SMS User Consent intent to the consent callback, but only for the SMS-retrieved
 * action with extras, a success status, a consent intent and a set callback. Any other case
 * returns without doing anything. A RuntimeException from the callback goes to the exception
 * listener, or is rethrown when none is set. Both setters must run before a broadcast arrives, or
 * that broadcast is dropped.
 */
package verification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import errors.ExceptionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the SMS User Consent broadcast ({@link SmsRetriever#SMS_RETRIEVED_ACTION}); when a
 * matching SMS arrived, hands the consent intent to the consent callback. Timeouts and other
 * statuses are ignored; a failure of the callback goes to the exception listener.
 */
public final class SmsVerificationReceiver extends BroadcastReceiver {
    private Function1<? super Intent, Unit> consentCallback;
    private ExceptionListener exceptionListener;

    public void setConsentCallback(Function1<? super Intent, Unit> consentCallback) {
        this.consentCallback = consentCallback;
    }

    public void setExceptionListener(ExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // A missing status counts the same as a timeout or any other non-success code: the consent
        // intent is never read.
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
        // Reading the field once means the null check and the call use the same callback, even if
        // the setter runs in between.
        Function1<? super Intent, Unit> callback = consentCallback;
        if (consentIntent != null && callback != null) {
            try {
                callback.invoke(consentIntent);
            } catch (RuntimeException e) {
                ExceptionListener listener = exceptionListener;
                // With no listener set, the exception leaves onReceive unchanged.
                if (listener == null) {
                    throw e;
                }
                listener.onException(e);
            }
        }
    }
}
