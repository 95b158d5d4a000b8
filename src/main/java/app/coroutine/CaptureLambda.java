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

/**
 * A single function object whose behaviour depends on kind. The meaning of captured and extra
 * changes with each case.
 */
public final class CaptureLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;
    public final Object extra;

    public CaptureLambda(Object captured, int kind, Object extra) {
        super(1);
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * This is the kind 6 constructor. The list argument is not kept, and the canvas is where the
     * masks are drawn.
     */
    public CaptureLambda(bn.c_2 actorScope, ArrayList arrayList, Canvas canvas) {
        super(1);
        this.kind = 6;
        this.captured = actorScope;
        this.extra = canvas;
    }

    /**
     * This is the kind 5 constructor. Here extra holds the strategy and captured holds the file.
     */
    public CaptureLambda(io.sentry.android.replay.capture.q_2 strategy, File file) {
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
                    // Only events whose name matches this store's file name go on to the channel.
                    // Events for any other name are ignored.
                    boolean b = xq.j.a((String) arg, ((File) this.captured).getName());
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    if (b) {
                        kr.q_2 channel = (kr.q_2) this.extra;
                        Object sendResult = channel.d.l(unit);
                        // Any result other than kr.k_2 means the send has already finished.
                        if (!(sendResult instanceof kr.k_2)) {
                            kotlin.Unit sent = (kotlin.Unit) sendResult;
                        } else {
                            // The channel did not accept the value right away: send it blocking.
                            CoroutineTask task = new CoroutineTask(11, channel, null);
                            Object blocked = ((kr.l_2) ir.y_2.v(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task)).a;
                        }
                    }
                    return unit;
                }
                case 1: {
                    // The callback runs first. The cause is then given to the queue before the
                    // queue is drained.
                    Throwable th = (Throwable) arg;
                    ((CallbackFunction) this.captured).invoke(th);
                    kr.e_2 queue = (kr.e_2) ((b9.a_2) this.extra).c;
                    queue.j(th, false);

                    // Fail every update request still waiting in the queue.
                    for (Object message = queue.b(); message != null && !(message instanceof kr.k_2); message = queue.b()) {
                        // The loop stops at the first null or kr.k_2 result taken from the queue.
                        kotlinx.coroutines.JobSupport deferred = ((UpdateRequest) message).deferred;
                        // A null cause still fails the waiters, but with a CancellationException
                        // instead of null.
                        Throwable error = th == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : th;
                        deferred.O(new ir.q_2(error, false));
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 2: {
                    Object obj = this.extra;
                    Object obj2 = this.captured;

                    mo.d_2 scope = (mo.d_2) arg;
                    xq.j.e(scope, "$this$null");
                    DispatchLambda first = new DispatchLambda(2, (tw.a_2) obj2);
                    scope.a(xq.u_2.a(g7.a_2.class), first);
                    DispatchLambda second = new DispatchLambda(3, (po.b_2) obj);
                    scope.a(xq.u_2.a(f7.a_2.class), second);
                    return kotlin.Unit.INSTANCE;
                }

                case 3: {
                    AlrevioNotificationActionData data = (AlrevioNotificationActionData) arg;
                    xq.j.e(data, "actionData");

                    ((e7.a_2) ((t3.c_2) this.captured).b).g((l10.c_2) this.extra, data);
                    return kotlin.Unit.INSTANCE;
                }

                case 4: {
                    io.sentry.android.replay.capture.m_2 segment = (io.sentry.android.replay.capture.m_2) arg;
                    xq.j.e(segment, "segment");
                    io.sentry.android.replay.capture.h_2 strategy = (io.sentry.android.replay.capture.h_2) this.captured;
                    ArrayList pending = strategy.v;
                    io.sentry.z0 scopes = strategy.s;
                    xq.j.e(pending, "<this>");
                    // Segments left from earlier attempts are taken from the front of the list, so
                    // they are sent oldest first.
                    io.sentry.android.replay.capture.k_2 created = (io.sentry.android.replay.capture.k_2) (pending.isEmpty()
                            ? null : pending.remove(0));
                    // Send queued segments first, one at a time.
                    while (created != null) {
                        io.sentry.android.replay.capture.k_2.a(created, scopes);
                        xq.j.e(pending, "<this>");
                        created = (io.sentry.android.replay.capture.k_2) (pending.isEmpty() ? null : pending.remove(0));
                        // The 100 ms pause spaces out consecutive sends.
                        Thread.sleep(100L);
                    }
                    // Only a k_2 segment is sent here. Its timestamp is then passed on to the
                    // callback.
                    if (segment instanceof io.sentry.android.replay.capture.k_2) {
                        io.sentry.android.replay.capture.k_2 createdSegment = (io.sentry.android.replay.capture.k_2) segment;
                        io.sentry.android.replay.capture.k_2.a(createdSegment, scopes);
                        CallbackFunction onSent = (CallbackFunction) this.extra;
                        Date timestamp = createdSegment.a.L;
                        xq.j.d(timestamp, "getTimestamp(...)");
                        onSent.invoke(timestamp);
                    }

                    return kotlin.Unit.INSTANCE;
                }

                case 5: {
                    io.sentry.android.replay.capture.m_2 segment = (io.sentry.android.replay.capture.m_2) arg;
                    io.sentry.android.replay.capture.q_2 strategy = (io.sentry.android.replay.capture.q_2) this.extra;
                    xq.j.e(segment, "segment");
                    if (segment instanceof io.sentry.android.replay.capture.k_2) {
                        io.sentry.android.replay.capture.k_2.a((io.sentry.android.replay.capture.k_2) segment, strategy.s);
                    }
                    // l(-1) and the file cleanup run even when the segment was not a k_2.
                    strategy.l(-1);
                    com.facebook.imagepipeline.nativecode.b_2.h((File) this.captured);
                    return kotlin.Unit.INSTANCE;
                }

                default: {
                    io.sentry.android.replay.viewhierarchy.f_2 node = (io.sentry.android.replay.viewhierarchy.f_2) arg;
                    bn.c_2 doomScreen = (bn.c_2) this.captured;

                    Object maskPaint = doomScreen.k;
                    Object pixelBitmap = doomScreen.f;

                    xq.j.e(node, "node");
                    Rect rect = node.e;
                    // Nodes that fail the d, a > 0 and b > 0 test are not masked and still return
                    // TRUE. A null rect returns FALSE.
                    if (node.d && node.a > 0 && node.b > 0) {
                        if (rect == null) {
                            return Boolean.FALSE;
                        }
                        // -16777216 is 0xFF000000, opaque black, which is the fallback mask color.
                        int color = -16777216;
                        kotlin.Pair rectsAndColor;
                        if (node instanceof io.sentry.android.replay.viewhierarchy.d_2) {
                            List rects = ah.g_2.v(rect);
                            Bitmap bitmap = (Bitmap) doomScreen.g;
                            // Sample the dominant color by scaling the node area down to one pixel.
                            if (!((AtomicBoolean) doomScreen.m).get() && !bitmap.isRecycled()
                                    && !((Bitmap) ((kotlin.Lazy) pixelBitmap).getValue()).isRecycled()) {
                                Rect rect2 = new Rect(rect);
                                RectF rectF = new RectF(rect2);
                                ((Matrix) ((kotlin.Lazy) doomScreen.i).getValue()).mapRect(rectF);
                                rectF.round(rect2);
                                ((Canvas) ((kotlin.Lazy) doomScreen.h).getValue()).drawBitmap(bitmap, rect2, new Rect(0, 0, 1, 1), null);
                                color = ((Bitmap) ((kotlin.Lazy) pixelBitmap).getValue()).getPixel(0, 0);
                            }
                            Integer boxedColor = color;
                            rectsAndColor = new kotlin.Pair(rects, boxedColor);
                        } else if (node instanceof io.sentry.android.replay.viewhierarchy.e_2) {
                            io.sentry.android.replay.viewhierarchy.e_2 textNode = (io.sentry.android.replay.viewhierarchy.e_2) node;
                            io.sentry.android.replay.util.k_2 layout = textNode.g;
                            Integer textColor;
                            // The color comes from the layout if it gives one, otherwise from h,
                            // and otherwise stays black.
                            if (layout != null && (textColor = layout.m()) != null || (textColor = textNode.h) != null) {
                                color = textColor;
                            }
                            int paddingLeft = textNode.i;
                            int paddingTop = textNode.j;
                            List rects;
                            if (layout == null) {
                                rects = ah.g_2.v(rect);
                            } else {
                                // One rectangle per text line.
                                ArrayList lineRects = new ArrayList<>();
                                int lineCount = layout.j();
                                for (int line = 0; line < lineCount; line++) {
                                    int left = (int) layout.g(line, layout.i(line));
                                    int trimmed = layout.p(line);
                                    int end = layout.n(line);
                                    // The right edge is measured at end minus trimmed, plus one
                                    // more character when trimmed is positive.
                                    int right = (int) layout.g(line, end - trimmed + (trimmed > 0 ? 1 : 0));
                                    // A zero right edge on a non-empty line is measured again one
                                    // offset earlier, plus one pixel. For example, if offset 4
                                    // measures 37, right becomes 38.
                                    if (right == 0 && end > 0) {
                                        end--;
                                        right = (int) layout.g(line, end) + 1;
                                    }
                                    int top = layout.f(line);
                                    int bottom = layout.h(line);
                                    Rect lineRect = new Rect();
                                    // Boxes are shifted by the node rect and the padding. For
                                    // example, rect.left 100, padding 8, left 4 and right 54 give
                                    // a box from 112 to 162.
                                    lineRect.left = rect.left + paddingLeft + left;
                                    lineRect.right = right - left + lineRect.left;
                                    lineRect.top = rect.top + paddingTop + top;
                                    lineRect.bottom = bottom - top + lineRect.top;
                                    lineRects.add(lineRect);
                                }
                                rects = lineRects;
                            }
                            Integer boxedColor = color;
                            rectsAndColor = new kotlin.Pair(rects, boxedColor);
                        } else {
                            List rects = ah.g_2.v(rect);
                            Integer boxedColor = -16777216;
                            rectsAndColor = new kotlin.Pair(rects, boxedColor);
                        }
                        List rects = (List) rectsAndColor.getFirst();
                        int maskColor = ((Number) rectsAndColor.getSecond()).intValue();
                        ((Paint) ((kotlin.Lazy) maskPaint).getValue()).setColor(maskColor);
                        Canvas canvas = (Canvas) this.extra;
                        for (Rect maskRect : (Iterable<Rect>) rects) {
                            // Every rectangle uses a 10 px corner radius in the chosen color.
                            canvas.drawRoundRect(new RectF(maskRect), 10.0f, 10.0f, (Paint) ((kotlin.Lazy) maskPaint).getValue());
                        }
                        ((SentryOptions) doomScreen.b).getReplayController();
                    }
                    return Boolean.TRUE;
                }
            }
        } catch (Throwable th) {
            // Checked exceptions pass through unchanged instead of being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Erasure makes this cast unchecked, so any Throwable can be thrown without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
