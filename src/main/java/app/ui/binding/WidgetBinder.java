/*
 * Fills a widget once it is available, with kind choosing which of six bindings runs. Each branch
 * casts the widget and the captured first, second and third values to fixed types, so the caller
 * must pass them in that branch's order or a ClassCastException follows. The bindings cover the
 * agreement dialog's two buttons, a geo banner's texts and actions, a learning streak dialog, a
 * vehicle list item with one of two handler types, and a loading screen's state, texts and retry
 * listener.
 */
package app.ui.binding;

import bannermodel.BannerModel;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.dashboard.MultiActionFunction;
import app.dashboard.geo.GeoBannerAction;
import app.dashboard.geo.GeoBannerController;
import app.dashboard.geo.GeoBannerView;
import app.dispatch2.SwitchHolder;
import app.support.DialogState;
import app.ui.SheetSettleRunner;
import app.ui.DialogViewHolder;

import banner2.Banner;

import java.util.ArrayList;

import runners.DelayedRunnable;

import streak.StreakClickAction;

import learning.LearningStreakObserver;

import app.learning.streak.LearningStreakInfo;
import app.nps2.LearningStreakStore;

import vehicles.VehicleModel;
import vehicles.VehicleSelectionDelegate;
import vehicles.VehicleSelectionHandler;
import vehicles.VehicleWidget;

import states.LoadingState;

import app.loading.LoadingScreen;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.learning.streak.infra.ui.view.VerticalGradientTextView;

import ui.widget.Widget;
import ui.widget.WidgetListener;

import functions.Callback;

import intrinsics.Intrinsics;

public final class WidgetBinder implements WidgetListener {
    // Selects which widget type is bound and how the captured values are read.
    public final int kind;
    /**
     * Their types depend on kind; each branch shows which cast applies to which position.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public WidgetBinder(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onWidget(Widget widget) {
        switch (this.kind) {
            case 0:
                AgreementWidget agreementWidget = (AgreementWidget) widget;
                SwitchHolder switchHolder = (SwitchHolder) this.first;
                Callback callback = (Callback) this.second;
                Callback callback2 = (Callback) this.third;
                Intrinsics.checkNotNullParameter(agreementWidget, "agreementWidget");
                // Accept gets an AgreementClickAction of kind 0 with callback, and decline one of
                // kind 1 with callback2. Only callback2 may be null, because the accept path calls
                // its callback without a check.
                agreementWidget.acceptButton.setOnClickListener(new app.dictionary.ui.ActionClickListener(5, new AgreementClickAction(switchHolder, callback, 0)));
                agreementWidget.declineButton.setOnClickListener(new app.dictionary.ui.ActionClickListener(6, new AgreementClickAction(switchHolder, callback2, 1)));
                return;
            case 1:
                GeoBannerView geoBannerView = (GeoBannerView) widget;
                BannerModel bannerContent = (BannerModel) this.first;
                GeoBannerController geoBannerController = (GeoBannerController) this.second;
                Banner banner = (Banner) this.third;
                Intrinsics.checkNotNullParameter(geoBannerView, "widget");
                // The three actions and the model are set before any text, so they are in place
                // even when the missing-subtitle branch returns early.
                geoBannerView.hideAction = new GeoBannerAction(geoBannerController, 1);
                geoBannerView.changeCityAction = new GeoBannerAction(geoBannerController, 2);
                geoBannerView.dismissAction = new app.tasks2.SwitchTask(geoBannerController, 8, banner);
                TextView subtitleView = geoBannerView.subtitleView;
                geoBannerView.banner1 = bannerContent;
                geoBannerView.titleView.setText((String) bannerContent.title);
                String subtitle = (String) bannerContent.subtitle;
                // A null subtitle hides the view (8 is View.GONE). Otherwise it is made visible
                // again (0 is View.VISIBLE), since a reused view may have been hidden by an
                // earlier bind.
                if (subtitle == null) {
                    subtitleView.setVisibility(8);
                    return;
                }
                subtitleView.setVisibility(0);
                subtitleView.setText(subtitle);
                return;
            case 2:
                DialogViewHolder streakDialogView = (DialogViewHolder) widget;
                LearningStreakObserver streakHolder = (LearningStreakObserver) this.first;
                SheetSettleRunner sheetSettleRunner = (SheetSettleRunner) this.second;
                DialogState dialogState = (DialogState) this.third;
                Intrinsics.checkNotNullParameter(streakDialogView, "widget");
                // The stored streak info is marked shown before the dialog is filled in, so the
                // same milestone is not offered again.
                LearningStreakStore streakStore = (LearningStreakStore) streakHolder.learningStatus.primary;
                LearningStreakInfo streakInfo = streakStore.getLearningStreakInfo2();
                // Only an existing, not yet shown record is replaced, by a copy with shown set to
                // true and the same period and day count. An already shown or missing record is
                // left as it is.
                if (streakInfo != null && !streakInfo.shown) {
                    streakStore.learningStreakInfo.setValue(streakStore, LearningStreakStore.PROPERTIES[4],
                            new LearningStreakInfo(streakInfo.learningPeriod, streakInfo.daysLearned, true));
                }
                // The two texts are read from the runner's settleCallback and behavior fields cast
                // to String, and the gradient text shows slideOffset converted with
                // String.valueOf.
                streakDialogView.firstTextView.setText((String) sheetSettleRunner.settleCallback);
                streakDialogView.secondTextView.setText((String) sheetSettleRunner.behavior);
                VerticalGradientTextView verticalGradientTextView = streakDialogView.gradientTextView;
                verticalGradientTextView.setText(String.valueOf(sheetSettleRunner.slideOffset));
                verticalGradientTextView.setGradient(R.color.learning_streak_gradient_start, R.color.learning_streak_gradient_end);
                streakDialogView.button.setOnClickListener(new ui.gallery.ActionClickListener(7, streakDialogView));
                // When posted is set, a DelayedRunnable is run on the main thread after 500 ms;
                // otherwise the animation is set straight to its end state at progress 1.0.
                if (sheetSettleRunner.posted) {
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(7, streakDialogView), 500L);
                } else {
                    streakDialogView.animationView.setProgress(1.0f);
                }
                // Both callbacks share the observer and dialog state and differ only in the
                // StreakClickAction variant, 0 for the second and 1 for the first.
                streakDialogView.secondCallback = new StreakClickAction(streakHolder, dialogState, 0);
                streakDialogView.firstCallback = new StreakClickAction(streakHolder, dialogState, 1);
                return;
            case 3:
                VehicleWidget vehicleWidget = (VehicleWidget) widget;
                VehicleModel vehicleModel = (VehicleModel) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                VehicleSelectionHandler vehicleHandler = (VehicleSelectionHandler) this.third;
                Intrinsics.checkNotNullParameter(vehicleWidget, "widget");
                // An item is shown as selected when its id is in the list; contains compares with
                // equals and scans the whole list, so a large selection costs one pass per bound
                // item.
                vehicleWidget.bind(vehicleModel, arrayList.contains(vehicleModel.id));
                // Cases 3 and 4 differ only in the handler type and the MultiActionFunction
                // variant passed with the model.
                vehicleWidget.vehicleListener = new MultiActionFunction(vehicleHandler, 5, vehicleModel);
                return;
            case 4:
                VehicleWidget vehicleWidget2 = (VehicleWidget) widget;
                VehicleModel vehicleModel2 = (VehicleModel) this.first;
                ArrayList arrayList2 = (ArrayList) this.second;
                VehicleSelectionDelegate vehicleSelectHandler = (VehicleSelectionDelegate) this.third;
                Intrinsics.checkNotNullParameter(vehicleWidget2, "widget");
                vehicleWidget2.bind(vehicleModel2, arrayList2.contains(vehicleModel2.id));
                vehicleWidget2.vehicleListener = new MultiActionFunction(vehicleSelectHandler, 6, vehicleModel2);
                return;
            default:
                LoadingScreen loadingScreen = (LoadingScreen) widget;
                LoadingState loadingState = (LoadingState) this.first;
                CharSequence charSequence = (CharSequence) this.second;
                CharSequence charSequence2 = (CharSequence) this.third;
                Intrinsics.checkNotNullParameter(loadingScreen, "widget");
                // State and retry listener come from the same LoadingState, so retry follows
                // whatever state was last bound.
                loadingScreen.setState(loadingState.state);
                loadingScreen.setLoadingText(charSequence);
                loadingScreen.setFailedText(charSequence2);
                loadingScreen.setRetryListener(loadingState.retryListener);
                return;
        }
    }
}
