package measurement;

import android.net.Uri;
import android.os.Bundle;

import app.analytics6.ActivityLifecycleObserver;

/**
 * The measurement thread's step for an activity opened from a link: the campaign parameters the
 * link carries (utm_source, utm_medium, utm_campaign, utm_term, utm_content, gclid), with the
 * launch source ("gs" from Google search, else "auto"), the link's "referrer" parameter and whether
 * it was a first create, are kept as one entry of the measurement core's referrer list. A link
 * with neither campaign parameters nor a referrer adds nothing.
 */
public final class ReferrerTask implements Runnable {
    private static final String[] CAMPAIGN_KEYS = {"utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content", "gclid"};

    public final ActivityLifecycleObserver observer;
    public final boolean firstCreate;
    public final Uri uri;
    public final String source;
    public final String referrer;

    public ReferrerTask(ActivityLifecycleObserver observer, boolean firstCreate, Uri uri, String source, String referrer) {
        this.observer = observer;
        this.firstCreate = firstCreate;
        this.uri = uri;
        this.source = source;
        this.referrer = referrer;
    }

    @Override
    public void run() {
        Bundle campaign = new Bundle();
        for (String key : CAMPAIGN_KEYS) {
            String value = uri.getQueryParameter(key);
            if (value != null) {
                campaign.putString(key, value);
            }
        }
        if (campaign.isEmpty() && referrer == null) {
            return;
        }
        campaign.putString("source", source);
        if (referrer != null) {
            campaign.putString("referrer", referrer);
        }
        campaign.putBoolean("first_create", firstCreate);
        MeasurementCore core = (MeasurementCore) ((MeasurementHolder) observer.data).core;
        core.referrer.add(campaign);
    }
}
