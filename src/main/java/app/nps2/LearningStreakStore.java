/*
 * Keeps a user's learning-streak data in SharedPreferences: a last-trained date, a start date, a
 * total and a last-month day count, and a LearningStreakInfo record. Each value sits behind its
 * own delegate, and four of those delegates name their preference key here. The constructor builds
 * every delegate from the same preferences and Json instance. The getters read the values back
 * through the matching PROPERTIES entry, so the order of that array ties the two together.
 */
package app.nps2;

import android.content.SharedPreferences;

import app.chatbot.ChatBotProperty;
import chatbot.ChatBotStorage;

import app.core2.TypedDelegate;

import app.interop.ComponentWrapper;

import app.learning.streak.LearningStreakInfo;

import app.serial.LocalDateSerializer;

import app.support.LearningStreakSource;

import dialog.DialogState;


import java.time.LocalDate;

import prefs.LastShownDatePreference;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.Json;

import streaks.LearningStreakReader;

public final class LearningStreakStore implements LearningStreakReader, LearningStreakSource, streak.LearningStreakRepository, app.streak.StreakProvider {

    public final ComponentWrapper lastTrainedDate;

    public final ComponentWrapper startDate;

    public final TypedDelegate daysLearnedTotal;

    public final TypedDelegate daysLearnedLastMonth;

    public final ComponentWrapper learningStreakInfo;

    public LearningStreakStore(
            final SharedPreferences sharedPreferences,
            final Json json) {
        // Only this storage's prefs and json are used below, for the last-trained date.
        final ChatBotStorage storage = new ChatBotStorage(sharedPreferences, json, 2);
        // Stored under "last_trained_day" with an explicit LocalDate serializer, unlike
        // learningStreakInfo, which passes null.
        this.lastTrainedDate = new ComponentWrapper(11, new LastShownDatePreference(storage.prefs, storage.json, "last_trained_day", Reflection.getOrCreateKotlinClass(LocalDate.class), LocalDateSerializer.INSTANCE));
        // The provided delegate is cast to ComponentWrapper, so any other delegate type fails here
        // with ClassCastException; PROPERTIES[1] must stay the startDate entry.
        this.startDate = (ComponentWrapper) new ChatBotProperty(sharedPreferences, json, 3).provideDelegate(this, PROPERTIES[1]);
        // The counter is read as an Integer under "days_learned_total", with 0 passed beside the
        // key; the last-month counter below follows the same pattern.
        this.daysLearnedTotal = new TypedDelegate(6, new DialogState(Reflection.typeOf(Integer.class), "days_learned_total", 0, sharedPreferences).toStorage());
        this.daysLearnedLastMonth = new TypedDelegate(6, new DialogState(Reflection.typeOf(Integer.class), "days_learned_last_month", 0, sharedPreferences).toStorage());
        this.learningStreakInfo = new ComponentWrapper(11, new LastShownDatePreference(sharedPreferences, json, "learning_streak_info", Reflection.getOrCreateKotlinClass(LearningStreakInfo.class), null));
    }

    /**
     * Unboxes through Number.intValue; index 2 must match the daysLearnedTotal entry of
     * PROPERTIES.
     */
    public final int getDaysLearnedTotal2() {
        return ((Number) this.daysLearnedTotal.getValue(this, PROPERTIES[2])).intValue();
    }


    public final int getDaysLearnedLastMonth2() {
        return ((Number) this.daysLearnedLastMonth.getValue(this, PROPERTIES[3])).intValue();
    }

    public final LearningStreakInfo getLearningStreakInfo2() {
        return (LearningStreakInfo) this.learningStreakInfo.getValue(this, PROPERTIES[4]);
    }

    /**
     * The constructor and getters use indices 0 to 4 by position, so reordering entries hands a
     * delegate another field's property.
     */
    public static final KProperty[] PROPERTIES = new KProperty[] {
            new MutablePropertyReference1Impl(LearningStreakStore.class,"lastTrainedDate","getLastTrainedDate()Ljava/time/LocalDate;", 0),
            new MutablePropertyReference1Impl(LearningStreakStore.class,"startDate","getStartDate()Ljava/time/LocalDate;", 0),
            new MutablePropertyReference1Impl(LearningStreakStore.class,"daysLearnedTotal","getDaysLearnedTotal()I", 0),
            new MutablePropertyReference1Impl(LearningStreakStore.class,"daysLearnedLastMonth","getDaysLearnedLastMonth()I", 0),
            new MutablePropertyReference1Impl(LearningStreakStore.class,"learningStreakInfo","getLearningStreakInfo()Lru/mibevia/pdd/learning/streak/domain/entity/LearningStreakInfo;", 0)
    };
}
