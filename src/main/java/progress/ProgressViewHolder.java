package progress;

import android.widget.TextView;

import ru.mibevia.pdd.android.app.core.widget.TricolorProgress;
import ui.widget.Widget;

/**
 * The views of a statistics item: the theme name, the solved and total counts and the progress bar.
 */
public final class ProgressViewHolder implements Widget {
    public final TextView nameText;
    public final TextView solvedText;
    public final TextView totalText;
    public final TricolorProgress progress;

    public ProgressViewHolder(TextView nameText, TextView solvedText, TextView totalText, TricolorProgress progress) {
        this.nameText = nameText;
        this.solvedText = solvedText;
        this.totalText = totalText;
        this.progress = progress;
    }
}
