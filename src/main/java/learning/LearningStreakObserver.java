/*
 * Shows a learning-streak dialog when the hosting lifecycle starts. It does so only if the stored
 * streak is unshown, the last training was today, and the modal decider has selected this dialog.
 * The constructor registers the observer on the lifecycle and keeps a saved-state Boolean,
 * fire_animated, so the animate flag passed to the runner stays true only until one dialog has
 * been shown. onStart reads the streak store and picks plural, title and subtitle strings by
 * period. It then hands a SheetSettleRunner to the dialog holder, toggles it, tracks an event and
 * finally sets fire_animated.
 */
package learning;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;

import android.content.res.Resources;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ui.delegate.UniversalDelegate;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import app.core2.TypedDelegate;

import app.auth.component.WidgetLayout;
import app.auth.component.ShownDialog;

import app.dispatch2.SwitchHolder;

import kotlin.reflect.KProperty;

import kotlin.Pair;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import dradezo.WebViewRef;

import app.delegates.TaggedDelegate;

import app.geo.analytics.RegionAnalyticsReporter;

import ru.mibevia.pdd.android.app.R;

import savedstate2.SavedStateRegistry;

import app.ui.SheetSettleRunner;

import app.provider.ContextHolder;

import app.support.LearnedDialogState;
import app.support.NoDialogState;
import app.support.ServiceHolder;

import app.learning.streak.LearningPeriod;
import app.learning.streak.LearningStreakInfo;

import app.nps2.LearningStreakStore;

import text.Strings;

import app.analytics5.Analytic;

import app.ui.binding.WidgetBinder;

import app.dialog2.DialogInfo;

import xq.j;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

public final class LearningStreakObserver implements DefaultLifecycleObserver {
    /**
     * Holds the KProperty for fireAnimated, passed as the property key to the state delegate's
     * getValue and setValue.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Its primary is cast to the LearningStreakStore, secondary to the RegionAnalyticsReporter and
     * tertiary to the UniversalDelegate.
     */
    public final ServiceHolder learningStatus;
    public final WebViewRef modalDecider;
    public final WebViewRef modalRegistry;
    public final Resources resources;
    public final TypedDelegate fireAnimatedState;
    public final TaggedDelegate quantityParser;
    /**
     * Its tertiary is cast to the WidgetLayout dialog holder in onStart, and toggleDialog is
     * called on it after the holder's listener is set.
     */
    public final SwitchHolder analytics;

    static {
        MutablePropertyReference1Impl fireAnimatedReference = new MutablePropertyReference1Impl(LearningStreakObserver.class, "fireAnimated", "getFireAnimated()Z", 0);
        u_2.a.getClass();
        delegatedProperties = new KProperty[]{fireAnimatedReference};
    }

    public LearningStreakObserver(Lifecycle lifecycle, SwitchHolder switchHolder, TaggedDelegate taggedDelegate, Resources resources, ServiceHolder serviceHolder, SavedStateRegistry savedStateRegistry, WebViewRef webViewRef, WebViewRef webViewRef2) {
        j.e(lifecycle, "lifecycle");
        j.e(taggedDelegate, "quantityStringParser");
        j.e(resources, "resources");
        j.e(savedStateRegistry, "stateRegistry");
        j.e(webViewRef, "modalWindowShowDecider");
        j.e(webViewRef2, "showModalWindowRegistry");
        this.analytics = switchHolder;
        this.quantityParser = taggedDelegate;
        this.resources = resources;
        this.learningStatus = serviceHolder;
        this.modalDecider = webViewRef;
        this.modalRegistry = webViewRef2;
        KProperty fireAnimatedProperty = delegatedProperties[0];
        j.e(fireAnimatedProperty, "property");
        // The guard throws only for ArrayList-typed properties; fire_animated is Boolean, so
        // construction continues.
        if (u_2.a(Boolean.class).equals(u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException(Strings.concat("Property(", "fire_animated", ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        // Backed by the given SavedStateRegistry under the key fire_animated, with FALSE as the
        // default.
        this.fireAnimatedState = new TypedDelegate(26, new ContextHolder(u_2.a(Boolean.class), "fire_animated", savedStateRegistry, Boolean.FALSE).createStateProperty());
        // Registered last because a lifecycle already at or past STARTED can call onStart during
        // addObserver, and onStart needs every field set.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        SwitchHolder switchHolder = this.analytics;
        WidgetLayout dialogHolder = (WidgetLayout) switchHolder.tertiary;
        j.e(lifecycleOwner, "owner");
        ServiceHolder learningStatus = this.learningStatus;
        LearningStreakStore learningStreakStore = (LearningStreakStore) learningStatus.primary;
        LearningStreakInfo learningStreakInfo = learningStreakStore.getLearningStreakInfo2();
        Object dialogState;
        // A LearnedDialogState needs stored info that is not yet shown and a last-trained date
        // equal to today. Info trained yesterday, already shown, or missing gives NoDialogState,
        // and nothing appears.
        if (learningStreakInfo != null && !learningStreakInfo.shown) {
            ((UniversalDelegate) learningStatus.tertiary).getClass();
            if (UniversalDelegate.today().equals((LocalDate) learningStreakStore.lastTrainedDate.getValue(learningStreakStore, LearningStreakStore.PROPERTIES[0]))) {
                dialogState = new LearnedDialogState(learningStreakInfo.daysLearned, learningStreakInfo.learningPeriod);
            } else {
                dialogState = NoDialogState.INSTANCE;
            }
        } else {
            dialogState = NoDialogState.INSTANCE;
        }
        DialogInfo findSelected = this.modalDecider.findSelected();
        // Proceeds only when the decider's selected dialog has the id learning_streak_dialog, so
        // another selected modal suppresses this one.
        if (findSelected != null && j.a(findSelected.getId(), "learning_streak_dialog")) {
            ShownDialog shownDialog = dialogHolder.shown;
            // A dialog already showing in the holder blocks a second one; an empty holder or a
            // dismissed dialog lets it through.
            if ((shownDialog != null ? !shownDialog.dialog.isShowing() : true) && dialogState instanceof LearnedDialogState) {
                LearnedDialogState learnedDialogState = (LearnedDialogState) dialogState;
                int daysLearned = learnedDialogState.daysLearned;
                LearningPeriod learningPeriod = learnedDialogState.period;
                // DAYS_30 uses its own plurals resource; every other period shares the general
                // one.
                int pluralsId = learningPeriod == LearningPeriod.DAYS_30 ? R.plurals.learning_streak_30_days_text
                        : R.plurals.learning_streak_days_text;
                KProperty[] properties = delegatedProperties;
                KProperty fireAnimatedProperty = properties[0];
                TypedDelegate typedDelegate = this.fireAnimatedState;
                // True until fire_animated has been set by an earlier showing.
                boolean animate = !(Boolean) typedDelegate.getValue(this, fireAnimatedProperty);
                Object[] formatArgs = {daysLearned};
                // daysLearned is both the quantity and the only format argument, e.g. 12 selects
                // the plural form for 12 and inserts 12.
                String pluralString = this.quantityParser.getPluralString(pluralsId, daysLearned, formatArgs);
                j.d(pluralString, "get(...)");
                int ordinal = learningPeriod.ordinal();
                Resources resources = this.resources;
                SheetSettleRunner sheetSettleRunner;
                // Maps the period ordinal to title and subtitle resources. Ordinal 0's subtitle
                // has no plural text and ordinals 1 to 5 insert it. Ordinal 6 builds no runner,
                // and any higher ordinal throws NoWhenBranchMatchedException.
                switch (ordinal) {
                    case 0:
                        String title1 = resources.getString(R.string.learning_streak_dialog_title_days_1);
                        j.d(title1, "getString(...)");
                        String subtitle1 = resources.getString(R.string.learning_streak_dialog_subtitle_days_1);
                        j.d(subtitle1, "getString(...)");
                        sheetSettleRunner = new SheetSettleRunner(daysLearned, title1, subtitle1, animate);
                        break;
                    case 1:
                        String title7 = resources.getString(R.string.learning_streak_dialog_title_days_7);
                        j.d(title7, "getString(...)");
                        String subtitle7 = resources.getString(R.string.learning_streak_dialog_subtitle_days_7, pluralString);
                        j.d(subtitle7, "getString(...)");
                        sheetSettleRunner = new SheetSettleRunner(daysLearned, title7, subtitle7, animate);
                        break;
                    case 2:
                        String title14 = resources.getString(R.string.learning_streak_dialog_title_days_14);
                        j.d(title14, "getString(...)");
                        String subtitle14 = resources.getString(R.string.learning_streak_dialog_subtitle_days_14, pluralString);
                        j.d(subtitle14, "getString(...)");
                        sheetSettleRunner = new SheetSettleRunner(daysLearned, title14, subtitle14, animate);
                        break;
                    case 3:
                        String title30 = resources.getString(R.string.learning_streak_dialog_title_days_30);
                        j.d(title30, "getString(...)");
                        String subtitle30 = resources.getString(R.string.learning_streak_dialog_subtitle_days_30, pluralString);
                        j.d(subtitle30, "getString(...)");
                        sheetSettleRunner = new SheetSettleRunner(daysLearned, title30, subtitle30, animate);
                        break;
                    case 4:
                        String title60 = resources.getString(R.string.learning_streak_dialog_title_days_60);
                        j.d(title60, "getString(...)");
                        String subtitle60 = resources.getString(R.string.learning_streak_dialog_subtitle_days_60, pluralString);
                        j.d(subtitle60, "getString(...)");
                        sheetSettleRunner = new SheetSettleRunner(daysLearned, title60, subtitle60, animate);
                        break;
                    case 5:
                        String title90 = resources.getString(R.string.learning_streak_dialog_title_days_90);
                        j.d(title90, "getString(...)");
                        String subtitle90 = resources.getString(R.string.learning_streak_dialog_subtitle_days_90, pluralString);
                        j.d(subtitle90, "getString(...)");
                        sheetSettleRunner = new SheetSettleRunner(daysLearned, title90, subtitle90, animate);
                        break;
                    case 6:
                        // With no runner there is no listener, no dialog, no event, and
                        // fire_animated is left unchanged.
                        sheetSettleRunner = null;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (sheetSettleRunner != null) {
                    // The listener goes in before toggleDialog, so the holder already has the
                    // runner and dialog state when toggled.
                    dialogHolder.setListener(new WidgetBinder(this, sheetSettleRunner, dialogState, 2));
                    switchHolder.toggleDialog();
                    RegionAnalyticsReporter regionAnalyticsReporter = (RegionAnalyticsReporter) learningStatus.secondary;
                    Pair[] attributes = new Pair[2];
                    long instant = (long) learningPeriod.days; // the milestone's day count ("entry_day")
                    Analytic analytic = regionAnalyticsReporter.analytics;
                    AnalyticsPriority analyticsPriority = AnalyticsPriority.NORMAL;
                    Long trainingDays = (long) daysLearned;
                    attributes[0] = new Pair("training_days", trainingDays);
                    Long entryDay = instant;
                    attributes[1] = new Pair("entry_day", entryDay);
                    Map params = jq.u_2.V(attributes);
                    // The params carry training_days and entry_day, e.g. daysLearned 9 with a
                    // period whose days is 7 sends training_days 9 and entry_day 7.
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent(null, null, null, params, "Просмотр экрана", "Дни обучения", null, null, null, analyticsPriority, 1991);
                    analytic.track(analyticsEvent);
                    // Set only after the dialog is toggled and tracked, so a later onStart backed
                    // by the same saved state passes animate as false.
                    typedDelegate.setValue(this, properties[0], Boolean.TRUE);
                }
            }
        }
    }
}
