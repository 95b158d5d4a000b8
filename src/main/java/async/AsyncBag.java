package async;

import java.util.ArrayList;
import java.util.List;

import webcore.AsyncScope;

/**
 * The async scopes of one screen: each scope bound to a lifecycle is kept here, so the screen's
 * background work can be found and cancelled together.
 */
public final class AsyncBag {

    public final List<AsyncScope> scopes = new ArrayList<>();

    public void add(AsyncScope scope) {
        scopes.add(scope);
    }
}
