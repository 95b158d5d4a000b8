/*
 * Abstract Intent launcher for activity results that keeps an IntentHandler for returned data,
 * with a static helper that starts an activity but shows a short toast instead of failing when no
 * activity matches.
 */
package launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import activity.result.IntentHandler;

public abstract class ActivityLauncher extends ActivityResultLauncher<Intent> {
    /** Receives the data intent of a successful result of the launched screen. */
    public IntentHandler intentHandler;

    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Приложение не найдено", Toast.LENGTH_SHORT).show();
        }
    }
}
