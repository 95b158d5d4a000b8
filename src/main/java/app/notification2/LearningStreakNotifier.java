/*
 * Shows the daily reminder notification when an event is tracked, choosing between a learning
 * streak push and a generic return reminder, and logs which one was shown. The streak variant
 * needs the feature enabled, a last visit no more than five days ago and a positive total of days
 * learned. Otherwise, including when no visit date is stored, the generic text is shown under the
 * app name. Both variants go through the same ChannelNotifier with a ThemeActionDispatcher around
 * a DailyNotificationModel. Only the streak variant carries LearningStreakPushData, which is how
 * NotificationActionHandler tells them apart.
 */
package app.notification2;

import android.content.Context;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;
import app.delegates.TaggedDelegate;
import app.interop.ComponentWrapper;
import app.nps2.LearningStreakStore;
import app.theme.ThemeActionDispatcher;

import java.time.LocalDate;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import launch.DateStore;

import app.streak.LearningStreakEnabledProvider;

import notification.ChannelNotifier;
import notification.NotificationTag;


import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.notification.channel.daily.DailyNotificationModel;

import streak.LearningStreakRepository;

import survey.voc.events.EventTracker;

import app.visits.LastDateVisitedStorage;

public final class LearningStreakNotifier implements EventTracker {

    public final NotificationTag notificationHost;

    public final ChannelNotifier channel;

    public final Analytic analytics;

    public final LearningStreakRepository learningStreakRepository;

    public final LearningStreakEnabledProvider learningStreakEnabledProvider;

    public final TaggedDelegate fixedLocaleQuantityStringParser;

    public final LastDateVisitedStorage lastDateVisitedStorage;

    public LearningStreakNotifier(final NotificationTag notificationHost, final ChannelNotifier channel,
            final Analytic analytics, final LearningStreakRepository learningStreakRepository,
            final LearningStreakEnabledProvider learningStreakEnabledProvider,
            final TaggedDelegate fixedLocaleQuantityStringParser,
            final LastDateVisitedStorage lastDateVisitedStorage) {
        this.notificationHost = notificationHost;
        this.channel = channel;
        this.analytics = analytics;
        this.learningStreakRepository = learningStreakRepository;
        this.learningStreakEnabledProvider = learningStreakEnabledProvider;
        this.fixedLocaleQuantityStringParser = fixedLocaleQuantityStringParser;
        this.lastDateVisitedStorage = lastDateVisitedStorage;
    }

    @Override
    public final void track(final Context context, final String event, final Map data) {
        final boolean enabled = learningStreakEnabledProvider.isEnabled();
        final DateStore storage = (DateStore) this.lastDateVisitedStorage;
        final ComponentWrapper lastDateVisited = storage.wrapper;
        final KProperty[] properties = DateStore.PROPERTIES;
        // The date is read through the store's first delegated property. Null means no recorded
        // visit and leads straight to the generic reminder.
        final LocalDate lastVisit = (LocalDate) lastDateVisited.getValue(storage, properties[0]);
        if (lastVisit != null) {
            // The streak push is only shown to users who visited within the last five days
            final boolean hasRecentLastActiveDay = LocalDate.now().toEpochDay() - lastVisit.toEpochDay() <= 5L;
            if (enabled && hasRecentLastActiveDay) {
                final LearningStreakStore store = (LearningStreakStore) this.learningStreakRepository;
                // A total of zero falls through to the generic reminder. The total is read again
                // for the title and for the analytics value.
                if (store.getDaysLearnedTotal2() > 0) {
                    final int days = store.getDaysLearnedTotal2();
                    final Object[] args = new Object[1];
                    final Object[] objArray = new Object[1];
                    objArray[0] = days;
                    // The count is passed twice: once to pick the plural form and once as its
                    // format argument. The resulting phrase becomes the only argument of the push
                    // title.
                    args[0] = this.fixedLocaleQuantityStringParser.getPluralString(R.plurals.learning_streak_days_text, days, objArray);
                    final String string = context.getString(R.string.learning_streak_push_title, args);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    final String string2 = context.getString(R.string.learning_streak_push_text);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // Attaching the day count marks this as a streak push, so its later tap is
                    // logged with training_days.
                    final LearningStreakPushData pushData = new LearningStreakPushData(days);
                    final ChannelNotifier notification = this.channel;
                    ChannelNotifier.show(notification, new ThemeActionDispatcher(
                            new DailyNotificationModel(string, string2, pushData),
                            24, this
                    ), 8);
                    this.analytics.track(new AnalyticsEvent(
                            null, null, null,
                            MapsKt.mapOf(new Pair("training_days", (long) store.getDaysLearnedTotal2())),
                            "Уведомления",
                            "Показ",
                            "Дни захода",
                            null, null, AnalyticsPriority.NORMAL, 1927
                    ));
                    // Returning here keeps the generic reminder from also being shown.
                    return;
                }
            }
        }
        // Reached when the feature is off, no visit date is stored, the last visit is more than
        // five days ago, or no days have been learned.
        final String string3 = context.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        final String string4 = context.getString(R.string.settings_return_user_daily_text);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        final ChannelNotifier channel = this.channel;
        ChannelNotifier.show(channel, new ThemeActionDispatcher(
                new DailyNotificationModel(string3, string4, null),
                24, this
        ), 8);
        // Logged with an empty parameter map, unlike the streak variant, which reports
        // training_days.
        this.analytics.track(new AnalyticsEvent(
                null, null, null,
                MapsKt.emptyMap(),
                "Уведомления",
                "Показ",
                "Пора повторить",
                null, null, AnalyticsPriority.NORMAL, 1927
        ));
    }
}
