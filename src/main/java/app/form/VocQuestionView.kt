/*
 * Displays one question step: a loading placeholder, a step counter, the question, a list of
 * selectable options with an extra open-answer option and text field, and next and back buttons.
 * The view starts in the loading state, and showContent animates the switch to the content. Each
 * bindQuestion call fills in the texts and rebuilds the option list from scratch. It also wires
 * the new OptionListWidget's events to the callback fields. Those fields and presenter are read
 * only when an event fires, so they can be set at any time; while they are null, events are
 * ignored.
 */
package app.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.di2.ActionRunner
import androidx.core.view.children
import survey.voc.dialog.OptionChangeHandler
import survey.voc.dialog.StepAdvanceTask
import com.norlavia.android.survey.ui.voc.widget.MaxHeightNestedScrollView
import lottie.cache.ContextHelper
import com.google.android.material.transition.FadeProvider as FadeAnimatorProvider
import motion.FadeScaleTransition
import com.google.android.material.transition.ScaleProvider as ScaleAnimatorProvider
import widgets.OptionListWidget
import ru.mibevia.pdd.android.app.R
import androidx.transition.TransitionSet as ResultBinderUtil
import androidx.transition.TransitionManager as TransitionHelper
import app.voc.state.VocStepState
import ui.widget.Widget

class VocQuestionView(
    val transitionRoot: ViewGroup,
    val contentView: View,
    val loadingView: View,
    val stepNumberText: TextView,
    val questionText: TextView,
    val openOptionHint: View,
    @JvmField val nextButton: TextView,
    backButton: View,
    val optionsContainer: ViewGroup,
    val uiContext: ContextHelper
) : Widget {

    /**
     * The next button runs this, reading the field at click time.
     */
    var enterTransition: StepAdvanceTask? = null
    /**
     * Receives option-selection changes from the option list built by bindQuestion.
     */
    var enterCallback: OptionChangeHandler? = null
    /**
     * The back button runs this.
     */
    var exitTransition: StepAdvanceTask? = null
    /**
     * Receives changes to the open answer from the current option list.
     */
    var exitCallback: OptionChangeHandler? = null
    /**
     * Assigned only in bindQuestion; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentOptionListWidget: OptionListWidget
    /**
     * Invoked when the open-answer option is clicked.
     */
    var presenter: (() -> Unit)? = null

    init {
        contentView.visibility = View.GONE
        loadingView.visibility = View.VISIBLE

        nextButton.setOnClickListener { enterTransition?.invoke() }
        backButton.setOnClickListener { exitTransition?.invoke() }
    }

    /**
     * The delayed transition records the visibility changes made after it and animates them over
     * 250 ms, fading the content in without scaling views that disappear.
     */
    fun showContent() {
        val fadeSet = ResultBinderUtil().apply {
            val fade = FadeAnimatorProvider()
            fade.incomingEndThreshold = 0.3f
            val scale = ScaleAnimatorProvider()
            scale.isScaleOnDisappear = false
            addTransition(FadeScaleTransition(fade, scale))
            setDuration(250L)
        }

        TransitionHelper.beginDelayedTransition(transitionRoot, fadeSet)
        loadingView.visibility = View.GONE
        contentView.visibility = View.VISIBLE
    }

    fun bindQuestion(step: VocStepState) {
        val options = step.options
        stepNumberText.text = stepNumberText.context.getString(
            R.string.survey_voc_step_number,
            step.stepNumber,
            step.stepsCount
        )
        // Hidden only for a one-step survey; nothing here makes it visible again.
        if (step.stepsCount == 1) {
            stepNumberText.visibility = View.GONE
        }
        questionText.text = step.title
        openOptionHint.visibility =
            if (options.multiselectAllowed) View.VISIBLE else View.GONE
        nextButton.isEnabled = options.canSubmit
        // With 2 of 3 steps this shows the next-question label; with 3 of 3 it shows the
        // send-response label.
        nextButton.setText(
            if (step.stepNumber < step.stepsCount) {
                R.string.survey_voc_next_question
            } else {
                R.string.survey_voc_send_response
            }
        )

        val optionsCount = options.options.size
        // The helper's delegate must be a LayoutInflater, or this cast throws.
        val inflater = uiContext.delegate as LayoutInflater
        val container = LinearLayout(inflater.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }

        // Inflates one row per option and keeps them in order in optionViews, then adds the
        // open-answer row and its text field below them.
        currentOptionListWidget = inflater.run {
            val optionViews = ArrayList<TextView>()

            repeat(optionsCount) {
                val view = inflate(
                    /* resource = */ R.layout.survey_voc_option,
                    /* root = */ container,
                    /* attachToRoot = */ false
                ) as TextView
                optionViews += view
                container.addView(view)
            }

            val otherAnswerOption = inflate(
                /* resource = */ R.layout.survey_voc_option,
                /* root = */ container,
                /* attachToRoot = */ false
            ) as TextView
            container.addView(otherAnswerOption)

            val otherAnswerEditText = inflate(
                /* resource = */ R.layout.survey_voc_option_open,
                /* root = */ container,
                /* attachToRoot = */ false
            ) as MaxHeightNestedScrollView
            // Limits the open-answer scroll area to 30% of the screen height, e.g. 600 px on a
            // 2000 px tall display.
            otherAnswerEditText.setMaxHeight(
                (context.resources.displayMetrics.heightPixels * 0.3f).toInt()
            )
            container.addView(otherAnswerEditText)

            // The open-answer layout's first child must be the EditText; an empty layout makes
            // first() throw.
            val field = otherAnswerEditText.children.first() as EditText

            OptionListWidget(
                /* context = */ context,
                /* optionViews = */ optionViews,
                /* otherAnswerOption = */ otherAnswerOption,
                /* otherAnswerEditText = */ field,
                /* otherAnswersScrollView = */ otherAnswerEditText,
            ).apply {
                onOptionsChanged = { changed -> enterCallback?.invoke(changed) }
                onOpenAnswerClick = { presenter?.invoke() }
                onOpenAnswerChanged = { changed -> exitCallback?.invoke(changed) }
            }
        }

        // Removes the option list from the previous step before the new one is shown and bound.
        optionsContainer.removeAllViews()
        optionsContainer.addView(container)
        currentOptionListWidget.bind(options)
    }
}
