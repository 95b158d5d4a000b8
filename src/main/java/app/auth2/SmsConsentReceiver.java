package app.auth2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.activity.ErrorCallback;

import kotlin.jvm.functions.Function1;

/**
 * Receives the SMS User Consent broadcast ({@link SmsRetriever#SMS_RETRIEVED_ACTION}); when a
 * matching SMS arrived, hands the consent intent (which asks the user to share the message) to
 * {@link #consentListener}. Timeouts and other statuses are ignored; a failure of the listener is
 * reported to {@link #exceptionListener}.
 */
public final class SmsConsentReceiver extends BroadcastReceiver {
    /** Called with the consent {@link Intent}; set by the screen that started the consent. */
    public Function1 consentListener;
    /** Told about a failure while handing the consent intent on; null reports nothing. */
    public ErrorCallback exceptionListener;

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
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
        Function1 listener = consentListener;
        if (consentIntent != null && listener != null) {
            try {
                listener.invoke(consentIntent);
            } catch (RuntimeException e) {
                ErrorCallback errors = exceptionListener;
                if (errors == null) {
                    throw e;
                }
                errors.onError(e);
            }
        }
    }
}
