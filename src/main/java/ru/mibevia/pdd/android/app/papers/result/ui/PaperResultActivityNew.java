/*
 * Result screen for a finished paper. The constructor gathers dependencies from the app scope and
 * a class-keyed lookup. onCreate reads the paper id, pass flag, counts and optional range bounds
 * from the intent, inflates the layout and titles the toolbar. It then builds presenters around
 * one shared navigation dispatcher, the bulletins RecyclerView and two x_2.b() results, with a
 * feature toggle choosing between two report implementations.
 */
package ru.mibevia.pdd.android.app.papers.result.ui;

import B7.c0;
import B7.l_2;

import Vf.d_2;

import W0.g_2;

import X6.c_2;
import X6.e_2;

import Y9.p_2;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.w_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import qe.f_2;

import rc.s_2;
import rc.x_2;

import re.b_2;

import rl.h_2;

import s2.a_2;

public final class PaperResultActivityNew extends a_2 {
    /**
     * Set once in the constructor: the first four come from appXScope, the rest from passing their
     * class to e_2.d and casting the result.
     */
    public final f_2 appXScope;
    public final h5.a_2 appDependencies;
    public final Il.a_2 resourceProvider;
    public final b_2 analyticsHub;
    public final bf.a_2 featureToggles;
    public final Xc.a_2 resultsStore;
    public final d_2 dashboardStore;
    public final ed.b_2 routerAdapterFactory;
    public final ii.a_2 stateHolder;

    /**
     * Throws if p2.d_2.a is still null, so it must be set before this activity is instantiated;
     * the throw null after it is never reached and only ends the branch.
     */
    public PaperResultActivityNew() {
        f_2 scope = p2.d_2.a;
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
        this.appXScope = scope;
        this.appDependencies = scope.I();
        this.resourceProvider = scope.L();
        this.analyticsHub = scope.m();
        this.featureToggles = scope.H();

        // Each lookup result is null-checked before the cast, so a null result throws here, at
        // construction, rather than later in onCreate.
        c_2 lookup = e_2.d(Xc.a_2.class);
        Intrinsics.checkNotNullExpressionValue(lookup, "get(...)");
        this.resultsStore = (Xc.a_2) lookup;

        c_2 lookup2 = e_2.d(d_2.class);
        Intrinsics.checkNotNullExpressionValue(lookup2, "get(...)");
        this.dashboardStore = (d_2) lookup2;

        c_2 lookup3 = e_2.d(ed.b_2.class);
        Intrinsics.checkNotNullExpressionValue(lookup3, "get(...)");
        this.routerAdapterFactory = (ed.b_2) lookup3;

        c_2 lookup4 = e_2.d(ii.a_2.class);
        Intrinsics.checkNotNullExpressionValue(lookup4, "get(...)");
        this.stateHolder = (ii.a_2) lookup4;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");

        // Absent extras fall back to paperId -1, counts 0 and passed false; rangeBounds stays
        // null, which later selects PAPER rather than PAPER_FILTERED.
        int paperId = intent.getIntExtra("PAPER_ID", -1);
        boolean passed = intent.getBooleanExtra("PASSED", false);
        int commonCount = intent.getIntExtra("COMMON_COUNT", 0);
        int correctCount = intent.getIntExtra("CORRECT_COUNT", 0);
        int[] rangeBounds = intent.getIntArrayExtra("QUESTIONS_RANGE_BOUNDS");

        // Argument order differs from the read order: commonCount precedes correctCount here, and
        // since both are ints a swap would still compile.
        hg.a_2 params = new hg.a_2(paperId, commonCount, correctCount, passed, rangeBounds);

        // Must run before the findViewById calls below, which would otherwise find no views and
        // fail their non-null checks.
        setContentView(2131493137);

        C4.a_2 insetsHelper = new C4.a_2();
        J().m(insetsHelper);

        // Here correctCount comes first and commonCount second, the reverse of the order hg.a_2
        // takes.
        Eg.c_2 resultPresenter = new Eg.c_2(this, correctCount, commonCount);

        l_2 navigationActions = new l_2(this, passed, paperId, resultPresenter);

        View toolbarView = findViewById(2131296561);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(...)");
        Toolbar toolbar = (Toolbar) toolbarView;
        ri.a_2 toolbarHelper = new ri.a_2(toolbar, this);
        toolbarHelper.u = 1;
        Ii.a_2 toolbarPresenter = new Ii.a_2(toolbarHelper);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The paper id is the only format argument; for example, paperId 12 fills the placeholder
        // with 12, and a missing extra shows -1.
        String toolbarTitle = resources.getString(2131886890, new Object[] { paperId });
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "getString(...)");
        toolbarPresenter.l(toolbarTitle);

        xg.d_2 paperKind;
        // Any QUESTIONS_RANGE_BOUNDS array, even an empty one, gives PAPER_FILTERED; paperKind
        // then reaches mainPresenter and calcPresenter.
        if (rangeBounds == null) {
            paperKind = xg.d_2.PAPER;
        } else {
            paperKind = xg.d_2.PAPER_FILTERED;
        }

        // m() is called anew for each consumer and null-checked each time; Li.a_2 with flag 0 goes
        // to the error, details and main presenters, and with flag 1 to calcPresenter.
        l3.d_2 router = m();
        Intrinsics.checkNotNullExpressionValue(router, "activityRouter(...)");
        Li.a_2 routerHelper = new Li.a_2(router, 0);

        l3.d_2 activityRouter = m();
        Intrinsics.checkNotNullExpressionValue(activityRouter, "activityRouter(...)");
        u2.b_2 routerAdapter = routerAdapterFactory.a(activityRouter);
        ed.a_2 navigationAdapter = new ed.a_2(routerAdapter);

        Object fallback = sd.a_2.d;

        l3.d_2 dispatcherRouter = m();
        Intrinsics.checkNotNullExpressionValue(dispatcherRouter, "activityRouter(...)");

        ii.a_2 stateHolderInstance = this.stateHolder;

        F1.c_2 stateFlow = stateHolderInstance.f;

        z2.b_2 savedState = l();

        p3.f_2 stateRegistry = h();
        Intrinsics.checkNotNullExpressionValue(stateRegistry, "stateRegistry(...)");

        Qi.c_2 stateEvents = stateHolderInstance.e;

        // One dispatcher, built from the router, stateHolder's f and e, l() and the state
        // registry, is shared by mainPresenter, calcPresenter and cardsPresenter.
        sd.a_2 navigationDispatcher = new sd.a_2(dispatcherRouter, stateFlow, stateEvents, savedState, stateRegistry);

        V3.a_2 sessionFlow = this.resultsStore.j;

        // This same this.s object goes to reportPresenter, the w5.b_2.c call and profilePresenter.
        w_2 autoCloseListener = this.s;

        Zk.a_2 reportPresenter = new Zk.a_2(sessionFlow, autoCloseListener);

        z6.a_2 reportCallbacks;
        Li.b_2 reportTarget;
        // Toggle true selects nh.a_2, false od.a_2; one instance fills both roles, and the same
        // toggle is read again to choose detailsSource's last argument.
        if (this.featureToggles.c().a()) {
            nh.a_2 nhReport = new nh.a_2();
            reportCallbacks = nhReport;
            reportTarget = nhReport;
        } else {
            od.a_2 odReport = new od.a_2();
            reportCallbacks = odReport;
            reportTarget = odReport;
        }

        b2.a_2 errorTransformer = new b2.a_2();

        // errorPresenter and detailsPresenter share routerHelper, navigationAdapter and
        // errorTransformer, and differ only in their first argument.
        Gm.a_2 errorPresenter = new Gm.a_2(reportTarget, routerHelper, navigationAdapter, errorTransformer);

        l3.d_2 navRouter = m();
        Intrinsics.checkNotNullExpressionValue(navRouter, "activityRouter(...)");
        Li.a_2 navRouterHelper = new Li.a_2(navRouter, 0);

        H4.f_2 remoteConfig = this.dashboardStore.h;

        fg.a_2 dateFormatter = new fg.a_2(this);

        fg.a_2 priceFormatter = new fg.a_2(this);

        ri.c_2 dashboardPresenter = new ri.c_2(remoteConfig, dateFormatter, priceFormatter);

        L4.a_2 resultsPresenter = new L4.a_2(reportPresenter, dashboardPresenter);

        b_2 analytics = this.analyticsHub;

        // analytics.a() is called again for every consumer below rather than one sender being
        // passed around.
        re.a_2 analyticsSender = analytics.a();

        nd.a_2 mainPresenter = new nd.a_2(errorPresenter, paperKind, navRouterHelper, navigationDispatcher, resultsPresenter, analyticsSender);

        od.b_2 detailsHolder = new od.b_2();

        Gm.a_2 detailsPresenter = new Gm.a_2(detailsHolder, routerHelper, navigationAdapter, errorTransformer);

        re.a_2 impressionSender = analytics.a();

        h_2 dashboardSource = h_2.DASHBOARD;

        // Throws if analytics.a() returned null, before the two nd.b_2 objects, flags 0 and 1 on
        // one sender, go into detailsPresenter's u and v.
        Intrinsics.checkNotNullParameter(impressionSender, "analytics");
        detailsPresenter.u = new nd.b_2(impressionSender, 0);
        detailsPresenter.v = new nd.b_2(impressionSender, 1);

        View bulletinsHost = findViewById(2131296913);
        Intrinsics.checkNotNullExpressionValue(bulletinsHost, "findViewById(...)");
        RecyclerView bulletinsList = (RecyclerView) bulletinsHost;

        // Two separate x_2.b() results: bulletinsFlow feeds the Oh.d_2 wrappers, bulletinsRouter
        // and jh.h_2, while bulletinsData goes to bullsPresenter, jb.a_2, jh.h_2 and
        // presenterInstance.
        rc.w_2 bulletinsFlow = x_2.b();

        rc.w_2 bulletinsData = x_2.b();

        jb.c_2 bulletinsController = new jb.c_2(bulletinsList, 1);

        Object shownKey = M7.a_2.u_3;

        p_2 itemFormatter = new p_2(19);

        p3.f_2 bulletinRegistry = h();
        Intrinsics.checkNotNullExpressionValue(bulletinRegistry, "stateRegistry(...)");
        // Uses the registry from h() with the key shown_bulletins.
        M7.a_2 bulletinStore = new M7.a_2(itemFormatter, bulletinRegistry, "shown_bulletins");

        ru.mibevia.pdd.android.app.core.network.interact.a_2 gateway = new ru.mibevia.pdd.android.app.core.network.interact.a_2(0);

        o1.c_2 bulletinMapper = new o1.c_2(16);

        androidx.lifecycle.p_2 lifecycleOwner = Y_2.f(t());

        androidx.lifecycle.p_2 lifecycleOwner2 = Y_2.f(t());

        // x_2.i pairs each Oh.d_2 wrapper with its own Y_2.f(t()) result; codes 3, 4 and 5 yield
        // detailsAction, profileData and loginAction.
        s_2 detailsAction = x_2.i(new Oh.d_2(bulletinsFlow, 3), lifecycleOwner2);

        ib.i bullsPresenter = new ib.i(bulletinsController, bulletinStore, gateway, bulletinMapper, lifecycleOwner, bulletinsData, detailsAction);

        androidx.lifecycle.p_2 lifecycleOwner3 = Y_2.f(t());

        // k receives a jb.a_2 built on bulletinsData, the same object bullsPresenter holds.
        bulletinsList.k(new jb.a_2(bulletinsData, lifecycleOwner3));

        zj.a_2 bulletinsRouter = new zj.a_2(bulletinsFlow);

        androidx.lifecycle.p_2 lifecycleOwner4 = Y_2.f(t());

        jh.h_2 bulletinsPresenter2 = new jh.h_2(bulletinsRouter, bulletinsFlow, lifecycleOwner4, bulletinsData);

        jj.d_2 sessionState2 = w5.b_2.c(this.appXScope.a(), autoCloseListener);

        Il.a_2 resourceHolder = this.resourceProvider;

        c0 displayParams = resourceHolder.c();

        w9.e_2 profileFlow = new w9.e_2(sessionState2, displayParams);

        androidx.lifecycle.p_2 lifecycleOwner5 = Y_2.f(t());

        s_2 profileData = x_2.i(new Oh.d_2(bulletinsFlow, 4), lifecycleOwner5);

        androidx.lifecycle.p_2 lifecycleOwner6 = Y_2.f(t());

        jh.d_2 profilePresenter = new jh.d_2(profileFlow, profileData, lifecycleOwner6, autoCloseListener);

        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");

        l3.d_2 router7 = m();
        Intrinsics.checkNotNullExpressionValue(router7, "activityRouter(...)");
        Li.a_2 routerHelper2 = new Li.a_2(router7, 1);

        re.a_2 analyticsSender2 = analytics.a();

        // Takes the insetsHelper registered through J().m, navigationActions built from the pass
        // flag and paper id, and the shared dispatcher.
        c2.b_2 calcPresenter = new c2.b_2(resources2, paperKind, insetsHelper, routerHelper2, navigationActions, navigationDispatcher, analyticsSender2);

        mh.b_2 detailsSource;
        // Same toggle as for the report: true gives flag 1 and false gives flag 0, so
        // reportCallbacks already matches this choice.
        if (this.featureToggles.c().a()) {
            detailsSource = new mh.b_2(bulletinsList, reportCallbacks, detailsHolder, 1);
        } else {
            detailsSource = new mh.b_2(bulletinsList, reportCallbacks, detailsHolder, 0);
        }

        Resources resources3 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");

        Object androidBulletins = jh.f_2.h;

        j9.c_2 androidBulletins1 = resourceHolder.b();

        re.a_2 analyticsSender3 = analytics.a();

        androidx.lifecycle.p_2 lifecycleOwner7 = Y_2.f(t());

        p3.f_2 uiState = h();
        Intrinsics.checkNotNullExpressionValue(uiState, "stateRegistry(...)");

        jh.f_2 presenterInstance = new jh.f_2(detailsSource, androidBulletins1, analyticsSender3, lifecycleOwner7, bulletinsData, uiState);

        l3.d_2 adapterRouter2 = m();
        Intrinsics.checkNotNullExpressionValue(adapterRouter2, "activityRouter(...)");
        Ve.c_2 presenterPlaceholder = new Ve.c_2(adapterRouter2);

        re.a_2 analyticsSender4 = analytics.a();

        // Receives params, the hg.a_2 built from the intent extras, along with presenterInstance
        // and the shared dispatcher.
        g_2 cardsPresenter = new g_2(resources3, presenterInstance, presenterPlaceholder, params, navigationDispatcher, analyticsSender4);

        re.a_2 analyticsSender5 = analytics.a();

        androidx.lifecycle.p_2 lifecycleOwner8 = Y_2.f(t());

        androidx.lifecycle.p_2 lifecycleOwner9 = Y_2.f(t());

        s_2 loginAction = x_2.i(new Oh.d_2(bulletinsFlow, 5), lifecycleOwner9);

        // Final step of onCreate; promoPresenter gets its own sender, a Y_2.f(t()) result and
        // loginAction.
        jh.b_2 promoPresenter = new jh.b_2(analyticsSender5, lifecycleOwner8, loginAction);
    }

    public static final int defaultFlag = 0;
}
