package widget

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import com.norlavia.android.nps.model.NPSModel
import com.norlavia.android.nps.model.NPSUserResponse
import menu.MenuWidget
import ru.mibevia.pdd.android.app.R
import toolbar.ToolbarWidget

/**
 * The NPS survey screen's views: the survey's title and the texts at both ends of the vote
 * slider, the slider (its progress is the vote, one-based; 0 = no vote), the review text field
 * (shown once the user voted), the toolbar's close button and the menu's apply (submit) item.
 */
class NPSWidget(
    private val toolbarWidget: ToolbarWidget,
    private val menuWidget: MenuWidget,
    private val titleView: TextView,
    private val slider: SeekBar,
    private val editText: EditText,
    private val negativeVoteView: TextView,
    private val positiveVoteView: TextView,
    private val scrollView: ScrollView,
    private val rootView: View
) {

    fun bindModel(model: NPSModel) {
        titleView.text = model.title
        negativeVoteView.text = model.negativeVoteText
        positiveVoteView.text = model.positiveVoteText
        editText.hint = model.reviewText
    }

    /** Shows a response: the text field (when expanded) with its text, and the vote on the slider. */
    fun bindResponse(response: NPSUserResponse) {
        editText.visibility = if (response.editTextExpanded) View.VISIBLE else View.GONE
        if (editText.text.toString() != (response.userResponse ?: "")) {
            editText.setText(response.userResponse)
        }
        slider.progress = response.votePosition + 1
    }

    fun setOnSubmitClickListener(listener: () -> Unit) {
        menuWidget.setOnItemClickListener(R.id.action_apply, listener)
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        toolbarWidget.setOnNavigationClickListener(listener)
    }

    /** [listener] gets the vote the user moved the slider to (one-based). */
    fun setOnVoteChangeListener(listener: (Int) -> Unit) {
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    listener(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    fun setOnTextChangeListener(listener: (Editable) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                listener(s)
            }
        })
    }

    /** [listener] runs when the user touches the review text field; the touch goes on to the field. */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnMessageClickListener(listener: () -> Unit) {
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                listener()
            }
            false
        }
    }
}
