package io.sentry.android.core;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

/**
 * ActivityLifecycleIntegration's callbacks, which the build merged into one class with three
 * captured values: as the scope's transaction callback (integration, scope, transaction) it binds
 * the activity's transaction to the scope unless the scope already has one; as the frame
 * tracker's finished callback (integration, activity reference, activity name) its values are
 * read by the span-finish role.
 */
public final class e_2 implements Scope.IWithTransaction {

    public final Object a;
    public final Object b;
    public final Object c;

    /**
     * The integration's options, kept here because the integration holds them privately; while
     * null, an already bound transaction is kept without a log line.
     */
    public SentryOptions options;

    public e_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void accept(ITransaction current) {
        IScope scope = (IScope) this.b;
        ITransaction transaction = (ITransaction) this.c;
        if (current == null) {
            scope.setTransaction(transaction);
        } else if (options != null) {
            options.getLogger().log(SentryLevel.DEBUG,
                    "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                    transaction.getName());
        }
    }
}
