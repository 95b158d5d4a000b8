package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.component.WidgetDialogFactory;

import handles.DialogHandle;

/**
 * The learning-streak milestone dialog of the dashboard (app.di8.ServiceProvider hands it to the
 * streak observer's SwitchHolder, kind 24). No streak-dialog layout exists in the tree,
 * so this is the plainest dialog carrying the streak text: a plain AlertDialog whose content is the
 * animation, the day count, the title and the subtitle text, and an OK button; its views go as a
 * DialogViewHolder to the listeners of the holder's dialog state, which fill them (LearningStreakObserver's
 * SheetSettleRunner texts) and close it through the holder that showed it. Cancelable by touching
 * outside, as DialogViewHolder sets. On a tablet (alrevio_isTablet) the text is centred.
 */
public final class StreakDialogFactory implements WidgetDialogFactory {

    public final Context context;
    public final boolean isTablet;
    public TextView titleView;
    public TextView subtitleView;

    public StreakDialogFactory(Context context, boolean isTablet) {
        this.context = context;
        this.isTablet = isTablet;
    }

    @Override
    public Dialog createDialog(DialogHandle owner) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, 0);
        // The milestone's animation and its day count above the texts, as DialogViewHolder holds them.
        com.airbnb.lottie.LottieAnimationView animationView = new com.airbnb.lottie.LottieAnimationView(context);
        ru.mibevia.pdd.learning.streak.infra.ui.view.VerticalGradientTextView daysView =
                new ru.mibevia.pdd.learning.streak.infra.ui.view.VerticalGradientTextView(context);
        daysView.setTextSize(32f);
        titleView = new TextView(context);
        titleView.setTextSize(20f);
        subtitleView = new TextView(context);
        subtitleView.setTextSize(16f);
        if (isTablet) {
            titleView.setGravity(Gravity.CENTER_HORIZONTAL);
            subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        android.widget.Button button = new android.widget.Button(context);
        button.setText(android.R.string.ok);
        content.addView(animationView);
        content.addView(daysView);
        content.addView(titleView);
        content.addView(subtitleView);
        content.addView(button);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .create();
        // The dialog's views go to the listeners of the holder's dialog state (LearningStreakObserver's
        // WidgetBinder kind 2 fills them and sets the button's and the cancel's callbacks).
        DialogViewHolder widget = new DialogViewHolder(animationView, daysView, titleView, subtitleView, button, dialog);
        ((app.auth.component.WidgetLayout) ((app.dispatch2.SwitchHolder) owner).tertiary).emit(widget);
        return dialog;
    }

    /** The holder that showed the dialog is its handle: it shows and hides it. */
    @Override
    public DialogHandle createHandle(Dialog dialog, DialogHandle owner) {
        return owner;
    }
}
