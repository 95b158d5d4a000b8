/*
 * Reacts to closes and taps on notifications of one of two kinds, selected by type, by logging
 * analytics and opening the out route on taps. For ticket update notifications it reports optional
 * timing plus a closed or opened event by resource id. For daily reminders it splits on whether
 * the model carries LearningStreakPushData. Streak pushes log training_days on tap, while generic
 * reminders log the time elapsed since optionId on both close and tap. Closing a streak push logs
 * nothing.
 */
package app.notification2;

import app.route.OutRoute;
import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;
import app.navigation.ActivityLauncher;
import app.notification.listener.BaseActionListener;

import com.norlavia.android.alrevio.notification.NotificationModel;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import tracking.ResultBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.notification.channel.daily.DailyNotificationModel;

public final class NotificationActionHandler extends BaseActionListener {

    // 0: daily reminders, otherwise ticket update notifications
    public final int type;

    public final OutRoute outRoute;

    public final Analytic analytics;

    public NotificationActionHandler(final OutRoute outRoute, final Analytic analytics, final int type) {
        this.type = type;
        this.outRoute = outRoute;
        this.analytics = analytics;
    }

    @Override
    public final void notifyAction(final int id, final NotificationModel model, final long optionId) {
        if (this.type != 0) {
            // A zero optionId skips the timing hit, and only the closed event is sent.
            if (optionId != 0L) {
                ResultBinding.sendTiming(this.analytics, R.string.ga_push_tickets_update, R.string.ga_push_tickets_update, optionId);
            }
            ResultBinding.sendClosed(this.analytics, R.string.ga_push_tickets_update);
            return;
        }
        // For type 0 the model is cast to DailyNotificationModel, so any other model class fails
        // here.
        final DailyNotificationModel notificationModel = (DailyNotificationModel) model;
        if (notificationModel.learningStreakInfo == null) {
            // The interval is the current time in milliseconds minus optionId: a current time of
            // 10000 with optionId 4000 logs "6000".
            final String v = String.valueOf(System.currentTimeMillis() - optionId);
            final AnalyticsPriority l = AnalyticsPriority.NORMAL;
            final String cv = "null";
            this.analytics.track(new AnalyticsEvent(
                    null, null, null,
                    MapsKt.mapOf(new Pair("interval", v != null ? v : cv)),
                    "Уведомления",
                    "Закрытие",
                    "Пора повторить",
                    null, null, l, 1927
            ));
        }
    }

    @Override
    public final void dispatch(final ActivityLauncher navigationController, final int id, final NotificationModel model, final long optionId) {
        if (this.type != 0) {
            this.outRoute.open();
            if (optionId != 0L) {
                // Unlike the close path, the first resource passed for timing here is
                // ga_push_time.
                ResultBinding.sendTiming(this.analytics, R.string.ga_push_time, R.string.ga_push_tickets_update, optionId);
            }
            ResultBinding.sendOpened(this.analytics, R.string.ga_push_tickets_update);
            return;
        }
        final DailyNotificationModel notificationModel = (DailyNotificationModel) model;
        // Both daily variants open the route first, then log which kind was tapped.
        this.outRoute.open();
        if (notificationModel.learningStreakInfo != null) {
            final LearningStreakPushData data = notificationModel.learningStreakInfo;
            this.analytics.track(new AnalyticsEvent(
                    null, null, null,
                    MapsKt.mapOf(new Pair("training_days", (long) data.totalDaysLearned)),
                    "Уведомления",
                    "Нажатие",
                    "Дни захода",
                    null, null, AnalyticsPriority.NORMAL, 1927
            ));
        } else {
            final String v = String.valueOf(System.currentTimeMillis() - optionId);
            final AnalyticsPriority l = AnalyticsPriority.NORMAL;
            final String cv = "null";
            this.analytics.track(new AnalyticsEvent(
                    null, null, null,
                    MapsKt.mapOf(new Pair("interval", v != null ? v : cv)),
                    "Уведомления",
                    "Нажатие",
                    "Пора повторить",
                    null, null, l, 1927
            ));
        }
    }

    @Override
    public void validateAction(final int id, final String actionType, final NotificationModel model, final long optionId) {
        if (this.type == 1) {
            // Ticket update notifications ignore actions
            return;
        }
        // Every type other than 1, including daily reminders, goes through the base listener's
        // validation.
        super.validateAction(id, actionType, model, optionId);
    }
}
