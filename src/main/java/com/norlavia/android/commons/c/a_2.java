package com.norlavia.android.commons.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import com.norlavia.android.commons.utils.AppUtils;

/**
 * Short name for the commons view and app helpers the comments menus use:
 * {@link #applySelectableBackground} gives a view the theme's selectable-item background,
 * {@link #getVersionName} is the app's version name and {@link #sendEmail} opens an e-mail to an
 * address.
 */
public final class a_2 {

    private a_2() {
    }

    /** Sets the theme's selectableItemBackground on the view (the touch feedback of a menu row). */
    public static void applySelectableBackground(View view) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        view.setBackgroundResource(value.resourceId);
    }

    /** The installed app's version name ("" when the package manager does not know it). */
    public static String getVersionName() {
        Context context = AppUtils.getAppContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Opens the user's mail app with a message to the address, with the subject and text filled in. */
    public static void sendEmail(Activity activity, String email, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode(email)));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        AppUtils.startActivitySafely(activity, intent);
    }
}
