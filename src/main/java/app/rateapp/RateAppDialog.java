/*
 * Abstract dialog fragment that asks the user to rate the app; subclasses supply the prefs holder
 * and the logo. Every time the dialog starts, onStart marks it as shown. onCreateDialog inflates
 * the layout, sizes the logo relative to the screen width and routes both buttons to onClick. A
 * "bad" click saves -1, a "good" click saves +1 and opens the store page, and either one then
 * dismisses the dialog. Cancelling the dialog instead saves 0 through onCancel.
 */
package app.rateapp;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import alert.DialogParams;
import androidx.fragment.app.DialogFragment;
import app.ratedialog.RatePromptState;
import result.presenter.MistakesResultHelper;

public abstract class RateAppDialog
        extends DialogFragment
        implements DialogInterface.OnCancelListener, View.OnClickListener {

    @Override
    public final void onStart() {
        // The flag is rewritten on every start, and apply() stores it asynchronously, so the UI
        // thread does not wait on disk.
        super.onStart();

        ((SharedPreferences) getPrefs().prefsHolder.a).edit().putBoolean("dialog_was_shown", true).apply();
    }

    /**
     * Subclasses supply the holder whose preferences keep the shown flag and whose saveResult
     * records -1, 0 or +1.
     */
    public abstract RatePromptState getPrefs();


    @Override
    public Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View view = inflater.inflate(ru.mibevia.pdd.android.app.R.layout.rateapp_dialog, null);

        ImageView logo = (ImageView) view.findViewById(ru.mibevia.pdd.android.app.R.id.logo);
        Drawable icon = getLogoDrawable();

        // The height-to-width ratio keeps the logo's proportions: a 200 by 100 drawable gives 0.5,
        // so on a 1080 px wide screen the logo becomes 768 by 384 px.
        float logoAspectRatio = (float) icon.getIntrinsicHeight() / icon.getIntrinsicWidth();
        int logoWidthPx = scaleToScreenWidth(256);
        int logoHeightPx = scaleToScreenWidth((int) (logoAspectRatio * 256.0F));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(logoWidthPx, logoHeightPx);
        logo.setLayoutParams(lp);
        logo.setImageDrawable(icon);

        view.findViewById(ru.mibevia.pdd.android.app.R.id.bad).setOnClickListener(this);
        view.findViewById(ru.mibevia.pdd.android.app.R.id.good).setOnClickListener(this);

        MistakesResultHelper builder = new MistakesResultHelper(requireContext());
        // builder.target is cast to DialogParams; the inflated view is set directly with layout id
        // 0, and cancelling reaches onCancel through this listener.
        DialogParams params = (DialogParams) builder.target;
        params.view = view;
        params.viewLayoutResId = 0;
        params.cancelable = true;
        params.onCancelListener = this;
        return builder.create();
    }

    public final int scaleToScreenWidth(int px) {
        WindowManager wm = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        // Treats 360 px as the reference width, so 256 becomes 512 on a 720 px display and 768 on
        // a 1080 px one; ceil rounds any fraction up.
        return (int) Math.ceil(size.x / 360d * px);
    }

    public abstract void onRateDismissed();

    public void onRateNegative() {
        // A refusal stores -1, shows a toast and then lets the subclass react through
        // onRateDismissed; the positive path never calls that hook.
        getPrefs().saveResult(-1);

        Context context = getActivity();
        Toast.makeText(context,
                ru.mibevia.pdd.android.app.R.string.rateapp_message_on_negative_rate, Toast.LENGTH_SHORT).show();

        onRateDismissed();
    }

    public void onRateLater() {
        getPrefs().saveResult(0);
    }

    public void onRatePositive() {
        getPrefs().saveResult(+1);

        Context context = getActivity();
        Toast.makeText(context,
                ru.mibevia.pdd.android.app.R.string.rateapp_message_on_positive_rate, Toast.LENGTH_SHORT).show();

        // The store app is tried first through the market scheme; if no app handles that intent,
        // ActivityNotFoundException switches to the web page.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.sample")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.sample")));
        }
    }

    public abstract Drawable getLogoDrawable();


    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling counts as "later" and stores 0; dismiss() after a button click is not a
        // cancel, so a click stores only its own result.
        onRateLater();
    }

    @Override
    public final void onClick(View view) {
        // Clicks on any other view are ignored and leave the dialog open.
        if (view.getId() == ru.mibevia.pdd.android.app.R.id.bad) {
            onRateNegative();
            dismiss();
        } else if (view.getId() == ru.mibevia.pdd.android.app.R.id.good) {
            onRatePositive();
            dismiss();
        }
    }
}
