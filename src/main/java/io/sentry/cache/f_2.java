package io.sentry.cache;

import java.util.AbstractMap;

import report.CrashlyticsState;

/**
 * The app's own R8-merged small task class that sits in a library package (not Sentry API): one
 * instance is one of several Runnables, told apart by its kind, over the objects it is built with.
 * Kinds written so far (the crash reporter's writes, queued on its common worker):
 * <ul>
 * <li>{@code (reporter, throwable)}: records the throwable as a non-fatal event with the time it was
 * queued; the oldest event is dropped once {@link CrashlyticsState#MAX_NON_FATALS} are kept;</li>
 * <li>14 {@code (reporter, userId)}: sets the reporter's user id, cut to 1024 chars (null clears it);</li>
 * <li>12 {@code (inputMethod, view)}: shows the soft keyboard for the view;</li>
 * <li>23 {@code (pendingResult, callback)}: delivers a camera result to the callback on the main thread.</li>
 * </ul>
 * Other roles are added with their own constructors as their callers need them.
 */
public final class f_2 implements Runnable {
    /** Which of the merged roles this instance plays. */
    public final int kind;
    public final Object first;
    public final Object second;
    /** Wall-clock time (ms) the task was made, for roles that stamp what they record. */
    public final long createdAt;

    /** The non-fatal exception record of the crash reporter. */
    public f_2(CrashlyticsState reporter, Throwable throwable) {
        this(reporter, -1, throwable);
    }

    /** Kind 14: the crash reporter's user id. */
    public f_2(CrashlyticsState reporter, int kind, String userId) {
        this(reporter, kind, (Object) userId);
    }

    /**
     * Kind 23: a camera result's "when done" delivery (fotoapparat's PendingResult.whenDone), run
     * on the result executor: waits for the result and hands it to the callback on the main
     * thread; a failed operation hands over null, a cancelled or interrupted one nothing.
     */
    public f_2(io.fotoapparat.result.PendingResult result, int kind, kotlin.jvm.functions.Function1 callback) {
        this((Object) result, kind, (Object) callback);
    }

    /** Kind 12: shows the soft keyboard for the focused view (the input-method holder's manager). */
    /** Kind 26: app.quiz3.CallbackAdapter's delivery of a request result on its handler's thread. */
    public f_2(app.quiz3.CallbackAdapter adapter, int kind, requests.RequestResult result) {
        this((Object) adapter, kind, (Object) result);
    }

    public f_2(app.images.MultiRoleAdapter inputMethod, int kind, android.view.View view) {
        this((Object) inputMethod, kind, (Object) view);
    }

    /**
     * Kinds 10 (FavoriteAdapter), 11 and 27 (PaperHintAdapter's hint rows): posted to a just-made
     * row of a question screen's list (adapter, holder); once the row is attached it makes the row
     * span the whole width when the list lays out its items in staggered columns (the favorite
     * button and the hint are whole-width rows below the answers); in other lists it does nothing.
     */
    public f_2(adapter.RecyclerAdapterBase adapter, int kind, androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        this((Object) adapter, kind, (Object) holder);
    }

    private f_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.createdAt = System.currentTimeMillis();
    }

    @Override
    public void run() {
        switch (kind) {
            case -1: {
                CrashlyticsState reporter = (CrashlyticsState) first;
                synchronized (reporter.nonFatals) {
                    reporter.nonFatals.addLast(new AbstractMap.SimpleImmutableEntry<>(createdAt, (Throwable) second));
                    while (reporter.nonFatals.size() > CrashlyticsState.MAX_NON_FATALS) {
                        reporter.nonFatals.removeFirst();
                    }
                }
                return;
            }
            case 14: {
                String userId = (String) second;
                if (userId != null && userId.length() > 1024) {
                    userId = userId.substring(0, 1024);
                }
                ((CrashlyticsState) first).userId = userId;
                return;
            }
            case 10:
            case 11:
            case 27: {
                android.view.View row = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) second).itemView;
                android.view.ViewGroup.LayoutParams params = row.getLayoutParams();
                if (params instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams) {
                    ((androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
                    row.setLayoutParams(params);
                }
                return;
            }
            case 26: {
                // The request's result goes to the adapter's result callback.
                app.quiz3.CallbackAdapter adapter = (app.quiz3.CallbackAdapter) first;
                if (adapter.callback != null) {
                    adapter.callback.invoke(second);
                }
                return;
            }
            case 12: {
                ((android.view.inputmethod.InputMethodManager) ((app.images.MultiRoleAdapter) first).primary)
                        .showSoftInput((android.view.View) second, 0);
                return;
            }
            case 23: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) second;
                Object result;
                try {
                    result = ((io.fotoapparat.result.PendingResult) first).await();
                } catch (java.util.concurrent.ExecutionException e) {
                    android.util.Log.w("Fotoapparat", "Couldn't deliver pending result: Operation failed internally.", e);
                    result = null;
                } catch (InterruptedException | java.util.concurrent.CancellationException e) {
                    android.util.Log.w("Fotoapparat", "Couldn't deliver pending result: camera stopped or operation cancelled.");
                    return;
                }
                final Object delivered = result;
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.invoke(delivered));
                return;
            }
            default:
                throw new IllegalStateException("not a task: kind " + kind);
        }
    }
}
