/*
 * Static pass-through wrappers around single Android framework calls. Each method takes the
 * framework object, calls one method on it and returns the result unchanged, and no state is kept
 * between calls. The calls cover asynchronous Handler creation, ICU digit strings, long package
 * version codes, job networks, Icon fields, DisplayCutout safe insets, and TextView or
 * ViewConfiguration settings.
 */
package platform.compat;

import android.app.job.JobParameters;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;


public abstract class ApiCompat {

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Has the same body as createAsyncHandler, so both return a Handler built by
     * Handler.createAsync on the given looper.
     */
    public static Handler createAsyncHandlerFallback(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * The returned array holds the ten digit strings, for zero through nine, in these symbols.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static void fetchNetwork(JobParameters jobParameters) {
        jobParameters.getNetwork();
    }

    /**
     * The Object argument is cast to Icon, so any other type throws ClassCastException;
     * getIconResPackage, getIconType and getIconUri cast the same way.
     */
    public static int getIconResId(Object object) {
        return ((Icon) object).getResId();
    }

    public static String getIconResPackage(Object object) {
        return ((Icon) object).getResPackage();
    }

    /**
     * Each safe inset is a pixel distance from the matching screen edge that keeps content clear
     * of the cutout.
     */
    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static PrecomputedText.Params getTextMetricsParams(TextView viewCompat) {
        return viewCompat.getTextMetricsParams();
    }

    public static int getIconType(Object object) {
        return ((Icon) object).getType();
    }

    public static Uri getIconUri(Object object) {
        return ((Icon) object).getUri();
    }

    /**
     * The height n is in pixels, measured from the top of the TextView to the baseline of its
     * first line.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int n) {
        textView.setFirstBaselineToTopHeight(n);
    }

    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
