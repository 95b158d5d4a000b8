/*
 * Implements thirteen unrelated callback interfaces in one class, with the constructor's integer
 * kind choosing what each method does. findWidget binds an inflated item layout to a holder
 * object, and evaluate(Context) reads this app's own PackageInfo. evaluate() builds SentryOptions,
 * a date provider, a random id string or a FrameMetricsAggregator, and create builds a Firebase
 * component from a ComponentContainer. ItemFactory in this package builds instances with kinds 0,
 * 1, 3, 10 and 11 and hands each to an InflatingWidgetFactory next to a layout whose view ids
 * match that kind's findWidget case. An instance holds no state besides kind, so one object can
 * serve repeated calls.
 */
package dashboard.items;

import async.AsyncTaskChain;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.norlavia.android.multiselectgallery.pickerphoto.ui.recent.RecentPhotoPickerActivity;

import app.activity.IntentExtras;
import app.learning.lesson.LessonTitleHolder;

import io.sentry.SentryAutoDateProvider;
import io.sentry.Scope;
import io.sentry.Session;
import io.sentry.t1_2;
import io.sentry.android.core.util.AndroidLazyEvaluator;
import io.sentry.transport.ICurrentDateProvider;
import io.sentry.util.LazyEvaluator;
import io.sentry.util.SentryRandom;
import io.sentry.util.UUIDStringUtils;
import io.sentry.SentryOptions;

import java.io.IOException;
import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersions;

import holder.Lookup;
import holder.Tracker;

import injection2.ErrorListener;

import listwidget.ResultBinder;

import ui.widget.Widget;
import ui.widget.WidgetFinder;

import media.ErrorCallback;

import consent.ConsentTask;
import tasks.ConsentTaskResult;

import app.flow.FlowItemHolder;

import ru.mibevia.pdd.android.app.R;

import intrinsics.Intrinsics;

public final class ComponentFactory implements WidgetFinder,
                                        ResultBinder,
                                        com.google.firebase.components.ComponentFactory,
                                        ErrorListener,
                                        ErrorCallback,
                                        Lookup,
                                        Tracker,
                                        ConsentTask,
                                        t1_2,
                                        LazyEvaluator.Evaluator,
                                        Scope.IWithSession,
                                        ICurrentDateProvider,
                                        AndroidLazyEvaluator.AndroidEvaluator {
    /**
     * Fixed at construction and read by every switch below; a kind with no matching case falls to
     * each method's default branch, so kind 28, for example, gets its own package lookup in
     * evaluate(Context) but the default TextView holder in findWidget.
     */
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onError(Throwable throwable) {
        // reads the picker's static field; the value is not used
        int i = RecentPhotoPickerActivity.INITIAL_VALUE;
        // Passes the argument to the not-null parameter check under the name it and does nothing
        // else with it; the error is neither logged nor rethrown.
        Intrinsics.checkNotNullParameter(throwable, "it");
    }

    /**
     * Empty body: IO errors reported through this callback are dropped for every kind.
     */
    @Override
    public void onIoError(IOException ex) {
    }

    @Override
    public Object evaluate(Context context) {
        // Stays null when the lookup throws, so callers of evaluate must handle a null result. Every
        // Throwable from the package manager is swallowed here.
        PackageInfo pInfo = null;
        switch (kind) {
            case 28:
                try {
                    // Looks up this app's own package; kind 28 asks with the flags from
                    // IntentExtras.getPackageInfoFlags, while every other kind asks with flags 0.
                    pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), IntentExtras.getPackageInfoFlags());
                } catch (Throwable t) {
                }
                break;
            default:
                try {
                    pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (Throwable t) {
                }
                break;
        }
        return pInfo;
    }

    @Override
    public app.holder.RequestHandler createStrategy() {
        // Builds a fresh SignedRequest on each call whatever the kind, so no two callers receive
        // the same instance.
        return new api.SignedRequest();
    }

    /**
     * Does nothing with the session for any kind.
     */
    @Override
    public void accept(Session transaction) {
    }

    @Override
    public Object f() {
        // Returns null for every kind.
        return null;
    }

    @Override
    public void onError(Exception exception) {
        // reads the picker's static field; the value is not used
        int i = RecentPhotoPickerActivity.INITIAL_VALUE;
        // Same handling as the Throwable overload, for the Exception-typed callback.
        Intrinsics.checkNotNullParameter(exception, "it");
    }

    @Override
    public Widget findWidget(android.view.View view) {
        // Each case looks up the child views its layout needs by id, sends each result through the
        // not-null check, casts to TextView or ToggleButton where the holder needs one, and wraps
        // them in a holder; a view of another type throws ClassCastException at the cast. Kind 1
        // touches no views and returns BundleHelper(0).
        switch (kind) {
            case 0: {
                android.view.View restartButton = view.findViewById(R.id.restart_button);
                Intrinsics.checkNotNullExpressionValue(restartButton, "findViewById(...)");
                FlowItemHolder controller = new FlowItemHolder();
                // The same controller is both captured by the restart button's click listener and
                // returned, so the listener and the caller share one object.
                restartButton.setOnClickListener(new ui.gallery.ActionClickListener(16, controller));
                return controller;
            }
            case 1:
                return new bundles.BundleHelper(0);
            case 3: {
                android.view.View title = view.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
                // Title, hint and both buttons are cast to TextView, while cross_icon is passed on
                // as a plain View.
                TextView titleView = (TextView) title;
                android.view.View hint = view.findViewById(R.id.hint);
                Intrinsics.checkNotNullExpressionValue(hint, "findViewById(...)");
                TextView hintView = (TextView) hint;
                android.view.View confirm = view.findViewById(R.id.confirm_button);
                Intrinsics.checkNotNullExpressionValue(confirm, "findViewById(...)");
                TextView confirmButton = (TextView) confirm;
                android.view.View reject = view.findViewById(R.id.reject_button);
                Intrinsics.checkNotNullExpressionValue(reject, "findViewById(...)");
                TextView rejectButton = (TextView) reject;
                android.view.View crossIcon = view.findViewById(R.id.cross_icon);
                Intrinsics.checkNotNullExpressionValue(crossIcon, "findViewById(...)");
                return new app.dashboard.geo.GeoBannerView(titleView, hintView, confirmButton, rejectButton, crossIcon);
            }
            case 4: {
                android.view.View header = view.findViewById(R.id.header_text);
                Intrinsics.checkNotNullExpressionValue(header, "findViewById(...)");
                TextView headerView = (TextView) header;
                return new lesson.HeaderTextHolder(headerView);
            }
            case 5: {
                android.view.View ruleName = view.findViewById(R.id.rule_name);
                Intrinsics.checkNotNullExpressionValue(ruleName, "findViewById(...)");
                TextView ruleNameView = (TextView) ruleName;
                // The holder receives the root view as well as the rule name text.
                return new LessonTitleHolder(view, ruleNameView);
            }
            case 6: {
                android.view.View name = view.findViewById(R.id.name);
                Intrinsics.checkNotNullExpressionValue(name, "findViewById(...)");
                TextView nameView = (TextView) name;
                android.view.View statusView = view.findViewById(R.id.status);
                Intrinsics.checkNotNullExpressionValue(statusView, "findViewById(...)");
                // status is passed on as a plain View, unlike name.
                return new app.learning.lesson.LessonDividerHolder(view, nameView, statusView);
            }
            case 7: {
                android.view.View toggle = view.findViewById(R.id.toggleButton);
                Intrinsics.checkNotNullExpressionValue(toggle, "findViewById(...)");
                ToggleButton toggleButton = (ToggleButton) toggle;
                android.view.View title = view.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
                TextView titleView = (TextView) title;
                android.view.View description = view.findViewById(R.id.description);
                Intrinsics.checkNotNullExpressionValue(description, "findViewById(...)");
                TextView descriptionView = (TextView) description;
                // The toggle is looked up first but passed last; the holder takes root view,
                // title, description, toggle in that order.
                return new toggles.ToggleItemHolder(view, titleView, descriptionView, toggleButton);
            }
            case 10: {
                android.view.View title = view.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
                TextView titleView = (TextView) title;
                android.view.View hint = view.findViewById(R.id.hint);
                Intrinsics.checkNotNullExpressionValue(hint, "findViewById(...)");
                TextView hintView = (TextView) hint;
                android.view.View crossIcon = view.findViewById(R.id.cross_icon);
                Intrinsics.checkNotNullExpressionValue(crossIcon, "findViewById(...)");
                // This constructor takes crossIcon first, whereas the geo and button banners take
                // it last.
                return new dashboard.banner.BannerTextHolder(crossIcon, titleView, hintView);
            }
            case 11: {
                android.view.View title = view.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
                TextView titleView = (TextView) title;
                android.view.View hint = view.findViewById(R.id.hint);
                Intrinsics.checkNotNullExpressionValue(hint, "findViewById(...)");
                TextView hintView = (TextView) hint;
                android.view.View button = view.findViewById(R.id.button);
                Intrinsics.checkNotNullExpressionValue(button, "findViewById(...)");
                TextView actionButton = (TextView) button;
                android.view.View crossIcon = view.findViewById(R.id.cross_icon);
                Intrinsics.checkNotNullExpressionValue(crossIcon, "findViewById(...)");
                return new dashboard.banner.BannerWithButtonsHolder(titleView, hintView, actionButton, crossIcon);
            }
            case 17: {
                android.view.View searchButton = view.findViewById(R.id.search_everywhere_button);
                Intrinsics.checkNotNullExpressionValue(searchButton, "findViewById(...)");
                app.rules.search2.ModelHolder model = new app.rules.search2.ModelHolder();
                // Same pattern as kind 0: the model is captured by the click listener and also
                // returned to the caller.
                searchButton.setOnClickListener(new app.dictionary.ui.ActionClickListener(22, model));
                return model;
            }
            default: {
                // Any kind without a case lands here, including 2, 8 and 9, and then the passed
                // view itself must be a TextView.
                TextView textView = (TextView) view;
                return new app.rules.search2.TextViewHolder(textView);
            }
        }
    }

    @Override
    public Object evaluate() {
        // Kind 21 gives SentryOptions.empty(), 23 a SentryAutoDateProvider, 24 a random id String,
        // and any other kind a new FrameMetricsAggregator, so a caller must know the kind to cast
        // the Object result.
        switch (kind) {
            case 21:
                return SentryOptions.empty();
            case 23:
                return new SentryAutoDateProvider();
            case 24:
                // builds a 16-char id from eight random bytes
                io.sentry.util.Random random = SentryRandom.current();
                byte[] bytes = new byte[8];
                random.nextBytes(bytes);
                // Clears the high four bits of byte 6 and then sets them to 0100, as a version-4
                // UUID does: 0xFF becomes 0x0F, then 0x4F.
                bytes[6] = (byte) (bytes[6] & 15);
                bytes[6] = (byte) (bytes[6] | 64);
                long value = 0;
                for (int i = 0; i < 8; i++) {
                    // Packs the bytes big-endian, byte 0 highest; the & 255 stops a negative byte
                    // such as -1 from sign-extending to all ones and wiping the bits shifted in
                    // before. Bytes 01 02 03 04 05 06 07 08 give 0x0102030405060708.
                    value = (value << 8) | (bytes[i] & 255);
                }
                // 16 hex chars, four bits of the 64-bit value each.
                return UUIDStringUtils.toSentrySpanIdString(value);
            default:
                return new androidx.core.app.FrameMetricsAggregator();
        }
    }

    @Override
    public long getCurrentTimeMillis() {
        // Milliseconds since boot from the uptime clock, not wall-clock time; it stops during deep
        // sleep, so values only suit measuring intervals within one boot.
        return SystemClock.uptimeMillis();
    }

    @Override
    public ConsentTaskResult createResult(Object result) {
        // The cast makes any input that is not a SessionRecord throw ClassCastException;
        // ResultFactory.create then receives null, not the record.
        app.session2.SessionRecord record = (app.session2.SessionRecord) result;
        return results.ResultFactory.create(null);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Kind 8 hands the container to AbtRegistrar.a; every other kind builds a user-agent
        // publisher from the container's library versions and the global registrar.
        switch (kind) {
            case 8:
                return com.google.firebase.abt.component.AbtRegistrar.a(container);
            default:
                // Collects every registered LibraryVersion. An empty set is passed on as is.
                Set qualifiers = LibraryVersions.allLibraryVersions(container);
                // getInstance's double-checked creation keeps a single shared registrar even when
                // several threads arrive together.
                GlobalLibraryVersionRegistrar resources = GlobalLibraryVersionRegistrar.getInstance();
                return LibraryVersions.userAgentPublisher(qualifiers, resources);
        }
    }

    @Override
    public void bind(Object node, binding.ItemBinding listener) {
        // Every kind casts node to WidgetList and clears it, so a node of any other type throws
        // ClassCastException.
        switch (kind) {
            case 2:
                app.list.WidgetList list = (app.list.WidgetList) node;
                binding.ItemBinding sink = listener;
                list.clear();
                return;
            default:
                app.list.WidgetList list2 = (app.list.WidgetList) node;
                binding.ItemBinding sink2 = listener;
                list2.clear();
                return;
        }
    }
}
