/*
 * Holds one RalvoZo being edited and saves it to the repository after every change. The same keys
 * link posted background ReviewTask jobs to the handlers that receive their results. A successful
 * result replaces the held review. A snapshot in saved state is compared with the review when the
 * lifecycle is destroyed. A started but unfinished review that has changed then makes the snapshot
 * follow it and triggers sendScheduler. Hosts observe results through the two callbacks, and the
 * constructor wires everything, so no setup call is needed.
 */
package ru.mibevia.pdd.review.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.norlavia.android.alrevio.interact.BgInteractor

import savedstate.SavedLessonState
import state.StateRegistry

import com.norlavia.android.bg.BackgroundError as LoadError


import ru.mibevia.pdd.review.data.RalvoZoRepository

import profile.ProfileData
import review.SchoolInfo

import profile.ProfileFetcher
import profile.ProfileManager

import com.norlavia.android.alrevio.toast.Toaster

import analytics.Analytics

import com.norlavia.android.alrevio.dialog.ProgressDialogController as ProgressDialogWidget

import ru.mibevia.pdd.review.interact.ReviewTask
import app.scheduling.SchedulerDelegate as SendReviewScheduler

import ru.mibevia.pdd.review.data.model.RalvoZo

class RalvoZoController(
        private val reviewRepository: RalvoZoRepository,
        private val sendScheduler: SendReviewScheduler,
        private val profileManager: ProfileManager,
        private val profileFetcher: ProfileFetcher,
        private val bgInteractor: BgInteractor,
        private val analytics: Analytics,
        private val progressDialogWidget: ProgressDialogWidget,
        private val toaster: Toaster,
        stateRegistry: StateRegistry,
        lifecycle: Lifecycle

) : DefaultLifecycleObserver {

    /**
     * Invoked only after a successful send that returned a non-null review, once that review has
     * been saved.
     */
    var sendSuccessCallback: (() -> Unit)? = null
    var profileCallback: (() -> Unit)? = null

    /**
     * Snapshot of the review as last recorded, compared with the live review in onDestroy to
     * detect unsaved edits.
     */
    private val reviewState: SavedLessonState<RalvoZo> = SavedLessonState("started_review")
    var review: RalvoZo = reviewRepository.getReview()
        private set
    /**
     * Fallback school id from setSelectedSchoolId, used by selectSchool only when the stored
     * profile has no schoolId.
     */
    private var schoolId: Int? = null

    init {
        stateRegistry.register(reviewState)

        // If the registry already holds a value, it is kept. Otherwise a copy is stored, so
        // setters that mutate review leave this snapshot at its starting values.
        if (!reviewState.isSet) {
            reviewState.set(review.copy())
        }

        // Handlers are registered here, before any postWith call from the public start methods, so
        // results have a target.
        registerSendReviewTask()
        registerPriceUpdateTask()
        fetchProfile()

        lifecycle.addObserver(this)
    }

    private fun applyRecommended(recommended: Boolean) {
        review.isRecommended = recommended
        reviewRepository.save(review)
    }

    private fun fetchProfile() {
        // Each fetch result only notifies profileCallback. The profile data itself is not read
        // here.
        profileFetcher.fetch { profileCallback?.invoke() }
        profileFetcher.load();
    }

    private fun registerPriceUpdateTask() {
        bgInteractor.forTarget(ReviewTask::class.java, "update_review_price_key")
                .onError(this::onPriceUpdateFailed)
                .onSuccess(this::onPriceUpdated)
                .register()
    }

    /**
     * A failed price update shows no message and only triggers sendScheduler.
     */
    private fun onPriceUpdateFailed(task: ReviewTask, error: LoadError) {
        sendScheduler.schedule()
    }

    private fun onPriceUpdated(task: ReviewTask, updatedReview: RalvoZo?) {
        if (updatedReview != null) {
            this.review = updatedReview
            reviewRepository.save(review)
        }
    }

    private fun registerSendReviewTask() {
        // The key must match the string used in startSendReview, or results will not reach these
        // handlers.
        bgInteractor.forTarget(ReviewTask::class.java, "send_school_review_key")
                .onStart(this::onSendStarted)
                .onError(this::onSendFailed)
                .onSuccess(this::onSendSucceeded)
                .register()
    }

    private fun onSendStarted(task: ReviewTask) {
        progressDialogWidget.show()
    }

    private fun onSendFailed(task: ReviewTask, error: LoadError) {
        progressDialogWidget.hide()

        // Codes 1001 and 20400 pick specific messages, and any other code falls back to the
        // generic one. Only 1001 also logs an analytics event.
        val messageId = when (error.code) {
            1001 -> {
                analytics.logEvent(ReviewResources.REVIEW_SEND_CATEGORY, ReviewResources.REVIEW_SEND_FAILED_KEY)
                ReviewResources.review_send_failed_incorrect_email
            }

            20400 -> ReviewResources.review_send_failed_incorrect_phone

            else -> ReviewResources.review_send_failed
        }

        toaster.show(messageId, Toaster.ToastDuration.SHORT)
    }

    private fun onSendSucceeded(task: ReviewTask, updatedReview: RalvoZo?) {
        progressDialogWidget.hide()
        analytics.logEvent(ReviewResources.REVIEW_SEND_CATEGORY, ReviewResources.REVIEW_SEND_SUCCEEDED_KEY)

        // A null result still hides the dialog and logs success, but it leaves review unchanged
        // and skips sendSuccessCallback.
        if (updatedReview != null) {
            this.review = updatedReview
            reviewRepository.save(review)
            sendSuccessCallback?.invoke()
        }
    }

    fun startPriceUpdate() {
        bgInteractor.postWith(ReviewTask(reviewRepository), "update_review_price_key")
    }

    fun startSendReview() {
        bgInteractor.postWith(ReviewTask(reviewRepository), "send_school_review_key")
    }

    fun selectSchool(school: SchoolInfo?) {
        analytics.logEventWithTitle(ReviewResources.SCHOOL_CATEGORY, ReviewResources.SCHOOL_CATEGORY, ReviewResources.SCHOOL_SELECTED_ACTION)
        // The profile's stored schoolId wins over the local one. For example, profile schoolId 7
        // and local 3 saves 7, and no profile or a null schoolId with local 3 saves 3.
        val saveSchoolId = profileManager.getProfile()?.schoolId ?: schoolId
        // A null school leaves the review untouched, but the profile is still saved with a null
        // school.
        if (school != null) {
            review.schoolId = school.id
            reviewRepository.save(review)
        }
        profileManager.saveProfile(ProfileData(saveSchoolId, school))
    }

    fun setPrice(value: Int) {
        review.price = value
        reviewRepository.save(review)
    }

    fun setText(value: String) {
        review.text = value
        reviewRepository.save(review)
    }

    // type: 0 - theory, 1 - practice, 2 - management
    fun setMark(type: Int, mark: Int) {
        // Any other type value is ignored, so nothing is saved or logged.
        when (type) {
            0 -> {
                review.theoryMark = mark
                saveReviewAndLogMark(review, ReviewResources.THEORY_MARK_ACTION, mark)
            }
            1 -> {
                review.practiceMark = mark
                saveReviewAndLogMark(review, ReviewResources.PRACTICE_MARK_ACTION, mark)
            }
            2 -> {
                review.managementMark = mark
                saveReviewAndLogMark(review, ReviewResources.MANAGEMENT_MARK_ACTION, mark)
            }
        }
    }

    private fun saveReviewAndLogMark(review: RalvoZo, where: Int, mark: Int) {
        reviewRepository.save(review)
        analytics.logEventWithLabel(ReviewResources.REVIEW_CATEGORY, where, mark.toString())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // A completed review never updates the snapshot or schedules anything.
        if (review.reviewCompleted()) return
        // Requires both a difference from the snapshot and a started review. The snapshot then
        // takes the review instance itself, so a later destroy without further edits schedules
        // nothing.
        if (review != reviewState.get() && review.reviewStarted()) {
            reviewState.set(review)
            sendScheduler.schedule()
        }
    }

    fun logStartEvent() {
        analytics.logEvent(ReviewResources.SCHOOL_CATEGORY, ReviewResources.SCHOOL_STARTED_ACTION)
    }

    fun setRecommended(recommended: Boolean) {
        analytics.logEventWithTitle(ReviewResources.REVIEW_CATEGORY, ReviewResources.RECOMMENDED_ACTION, if (recommended) ReviewResources.RECOMMENDED_YES_LABEL else ReviewResources.RECOMMENDED_NO_LABEL)
        applyRecommended(recommended)
    }

    fun setSelectedSchoolId(schoolId: Int) {
        this.schoolId = schoolId
        analytics.logEventWithTitle(ReviewResources.SCHOOL_CATEGORY, ReviewResources.SCHOOL_SELECT_ACTION, ReviewResources.SCHOOL_SELECTED_ACTION)
    }

}
