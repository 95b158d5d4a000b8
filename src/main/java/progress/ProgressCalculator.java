package progress;

import android.content.Context;

/**
 * The progress of a result: how many of the questions were answered correctly, and the share of
 * them in percent, for the result screen and its share text.
 */
public final class ProgressCalculator {

    public final Context context;
    public final int correctCount;
    public final int totalCount;

    public ProgressCalculator(Context context, int correctCount, int totalCount) {
        this.context = context;
        this.correctCount = correctCount;
        this.totalCount = totalCount;
    }

    /** The correct share in whole percent, 0 when there are no questions. */
    public int getPercent() {
        return totalCount <= 0 ? 0 : Math.round(correctCount * 100f / totalCount);
    }

    /** The progress as "correct/total". */
    public String getProgressText() {
        return correctCount + "/" + totalCount;
    }

    /** The link that follows the progress in the share text: the app's store page. */
    public String getLink() {
        return context.getString(ru.mibevia.pdd.android.app.R.string.browser_uri_scheme, context.getPackageName());
    }
}
