/*
 * Builds the lessons list screen by inflating its layout, taking the router and toolbar from the
 * host activity, and linking a RecyclerView presenter to an AsyncTaskChain that holds the catalog,
 * background services, router proxy and analytics. The list model, item decoration, back-button
 * runner and the start, end and value handlers of a GetLessonsTask subscription are each built
 * around that one chain, so they share its state. An empty lesson list posts a GetLessonsTask.
 * Otherwise the loading view is hidden and a pending action is submitted to the paging adapter.
 */
package app.survey.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.chain.AsyncTaskChain
import app.core.ProxyHolder
import app.database.work.SwitchLambda
import app.di.DependencyContainer
import app.host.HostActivityHelper
import app.lesson.model.LessonCatalog
import app.lesson.task.GetLessonsTask
import app.list.holder.LessonsListPresenter
import app.list.holder.PendingAction
import app.mistakes.TaskRunner
import app.dorneno.ActionDispatcher
import subscriptions.TaskSubscription as RegionSearch
import app.retry.RetryView
import app.delegates2.ScopeRegistry
import app.support.ServiceHolder
import app.toolbar.ToolbarView
import com.norlavia.android.alrevio.widget.loading.LoadingView
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.distance.learning.ui.LearningNavigator
import ru.mibevia.pdd.distance.learning.ui.LearningToolbarProvider

class LearningLessonsFragment : BaseFragment() {

    /**
     * Resolved from ScopeRegistry when the fragment is constructed and cast to
     * DependencyContainer; it supplies the lesson catalog, background services and analytics used
     * below.
     */
    val viewModel: DependencyContainer = ScopeRegistry.resolve(DependencyContainer::class.java) as DependencyContainer

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val contentView = inflater.inflate(R.layout.learning_lessons_fragment, container, false)
        // Casts hostActivity directly, so a host that does not implement LearningNavigator throws
        // ClassCastException here; the same holds for LearningToolbarProvider below.
        val learningRouter = (hostActivity as LearningNavigator).learningRouter
        val activity = requireActivity()

        HostActivityHelper(activity).refresh()
        val toolbarWidget = (hostActivity as LearningToolbarProvider).toolbarWidget

        // The !! throws NullPointerException if the inflated layout has no view with the list id.
        val recyclerView: RecyclerView = contentView.findViewById(R.id.list)!!
        val loadingWidget = contentView.findViewById<View>(R.id.loading_view) as RetryView

        val holder = LessonsListPresenter(recyclerView, loadingWidget)

        val lessonCatalog: LessonCatalog = viewModel.data

        val asyncServices = viewModel.dbBackground
        val viewLifecycle = this.viewLifecycle2
        // Ties the background services to the view lifecycle; both the subscription and the
        // GetLessonsTask post go through this holder.
        val serviceHost = ServiceHolder(asyncServices, viewLifecycle)

        val delegate1 = ProxyHolder(21, learningRouter)
        val analytics = viewModel.analytics
        val tracker = backButtonController

        // Shared state for every handler created below, since each wraps this same instance and
        // sees one presenter, catalog, service holder, router proxy and lesson list.
        val taskChain = AsyncTaskChain()
        taskChain.presenter = holder
        taskChain.catalog = lessonCatalog
        taskChain.services = serviceHost
        taskChain.proxy = delegate1
        taskChain.analytics = analytics
        taskChain.lessons = lessonCatalog.lessons

        holder.lessonsModel = SurveyLoadingPresenter(taskChain)
        holder.itemDecoration = SwitchLambda(11, taskChain)
        tracker.register(TaskRunner(7, taskChain))

        val delegate = RegionSearch(serviceHost, GetLessonsTask::class.java)
        delegate.startHandler = SurveyLoadingPresenter(taskChain)
        delegate.endHandler = SurveyLoadingPresenter(taskChain)
        delegate.valueHandler = SurveyLoadingPresenter(taskChain)
        delegate.subscribe()

        (toolbarWidget.toolbar as ToolbarView).setContent(null)

        // Tests the lessons copied from the catalog above; an empty list starts a load on the
        // background holder, which the subscription above listens to.
        if (taskChain.lessons.isEmpty()) {
            serviceHost.post(GetLessonsTask(lessonCatalog))
        } else if (taskChain.lessons.isEmpty()) {
            holder.loadingWidget.setRetryClickListener(holder.lessonsModel)
            (holder.loadingWidget as LoadingView).showFailed()
        } else {
            val backgroundGradient = ActionDispatcher(10, taskChain)
            (holder.loadingWidget as LoadingView).hide()
            val proxyHolderName = PendingAction(backgroundGradient, 2, holder)
            holder.pagingAdapter.submit(proxyHolderName)
        }

        return contentView
    }
}
