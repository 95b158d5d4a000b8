/*
 * Subscribes to an image-pipeline data source for one URI and pushes the finished static bitmap
 * into a ScalableImageView. The integer mode picks between two ScalableImageView classes from
 * different packages. Each has its own logging route and failure-callback type. Both failure
 * routes log the URI, show an apology message, and navigate back when a callback is set. A bitmap
 * reference cloned from the result is owned by this object until it is closed.
 */
package app.image;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

import app.quiz3.QuizViewBinder;

import app.queue.ConnectivityChecker;

import app.exam.ui.ExamAdapter;

import app.base.DelegateAdapter;

import question.ui.QuestionFailureCallback;


import di.LoggerComponent;

import app.core2.TypedDelegate;

import logs.LoggerHolder;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.solving.question.view.ScalableImageView;

import lottie.cache.ContextHelper;
import navigation.NavigationController;

public final class ImageViewTarget extends com.facebook.datasource.BaseDataSubscriber {

    public final SimpleDraweeView imageView;
    public final Uri uri;
    /**
     * Zero selects the solving.question.view ScalableImageView branch; any other value selects the
     * app.question.view one.
     */
    public final int mode;

    public ImageViewTarget(SimpleDraweeView simpleDraweeView, Uri uri, int mode) {
        this.mode = mode;
        this.imageView = simpleDraweeView;
        this.uri = uri;
    }

    @Override
    public final void onFailureImpl(com.facebook.datasource.DataSource dataSource) {
        // Pipeline failure takes the same steps as a failed bitmap hand-off in onNewResultImpl,
        // but nothing is closed here because no reference has been taken.
        switch (this.mode) {
            case 0:
                // The cast assumes the view passed in for mode 0 is this subclass; any other view
                // type throws ClassCastException here.
                ScalableImageView scalableImageView = (ScalableImageView) this.imageView;
                TypedDelegate logConfig = scalableImageView.config;
                ((LoggerHolder) ((LoggerComponent) logConfig.target).loggerProvider.get()).logger.i("bitmap with uri: " + this.uri);
                QuestionFailureCallback failureCallback = scalableImageView.getFailureCallback();
                // Without a registered callback the failure is only logged and the screen stays
                // where it is.
                if (failureCallback != null) {
                    // The callback is expected to be a DelegateAdapter whose target is the
                    // QuizViewBinder that owns the message helper and the navigation controller.
                    QuizViewBinder quizViewBinder = (QuizViewBinder) ((DelegateAdapter) failureCallback).target;
                    ((ContextHelper) quizViewBinder.systemFadeAnimation).showMessage(R.string.image_loading_failure_apologize);
                    ((NavigationController) quizViewBinder.fadeAnimation).navigateBack();
                    return;
                }
                return;
            default:
                ru.mibevia.pdd.android.app.question.view.ScalableImageView scalableImageView2 = (ru.mibevia.pdd.android.app.question.view.ScalableImageView) this.imageView;
                scalableImageView2.imageLoader.logMessage("bitmap with uri: " + this.uri);
                QuestionFailureCallback questionFailureCallbackAdapter = scalableImageView2.getFailureCallback();
                if (questionFailureCallbackAdapter != null) {
                    ConnectivityChecker connectivityChecker = (ConnectivityChecker) ((ExamAdapter) questionFailureCallbackAdapter).checker;
                    ((ContextHelper) connectivityChecker.contextHelper).showMessage(R.string.image_loading_failure_apologize);
                    ((NavigationController) connectivityChecker.navigationController).navigateBack();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onNewResultImpl(com.facebook.datasource.DataSource dataSource) {
        // The branch is chosen by mode exactly as in onFailureImpl, so both callbacks of one
        // instance always work on the same view class.
        switch (this.mode) {
            case 0:
                ScalableImageView scalableImageView = (ScalableImageView) this.imageView;
                // Intermediate results are ignored; only a finished data source is read, so the
                // view receives the bitmap at most once per final result.
                if (dataSource.isFinished()) {
                    com.facebook.common.references.CloseableReference imageReference = (com.facebook.common.references.CloseableReference) dataSource.getResult();
                    com.facebook.common.references.CloseableReference imageReference2 = null;
                    com.facebook.imagepipeline.image.CloseableImage closeableImage = imageReference != null ? (com.facebook.imagepipeline.image.CloseableImage) imageReference.get() : null;
                    // Only static bitmaps are used; any other CloseableImage type, or a null
                    // result, leaves imageReference2 null and goes to the failure path below.
                    com.facebook.imagepipeline.image.CloseableStaticBitmap closeableStaticBitmap = closeableImage instanceof com.facebook.imagepipeline.image.CloseableStaticBitmap ? (com.facebook.imagepipeline.image.CloseableStaticBitmap) closeableImage : null;
                    if (closeableStaticBitmap != null) {
                        com.facebook.imagepipeline.image.CloseableStaticBitmap staticBitmapHolder = closeableStaticBitmap;
                        // The underlying bitmap reference is cloned under the image's lock, so the
                        // clone stays valid after the outer result reference is closed at the end.
                        synchronized (staticBitmapHolder) {
                            imageReference2 = staticBitmapHolder.cloneUnderlyingBitmapReference();
                        }
                    }
                    boolean failed = false;
                    try {
                        try {
                            // Turning a missing bitmap into an exception sends the empty,
                            // non-static and null cases through the single catch block that
                            // reports failure.
                            if (imageReference2 == null) {
                                throw new IllegalStateException("bitmap reference == null");
                            }

                            // On success imageReference2 is non-null here, which is why the
                            // success path below can call close() directly rather than
                            // closeSafely.
                            scalableImageView.setImageBitmap((Bitmap) imageReference2.get());
                        } catch (Exception e) {
                            // The failure report here matches onFailureImpl and is followed by
                            // logging the exception itself; the failed flag then routes cleanup to
                            // closeSafely, which tolerates the null reference.
                            TypedDelegate logConfig = scalableImageView.config;
                            ((LoggerHolder) ((LoggerComponent) logConfig.target).loggerProvider.get()).logger.i("bitmap with uri: " + this.uri);
                            QuestionFailureCallback failureCallback = scalableImageView.getFailureCallback();
                            if (failureCallback != null) {
                                QuizViewBinder quizViewBinder = (QuizViewBinder) ((DelegateAdapter) failureCallback).target;
                                ((ContextHelper) quizViewBinder.systemFadeAnimation).showMessage(R.string.image_loading_failure_apologize);
                                ((NavigationController) quizViewBinder.fadeAnimation).navigateBack();
                            }
                            TypedDelegate logConfig2 = scalableImageView.config;
                            ((LoggerHolder) ((LoggerComponent) logConfig2.target).loggerProvider.get()).logger.e(e);
                            failed = true;
                        }
                    } catch (Throwable th) {
                        // Reached for any Throwable escaping the inner block, including errors
                        // thrown while reporting the failure; both references are released before
                        // it is rethrown so none leaks.
                        com.facebook.common.references.CloseableReference.closeSafely(imageReference2);
                        com.facebook.common.references.CloseableReference.closeSafely(imageReference);
                        throw th;
                    }
                    // On the normal path exactly one of these two closes runs for the cloned
                    // reference, and then the outer result reference is released.
                    if (failed) {
                        com.facebook.common.references.CloseableReference.closeSafely(imageReference2);
                    } else {
                        imageReference2.close();
                    }

                    // The result reference from getResult is always closed last, after the view
                    // has taken the bitmap and the clone is gone.
                    com.facebook.common.references.CloseableReference.closeSafely(imageReference);
                }
                break;
            default:
                // Mirrors case 0 step for step, but logs through the view's imageLoader and
                // reaches the message helper and navigation through an ExamAdapter's
                // ConnectivityChecker.
                ru.mibevia.pdd.android.app.question.view.ScalableImageView scalableImageView2 = (ru.mibevia.pdd.android.app.question.view.ScalableImageView) this.imageView;
                if (dataSource.isFinished()) {
                    com.facebook.common.references.CloseableReference imageReference = (com.facebook.common.references.CloseableReference) dataSource.getResult();
                    com.facebook.common.references.CloseableReference imageReference2 = null;
                    com.facebook.imagepipeline.image.CloseableImage closeableImage = imageReference != null ? (com.facebook.imagepipeline.image.CloseableImage) imageReference.get() : null;
                    com.facebook.imagepipeline.image.CloseableStaticBitmap closeableStaticBitmap = closeableImage instanceof com.facebook.imagepipeline.image.CloseableStaticBitmap ? (com.facebook.imagepipeline.image.CloseableStaticBitmap) closeableImage : null;
                    if (closeableStaticBitmap != null) {
                        com.facebook.imagepipeline.image.CloseableStaticBitmap staticBitmapHolder = closeableStaticBitmap;
                        synchronized (staticBitmapHolder) {
                            imageReference2 = staticBitmapHolder.cloneUnderlyingBitmapReference();
                        }
                    }

                    boolean failed = false;
                    try {
                        try {
                            // Null here covers the same three cases as in case 0: no result, a
                            // non-static image, or no cloned bitmap reference.
                            if (imageReference2 == null) {
                                throw new IllegalStateException("bitmap reference == null");
                            }

                            scalableImageView2.setImageBitmap((Bitmap) imageReference2.get());
                        } catch (Exception e) {
                            scalableImageView2.imageLoader.logMessage("bitmap with uri: " + this.uri);
                            QuestionFailureCallback questionFailureCallbackAdapter = scalableImageView2.getFailureCallback();
                            if (questionFailureCallbackAdapter != null) {
                                ConnectivityChecker connectivityChecker = (ConnectivityChecker) ((ExamAdapter) questionFailureCallbackAdapter).checker;
                                ((ContextHelper) connectivityChecker.contextHelper).showMessage(R.string.image_loading_failure_apologize);
                                ((NavigationController) connectivityChecker.navigationController).navigateBack();
                            }
                            // The exception is logged after the apology and back navigation, then
                            // failed makes cleanup use closeSafely.
                            scalableImageView2.imageLoader.logException(e);
                            failed = true;
                        }
                    } catch (Throwable th) {
                        com.facebook.common.references.CloseableReference.closeSafely(imageReference2);
                        com.facebook.common.references.CloseableReference.closeSafely(imageReference);
                        throw th;
                    }
                    if (failed) {
                        com.facebook.common.references.CloseableReference.closeSafely(imageReference2);
                    } else {
                        imageReference2.close();
                    }

                    com.facebook.common.references.CloseableReference.closeSafely(imageReference);
                }
                break;
        }
    }
}
