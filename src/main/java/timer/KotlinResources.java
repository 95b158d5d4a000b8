package timer;

import ru.mibevia.pdd.android.app.timer.ui.TimerView;

import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * The timer text of a questions screen: shows a time as minutes and seconds ("mm:ss").
 */
public final class KotlinResources implements TimerView {
    public final TextView view;
    public final boolean visible;

    public KotlinResources(TextView view, boolean visible) {
        this.view = view;
        this.visible = visible;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRemaining(long millis) {
        show(millis);
    }

    /** Shows the time, rounded down to whole seconds; negative times show as 00:00. */
    public void show(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        view.setText(String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L));
    }
}
