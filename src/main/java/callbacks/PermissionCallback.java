package callbacks;

import java.util.List;

/**
 * Receives the outcome of a permission request: the list of permission results it reports.
 */
public interface PermissionCallback {
    void onResult(List results);
}
