/*
 * Builds one ImageAttachmentAdapter on the first request and hands the same instance back on every
 * later getStore call. The constructor only stores the four collaborators. getStore copies them
 * into the adapter's first to fourth fields while holding a lock on this provider.
 */
package app.session3;

import app.contract.StoreProvider;
import app.holder.ComponentHolder;
import app.modules.CookieStore;
import app.queue.ConnectivityChecker;
import app.result.di.ImageAttachmentAdapter;
import sync.session.UserSessionManager;
import xq.j;

/**
 * Provides authentication component lazily.
 */
public final class AuthComponentProvider implements StoreProvider {

    public final ConnectivityChecker authCache;
    public final UserSessionManager authManager;
    public final ComponentHolder httpBox;
    public final CookieStore cookieManager;
    /**
     * Volatile, so a thread that reads a non-null value here also sees the four fields written
     * before the assignment.
     */
    public volatile ImageAttachmentAdapter authComponent;

    public AuthComponentProvider(
            ConnectivityChecker authCache
            , UserSessionManager authManager
            , ComponentHolder httpBox
            , CookieStore cookieManager
    ) {
        this.authCache = authCache;
        this.authManager = authManager;
        this.httpBox = httpBox;
        this.cookieManager = cookieManager;
    }

    @Override
    public ImageAttachmentAdapter getStore() {
        ImageAttachmentAdapter instance = this.authComponent;
        if (instance == null) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have built the adapter
                // between the unlocked check and taking the monitor. This keeps a second adapter
                // from being built.
                instance = this.authComponent;
                if (instance == null) {
                    j.e(this.authCache, "authCache");
                    j.e(this.authManager, "authManager");
                    j.e(this.httpBox, "httpBox");
                    j.e(this.cookieManager, "cookieManager");
                    instance = new ImageAttachmentAdapter();
                    instance.first = this.authCache;
                    instance.second = this.authManager;
                    instance.third = this.httpBox;
                    instance.fourth = this.cookieManager;
                    this.authComponent = instance;
                }
            }
        }
        return instance;
    }
}
