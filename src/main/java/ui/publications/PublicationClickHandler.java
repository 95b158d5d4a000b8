/*
 * Handles a click on a publication, given as the item and its list position. It first emits a
 * PublicationKey into the StateStore using the lifecycle scope. It then starts
 * PublicationsWebActivity through the navigation controller held by contextHolder, passing the
 * publication's url, sortOrder and position as extras.
 */
package ui.publications;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.CoroutineUtil;
import app.navigation.ActivityLauncher;
import app.publication2.Publication;
import coroutines.flow.StateStore;
import core.SyncJob;
import host.ContextHolder;

import kotlin.jvm.functions.Function2;

import navigation.NavigationController;

import ru.mibevia.publications.ui.screens.web.PublicationsWebActivity;

import runtime.Intrinsics;

/**
 * The {@link Publication} click handler.
 */
public final class PublicationClickHandler implements Function2 {

    public final StateStore scope;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final ContextHolder contextHolder;

    public PublicationClickHandler(
        @NonNull StateStore scope,
        @NonNull LifecycleCoroutineScope lifecycleOwner,
        @NonNull ContextHolder contextHolder
    ) {
        this.scope = scope;
        this.lifecycleOwner = lifecycleOwner;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Publication publication = (Publication) o;
        // Unboxing throws NullPointerException if the position argument is null.
        int position = (Integer) o1;
        Intrinsics.checkNotNullParameter(publication, "publication");
        // The key's publicationId receives sortOrder, the same value later sent as id_extra.
        PublicationKey key = new PublicationKey(publication.sortOrder, position);
        CoroutineUtil.emit(scope, lifecycleOwner, key);

        String url = publication.url;
        Intrinsics.checkNotNullParameter(url, "url");
        // The controller field is cast to NavigationController, which also serves as the
        // ActivityLauncher that supplies the Context and calls startActivity.
        ActivityLauncher controller = (NavigationController) contextHolder.controller;
        Context context = controller.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, PublicationsWebActivity.class);
        // These three extra keys are how the started activity gets its data, so renaming one
        // breaks that link.
        intent.putExtra("url_extra", url);
        intent.putExtra("id_extra", publication.sortOrder);
        intent.putExtra("position_extra", position);
        controller.startActivity(intent);
        return SyncJob.INSTANCE;
    }
}
