/*
 * Keeps the views of a dialog, namely a Lottie animation, a gradient text, two text views and a
 * button, together with two action callbacks. The constructor only stores the views and wires the
 * dialog: it installs a DialogCancelListener bound to this holder and lets a touch outside cancel
 * the dialog, so such a touch also reaches that listener. The callbacks start null and are set
 * from outside.
 */
package app.ui;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import app.papers.DialogCancelListener;

import com.airbnb.lottie.LottieAnimationView;

import callbacks.ActionCallback;

import ru.mibevia.pdd.learning.streak.infra.ui.view.VerticalGradientTextView;

import widgets.WidgetImpl;

/**
 * Вьюха диалога
 */
public final class DialogViewHolder
        implements WidgetImpl {

    public final LottieAnimationView animationView;
    public final VerticalGradientTextView gradientTextView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final Button button;
    public ActionCallback firstCallback;
    public ActionCallback secondCallback;

    /**
     * Конструкт
     *
     * @param animationView    lottie anim
     * @param gradientTextView градиент
     * @param firstTextView    текст 1
     * @param secondTextView   текст 2
     * @param button           кнопка
     * @param dialog           диалог
     */
    public DialogViewHolder(LottieAnimationView animationView, VerticalGradientTextView gradientTextView, TextView firstTextView, TextView secondTextView, Button button, Dialog dialog) {
        this.animationView = animationView;
        this.gradientTextView = gradientTextView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.button = button;

        dialog.setOnCancelListener(new DialogCancelListener(4, this));
        dialog.setCanceledOnTouchOutside(true);
    }
}
