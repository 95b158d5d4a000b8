/*
 * Builds the rules screen once its view exists, taking its dependencies from the rules component
 * and its inputs from the fragment arguments: the previous section name, section id, section URL,
 * child count and search phrase location. These feed a toolbar wrapper, a RulesPresenterView over
 * the list, a ConnectivityChecker and a rules loader, and all of them go into a RulesPresenter.
 * The presenter's init block does the wiring and starts loading, so the fragment only has to
 * construct it.
 */
package app.rules2

import androidx.appcompat.app.AppCompatActivity
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.delegates2.ScopeRegistry as ComponentRegistry
import app.drawable.DrawableSource
import app.interop.ComponentWrapper
import app.queue.ConnectivityChecker
import app.result.screen.DeviceStatsCollector
import app.rules.RulesCallback
import app.di16.Store as RulesComponent
import app.rules3.RulesPresenter as RulesPresenterView
import app.screenstate.StateFactory
import app.search4.SearchPhraseLocation
import app.support.ServiceHolder
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.rules.ui.RulesActivity
import messaging.DialogState
import ui.toolbar2.CrossIconToolbar

class RulesFragment : BaseFragment(R.layout.rules_fragment) {

    // The rules component: app.di16.Store, registered in App (built by app.di10.ComponentFactory kind 3).
    private val viewModel = ComponentRegistry.get(RulesComponent::class.java) as RulesComponent

    override fun onViewCreated(view: View) {
        // The host activity must be a RulesActivity: the cast throws otherwise, and the router
        // comes from it.
        val rulesNavigator = activity as RulesActivity
        val rulesRouter = rulesNavigator.rulesRouter
        val pendingWidgetHolder = viewModel.screenLaunchFactory
        val rulesStorage = viewModel.listenerProvider
        val analytics = viewModel.analyticsContainer

        pendingWidgetHolder.createForFragment("rules", this, this, lifecycle)
        viewModel.frameRenderFactory.h("rules", requireActivity(), lifecycle)

        val previousSectionName = arguments?.getString(PREVIOUS_SECTION_NAME_EXTRA)
        val panelView = view.findViewById<TextView>(R.id.panelText)

        // With no previous section name, whether null or "", the panel is hidden. Otherwise it
        // shows the name, and a tap records the analytics event before the router goes back.
        if (previousSectionName.isNullOrEmpty()) {
            panelView.visibility = View.GONE
        } else {
            panelView.text = previousSectionName
            val openPreviousSection = {
                analytics.trackPreviousSectionClick()
                rulesRouter.back()
            }
            panelView.setOnClickListener { openPreviousSection() }
        }
        val apiService = viewModel.dbBg
        val viewLifecycleOwner = viewLifecycleOwner
        // The ServiceHolder is tied to the view lifecycle rather than the fragment lifecycle, and
        // both loaders below receive it.
        val rulesErrorHandler = ServiceHolder(apiService, viewLifecycleOwner.lifecycle)
        val rulesRepository = viewModel.rulesRepository

        // Bundle.getInt gives 0 for a missing key, so only a stored -1 becomes null here. Missing
        // arguments also give null, while a missing key gives 0.
        val sectionId = arguments?.getInt(SECTION_ID_EXTRA)?.takeIf { it != NO_VALUE }

        val sectionUrl = arguments?.getString(URL_EXTRA)

        // A null count reaches the presenter, which treats it as 0 and so shows the detail state
        // until a loaded section supplies the real count.
        val sectionChildrenCount = arguments?.getInt(CHILD_COUNT_EXTRA)?.takeIf { it != NO_VALUE }

        val resultState = obtainMenuDelegate().createResultState(StateFactory(0))
        val toolbarView = view.findViewById<Toolbar>(R.id.toolbar)
        val hostActivity = requireActivity() as AppCompatActivity
        val toolbar = CrossIconToolbar(toolbarView, hostActivity)
        ComponentWrapper(toolbar, rulesRouter, analytics)

        val context = requireContext()
        val iconLoader = DrawableSource(context)

        val args = arguments
        // On API 34 and above the typed getParcelable is used; older versions read an untyped
        // Parcelable. The cast throws if the stored value has another type, and null arguments
        // give null.
        val searchPhraseLocation = if (args != null) {
            (if (Build.VERSION.SDK_INT >= 34) {
                args.getParcelable(SEARCH_PHRASE_LOCATION_EXTRA, SearchPhraseLocation::class.java)
            } else {
                args.getParcelable<Parcelable>(SEARCH_PHRASE_LOCATION_EXTRA)
            }) as SearchPhraseLocation?
        } else {
            null
        }

        val rulesRecycler = view.findViewById<RecyclerView>(R.id.rules_rv)
        val rulesPresenterView = RulesPresenterView(
            rulesRecycler,
            view.findViewById(R.id.rules_loading_view),
            viewModel.throttler, viewLifecycleOwner.lifecycle.coroutineScope,
            iconLoader, rulesStorage
        )

        val errorHandler = ConnectivityChecker(
            resultState,
            rulesRouter, analytics, resources
        )

        // A non-empty URL selects the URL-based DialogState loader. Otherwise DeviceStatsCollector
        // loads by sectionId, which may be null. For example, url "" with id 5 uses
        // DeviceStatsCollector.
        val rulesLoader: RulesCallback = if (sectionUrl.isNullOrEmpty()) {
            DeviceStatsCollector(
                rulesErrorHandler,
                rulesRepository, sectionId, rulesStorage
            )
        } else {
            DialogState(
                rulesErrorHandler,
                rulesRepository, rulesStorage, sectionUrl
            )
        }

        // The presenter registers its callbacks on the view, loader, error handler and back
        // controller in its init block, so constructing it is enough to start the screen.
        RulesPresenter(
            sectionChildrenCount,
            searchPhraseLocation,
            rulesPresenterView,
            rulesLoader,
            errorHandler,
            backButtonController,
            rulesRouter,
            viewModel.database,
            resources,
            viewModel.analyticsContainer,
            stateRegistry()
        )
    }

    companion object {
        /**
         * NO_VALUE is the sentinel stored in the integer extras to mean no id or no child count.
         */
        private const val NO_VALUE = -1
        private const val PREVIOUS_SECTION_NAME_EXTRA = "previous_section_name_extra"
        private const val SECTION_ID_EXTRA = "section_id_extra"
        private const val URL_EXTRA = "url_extra"
        private const val CHILD_COUNT_EXTRA = "child_count_extra"
        private const val SEARCH_PHRASE_LOCATION_EXTRA = "search_phrase_location"
    }
}
