package verification;

/** The analytics of the SMS code verification: a code SMS arrived, consent was asked, consent was retried. */
public interface AnalyticsController {
    void trackSmsReceived();

    void trackRetry();

    void trackConsent();
}
