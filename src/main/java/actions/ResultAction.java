package actions;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.analytics6.ErrorTrackerFactory;
import app.di3.AppDependencies;
import app.metrics.MetricSample;
import app.trace.LaunchType;
import app.util.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.core.App;

import tracing.TraceConfig;

/**
 * One-argument actions without captured state, chosen by kind: 5 marks the app-start trace begun
 * with the process as a cold start, 6 marks a trace begun at an activity's creation (no type yet)
 * as a hot start, 7 marks a trace begun when the app returns to the foreground as a hot start, 16 clears the question_result table, 17 reports a finished app-start trace to
 * analytics, 18 reports the error of a trace that could not be reported.
 */
public final class ResultAction implements Function1 {

    public final int kind;

    public ResultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 5: {
                TraceConfig config = (TraceConfig) obj;
                Intrinsics.checkNotNullParameter(config, "$this$configureTrace");
                Utils.updateType(config, LaunchType.COLD);
                return Unit.INSTANCE;
            }
            case 6: {
                TraceConfig config = (TraceConfig) obj;
                Intrinsics.checkNotNullParameter(config, "$this$configureTrace");
                // The process was already running when this trace began, so no cold mark was made.
                if (!(config.tags.get("type") instanceof LaunchType)) {
                    Utils.updateType(config, LaunchType.HOT);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                TraceConfig config = (TraceConfig) obj;
                Intrinsics.checkNotNullParameter(config, "$this$configureTrace");
                // Begun when the app came back to the foreground with its process and activities
                // alive: a hot start.
                Utils.updateType(config, LaunchType.HOT);
                return Unit.INSTANCE;
            }
            case 16: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("DELETE FROM question_result");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                MetricSample sample = (MetricSample) obj;
                Intrinsics.checkNotNullParameter(sample, "p0");
                App.get(AppDependencies.class).getAnalytics().track(sample);
                return Unit.INSTANCE;
            }
            case 18: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "p0");
                App.get(ErrorTrackerFactory.class).composite.logException(error);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown ResultAction kind " + kind);
        }
    }
}
