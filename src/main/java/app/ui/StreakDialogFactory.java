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
 * streak observer's SwitchHolder, kind 24). DECISIONS 53: no streak-dialog layout exists in the tree,
 * so this is the plainest dialog carrying the streak text: a plain AlertDialog whose content is the
 * title (the day count / milestone title) and the subtitle text; the shown dialog's views are kept in
 * titleView / subtitleView for the listener that fills them (LearningStreakObserver's SheetSettleRunner
 * texts). OK closes it through the holder that showed it. Cancelable by touching outside, as
 * DialogViewHolder sets for the original dialog. On a tablet (alrevio_isTablet) the text is centred.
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
        titleView = new TextView(context);
        titleView.setTextSize(20f);
        subtitleView = new TextView(context);
        subtitleView.setTextSize(16f);
        if (isTablet) {
            titleView.setGravity(Gravity.CENTER_HORIZONTAL);
            subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        content.addView(titleView);
        content.addView(subtitleView);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> owner.hideDialog())
                .create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /** The holder that showed the dialog is its handle: it shows and hides it. */
    @Override
    public DialogHandle createHandle(Dialog dialog, DialogHandle owner) {
        return owner;
    }
}
