/*
 * Adapts a ComponentWrapper to the platform AccessibilityNodeProvider API. Node lookups and focus
 * lookups ask the delegate for a compat node by id and unwrap it to the platform type, returning
 * null when the delegate has none. Action requests are forwarded to the delegate with their
 * arguments unchanged. Text search returns null and adds nothing, and extra-data requests add
 * nothing to the node.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import app.interop.ComponentWrapper;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final ComponentWrapper delegate;

    public AccessibilityNodeProviderAdapter(ComponentWrapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        this.delegate.getClass();
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
        androidx.core.view.accessibility.AccessibilityNodeInfoCompat provider = this.delegate.getFragmentAt(id);
        if (provider == null) {
            return null;
        }
        return provider.unwrap();
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        this.delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int id) {
        androidx.core.view.accessibility.AccessibilityNodeInfoCompat provider = this.delegate.getFragmentForType(id);
        if (provider == null) {
            return null;
        }
        return provider.unwrap();
    }

    @Override
    public final boolean performAction(int id, int action, Bundle arguments) {
        // The delegate's boolean is returned as is, telling the framework whether the action was
        // handled.
        return this.delegate.handleActivityResult(id, action, arguments);
    }
}
