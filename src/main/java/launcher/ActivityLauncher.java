package launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public abstract class ActivityLauncher {
    /**
     * When no activity can handle the intent, shows a short toast instead of crashing.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Приложение не найдено", Toast.LENGTH_SHORT).show();
        }
    }
}
