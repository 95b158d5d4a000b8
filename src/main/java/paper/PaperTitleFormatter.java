package paper;

import android.content.res.Resources;

import ru.mibevia.pdd.android.app.R;

/** The title of a paper's result header: the paper's number, or the mistakes title for 0. */
public final class PaperTitleFormatter {

    public final Resources resources;
    public final int paperId;

    public PaperTitleFormatter(Resources resources, int paperId) {
        this.resources = resources;
        this.paperId = paperId;
    }

    public String format() {
        if (paperId == 0) {
            return resources.getString(R.string.mistakes_result_screen_name);
        }
        return String.valueOf(paperId);
    }
}
