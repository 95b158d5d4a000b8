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
import app.delegates2.ScopeRegistry as ComponentRegistry
import app.di16.Store as RulesSearchComponent
import app.interop.ComponentWrapper as ToolbarHolder
import app.search3.SearchMenuFactory
import app.support.ServiceHolder as ServiceBinding
import navigation.Navigator as ActivityNavigator
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.rules.ui.RulesActivity as RulesNavigator
import ui.toolbar2.CrossIconToolbar

/**
 * Фрагмент поиска правил
 */
class RulesSearchResultsFragment : BaseFragment() {

    // The rules component (app.di16.Store, as RulesFragment's): the search screen lives in RulesActivity.
    private val holder = ComponentRegistry.get(RulesSearchComponent::class.java) as RulesSearchComponent

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.rules_search_results_fragment, parent, false)

        val router = (activity as RulesNavigator).rulesRouter

        // The toolbar's search item: its widgets go to the search presenter each time the menu is built.
        val searchResult = obtainMenuDelegate().withResources(SearchMenuFactory(requireContext()))
        val navigator = ActivityNavigator(requireActivity(), null)

        // The same navigator instance is passed to the search presenter and to the view model
        // below.
        val presenter = SearchPresenter(
            searchResult,
            navigator,
            holder.analyticsContainer,
            router,
            stateRegistry(),
            lifecycle
        )

        val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)
        ToolbarHolder(
            CrossIconToolbar(toolbar, requireActivity() as AppCompatActivity),
            router,
            holder.analyticsContainer
        )

        val drawableSource = DrawableSource(requireContext())
        // The section id is optional; a missing argument or a value that is not an Int gives null.
        val sectionId = arguments?.getSerializable("extra_search_section_id") as? Int
        // The rules search repository (the component's lazy SearchTextPreparer).
        val searchResults = holder.navigator.value
        val resultsList: RecyclerView = rootView.findViewById(R.id.rules_search_rv)
        // The controller runs its coroutines in the view lifecycle scope, as the view model
        // and service binding use the view lifecycle.
        val controller = RulesSearchController(
            resultsList,
            holder.throttler,
            viewLifecycleOwner.lifecycle.coroutineScope,
            drawableSource,
            holder.listenerProvider
        )
        val viewLifecycle = viewLifecycleOwner.lifecycle
        val serviceBinding = ServiceBinding(holder.dbBg, viewLifecycle)
        // The rule text's HTML converter (the component's CategoryInteractor).
        val contentMapper = holder.categoryInteractor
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
            holder.analyticsContainer,
            backButtonController,
            savedStateRegistry,
            viewLifecycle
        )

        return rootView
    }
}
