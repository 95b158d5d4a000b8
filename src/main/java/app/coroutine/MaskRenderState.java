package app.coroutine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import io.sentry.SentryOptions;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;

/**
 * The app's copy of the replay screenshot recorder's private masking state (Sentry keeps it
 * private): the screenshot {@link #bitmap}, whether the recorder is closed, the prescale matrix,
 * the one-pixel bitmap and canvas used to sample a view's dominant color, and the mask paint.
 * {@link CaptureLambda} kind 6 masks each view node of a screenshot with it.
 */
public final class MaskRenderState {

    public final SentryOptions options;
    public final Bitmap bitmap;
    public final AtomicBoolean isClosed;
    public final Lazy<Matrix> prescaledMatrix;
    public final Lazy<Bitmap> singlePixelBitmap;
    public final Lazy<Canvas> singlePixelBitmapCanvas;
    public final Lazy<Paint> maskingPaint;

    public MaskRenderState(SentryOptions options, Bitmap bitmap, AtomicBoolean isClosed, Lazy<Matrix> prescaledMatrix,
            Lazy<Bitmap> singlePixelBitmap, Lazy<Canvas> singlePixelBitmapCanvas, Lazy<Paint> maskingPaint) {
        this.options = options;
        this.bitmap = bitmap;
        this.isClosed = isClosed;
        this.prescaledMatrix = prescaledMatrix;
        this.singlePixelBitmap = singlePixelBitmap;
        this.singlePixelBitmapCanvas = singlePixelBitmapCanvas;
        this.maskingPaint = maskingPaint;
    }
}
