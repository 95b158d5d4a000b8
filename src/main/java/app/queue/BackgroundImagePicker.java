package app.queue;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The image picker that hands the picked image over off the main thread (imagepicker2's
 * ImagePickerPresenter builds it with {@code (activity, activity.getMenuHost(),
 * activity.permissionHelper)}): its {@link #imageChooser} starts the pick (the presenter sets its
 * listener and result callback), and {@link #upload} copies the picked image into the file the
 * presenter made for it, on a background thread, then tells {@link #resultListener} on the main
 * thread: a {@code Function1} gets the destination Uri, an {@code app.activity.ErrorCallback} gets
 * a failure. (The presenter's result listener, handlers.PresenterListener kind 10, has no
 * receiving method yet: until it has, the result is only written.)
 */
public final class BackgroundImagePicker {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public final app.base.BaseActivity activity;
    /** The activity's request factory (getMenuHost()) that starts the chooser's intents. */
    public final Object requestFactory;
    public final Object permissionHelper;
    public final app.menu.ImageChooser imageChooser;
    public Object resultListener;

    public BackgroundImagePicker(app.base.BaseActivity activity, Object requestFactory, Object permissionHelper) {
        this.activity = activity;
        this.requestFactory = requestFactory;
        this.permissionHelper = permissionHelper;
        app.menu.ImageChooser chooser = new app.menu.ImageChooser(activity, requestFactory, permissionHelper, null);
        chooser.target = activity;
        this.imageChooser = chooser;
    }

    /** Copies the image at {@code from} into {@code to} in the background; the result goes to the listener. */
    public void upload(final Uri from, final Uri to) {
        final ContentResolver resolver = activity.getContentResolver();
        final Handler main = new Handler(Looper.getMainLooper());
        IO.execute(() -> {
            Exception failure = null;
            try (InputStream in = resolver.openInputStream(from);
                 OutputStream out = resolver.openOutputStream(to)) {
                if (in == null || out == null) {
                    throw new IOException("cannot open " + (in == null ? from : to));
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                failure = e;
            }
            final Exception error = failure;
            main.post(() -> deliver(to, error));
        });
    }

    private void deliver(Uri result, Exception error) {
        Object listener = resultListener;
        if (error == null) {
            if (listener instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1) listener).invoke(result);
            }
        } else if (listener instanceof app.activity.ErrorCallback) {
            ((app.activity.ErrorCallback) listener).onError(error);
        }
    }
}
