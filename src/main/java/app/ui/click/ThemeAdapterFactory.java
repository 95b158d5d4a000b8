package app.ui.click;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holder merged from two app helpers. Built with a flash button it is the camera's flash toggle:
 * it shows whether the flash is on and hands taps on the button to {@link #onFlashClick}. Built
 * with a theme result, it keeps what the result share needs (context, theme, file helper and
 * progress).
 */
public final class ThemeAdapterFactory implements sharing.TrackingListener {

    public final ImageView flashButton;
    /** Whether the flash is on, as the button shows it. */
    public boolean flashOn;
    /** Told of taps on the flash button: a Runnable, a click listener or a Function0/1. */
    public Object onFlashClick;
    /** The camera screen the toggle belongs to, set by the screen. */
    public Object screen;

    public final Context context;
    public final boolean passed;
    public final Object themeInfo;
    public final Object fileUtil;
    public final Object progress;

    public ThemeAdapterFactory(ImageView flashButton) {
        this.flashButton = flashButton;
        this.context = flashButton.getContext();
        this.passed = false;
        this.themeInfo = null;
        this.fileUtil = null;
        this.progress = null;
        flashButton.setOnClickListener(this::onFlashButtonClick);
        setFlashEnabled(false);
    }

    public ThemeAdapterFactory(Context context, boolean passed, Object themeInfo, Object fileUtil, Object progress) {
        this.flashButton = null;
        this.context = context;
        this.passed = passed;
        this.themeInfo = themeInfo;
        this.fileUtil = fileUtil;
        this.progress = progress;
    }

    /** Shows the flash as on or off. */
    public void setFlashEnabled(boolean enabled) {
        this.flashOn = enabled;
        if (flashButton != null) {
            flashButton.setSelected(enabled);
            flashButton.setActivated(enabled);
        }
    }

    @SuppressWarnings("unchecked")
    private void onFlashButtonClick(View view) {
        Object listener = onFlashClick;
        if (listener instanceof View.OnClickListener) {
            ((View.OnClickListener) listener).onClick(view);
        } else if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        } else if (listener instanceof Function0) {
            ((Function0<?>) listener).invoke();
        } else if (listener instanceof Function1) {
            ((Function1<Object, ?>) listener).invoke(view);
        }
    }

    /**
     * Theme result share role (app.sync3.PurchaseHolder kind 21, MelveVoFragment): the theme's name
     * and the progress, as the paper result's share.result.ShareResultProvider words it.
     */
    @Override
    public String getShareText() {
        String progressText = progress instanceof progress.ProgressCalculator
                ? ((progress.ProgressCalculator) progress).getProgressText() : "";
        if (themeInfo instanceof theme.ThemeInfo) {
            return ((theme.ThemeInfo) themeInfo).themeName + ": " + progressText;
        }
        return progressText;
    }

    /** No image goes with a theme result's share, so the text is sent as text/plain. */
    @Override
    public android.net.Uri getImageUri() {
        return null;
    }
}
