package com.norlavia.android.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Screen and view helpers shared by the chat screens.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Whether the package is installed, asked of the running application's package manager (the
     * settings screen offers to open or to install the partner app).
     */
    public static boolean isAppInstalled(String packageName) {
        Context context = ru.mibevia.pdd.android.app.core.App.getInstance();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Screen width and height in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void removeOnGlobalLayoutListener(ViewTreeObserver observer,
                                                    ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }

    /** Gives the view the theme's selectable-item background (touch feedback). */
    public static void applySelectableBackground(View view) {
        TypedArray attributes = view.getContext().obtainStyledAttributes(
                new int[]{android.R.attr.selectableItemBackground});
        view.setBackground(attributes.getDrawable(0));
        attributes.recycle();
    }

    /** Opens the user's mail app with the address, subject and text filled in. */
    public static void sendEmail(Context context, String email, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, subject)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Shows the dialog unless one with the same tag is already shown. */
    public static void showDialog(FragmentManager fragmentManager, String tag, DialogFragment dialog) {
        if (fragmentManager == null || fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        dialog.show(fragmentManager, tag);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
