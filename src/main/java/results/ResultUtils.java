package results;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.WindowCompat;

import kotlin.ResultKt;

import java.util.Collection;

import app.recommendations2.Recommendations;

/**
 * Small helpers the app calls under one name: Kotlin Result failures, tinting a drawable with a
 * colour resource, and edge-to-edge window setup. Each hands on to the library.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Wraps the error as a failed Result value. */
    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    /** Same as {@link #createFailure}. */
    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    /** The error of a failed Result value, or null for a success (kotlin's Result.exceptionOrNull). */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** Throws the error of a failed Result value; does nothing for a success. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Same as {@link #throwOnFailure}. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Tints the drawable with the colour resource, resolved against the context's theme. */
    public static void applyTint(Drawable drawable, Context context, int colorRes) {
        if (drawable == null) {
            return;
        }
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
    }

    /** Whether the window's decor view fits the system windows (false draws edge to edge). */
    public static void setFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }

    /** True when there are no recommendations: none loaded, or an empty bulletin list. */
    public static boolean isNullOrEmpty(Recommendations recommendations) {
        return recommendations == null || recommendations.bulletins == null
                || ((Collection) recommendations.bulletins).isEmpty();
    }

    /**
     * True when a paper was solved over a chosen question range: the result screen got a
     * "QUESTIONS_RANGE" array (QuestionsRangeActivity's pick) rather than the whole paper.
     */
    public static boolean isFiltered(int[] questionsRange) {
        return questionsRange != null;
    }
}
