/*
 * Supplies one of three objects from a shared PaidSolvingModule, chosen by kind: 0 asks the module
 * for its view model, 1 returns a screen launch observer, and any other value returns a region
 * search observer. Each observer is created on its first request and stored back on the module, so
 * later providers of the same kind reuse it. Creating either one needs the module's presenter to
 * hold a CalriBexSolvingActivity as its uploader.
 */
package app.paid

import app.base.BaseActivity
import app.di2.ResultTracker
import app.inject.InstanceSource as DependencySource
import app.presenter.SolvingPresenter
import app.regionsearch.RegionSearchObserver
import app.screen.ScreenLaunchObserver
import app.shared.PaidSolvingModule
import com.google.android.gms.internal.measurement.f3_2
import ru.mibevia.pdd.paid.solving.ui.CalriBexSolvingActivity

class PaidSolvingProvider(
    @JvmField val holder: PaidSolvingModule,
    @JvmField val kind: Int
) : DependencySource {

    override fun get(): Any? {
        return when (kind) {
            0 -> holder.provideViewModel()
            1 -> {
                // A stored observer is returned as is; only a null one leads to creation.
                var observer = holder.screenObserver as ScreenLaunchObserver?
                if (observer == null) {
                    val presenter = holder.presenter as SolvingPresenter
                    val tracker = holder.resultTracker as ResultTracker
                    // The activity is reached through the presenter's uploader and is passed
                    // twice, along with its lifecycle, under the screen name paid_themes_solving.
                    val currentActivity = (presenter.uploader as CalriBexSolvingActivity)
                        .screenDelegate()
                        .delegateContext() as BaseActivity

                    observer = tracker.createForActivity(
                        "paid_themes_solving",
                        currentActivity,
                        currentActivity,
                        currentActivity.lifecycle
                    )
                    holder.screenObserver = observer
                }
                observer
            }
            else -> {
                var observer = holder.regionObserver as RegionSearchObserver?
                if (observer == null) {
                    val presenter = holder.presenter as SolvingPresenter
                    val logger = holder.eventLogger as f3_2
                    val currentActivity = (presenter.uploader as CalriBexSolvingActivity)
                        .screenDelegate()
                        .delegateContext() as BaseActivity
                    observer = logger.h(
                        "paid_themes_solving",
                        currentActivity,
                        currentActivity.lifecycle
                    )
                    holder.regionObserver = observer
                }
                observer
            }
        }
    }
}
