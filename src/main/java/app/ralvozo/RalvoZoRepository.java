/*
 * Builds the collaborators of one component in its constructor and keeps them in public final
 * fields. The constructor checks its required arguments and opens a private preferences file. It
 * wraps the work manager in a WorkScheduler, then builds a ReviewDraftStorage over those
 * preferences and two response mappers over the same Json instance. Those pieces, together with
 * the identifier provider, httpBox and preferenceFactory, go into the ComponentHolder kept as
 * ralvoZoApi. Nothing is created lazily, so every field is set once the constructor returns.
 */
package app.ralvozo;

import android.content.SharedPreferences;

import app.analytics5.Analytic;
import storage.ReviewDraftStorage;
import app.data.remote.ResponseConverter;
import app.di3.AnalyticsContainerDelegate;
import app.di9.JsonConverter;
import app.holder.ComponentHolder;
import app.identity.IdentifierProvider;
import app.net.result.ResultChecker;
import app.tasks.AppServices;

import injection.DependencyProvider;

import internal.Intrinsics;

import app.delegates2.Component;

import network.response.ResponseMapper;

import dialog.DialogState;

import quiz.result.ui.QuizResultAction2;

import ru.mibevia.pdd.android.app.core.App;

import scheduling.WorkScheduler;

import kotlinx.serialization.json.Json;

import androidx.work.WorkManager;

public final class RalvoZoRepository implements Component {
    public final AppServices background;
    public final DialogState preferenceFactory;
    public final QuizResultAction2 cacheStorage;
    public final Analytic analytics;
    public final ComponentHolder ralvoZoApi;
    public final WorkScheduler workScheduler;

    public RalvoZoRepository(
            App app,
            IdentifierProvider deviceIdManager,
            DialogState preferenceFactory,
            QuizResultAction2 cacheStorage,
            ComponentHolder httpBox,
            Json json,
            WorkManager workManager,
            AppServices background,
            DependencyProvider dependencyProvider,
            AnalyticsContainerDelegate analytics
    ) {
        super();
        // Only six arguments are checked. The background argument is reported under the name "bg".
        // A null app, preferenceFactory, cacheStorage or dependencyProvider is not caught here; a
        // null app fails at the getSharedPreferences call below.
        Intrinsics.checkNotNullParameter(deviceIdManager, "deviceIdManager");
        Intrinsics.checkNotNullParameter(httpBox, "httpBox");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        Intrinsics.checkNotNullParameter(background, "bg");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.background = background;
        this.analytics = analytics;
        this.preferenceFactory = preferenceFactory;
        this.cacheStorage = cacheStorage;

        // Mode 0 is Context.MODE_PRIVATE. This preferences object is then handed to
        // ReviewDraftStorage, so that storage works on the "school_review_storage" file.
        SharedPreferences preferences = app.getSharedPreferences("school_review_storage", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        this.workScheduler = new WorkScheduler(workManager);

        var prefsJsonAdapter = new ReviewDraftStorage(preferences);

        // Both mappers share the same Json instance and take the same ResultChecker and trailing
        // arguments. They differ only in the converter: a JsonConverter here and a
        // ResponseConverter below.
        ResponseMapper emptyResponseMapper = new ResponseMapper(
                new JsonConverter(json, 5, false),
                new ResultChecker(1),
                1
        );

        var responseMapper = new ResponseMapper(
                new ResponseConverter(json, 4),
                new ResultChecker(1),
                1
        );

        // Arguments are positional, and responseMapper is passed before emptyResponseMapper, the
        // reverse of the order they are built in. Swapping them would hand each converter to the
        // other parameter.
        this.ralvoZoApi = new ComponentHolder(
                deviceIdManager,
                httpBox,
                prefsJsonAdapter,
                preferenceFactory,
                responseMapper,
                emptyResponseMapper
        );
    }

}
