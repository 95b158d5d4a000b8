package androidx.appcompat.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

import savedstate2.BooleanPreference;
import savedstate2.StateRegistry;

import storage.ClickHandler;

/**
 * The app's own R8-merged holder that sits in a library package (not appcompat API). Its slots
 * {@code b..g_3} are read and written by the screens that use it; the roles seen so far:
 * <ul>
 * <li>the "next question" button panel of the question screens (built from the panel's container
 * and the screen's saved-state registry): {@code c} the container, {@code f} the button,
 * {@code d} whether the panel is shown, {@code e} the label's string id (both kept in the saved
 * state), {@code g_3} the screen's callback told of a click, {@code b} the slide duration in ms;</li>
 * <li>the change-nickname dialog: {@code e} the activity, {@code d} the dialog state, {@code c} the
 * nick, {@code g_3} the text field, {@code f} the screen, {@code b} the cursor position;</li>
 * <li>the question holder of a question page and the pager state ({@code g_3} item or state,
 * {@code b} position or answer, {@code c} checker, {@code d} question).</li>
 * </ul>
 */
public class u_2 {

    public int b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g_3;

    /**
     * The change-nickname dialog (MarathonResultActivity: the activity, the dialog's saved state under
     * "CHANGE_NICKNAME", the activity's dialog registry): {@code e} the activity, {@code c} the nick being edited
     * (kept in the saved state), {@code g_3} the text field, {@code d} the dialog state (shown by the nick's edit
     * click, ActionClickListener2 kind 4); its OK button runs ActionClickListener kind 11 (checks the nick, then
     * closes the dialog and sends it), cancel closes it. {@code f} (the screen) is set by the screen.
     */
    public u_2(android.app.Activity activity, savedstate2.SavedStateRegistryImpl registry, f6.BackDispatcher dialogs) {
        this.e = activity;
        this.c = new BooleanPreference("nick", "", registry, 0);
        android.widget.EditText field = new android.widget.EditText(activity);
        field.setSingleLine(true);
        this.g_3 = field;
        final u_2 form = this;
        app.dialog.DialogProvider provider = () -> {
            android.widget.EditText input = (android.widget.EditText) form.g_3;
            if (input.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) input.getParent()).removeView(input);
            }
            Object nick = ((BooleanPreference) form.c).value;
            if (nick != null) {
                input.setText(nick.toString());
            }
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                    .setView(input)
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            // The OK button is wired once the dialog is shown, so a rejected nick keeps the dialog open.
            dialog.setOnShowListener(d -> dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(new app.dictionary.ui.ActionClickListener(11, form)));
            return dialog;
        };
        this.d = new dialog.DialogState(registry, dialogs, provider);
    }

    /**
     * The next-button panel: the button inside {@code container} runs the screen's callback; the
     * shown flag and the label are restored from the saved state, so a re-created screen shows
     * the panel as it was.
     */
    public u_2(View container, StateRegistry registry) {
        this.c = container;
        this.b = container.getResources().getInteger(android.R.integer.config_shortAnimTime);
        BooleanPreference shown = new BooleanPreference("next_button_shown", Boolean.FALSE, 0);
        registry.registerProvider(shown);
        this.d = shown;
        BooleanPreference label = new BooleanPreference("next_button_text", R.string.next_question, 0);
        registry.registerProvider(label);
        this.e = label;
        TextView button = container.findViewById(R.id.go_to_next_button);
        this.f = button;
        button.setOnClickListener(new ClickHandler(6, this));
        // A restored state re-applies the label and the visibility at once, without sliding.
        button.setText((Integer) label.get(R.string.next_question));
        container.setVisibility(Boolean.TRUE.equals(shown.get(Boolean.FALSE)) ? View.VISIBLE : View.GONE);
    }

    /**
     * The question holder of a question page (QuestionFragment.kt): {@code g_3} the page's item
     * (its selected answer is written back there), {@code d} the question, {@code c} the answer
     * selector of the host, {@code b} the number of the correct answer (what a click is checked
     * against).
     */
    public u_2(question.model.QuestionItem item, answers.AnswerSelector selector) {
        this.g_3 = item;
        this.d = item.question;
        this.c = selector;
        this.b = item.question.getCorrectAnswer();
    }

    /** Sets the button's label (a string id) and keeps it in the saved state. */
    public final void B(int textRes) {
        ((BooleanPreference) e).value = textRes;
        ((TextView) f).setText(textRes);
    }

    /** Shows the panel: it slides up from below when it is not visible yet. */
    public final void F() {
        View container = (View) c;
        if (container.getVisibility() != View.VISIBLE) {
            container.startAnimation(l(container.getHeight(), 0));
        }
        ((BooleanPreference) d).value = Boolean.TRUE;
    }

    /**
     * Hides the panel (a page change resets it until the new question is answered): it slides down
     * out of view when it is visible.
     */
    public final void n() {
        View container = (View) c;
        if (container.getVisibility() == View.VISIBLE) {
            container.startAnimation(l(0, container.getHeight()));
        }
        ((BooleanPreference) d).value = Boolean.FALSE;
    }

    /**
     * The vertical slide of the panel from {@code fromY} to {@code toY} (pixels below its place);
     * the panel is made visible when the slide starts and gone when a slide down ends.
     */
    public final Animation l(int fromY, int toY) {
        View container = (View) c;
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, fromY, toY);
        animation.setDuration(b);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (toY > fromY) {
                    container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    /**
     * Task-result registration of a background-task interactor (io.sentry.config.a_2.m): {@code c}
     * the interactor (async.AsyncTaskChain), {@code d} the task class (KClass) whose results it
     * takes, {@code f} the success listener (io.TaskResultListener), {@code g_3} the failure
     * listener (io.TaskFailureListener), {@code e} an optional io.TaskFilter, {@code b} the mode /
     * lifecycle state the caller passes (kept as given). {@link #G()} registers it.
     */
    public u_2(async.AsyncTaskChain interactor, kotlin.reflect.KClass taskClass) {
        this.c = interactor;
        this.d = taskClass;
    }

    /** Registers this task-result registration with its interactor. */
    public final void G() {
        ((async.AsyncTaskChain) c).registerTaskObserver(this);
    }
}
