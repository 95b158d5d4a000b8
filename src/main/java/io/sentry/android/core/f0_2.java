package io.sentry.android.core;

/**
 * One class for several small roles of the app graph (a sync requester, key mappers, list item
 * finders, settings actions): the kind given to the constructor says which role an instance
 * plays, and arg is the one object it was built with, if any.
 */
public class f0_2 {
    public final int kind;
    public final Object arg;

    public f0_2(int kind) {
        this(kind, null);
    }

    public f0_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
