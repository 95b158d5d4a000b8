/*
 * Drives a lesson screen by taking or restoring the lesson, wiring widget clicks to analytics
 * events and router calls, and rendering the lesson's sections. On each resume it either renders
 * right away when the repository reports the lesson loaded, or starts a LessonLoadTask through
 * bgInteractor. That task's start, error and result come back through the subscription made in
 * init. A successful result is stored in lessonState, which the click handlers, the analytics
 * events and the rendering all read.
 */
package ru.mibevia.pdd.distance.learning.lesson.ui

import android.content.res.Resources
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lessonview.LessonRenderScope
import com.norlavia.android.alrevio.interact.BgInteractor
import ru.mibevia.pdd.android.app.R
import analytics.event.AnalyticsEvent
import state.SavedLessonState
import state.StateRegistry
import analytics.Analytics
import com.norlavia.android.bg.BackgroundError as LoadError
import app.lesson.model.Lesson
import lessons.LessonRepository
import lessontask.LessonLoadTask
import routing.LessonRouter
import toolbar.ToolbarWidget

internal class LessonController(
    lesson: Lesson,
    toolbarWidget: ToolbarWidget,
    private val lessonWidget: LessonRenderScope,
    private val router: LessonRouter,
    private val bgInteractor: BgInteractor,
    private val lessonRepository: LessonRepository,
    private val resources: Resources,
    private val analytics: Analytics,
    stateRegistry: StateRegistry,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    /**
     * The value is kept in stateRegistry under LESSON_STATE_KEY, and get() is called each time it
     * is needed, so clicks and rendering use whatever lesson the last successful load stored.
     */
    private var lessonState = SavedLessonState(LESSON_STATE_KEY, lesson, stateRegistry)

    init {
        // Each click handler sends its analytics event before routing, so the event carries the id
        // of the lesson currently shown.
        lessonWidget.setOnLessonClick {
            trackAnswerEvent(R.string.retest)
            router.openLesson(lessonState.get().id)
        }
        lessonWidget.setOnRuleClick { id ->
            trackAnswerEvent(R.string.fix_ticket)
            router.openRule(id)
        }
        lessonWidget.setOnThemeClick { themeId ->
            trackAnswerEvent(R.string.go_ok_ai_ticket)
            router.openTheme(themeId)
        }
        lessonWidget.setOnThemeTestClick { themeId ->
            trackAnswerEvent(R.string.go_ok_ai_theme)
            router.openThemeTest(themeId)
        }
        toolbarWidget.setOnBackClick { goBack() }

        // The subscription is made before the observer is added, so a load started from onResume
        // already has its handlers attached.
        subscribeToLessonTasks()

        lifecycle.addObserver(this)
        // A lesson restored from the registry takes precedence over the passed one
        if (!lessonState.hasValue()) lessonState.set(lesson)

        // The title is read after the restore check, so it matches a restored lesson rather than
        // the passed one.
        toolbarWidget.setTitle(lessonState.get().title)
    }

    private fun goBack() {
        router.back()
    }

    private fun subscribeToLessonTasks() {
        bgInteractor.forClass(LessonLoadTask::class.java)
            .onStart { handleLessonLoaded(it) }
            .onError { task, loadError -> handleLessonError(task, loadError) }
            .onSuccess { task, s -> handleLessonResult(task, s) }
            .subscribe()
    }

    /**
     * Despite its name, this runs when the load task starts: it clears the rendered content and
     * then shows the loading state.
     */
    private fun handleLessonLoaded(task: LessonLoadTask) {
        lessonWidget.render { updater -> updater.clear() }
        lessonWidget.showLoading()
    }

    private fun handleLessonError(task: LessonLoadTask, error: LoadError) {
        lessonWidget.showError()
    }

    /**
     * A null result is treated as an error. Otherwise the lesson is stored first, so renderLesson
     * and later clicks read the new value.
     */
    private fun handleLessonResult(task: LessonLoadTask, s: Lesson?) {
        if (s == null) {
            lessonWidget.showError()
        } else {
            lessonState.set(s)
            renderLesson()
        }
    }

    /**
     * Runs on every resume, so coming back to the screen either re-renders the lesson or retries
     * the load.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (lessonRepository.isLoaded())
            renderLesson()
        else
            requestLesson()
    }

    /**
     * The load uses the id of the currently stored lesson, not the one passed to the constructor.
     */
    private fun requestLesson() = bgInteractor.execute(LessonLoadTask(lessonRepository, lessonState.get().id))

    /**
     * answerID is a string resource id sent as the second argument, and the lesson id as text is
     * the third.
     */
    private fun trackAnswerEvent(answerID: Int) {
        analytics.sendEvent(
            R.string.analytics_category_lesson,
            answerID,
            lessonState.get().id.toString()
        )
    }

    /**
     * clear() runs first so a re-render does not duplicate content. The video title and video are
     * always added, rules only when non-empty, and themes and theme tests together only when
     * themes is non-empty. Example: a lesson with no rules and two themes yields the video, themes
     * and theme tests sections.
     */
    private fun renderLesson() {
        lessonWidget.render { updater ->
            updater.clear()

            addTitle(resources.getString(R.string.distance_learning_lesson_video_title), updater)
            addVideo(updater)

            val rules = lessonState.get().rules
            if (rules.isNotEmpty()) {
                addTitle(resources.getString(R.string.distance_learning_lesson_rules_title), updater)
                addRules(rules, updater)
            }

            val lessonThemes = lessonState.get().themes
            if (lessonThemes.isNotEmpty()) {
                addTitle(resources.getString(R.string.distance_learning_lesson_themes_title), updater)
                addThemes(lessonThemes, updater)

                addTitle(resources.getString(R.string.distance_learning_lesson_test_themes_title), updater)
                addThemeTests(lessonThemes, updater)
            }
        }
    }

    private companion object {

        private const val LESSON_STATE_KEY = "current_lesson"
    }
}
