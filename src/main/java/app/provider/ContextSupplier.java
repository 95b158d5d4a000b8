package app.provider;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Hands out a context (kind 6: the content component's application context, whose "content"
 * directory holds the downloaded updates).
 */
public final class ContextSupplier implements Function0<Context> {
    public final int kind;
    public final Context context;

    public ContextSupplier(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Context invoke() {
        return context;
    }
}
