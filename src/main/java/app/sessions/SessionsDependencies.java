package app.sessions;

import app.images.MultiRoleAdapter;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer of a remote value (kind 24, MultiRoleAdapter role 22 built by
 * ContextHolder.createRemoteValue): the holder's collector keeps the (key, value source) pair, the
 * JSON parser, the default value and the error tracker; the value is the parsed remote string, or
 * the default when the source has none or it does not parse (the parse error is logged).
 */
public final class SessionsDependencies implements Function0<Object> {

    public final int kind;
    public final MultiRoleAdapter owner;

    public SessionsDependencies(int kind, MultiRoleAdapter owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The first commit's body of this lazy value is DebouncedClickAction kind 24 (the same remote
     * value reader over the same holder): the parsed value, or the collector's default (the payload
     * of its state action) when nothing is stored, the parse gives null, or reading fails (logged).
     */
    @Override
    public Object invoke() {
        return new app.background.DebouncedClickAction(kind, owner).invoke();
    }
}
