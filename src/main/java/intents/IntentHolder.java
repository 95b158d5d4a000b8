package intents;

import android.os.Parcelable;

/**
 * A parcelable that carries an intent to send later; {@link IntentWrapper} is the one kind.
 */
public interface IntentHolder extends Parcelable {
}
