/*
 * Static pass-throughs to AccessibilityNodeInfo's unique-id and text-selectable getters; each one
 * needs a non-null node.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeInfoHelper {

    public static String getUniqueId(AccessibilityNodeInfo node) {
        return node.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo node) {
        return node.isTextSelectable();
    }
}
