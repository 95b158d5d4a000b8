package up;

import android.content.Context;
import android.content.Intent;

import ru.mibevia.pdd.android.app.dictation.result.ui.DictationResultActivity;

/**
 * The intent factory of a screen (the Kotlin companion R8 merged into one class), told apart by
 * its kind: kind 6 opens the dictation results screen, as DictationActivity does once it finds a
 * finished session.
 */
public final class ResultIntents {
    public final int kind;

    /** The second argument is the Kotlin constructor marker the companion was made with; unused. */
    public ResultIntents(int kind, int unused) {
        this.kind = kind;
    }

    public Intent createIntent(Context context) {
        if (kind == 6) {
            return new Intent(context, DictationResultActivity.class);
        }
        throw new IllegalStateException("not an intent factory: kind " + kind);
    }
}
