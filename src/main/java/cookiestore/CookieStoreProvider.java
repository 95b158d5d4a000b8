package cookiestore;

import account.AccountHolder;
import com.google.android.gms.internal.measurement.f3_2;
import cookies.ArchyCookieManager;
import ringing.RingProvider;
import rings.RingUpdater;

/**
 * The cookie store provider: holds the objects it is built with and hands them out to the app graph.
 */
public class CookieStoreProvider {
    public final AccountHolder accountHolder;
    public final RingProvider ringProvider;
    public final RingUpdater ringUpdater;
    public final ArchyCookieManager alrevioCookieManager;
    public final f3_2 measurement;

    public CookieStoreProvider(AccountHolder accountHolder, RingProvider ringProvider, RingUpdater ringUpdater, ArchyCookieManager alrevioCookieManager, f3_2 measurement) {
        this.accountHolder = accountHolder;
        this.ringProvider = ringProvider;
        this.ringUpdater = ringUpdater;
        this.alrevioCookieManager = alrevioCookieManager;
        this.measurement = measurement;
    }

}
