package verification;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shows the SMS user consent screen of the screen that verifies a code: {@link #startConsent}
 * launches the consent intent; when the user shares the message its text goes to the SMS callback,
 * when the user declines the retry callback is called.
 */
public interface Router {
    void setSmsCallback(Function1<? super String, Unit> callback);

    void setRetryCallback(Function0<Unit> callback);

    void startConsent(Intent consentIntent);
}
