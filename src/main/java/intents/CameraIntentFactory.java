package intents;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import app.activity.ContextProvider;

/**
 * Builds the intent that picks images from the device gallery; null when no installed app
 * handles it. {@code mode} is kept as given.
 */
public final class CameraIntentFactory extends ContextProvider {
    public final char mode;

    public CameraIntentFactory(Context context, char mode) {
        super(context);
        this.mode = mode;
    }

    /** An intent for {@code amount} images; more than one allows multiple selection. */
    public final Intent createIntent(int amount) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        if (amount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }
}
