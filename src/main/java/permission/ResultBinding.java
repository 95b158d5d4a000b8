package permission;

import java.util.List;

/**
 * Reads the results a permission request reports, one per permission: granted
 * (app.permission.PermissionKey) or denied (app.permission.PermissionName), as the first commit's
 * readers (app.database.work.SwitchLambda, app.ui.theme.SheetSlideCallback) take them.
 */
public final class ResultBinding {
    private ResultBinding() {
    }

    /** True when every result in the list is a granted one (an empty list counts as granted). */
    public static boolean allGranted(List results) {
        for (Object result : results) {
            if (!(result instanceof app.permission.PermissionKey)) {
                return false;
            }
        }
        return true;
    }

    /** The denied results of the list, in order. */
    public static java.util.ArrayList toDeniedList(List results) {
        java.util.ArrayList denied = new java.util.ArrayList();
        for (Object result : results) {
            if (!(result instanceof app.permission.PermissionKey)) {
                denied.add(result);
            }
        }
        return denied;
    }
}
