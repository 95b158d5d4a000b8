package widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.voc.state.AllowedState;
import app.voc.state.VocOptionState;
import app.voc.state.VocOptionsState;
import app.voc.state.VocState;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The option list of one survey step: one row per option, then the free-answer row and the scroll
 * view holding its text field. A tap on an option reports its index through
 * {@link #onOptionsChanged}, a tap on the free-answer row calls {@link #onOpenAnswerClick}, and
 * typing reports the text through {@link #onOpenAnswerChanged}; {@link #bind} and
 * {@link #setOptions} redraw the rows from the step's options state.
 */
public final class OptionListWidget {
    public final Context context;
    public final List<? extends TextView> optionViews;
    public final TextView otherAnswerOption;
    public final EditText otherAnswerEditText;
    /** The scroll view around the free-answer field; it looks selected while the answer is complete. */
    public final View container;
    public Function1<Object, Object> onOptionsChanged;
    public Function0<Object> onOpenAnswerClick;
    public Function1<Object, Object> onOpenAnswerChanged;
    // True while the field is filled from state, so that text is not reported back as typing.
    private boolean applyingState;

    public OptionListWidget(Context context, List<? extends TextView> optionViews, TextView otherAnswerOption,
            EditText otherAnswerEditText, View otherAnswersScrollView) {
        this.context = context;
        this.optionViews = optionViews;
        this.otherAnswerOption = otherAnswerOption;
        this.otherAnswerEditText = otherAnswerEditText;
        this.container = otherAnswersScrollView;
        for (int i = 0; i < optionViews.size(); i++) {
            final int index = i;
            optionViews.get(i).setOnClickListener(view -> {
                if (onOptionsChanged != null) {
                    onOptionsChanged.invoke(index);
                }
            });
        }
        otherAnswerOption.setOnClickListener(view -> {
            if (onOpenAnswerClick != null) {
                onOpenAnswerClick.invoke();
            }
        });
        otherAnswerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!applyingState && onOpenAnswerChanged != null) {
                    onOpenAnswerChanged.invoke(s.toString());
                }
            }
        });
    }

    /** Sets the option titles, then the selection and the free answer. */
    public void bind(VocOptionsState state) {
        List options = state.options;
        for (int i = 0; i < optionViews.size() && i < options.size(); i++) {
            optionViews.get(i).setText(((VocOptionState) options.get(i)).value);
        }
        setOptions(state);
    }

    /** Marks the selected options and shows the free answer as the state has it. */
    public void setOptions(VocOptionsState state) {
        List options = state.options;
        for (int i = 0; i < optionViews.size() && i < options.size(); i++) {
            optionViews.get(i).setSelected(((VocOptionState) options.get(i)).isSelected);
        }
        VocState openOption = state.openOption;
        if (openOption instanceof AllowedState) {
            AllowedState open = (AllowedState) openOption;
            otherAnswerOption.setVisibility(View.VISIBLE);
            otherAnswerOption.setText(open.buttonText);
            otherAnswerOption.setSelected(open.isExpanded);
            container.setVisibility(open.isExpanded ? View.VISIBLE : View.GONE);
            container.setSelected(open.isComplete);
            otherAnswerEditText.setHint(open.hint);
            if (!open.text.equals(otherAnswerEditText.getText().toString())) {
                applyingState = true;
                otherAnswerEditText.setText(open.text);
                otherAnswerEditText.setSelection(open.text.length());
                applyingState = false;
            }
        } else {
            // No free answer on this step.
            otherAnswerOption.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
        }
    }
}
