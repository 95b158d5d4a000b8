/*
 * Groups several unrelated helpers behind one class that also serves as a key resolver, JSON
 * parser, event callback and function. Static methods build histogram buckets, read optional JSON
 * strings, map API changelog records into domain models and trim Gson trees. Instance methods
 * build an app-update notification, adapt WorkSpec results, size and key image cache entries, and
 * parse the quiz banner config. Apart from the two static instance fields, the methods keep no
 * state, so each can be called on its own in any order.
 */
package app.core;

import android.app.Notification;
import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.core.app.NotificationCompat;
import androidx.work.impl.model.WorkSpec;

import com.facebook.imagepipeline.image.CloseableImage;
import app.dispatch2.ZenbebexDatabaseHolder;
import app.metrics3.Bucket;
import app.parsing.JsonParser;
import app.quiz.banner.QuizBannerContent;
import app.quiz.domain.QuizBannerConfig;
import app.version.model.Changelog;
import app.version.model.ChangelogInfo;
import app.version.model.DatabaseVersion;
import cachekey.StringCacheKey;
import callback.EventCallback;
import com.norlavia.android.versiontracker.VersionTrackerComponent;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import metrics.MetricsRecorder;
import notification.ChannelNotifier;
import notification.NotificationBuilder;
import request.ImageLoadRequest;
import text.CustomSequence;
import version.api.ApiChangelog;
import version.api.ApiChangelogInfo;
import version.api.ApiDatabaseVersion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.mibevia.pdd.android.app.core.App;

public class SupportHelpers implements KeyResolver, JsonParser, EventCallback, Function {
    public static SupportHelpers defaultInstance = null;
    public static SupportHelpers sharedInstance = null;

    /**
     * The buckets are in ascending order, and each label is the bound divided by 1000 (le0.5 holds
     * 500). The last bucket, bound Long.MAX_VALUE, catches every larger value so no measurement
     * falls outside the list.
     */
    public static ZenbebexDatabaseHolder createBuckets(MetricsRecorder bucketMeasureRepository) {
        Intrinsics.checkNotNullParameter(bucketMeasureRepository, "bucketMeasureRepository");

        return new ZenbebexDatabaseHolder(bucketMeasureRepository,
                CollectionsKt.listOf(
                        new Bucket("le0.016", 16L),
                        new Bucket("le0.032", 32L),
                        new Bucket("le0.1", 100L),
                        new Bucket("le0.2", 200L),
                        new Bucket("le0.5", 500L),
                        new Bucket("le0.7", 700L),
                        new Bucket("le1", 1000L),
                        new Bucket("leInf", Long.MAX_VALUE)
                )
        );
    }

    /**
     * Treats a missing key, an empty string and a JSON null alike. optString returns an empty
     * string for a missing key and the text "null" for a null value, so {"title": null} and {}
     * both return defaultValue. A stored string "null" falls back too.
     */
    public static String optStringOrDefault(JSONObject json, String name, String defaultValue) {
        String value = json.optString(name);
        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
        if (value.length() == 0 || value.equals("null")) {
            return defaultValue;
        }
        return value;
    }

    public static void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public static void logCaller() {
        Exception exception = new Exception();
        // Index 2 skips this method and its direct caller
        StackTraceElement element = exception.getStackTrace()[2];
        String className = element.getClassName();
        Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
        // Keeps only the simple class name after the last dot, so app.core.Foo becomes Foo; a name
        // without dots stays whole.
        Object last = CollectionsKt.last(StringsKt.split(className, new char[]{'.'}, false, 0));
        String method = element.getMethodName();
        log(last + ": " + method);
    }

    /**
     * Returns null when the record has no version. Otherwise it keeps the version and prunes the
     * changelog tree from the bottom up, so the resulting changelog list is null rather than empty
     * when no info survives.
     */
    public static DatabaseVersion mapRecords(ApiDatabaseVersion record) {
        DatabaseVersion databaseVersion;
        Long version = record.version;
        if (version != null) {
            long longValue = version.longValue();
            List<ApiChangelogInfo> apiChangelogInfos = record.changelogs;
            ArrayList<ChangelogInfo> changelogInfos = null;
            if (apiChangelogInfos != null) {
                ArrayList<ChangelogInfo> mappedInfos = new ArrayList<>();
                for (ApiChangelogInfo apiChangelogInfo : apiChangelogInfos) {
                    String title = apiChangelogInfo.title;
                    // A blank title counts as missing, exactly like a null one.
                    if (title == null || StringsKt.isBlank(title)) {
                        title = null;
                    }
                    List<ApiChangelog> apiChangelogs = apiChangelogInfo.logs;
                    List logs;
                    if (apiChangelogs != null) {
                        ArrayList<Changelog> mappedLogs = new ArrayList<>();
                        logs = mappedLogs;
                        for (ApiChangelog apiChangelog : apiChangelogs) {
                            String header = apiChangelog.header;

                            if (header == null || StringsKt.isBlank(header)) {
                                header = null;
                            }

                            Changelog changelog;
                            List<String> changes = apiChangelog.changes;
                            // A log survives only with a non-empty changes list; a header alone is
                            // not enough. For example, header "Fixes" with changes [] is dropped.
                            if (changes != null) {
                                if (changes.isEmpty()) {
                                    changes = null;
                                }
                                if (changes != null) {
                                    changelog = new Changelog(header, changes);
                                } else {
                                    changelog = null;
                                }
                            } else {
                                changelog = null;
                            }
                            if (changelog != null) {
                                mappedLogs.add(changelog);
                            }
                        }
                    } else {
                        logs = null;
                    }
                    ChangelogInfo changelogInfo;
                    // An info is dropped only when both title and logs are null. If a logs list
                    // existed but every entry was dropped, it is still non-null and empty, so
                    // {title: null, logs: [{changes: []}]} yields ChangelogInfo(null, []).
                    if (title == null && logs == null) {
                        changelogInfo = null;
                    } else {
                        if (logs == null) {
                            // A title without a logs list gets an empty list, so the model never
                            // holds null logs.
                            logs = EmptyList.INSTANCE;
                        }
                        changelogInfo = new ChangelogInfo(title, logs);
                    }
                    if (changelogInfo != null) {
                        mappedInfos.add(changelogInfo);
                    }
                }
                // An empty result leaves changelogInfos null, matching the case with no changelogs
                // at all.
                if (!mappedInfos.isEmpty()) {
                    changelogInfos = mappedInfos;
                }
            }
            databaseVersion = new DatabaseVersion(longValue, changelogInfos);
        } else {
            databaseVersion = null;
        }
        return databaseVersion;
    }

    // Truncates long strings and drops null members; objects and arrays are changed in place
    public static JsonElement sanitizeValues(JsonElement data) {
        // A string longer than 254 characters is cut to 254 and given an ellipsis, making 255; a
        // 300-character string ends up 254 characters plus the ellipsis. Shorter strings are still
        // rewrapped in a new primitive.
        if (data instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) data;
            if (primitive.isString()) {
                String string = primitive.getAsString();
                Intrinsics.checkNotNullExpressionValue(string, "getAsString(...)");
                if (string.length() > 254) {
                    String substring = string.substring(0, 254);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    string = substring.concat("\u2026");
                }
                return new JsonPrimitive(string);
            }
        }

        // Numbers, booleans and JsonNull pass through unchanged. A null returned here is removed
        // by the caller when it sits in an object.
        if (data instanceof JsonPrimitive) {
            return data;
        } else if (data instanceof JsonNull) {
            return data;
        } else {
            JsonNull jsonNull = JsonNull.INSTANCE;
            if (data instanceof JsonObject) {
                final JsonObject map = (JsonObject) data;

                // Members whose value sanitizes to JsonNull are removed through the iterator
                // itself; every other member is written back under the same key.
                final Iterator<Map.Entry<String, JsonElement>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry<String, JsonElement> entry = iterator.next();
                    final JsonElement sanitized = sanitizeValues(entry.getValue());

                    if (!(sanitized instanceof JsonNull)) {
                        map.add(entry.getKey(), ((sanitized == null) ? jsonNull : sanitized));
                    } else {
                        iterator.remove();
                    }
                }
            } else if (data instanceof JsonArray) {
                // Array elements are replaced at their own index and null elements are kept, so
                // positions never shift; the negative-index check only trips after the int counter
                // overflows.
                int index = 0;

                for (final JsonElement item : (JsonArray) data) {
                    int current = index;
                    index++;

                    if (current < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    Intrinsics.checkNotNull(item);
                    final JsonElement sanitized = sanitizeValues(item);

                    ((JsonArray) data).set(current, ((sanitized == null) ? jsonNull : sanitized));
                }
            }

            return data;
        }
    }

    /**
     * Registers a fresh VersionTrackerComponent under the "Google Play" key, then builds the
     * notification on the "version_tracker_new_version" channel. The same key is passed again to
     * setContentIntent.
     */
    public Notification showUpdateNotification(App app, String updateText, ChannelNotifier channelNotifier) {
        Intrinsics.checkNotNullParameter(app, "context");
        Intrinsics.checkNotNullParameter(updateText, "updateText");

        final VersionTrackerComponent pendingVersion = new VersionTrackerComponent();
        channelNotifier.callbacks.put("Google Play", pendingVersion);

        NotificationBuilder notificationBuilder = new NotificationBuilder(app, "version_tracker_new_version", 2, channelNotifier.inRoute);

        // The Russian title reads "A new version of the app is available!".
        String title = "Доступна новая версия приложения!";
        notificationBuilder.setTitle(title);
        String text = updateText;
        notificationBuilder.setText(text);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        // setText gives the collapsed line, and the big text style shows the full updateText when
        // the notification is expanded.
        bigTextStyle.bigText(text);
        notificationBuilder.builder.setStyle(bigTextStyle);

        // Auto-cancel dismisses the notification when the user taps it.
        notificationBuilder.builder.setAutoCancel(true);

        notificationBuilder.applyStyle();
        notificationBuilder.setContentIntent(null, "Google Play");

        return notificationBuilder.build2();
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;

        if (list != null && list.size() > 0)
            return ((WorkSpec.WorkInfoPojo) list.get(0)).toWorkInfo();

        return null;
    }

    @Override
    public int resolveKey(Object value) {
        return ((CloseableImage) value).getSizeInBytes();
    }

    /**
     * The key combines the source URI string with the request's resize, rotation and decode
     * options, and the given value is attached as its caller context.
     */
    public ImageCacheKey createEntry(ImageLoadRequest entry, Object value) {
        ImageCacheKey key = new ImageCacheKey(entry.sourceUri.toString(), entry.resizeOptions, entry.rotationOptions, entry.decodeOptions);
        key.callerContext = value;
        return key;
    }

    public StringCacheKey wrapUri(Uri uri) {
        // The key is built from the URI's string form.
        return new StringCacheKey(uri.toString());
    }

    public boolean isCustomSequence(CharSequence charSequence) {
        return charSequence instanceof CustomSequence;
    }

    /**
     * The feed cache's default validity rule (app.fragment.ComponentHolder's FeedCache role keeps
     * this helper as its validator and asks it before serving a stored entry): with no expiry of
     * its own, every stored entry may be served; stale entries leave the cache through its
     * invalidateAll/clear and through a forced reload.
     */
    public boolean accepts(app.feed.FeedData entry) {
        return entry != null;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onItem(int index, Object item) {
    }

    @Override
    public Object parse(String json) throws JSONException {
        JSONObject parsed = new JSONObject(json);
        JSONObject bannerJson = parsed.optJSONObject("paper_list_quiz_banner");
        Object config;

        if (bannerJson == null) {
            config = QuizBannerConfig.DEFAULT;
        } else {
            QuizBannerContent quizBannerContent = QuizBannerContent.DEFAULT;

            // Title and button fall back to the default content one by one, so
            // {"paper_list_quiz_banner":{"title":"Quiz"}} keeps "Quiz" with the default button
            // text.
            String title = optStringOrDefault(bannerJson, "title", quizBannerContent.title);
            String button = optStringOrDefault(bannerJson, "button", quizBannerContent.buttonText);

            // quiz_type is read from the top-level object, not from the banner, and defaults to
            // "default".
            String quizType = optStringOrDefault(parsed, "quiz_type", "default");

            config = new QuizBannerConfig(new QuizBannerContent(title, button), quizType);
        }

        return config;
    }
}
