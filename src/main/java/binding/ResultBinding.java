package binding;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import a4.AsyncTaskChain;

import app.permission.PermissionIdentity;
import app.permission.PermissionName;

/**
 * Small static helpers of the screens that import them under this name (each package of the app
 * has its own ResultBinding holder; these are the web/auth/feedback screens' ones).
 */
public final class ResultBinding {
    private ResultBinding() {
    }

    /**
     * The work scope of a screen's controller: what it starts over {@code source} (the app scope's
     * holder) is bound to {@code lifecycle}, so it stops with the screen (AuthActivity,
     * SchoolRatingActivity, ProfileDeletionProvider, AppLifecycleCallbacks).
     */
    public static AsyncTaskChain bind(Object source, Lifecycle lifecycle) {
        return new AsyncTaskChain(source, lifecycle);
    }

    /** The list that a list callback (db.theme2.DbQueryHandler kind 19) last bound. */
    public static volatile List bound;

    /** Binds the list that kind 19's callback receives, so that readers of {@link #bound} see it. */
    public static void bind(List items) {
        bound = items;
    }

    /**
     * The names of the declined permissions of a PermissionDeclined result (its list of
     * permission identities), as PermissionName values, in order.
     */
    public static ArrayList permissionsOf(List declined) {
        ArrayList<PermissionName> names = new ArrayList<>(declined.size());
        for (Object item : declined) {
            if (item instanceof PermissionName) {
                names.add((PermissionName) item);
            } else if (item instanceof PermissionIdentity) {
                names.add(new PermissionName(((PermissionIdentity) item).name));
            } else {
                names.add(new PermissionName(String.valueOf(item)));
            }
        }
        return names;
    }
}
