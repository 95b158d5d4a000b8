package launcher;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

import activity.result.IntentHandler;

import app.menu.ImageChooser;

/**
 * An {@link ActivityLauncher} over one result request of a screen's counting request factory
 * (androidx.appcompat.widget.e0_2.g()): {@link #launch} starts the intent under the request's own
 * code, and the intent of an OK result goes to {@link #intentHandler}.
 */
public final class RequestLauncher extends ActivityLauncher implements IntentHandler {
    public final ImageChooser request;

    public RequestLauncher(ImageChooser request) {
        this.request = request;
        request.listener = this;
    }

    @Override
    public void launch(Intent input, ActivityOptionsCompat options) {
        request.launch(input);
    }

    @Override
    public void unregister() {
        request.listener = null;
    }

    @Override
    public ActivityResultContract<Intent, ?> getContract() {
        return new ActivityResultContracts.StartActivityForResult();
    }

    /** The OK result of the request: handed on to {@link #intentHandler}, when one is set. */
    @Override
    public void handleIntent(Intent data) {
        IntentHandler handler = intentHandler;
        if (handler != null) {
            handler.handleIntent(data);
        }
    }
}
