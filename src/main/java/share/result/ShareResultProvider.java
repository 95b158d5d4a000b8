package share.result;

import android.content.Context;
import android.content.Intent;

import progress.ProgressCalculator;

/**
 * The text a paper result is shared with: the paper, passed or not, and the progress; the share
 * intent carries it as plain text.
 */
public final class ShareResultProvider implements sharing.TrackingListener {

    public final Context context;
    public final boolean passed;
    public final int paperId;
    public final Object fileUtil;
    public final ProgressCalculator progress;

    public ShareResultProvider(Context context, boolean passed, int paperId, Object fileUtil, ProgressCalculator progress) {
        this.context = context;
        this.passed = passed;
        this.paperId = paperId;
        this.fileUtil = fileUtil;
        this.progress = progress;
    }

    public String shareText() {
        return paperId + ": " + progress.getProgressText();
    }

    /** Share role (app.sync3.PurchaseHolder kind 21): the result is shared as text. */
    @Override
    public String getShareText() {
        return shareText();
    }

    /** No image goes with a paper result's share, so the text is sent as text/plain. */
    @Override
    public android.net.Uri getImageUri() {
        return null;
    }

    public Intent createShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText());
        return Intent.createChooser(intent, null);
    }
}
