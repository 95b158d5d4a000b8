/*
 * Wires up a list screen once its views exist: bind attaches three item decorations to the
 * RecyclerView, hands the pre-measure decoration to the root layout as its listener, then asks
 * each held ServiceProvider for its object. The providers' results are dropped, so the calls
 * matter only for what get() sets off. The learning streak provider is the one conditional call,
 * made only when learningStreakEnabledProvider reports it enabled. The constructor stores its
 * arguments after passing two of them to Intrinsics.e.
 */
package app.di8;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ComponentBinder;
import app.dashboard3.DashboardItemDecoration;
import app.premeasure.PreMeasureDecoration;
import app.streak.LearningStreakEnabledProvider;

import ru.mibevia.pdd.core.ui.custom.RootFrameLayout;

import ui.carousel.CarouselKeylineDecoration;

import xq.Intrinsics;

public final class ListScreenBinder implements ComponentBinder {
    public final RecyclerView recyclerView;
    public final RootFrameLayout rootLayout;
    public final CarouselKeylineDecoration decoration;
    /**
     * The same object is both an item decoration and the root layout's pre-measure listener.
     */
    public final PreMeasureDecoration preMeasureListener;
    public final DashboardItemDecoration adapterDecoration;
    /**
     * The ServiceProvider fields from here on are touched only through get() in bind.
     */
    public final ServiceProvider titleProvider;
    public final ServiceProvider descProvider;
    public final ServiceProvider placeProvider;
    public final ServiceProvider proPlaceProvider;
    public final ServiceProvider recommendProvider;
    public final ServiceProvider mClAddLayout;
    public final ServiceProvider mClAddCategoryMessageText;
    public final ServiceProvider mClAddCategoryText;
    public final ServiceProvider mClAddAdText;
    public final ServiceProvider mEtPriceText;
    public final ServiceProvider mEtNameText;
    public final ServiceProvider mClAddAddrLayout;
    public final ServiceProvider mClAddAddrText;
    public final ServiceProvider mEtEmailText;
    public final ServiceProvider mEtPhoneText;
    public final ServiceProvider mEtCityText;
    public final ServiceProvider mBtnSend;
    public final ServiceProvider mGuChapPass;
    public final ServiceProvider copPlaceProvider;
    public final ServiceProvider slotsProvider;
    public final ServiceProvider learningStreakProvider;
    /**
     * Queried on each bind call rather than at construction.
     */
    public final LearningStreakEnabledProvider learningStreakEnabledProvider;
    public final ServiceProvider referralProvider;
    public final ServiceProvider mobileNetworkProvider;
    public final ServiceProvider shareAppProvider;
    public final ServiceProvider aliceProvider;
    public final ServiceProvider mNoAnswerView;

    /**
     * Only recyclerView and learningStreakEnabledProvider go through Intrinsics.e; every other
     * argument is stored as passed.
     */
    public ListScreenBinder(RecyclerView recyclerView, RootFrameLayout rootLayout, CarouselKeylineDecoration decoration, PreMeasureDecoration preMeasureListener, DashboardItemDecoration adapterDecoration, ServiceProvider titleProvider, ServiceProvider descProvider, ServiceProvider placeProvider, ServiceProvider proPlaceProvider, ServiceProvider recommendProvider, ServiceProvider mClAddLayout, ServiceProvider mClAddCategoryMessageText, ServiceProvider mClAddCategoryText, ServiceProvider mClAddAdText, ServiceProvider mEtPriceText, ServiceProvider mEtNameText, ServiceProvider mClAddAddrLayout, ServiceProvider mClAddAddrText, ServiceProvider mEtEmailText, ServiceProvider mEtPhoneText, ServiceProvider mEtCityText, ServiceProvider mBtnSend, ServiceProvider mGuChapPass, ServiceProvider copPlaceProvider, ServiceProvider slotsProvider, ServiceProvider learningStreakProvider, LearningStreakEnabledProvider learningStreakEnabledProvider, ServiceProvider referralProvider, ServiceProvider mobileNetworkProvider, ServiceProvider shareAppProvider, ServiceProvider aliceProvider, ServiceProvider mNoAnswerView) {
        Intrinsics.e(recyclerView, "recyclerView");
        Intrinsics.e(learningStreakEnabledProvider, "learningStreakEnabledProvider");
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.decoration = decoration;
        this.preMeasureListener = preMeasureListener;
        this.adapterDecoration = adapterDecoration;
        this.titleProvider = titleProvider;
        this.descProvider = descProvider;
        this.placeProvider = placeProvider;
        this.proPlaceProvider = proPlaceProvider;
        this.recommendProvider = recommendProvider;
        this.mClAddLayout = mClAddLayout;
        this.mClAddCategoryMessageText = mClAddCategoryMessageText;
        this.mClAddCategoryText = mClAddCategoryText;
        this.mClAddAdText = mClAddAdText;
        this.mEtPriceText = mEtPriceText;
        this.mEtNameText = mEtNameText;
        this.mClAddAddrLayout = mClAddAddrLayout;
        this.mClAddAddrText = mClAddAddrText;
        this.mEtEmailText = mEtEmailText;
        this.mEtPhoneText = mEtPhoneText;
        this.mEtCityText = mEtCityText;
        this.mBtnSend = mBtnSend;
        this.mGuChapPass = mGuChapPass;
        this.copPlaceProvider = copPlaceProvider;
        this.slotsProvider = slotsProvider;
        this.learningStreakProvider = learningStreakProvider;
        this.learningStreakEnabledProvider = learningStreakEnabledProvider;
        this.referralProvider = referralProvider;
        this.mobileNetworkProvider = mobileNetworkProvider;
        this.shareAppProvider = shareAppProvider;
        this.aliceProvider = aliceProvider;
        this.mNoAnswerView = mNoAnswerView;
    }

    /**
     * Calling bind twice would attach each decoration twice, since RecyclerView.addItemDecoration
     * keeps repeats.
     */
    @Override
    public final void bind() {
        // RecyclerView applies decorations in the order added: the offsets from all three add up,
        // and they draw in this order, carousel keylines first.
        this.recyclerView.addItemDecoration(this.decoration);
        this.recyclerView.addItemDecoration(this.preMeasureListener);
        this.recyclerView.addItemDecoration(this.adapterDecoration);
        // The listener is set only after the same object is attached as a decoration.
        this.rootLayout.setPreMeasureListener(this.preMeasureListener);
        // Each get() result is discarded; the calls run in this order, not field order, with
        // mEtEmailText, aliceProvider and mNoAnswerView early and mBtnSend after mGuChapPass.
        this.titleProvider.get();
        this.mEtEmailText.get();
        this.aliceProvider.get();
        this.mNoAnswerView.get();
        this.descProvider.get();
        this.placeProvider.get();
        this.proPlaceProvider.get();
        this.mClAddLayout.get();
        this.mClAddCategoryMessageText.get();
        this.mClAddCategoryText.get();
        this.mClAddAdText.get();
        this.mEtPriceText.get();
        this.mEtNameText.get();
        this.mClAddAddrLayout.get();
        this.mClAddAddrText.get();
        this.mEtPhoneText.get();
        this.mEtCityText.get();
        this.mGuChapPass.get();
        this.mBtnSend.get();
        this.copPlaceProvider.get();
        this.shareAppProvider.get();
        this.recommendProvider.get();
        this.slotsProvider.get();
        this.mobileNetworkProvider.get();
        this.referralProvider.get();
        // When this reports disabled, learningStreakProvider is never asked, so bind does not
        // obtain its object.
        if(this.learningStreakEnabledProvider.isEnabled()) {
            this.learningStreakProvider.get();
        }
    }
}
