/*
 * Forwards an exception to the platform's uncaught-exception pre-handler, but only below API 28;
 * from 28 on it returns at once and no reflection runs. The first call finds the pre-handler
 * getter by reflection and caches the result in _preHandler, and later calls reuse it. As a
 * coroutine context element it is keyed under CoroutineExceptionHandler.Key.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtHandler extends AbstractCoroutineContextElement implements CoroutineContext.Element {
    /**
     * Starts as this object, a sentinel meaning the lookup has not run yet. After the lookup it
     * holds the Method or null, and volatile makes that result visible to other threads.
     */
    private volatile Object _preHandler = this;

    public UncaughtHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    public final void handleUncaught(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object target = null;

        Method method;
        Object cached = this._preHandler;
        if (cached != this) {
            method = (Method) cached;
        } else {
            // Looks up Thread.getUncaughtExceptionPreHandler once and caches it (null if unavailable)
            Object found = null;
            try {
                Method candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // A getter that is not both public and static leaves found null, so it is never
                // invoked.
                if (!(Modifier.isPublic(candidate.getModifiers()) && Modifier.isStatic(candidate.getModifiers()))) {
                } else {
                    found = candidate;

                    method = (Method) found;
                }
            } catch (Throwable ignored) {
            }

            // Null is cached as well, so a failed lookup is never retried.
            this._preHandler = found;
            method = (Method) found;
        }

        if (method != null) {
            // The getter is static, hence the null receiver; reflection errors from invoke
            // propagate to the caller.
            target = method.invoke(null);
        }

        Object value = target;
        // Forwarding is skipped when no handler is installed or the result has another type.
        if (!(value instanceof Thread.UncaughtExceptionHandler)) {
            return;
        }

        ((Thread.UncaughtExceptionHandler) value).uncaughtException(Thread.currentThread(), exception);
    }
}
