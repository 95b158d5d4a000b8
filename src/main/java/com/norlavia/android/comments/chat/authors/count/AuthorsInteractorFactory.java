/*
 * Builds an AuthorsCountInteractor for a given thread provider and holds what every interactor
 * shares: the lifecycle, client, background manager and authors cache. Each create call returns a
 * new interactor that registers itself on that shared lifecycle in its constructor. A caller that
 * replaces an interactor must therefore deactivate the old one, as the controller does when it
 * switches thread providers.
 */
package com.norlavia.android.comments.chat.authors.count;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.norlavia.android.bg.BackgroundManager;
import com.norlavia.android.comments.chat.ChatThreadRefProvider;
import com.norlavia.android.comments.chat.cache.ThreadAuthorsCache;
import com.norlavia.android.comments.client.CmtClient;

public class AuthorsInteractorFactory {

    @NonNull
    private final Lifecycle lifecycle;

    @NonNull
    private final CmtClient cmtClient;

    @NonNull
    private final BackgroundManager bg;

    @NonNull
    private final ThreadAuthorsCache cache;

    public AuthorsInteractorFactory(@NonNull Lifecycle lifecycle,
                                    @NonNull CmtClient cmtClient,
                                    @NonNull BackgroundManager bg,
                                    @NonNull ThreadAuthorsCache cache) {
        this.lifecycle = lifecycle;
        this.cmtClient = cmtClient;
        this.bg = bg;
        this.cache = cache;
    }

    public AuthorsCountInteractor create(@NonNull ChatThreadRefProvider provider) {
        return new AuthorsCountInteractor(lifecycle, bg, provider, cache, cmtClient);
    }

}
