/*
 * Builds the lesson screen's content view from the Lesson passed in the arguments under
 * "lesson_key". If that argument is missing, it reports an IllegalStateException to the error
 * tracker, leaves the screen and returns no view. Otherwise it gives the list, the loading view,
 * the host activity's toolbar and services from the resolved component to a LessonScreenPresenter.
 * The host activity must implement both LearningNavigator and LearningToolbarProvider, or the
 * casts throw.
 */
package app.lesson

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.lesson.model.Lesson
import app.dispatch2.Analytics as NavigationRouter
import app.delegates2.ScopeRegistry as ComponentRegistry
import app.di.DependencyContainer as LessonsComponent
import app.learning.lesson.LessonScreen as LessonsView
import app.analytics6.ErrorTrackerFactory
import com.norlavia.android.alrevio.widget.loading.LoadingView
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.distance.learning.ui.LearningNavigator
import ru.mibevia.pdd.distance.learning.ui.LearningToolbarProvider
import app.support.ServiceHolder as ServiceBinding

class LessonsFragment : BaseFragment() {

    /**
     * Resolved when the fragment is constructed, so the component must already be registered; the
     * cast throws if the registry returns another type.
     */
    private val controller = ComponentRegistry.resolve(LessonsComponent::class.java) as LessonsComponent

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View? {
        val rootView = inflater.inflate(R.layout.learning_lessons_fragment, parent, false)
        // Cast before the Lesson check, so even a missing argument needs a LearningNavigator host.
        val learningRouter = (activity as LearningNavigator).learningRouter

        val theme = arguments?.getParcelable<Lesson>("lesson_key")
        if (theme == null) {
            val exception = IllegalStateException("LessonFragment opened with null Lesson!")
            (ComponentRegistry.resolve(ErrorTrackerFactory::class.java) as ErrorTrackerFactory).composite.logException(exception)

            // Go back in the fragment stack if possible, otherwise leave through the activity router
            val fragmentManager = learningRouter.fragmentManager as androidx.fragment.app.FragmentManager
            // A count of 2 pops back to the previous entry; a count of 1 or 0 finishes the
            // activity through the router's navigator.
            if (fragmentManager.backStackEntryCount > 1) {
                fragmentManager.popBackStack()
            } else {
                (learningRouter.navigator as routing.ActivityRouter).finish()
            }
            return null
        }

        val toolbar = (activity as LearningToolbarProvider).toolbarWidget

        // The !! throws if the layout lacks R.id.list.
        val list: RecyclerView = rootView.findViewById(R.id.list)!!
        val screenParams = LessonsView(
            list,
            controller.quantityStringParser,
            rootView.findViewById<LoadingView>(R.id.loading_view)
        )

        LessonScreenPresenter(
            theme,
            toolbar,
            screenParams,
            NavigationRouter(activityRouter(), controller.storage, learningRouter, 13),
            ServiceBinding(controller.dbBackground, viewLifecycle2),
            controller.data,
            resources,
            controller.analytics,
            stateRegistry(),
            viewLifecycle2,
        )
        return rootView
    }
}
