package auth;

import androidx.appcompat.widget.e0_2;

import app.menu.ImageChooser;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Starts Google sign-in from the auth screen: the sign-in intent goes out through a result
 * request of the screen, and its result comes back to {@link GoogleSignInResultHandler}, which
 * tells the success or failure listener.
 */
public final class GoogleSignInController {
    public final GoogleApiClient client;
    public final ImageChooser launcher;
    public Object listener;
    public Object successListener;
    public Object failureListener;

    public GoogleSignInController(GoogleApiClient client, e0_2 requestFactory) {
        this.client = client;
        this.launcher = requestFactory.g();
        this.launcher.resultListener = new GoogleSignInResultHandler(this);
    }
}
