package rules.search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.drawable.DrawableSource
import app.rules.search.RulesSearchViewModel
import app.rules.search2.RulesSearchController
import app.search3.SearchPresenter
import ui.toolbar2.CrossIconToolbar
import di.ComponentRegistry
import fragments.ActivityNavigator
import ui.toolbar.ToolbarHolder
import presenters.PresenterSpec
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.rules.ui.RulesNavigator
import rulessearch.RulesSearchComponent
import services.ServiceBinding

/**
 * Фрагмент поиска правил
 */
class RulesSearchResultsFragment : BaseFragment() {

    private val holder = ComponentRegistry.get(RulesSearchComponent::class.java) as RulesSearchComponent

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.rules_search_results_fragment, parent, false)

        val router = (activity as RulesNavigator).rulesRouter

        // The presenter spec is built with the value 0.
        val searchResult = presenterFactory.create(PresenterSpec(0))
        val navigator = ActivityNavigator(requireActivity())

        // The same navigator instance is passed to the search presenter and to the view model
        // below.
        val presenter = SearchPresenter(
            searchResult,
            navigator,
            holder.analytics,
            router,
            stateRegistry(),
            lifecycle
        )

        val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)
        ToolbarHolder(
            CrossIconToolbar(toolbar, requireActivity() as AppCompatActivity),
            router,
            holder.analytics
        )

        val drawableSource = DrawableSource(requireContext())
        // The section id is optional; a missing argument or a value that is not an Int gives null.
        val sectionId = arguments?.getSerializable("extra_search_section_id") as? Int
        val searchResults = holder.searchResults
        val resultsList: RecyclerView = rootView.findViewById(R.id.rules_search_rv)
        // The controller runs its coroutines in the fragment lifecycle scope, while the view model
        // and service binding use the view lifecycle.
        val controller = RulesSearchController(
            resultsList,
            holder.searchSource,
            lifecycle.coroutineScope,
            drawableSource,
            holder.resourceProvider
        )
        val serviceBinding = ServiceBinding(holder.services, viewLifecycle)
        val contentMapper = holder.contentMapper
        val res = resources
        val savedStateRegistry = stateRegistry()

        // The view model is not stored here; it is handed the view lifecycle and the saved state
        // registry.
        RulesSearchViewModel(
            sectionId,
            searchResults,
            controller,
            router,
            presenter,
            serviceBinding,
            navigator,
            contentMapper,
            res,
            holder.analytics,
            tracker,
            savedStateRegistry,
            viewLifecycle
        )

        return rootView
    }
}
