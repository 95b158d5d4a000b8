/*
 * Gathers several one-argument callbacks behind one Function1, and kind picks which one runs: a
 * file-name match that signals a channel, the cleanup after a data store actor ends, DI
 * registrations, a notification action dispatch, two Sentry replay segment senders, and a masking
 * pass that paints rectangles over one view node of a replay frame. captured and extra hold the
 * two objects each kind works on, and their roles differ by kind: kind 5 keeps the file in
 * captured and the strategy in extra. Every exception thrown in a branch, checked ones included,
 * leaves invoke unchanged through rethrow.
 */
package app.coroutine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionData;

import io.sentry.SentryOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CaptureLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 5 runs the masking branch.
     */
    public final int kind;
    /**
     * Read as a File, CallbackFunction, DiBuilder component, ContextHelper, ReplayCaptureState,
     * File or MaskRenderState, depending on kind.
     */
    public final Object captured;
    public final Object extra;

    /**
     * The argument order (captured, kind, extra) differs from the field order, so check it when
     * adding a call.
     */
    public CaptureLambda(Object captured, int kind, Object extra) {
        super(1);
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * The ArrayList argument is not stored. Kind 6 has no case of its own, so it runs the masking
     * branch, painting on the given canvas.
     */
    public CaptureLambda(MaskRenderState actorScope, ArrayList arrayList, Canvas canvas) {
        super(1);
        this.kind = 6;
        this.captured = actorScope;
        this.extra = canvas;
    }

    /**
     * The file goes to captured and the strategy to extra. This is the reverse of what the
     * parameter order suggests, and branch 5 relies on it.
     */
    public CaptureLambda(ReplayCaptureState strategy, File file) {
        super(1);
        this.kind = 5;
        this.extra = strategy;
        this.captured = file;
    }


    @Override // wq.l_2
    public final Object invoke(Object arg) {
        try {
            switch (this.kind) {
                case 0: {
                    // The name passed in is compared with the captured file's bare name, not its
                    // path. A null name gives false, because getName never returns null.
                    boolean b = kotlin.jvm.internal.Intrinsics.areEqual((String) arg, ((File) this.captured).getName());
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    if (b) {
                        kotlinx.coroutines.channels.SendChannel channel = (kotlinx.coroutines.channels.SendChannel) this.extra;
                        // trySend, and when the channel does not accept the value right away, a
                        // blocking send (the library's trySendBlocking does both).
                        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(channel, unit);
                    }
                    // Unit is returned whether or not the names matched, so the caller cannot tell
                    // a match from a miss.
                    return unit;
                }
                case 1: {
                    Throwable th = (Throwable) arg;
                    ((CallbackFunction) this.captured).invoke(th);
                    // the data store actor's message queue (SimpleActor keeps it private: the app's own queue)
                    kotlinx.coroutines.channels.Channel queue = (kotlinx.coroutines.channels.Channel) this.extra;
                    // The queue is closed before it is drained, so no new update can slip in
                    // behind the loop and be left waiting forever.
                    queue.close(th);

                    // Fail every update request still waiting in the queue.
                    for (Object message = pollOrNull(queue); message != null; message = pollOrNull(queue)) {
                        // The loop stops when the queue has no message left.
                        kotlinx.coroutines.CompletableDeferred deferred = ((androidx.datastore.core.Message.Update) message).getAck();
                        // With no cause, each waiting caller gets a CancellationException;
                        // otherwise all of them get the same cause instance.
                        Throwable error = th == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : th;
                        // The cast above assumes every queued message is a Message.Update; any
                        // other message type would throw a ClassCastException here.
                        deferred.completeExceptionally(error);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 2: {
                    Object obj = this.extra;
                    Object obj2 = this.captured;

                    // DI registrations, as CallbackFunction kinds 5/6: each captured
                    // component is registered under its own class (nothing builds this kind)
                    injection.DiBuilder scope = (injection.DiBuilder) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
                    // Each of the two objects is registered under its own runtime class, with a
                    // DispatchLambda of kind 2 or 3 as its factory.
                    DispatchLambda first = new DispatchLambda(2, obj2);
                    scope.register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(obj2.getClass()), first);
                    DispatchLambda second = new DispatchLambda(3, obj);
                    scope.register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(obj.getClass()), second);
                    return kotlin.Unit.INSTANCE;
                }

                case 3: {
                    // arg is the notification's action data, and extra is the handler passed along
                    // with it.
                    AlrevioNotificationActionData data = (AlrevioNotificationActionData) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "actionData");
                    // captured = the notification action ContextHelper (kind 11), whose delegate is the handler
                    ((app.notification.AlrevioNotificationActionHandler) ((lottie.cache.ContextHelper) this.captured).delegate)
                            .handleAction((app.notification2.NotificationActionHandler) this.extra, data);
                    return kotlin.Unit.INSTANCE;
                }

                case 4: {
                    io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment segment = (io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(segment, "segment");
                    // the buffer strategy's segments and scopes are private in Sentry: the app keeps them
                    ReplayCaptureState strategy = (ReplayCaptureState) this.captured;
                    ArrayList<io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment.Created> pending = strategy.pending;
                    io.sentry.IScopes scopes = strategy.scopes;
                    // Pending segments are taken from index 0, so they are sent oldest first.
                    io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment.Created created = pending.isEmpty()
                            ? null : pending.remove(0);
                    // Send queued segments first, one at a time.
                    while (created != null) {
                        created.capture(scopes, new io.sentry.Hint());
                        created = pending.isEmpty() ? null : pending.remove(0);
                        // The 100 ms pause follows every queued segment, the last one included.
                        // For example, three pending segments hold this thread for 300 ms before
                        // the new segment is sent. An interrupt during the sleep throws an
                        // InterruptedException, which is rethrown unchanged.
                        Thread.sleep(100L);
                    }
                    // Only a Created segment is captured and reported. Any other segment is
                    // dropped without notice, and onSent is not called.
                    if (segment instanceof io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment.Created) {
                        io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment.Created createdSegment = (io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment.Created) segment;
                        createdSegment.capture(scopes, new io.sentry.Hint());
                        CallbackFunction onSent = (CallbackFunction) this.extra;
                        Date timestamp = createdSegment.getReplay().getTimestamp();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timestamp, "getTimestamp(...)");
                        // When extra is a CallbackFunction of kind 4, this call raises the
                        // strategy's current segment by one and stores this replay's timestamp.
                        onSent.invoke(timestamp);
                    }

                    return kotlin.Unit.INSTANCE;
                }

                case 5: {
                    io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment segment = (io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment) arg;
                    ReplayCaptureState strategy = (ReplayCaptureState) this.extra;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(segment, "segment");
                    // The new segment is sent only when it is Created. The steps below run in
                    // every case.
                    if (segment instanceof io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment.Created) {
                        ((io.sentry.android.replay.capture.CaptureStrategy.ReplaySegment.Created) segment).capture(strategy.scopes, new io.sentry.Hint());
                    }
                    // The segment reset and the cache cleanup run even when no segment was created.
                    strategy.strategy.setCurrentSegment(-1);
                    // The whole replay cache directory held in captured is deleted after the send,
                    // so a later capture cannot reuse its frames.
                    io.sentry.util.FileUtils.deleteRecursively((File) this.captured);
                    return kotlin.Unit.INSTANCE;
                }

                default: {
                    io.sentry.android.replay.viewhierarchy.ViewHierarchyNode node = (io.sentry.android.replay.viewhierarchy.ViewHierarchyNode) arg;
                    // the screenshot recorder's private masking state, kept by the app
                    MaskRenderState doomScreen = (MaskRenderState) this.captured;

                    Object maskPaint = doomScreen.maskingPaint;
                    Object pixelBitmap = doomScreen.singlePixelBitmap;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "node");
                    Rect rect = node.getVisibleRect();
                    // Only nodes that must be masked and have a positive width and height are
                    // painted. FALSE is returned only for such a node when it has no visible rect.
                    // Every other node, painted or not, yields TRUE.
                    if (node.getShouldMask() && node.getWidth() > 0 && node.getHeight() > 0) {
                        if (rect == null) {
                            return Boolean.FALSE;
                        }
                        // -16777216 is 0xFF000000, opaque black as an ARGB int. Any node whose
                        // color cannot be found keeps it.
                        int color = -16777216;
                        kotlin.Pair rectsAndColor;
                        if (node instanceof io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.ImageViewHierarchyNode) {
                            List rects = kotlin.collections.CollectionsKt.listOf(rect);
                            Bitmap bitmap = doomScreen.bitmap;
                            // Sample the dominant color by scaling the node area down to one pixel.
                            if (!doomScreen.isClosed.get() && !bitmap.isRecycled()
                                    && !((Bitmap) ((kotlin.Lazy) pixelBitmap).getValue()).isRecycled()) {
                                Rect rect2 = new Rect(rect);
                                RectF rectF = new RectF(rect2);
                                // The visible rect is in view coordinates. Mapping it through
                                // prescaledMatrix and rounding it gives the matching pixel area of
                                // the scaled screenshot.
                                doomScreen.prescaledMatrix.getValue().mapRect(rectF);
                                rectF.round(rect2);
                                // Drawing that area into a 1x1 destination makes the canvas shrink
                                // it to one pixel, so the pixel read next holds a blend of the
                                // area's colors.
                                doomScreen.singlePixelBitmapCanvas.getValue().drawBitmap(bitmap, rect2, new Rect(0, 0, 1, 1), null);
                                color = ((Bitmap) ((kotlin.Lazy) pixelBitmap).getValue()).getPixel(0, 0);
                            }
                            Integer boxedColor = color;
                            rectsAndColor = new kotlin.Pair(rects, boxedColor);
                        } else if (node instanceof io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.TextViewHierarchyNode) {
                            io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.TextViewHierarchyNode textNode = (io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.TextViewHierarchyNode) node;
                            io.sentry.android.replay.util.TextLayout layout = textNode.getLayout();
                            Integer textColor;
                            // && binds tighter than ||. The layout's dominant color is used when
                            // the layout and that color both exist; otherwise the node's own
                            // dominant color is used; if both are null, the color stays black.
                            if (layout != null && (textColor = layout.getDominantTextColor()) != null || (textColor = textNode.getDominantColor()) != null) {
                                color = textColor;
                            }
                            int paddingLeft = textNode.getPaddingLeft();
                            int paddingTop = textNode.getPaddingTop();
                            List rects;
                            if (layout == null) {
                                rects = kotlin.collections.CollectionsKt.listOf(rect);
                            } else {
                                // One rectangle per text line.
                                ArrayList lineRects = new ArrayList<>();
                                // A layout with zero lines leaves the list empty, so nothing is
                                // painted for that node, yet the branch still returns TRUE.
                                int lineCount = layout.getLineCount();
                                for (int line = 0; line < lineCount; line++) {
                                    // Sentry 8.60's text layout gives each line's left and right
                                    // edges itself (the older per-offset measuring is gone).
                                    int left = (int) layout.getLineLeft(line);
                                    int right = (int) layout.getLineRight(line);
                                    int top = layout.getLineTop(line);
                                    int bottom = layout.getLineBottom(line);
                                    Rect lineRect = new Rect();
                                    // Each line box is offset by the node's visible rect and
                                    // padding. For example, with rect.left 100, paddingLeft 8,
                                    // line left 4 and line right 54, the box spans 112 to 162,
                                    // keeping the line's 50-pixel width.
                                    lineRect.left = rect.left + paddingLeft + left;
                                    lineRect.right = right - left + lineRect.left;
                                    // The vertical math matches the horizontal. For example,
                                    // rect.top 200, paddingTop 6, line top 0 and bottom 20 give a
                                    // box from 206 to 226.
                                    lineRect.top = rect.top + paddingTop + top;
                                    lineRect.bottom = bottom - top + lineRect.top;
                                    lineRects.add(lineRect);
                                }
                                rects = lineRects;
                            }
                            Integer boxedColor = color;
                            rectsAndColor = new kotlin.Pair(rects, boxedColor);
                        } else {
                            List rects = kotlin.collections.CollectionsKt.listOf(rect);
                            Integer boxedColor = -16777216;
                            rectsAndColor = new kotlin.Pair(rects, boxedColor);
                        }
                        List rects = (List) rectsAndColor.getFirst();
                        int maskColor = ((Number) rectsAndColor.getSecond()).intValue();
                        ((Paint) ((kotlin.Lazy) maskPaint).getValue()).setColor(maskColor);
                        Canvas canvas = (Canvas) this.extra;
                        for (Rect maskRect : (Iterable<Rect>) rects) {
                            // The rectangles are drawn with 10-pixel corner radii onto the frame
                            // canvas held in extra.
                            canvas.drawRoundRect(new RectF(maskRect), 10.0f, 10.0f, (Paint) ((kotlin.Lazy) maskPaint).getValue());
                        }
                        doomScreen.options.getReplayController();
                    }
                    return Boolean.TRUE;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The next message of a closed queue, or null when none is left (polling a queue closed with a
     * cause rethrows that cause once it is empty: that also means "none left").
     */
    private static Object pollOrNull(kotlinx.coroutines.channels.Channel queue) {
        try {
            return queue.poll();
        } catch (Throwable closed) {
            // Any throwable ends the drain, not just the cause the queue was closed with.
            return null;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
