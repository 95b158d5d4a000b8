package app.cookies;

import app.images.MultiRoleAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine block that creates the web view cookie manager on the thread it runs on (the main
 * one) and keeps it in the owning adapter, as the main-thread path of getCookieManager does.
 */
public final class CookieManagerTask implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;

    public CookieManagerTask(int kind, Object owner, Continuation completion) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MultiRoleAdapter adapter = (MultiRoleAdapter) this.owner;
        adapter.secondary = adapter.createCookieManager();
        return Unit.INSTANCE;
    }
}
