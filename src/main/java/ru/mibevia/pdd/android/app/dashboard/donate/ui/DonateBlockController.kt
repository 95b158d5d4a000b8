/*
 * Drives the dashboard donate banner. On each lifecycle start it marks a pending install as done
 * if the package is present, then runs DonateBannerTask in the background and shows or hides the
 * widget from the task's Boolean result. The routing controller's referrer callback and the
 * widget's close button both disable the banner in the repository and send an analytics event. All
 * listeners are wired in init before the controller joins the lifecycle.
 */
package ru.mibevia.pdd.android.app.dashboard.donate.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.norlavia.android.alrevio.controller.Controller
import com.norlavia.android.alrevio.interact.BgInteractor
import com.norlavia.android.alrevio.interact.Interactor.SuccessListener

import app.analytics5.Analytic as AnalyticsContainer
import analytics.event.AnalyticsEvent
import common.android.core.util.packages.PackageUtils

import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.android.app.dashboard.ui.DonateBannerVariantProvider
import ru.mibevia.pdd.android.app.donate.banner.data.DonateBannerRepository
import ru.mibevia.pdd.android.app.donate.banner.task.DonateBannerTask
import ru.mibevia.pdd.core.ui.routing.app.AppRoutingController

internal class DonateBlockController(
    private val donateBannerRepository: DonateBannerRepository,
    private val donateBlockWidget: DonateBlockWidget,
    dromAutoRoutingController: AppRoutingController<Unit>,
    private val bgInteractor: BgInteractor,
    private val analyticsContainer: AnalyticsContainer,
    donateBannerVariantProvider: DonateBannerVariantProvider,
    lifecycle: Lifecycle
) : Controller, DefaultLifecycleObserver {

    /**
     * Chosen once at construction; every later show and referrer string uses this same variant.
     */
    private val bannerVariant: DonateBannerVariant = donateBannerVariantProvider.provide()

    init {
        // Runs when the router asks for a referrer; for example, a suffix of "x" yields
        // "pdd_donat_x".
        dromAutoRoutingController.setReferrerProvider {
            donateBannerRepository.disableBanner()

            analyticsContainer.track(
                AnalyticsEvent(
                    R.string.ga_dashboard,
                    R.string.ga_dashboard_donate_banner_store_opened
                )
            )

            val googleAdsVariant = "pdd_donat_" + bannerVariant.referrerSuffix()
            googleAdsVariant
        }

        var t = bgInteractor.observe(DonateBannerTask::class.java)
        t.setSuccessListener(object : SuccessListener<DonateBannerTask, Boolean> {
            override fun onSuccess(task: DonateBannerTask, shown: Boolean?) {
                // A null result leaves the banner as it is.
                if (shown != null){
                    updateVisibility(shown)
                }
            }
        })
        t.subscribe()

        donateBlockWidget.setOnCloseClickListener {
            donateBannerRepository.disableBanner()
            donateBlockWidget.hide()

            analyticsContainer.track(
                AnalyticsEvent(
                    R.string.ga_dashboard,
                    R.string.ga_dashboard_donate_banner_closed
                )
            )
        }

        // Registered last because adding an observer to a lifecycle that has already started calls
        // onStart at once, and onStart needs the task listener above to be in place.
        lifecycle.addObserver(this)
    }

    private fun requestDonateTask() {
        bgInteractor.execute(DonateBannerTask(donateBannerRepository))
    }

    private fun refreshRepository() {
        // Marks the install only when one is pending and the package is now present; otherwise the
        // repository is left unchanged.
        if (donateBannerRepository.isInstallPending() && PackageUtils.isInstalled("ru.norlavia.dromfilter")) {
            donateBannerRepository.markInstalled()
        }
    }

    private fun showBanner() {
        if (bannerVariant === DonateBannerVariant.NOTHING) {
            donateBlockWidget.hide()
        } else {
            donateBlockWidget.show(bannerVariant)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Refreshing first lets the task read the install state as updated on this start.
        refreshRepository()
        requestDonateTask()
    }

    private fun updateVisibility(isShown: Boolean) {
        if (isShown) {
            showBanner()

            analyticsContainer.track(
                AnalyticsEvent(
                    R.string.ga_dashboard,
                    R.string.ga_dashboard_donate_banner_shown
                )
            )
        } else {
            donateBlockWidget.hide()
        }
    }
}
