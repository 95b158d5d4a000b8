/*
 * Wraps a single AccessibilityNodeInfo for the accessibility helpers and maps action ids to
 * readable names. The name lookup is static, so debug text can be built from an id without any
 * wrapper or node at hand, and the wrapped node plays no part in it.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Holds the platform node info that the accessibility helpers fill in and act on, and names
 * action ids for debug text.
 */
public class NodeInfoWrapper {

    /**
     * The node the helpers read and change; it is final, so a wrapper stays tied to the one node
     * it was built with.
     */
    public final AccessibilityNodeInfo info;

    /**
     * Stores the node exactly as passed, with no null check and no copy of its own.
     */
    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /** The symbolic name of a standard action id, or "ACTION_UNKNOWN". */
    public static String getActionName(int actionId) {
        // Cases match whole ids only. The first group are the node info's bit-flag action
        // constants, so an int holding two flags at once, such as focus together with click,
        // matches none of them and gets the unknown name.
        switch (actionId) {
            case AccessibilityNodeInfo.ACTION_FOCUS: return "ACTION_FOCUS";
            case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS: return "ACTION_CLEAR_FOCUS";
            case AccessibilityNodeInfo.ACTION_SELECT: return "ACTION_SELECT";
            case AccessibilityNodeInfo.ACTION_CLEAR_SELECTION: return "ACTION_CLEAR_SELECTION";
            case AccessibilityNodeInfo.ACTION_CLICK: return "ACTION_CLICK";
            case AccessibilityNodeInfo.ACTION_LONG_CLICK: return "ACTION_LONG_CLICK";
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS: return "ACTION_ACCESSIBILITY_FOCUS";
            case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS: return "ACTION_CLEAR_ACCESSIBILITY_FOCUS";
            case AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY: return "ACTION_NEXT_AT_MOVEMENT_GRANULARITY";
            case AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY: return "ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY";
            case AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT: return "ACTION_NEXT_HTML_ELEMENT";
            case AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT: return "ACTION_PREVIOUS_HTML_ELEMENT";
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD: return "ACTION_SCROLL_FORWARD";
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD: return "ACTION_SCROLL_BACKWARD";
            case AccessibilityNodeInfo.ACTION_COPY: return "ACTION_COPY";
            case AccessibilityNodeInfo.ACTION_PASTE: return "ACTION_PASTE";
            case AccessibilityNodeInfo.ACTION_CUT: return "ACTION_CUT";
            case AccessibilityNodeInfo.ACTION_SET_SELECTION: return "ACTION_SET_SELECTION";
            case AccessibilityNodeInfo.ACTION_EXPAND: return "ACTION_EXPAND";
            case AccessibilityNodeInfo.ACTION_COLLAPSE: return "ACTION_COLLAPSE";
            case AccessibilityNodeInfo.ACTION_DISMISS: return "ACTION_DISMISS";
            case AccessibilityNodeInfo.ACTION_SET_TEXT: return "ACTION_SET_TEXT";
            // From here the ids are android.R.id resources of the newer action objects rather than
            // bit flags; each name follows the same ACTION_ style, so
            // accessibilityActionShowOnScreen reads as ACTION_SHOW_ON_SCREEN.
            case android.R.id.accessibilityActionShowOnScreen: return "ACTION_SHOW_ON_SCREEN";
            case android.R.id.accessibilityActionScrollToPosition: return "ACTION_SCROLL_TO_POSITION";
            case android.R.id.accessibilityActionScrollUp: return "ACTION_SCROLL_UP";
            case android.R.id.accessibilityActionScrollLeft: return "ACTION_SCROLL_LEFT";
            case android.R.id.accessibilityActionScrollDown: return "ACTION_SCROLL_DOWN";
            case android.R.id.accessibilityActionScrollRight: return "ACTION_SCROLL_RIGHT";
            case android.R.id.accessibilityActionPageUp: return "ACTION_PAGE_UP";
            case android.R.id.accessibilityActionPageDown: return "ACTION_PAGE_DOWN";
            case android.R.id.accessibilityActionPageLeft: return "ACTION_PAGE_LEFT";
            case android.R.id.accessibilityActionPageRight: return "ACTION_PAGE_RIGHT";
            case android.R.id.accessibilityActionContextClick: return "ACTION_CONTEXT_CLICK";
            case android.R.id.accessibilityActionSetProgress: return "ACTION_SET_PROGRESS";
            case android.R.id.accessibilityActionMoveWindow: return "ACTION_MOVE_WINDOW";
            case android.R.id.accessibilityActionShowTooltip: return "ACTION_SHOW_TOOLTIP";
            case android.R.id.accessibilityActionHideTooltip: return "ACTION_HIDE_TOOLTIP";
            // Reached by any id not listed above, including ids of custom actions an app defines
            // itself and any combination of flags.
            default: return "ACTION_UNKNOWN";
        }
    }
}
