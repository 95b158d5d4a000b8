/*
 * Wraps platform accessibility actions in value objects and builds a fixed set of them once, when
 * the class loads. Each instance keeps an action id, an optional ActionFilter, an optional
 * required view class and a platform AccessibilityAction. When no platform action is given, the
 * constructor builds one from the id and label. Actions that exist only on newer SDK levels are
 * looked up behind SDK_INT checks; on older levels they fall back to an action built from the
 * matching android.R.id value. Equality, hashing and getId all go through the stored platform
 * action, while toString names the action through NodeInfoWrapper.
 */
package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;



public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    /**
     * The id given to the constructor; toString looks its name up by this value, but getId reads
     * the platform action's id instead.
     */
    public final int actionId;
    /**
     * May be null; every instance built in the static block passes null here.
     */
    public final ActionFilter filter;
    /**
     * Never null after construction, because a null argument is replaced by a new platform action.
     * It is declared as Object, but getId and toString cast it to AccessibilityAction.
     */
    public final Object action;
    /**
     * The argument type the action expects, or null. The static block sets it for argument-taking
     * actions such as granularity, selection, set text, scroll to position, set progress and move
     * window.
     */
    public final Class requiredViewClass;

    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_IN_DIRECTION;
    public static final AccessibilityActionCompat ACTION_SCROLL_TO_POSITION;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;

    static {
        new AccessibilityActionCompat(1, (String)null);
        new AccessibilityActionCompat(2, (String)null);
        new AccessibilityActionCompat(4, (String)null);
        new AccessibilityActionCompat(8, (String)null);
        // Ids here are the bit values of the standard actions, 16 being click. The (int, String)
        // constructor builds each platform action from its id with no label.
        AccessibilityActionCompat click = new AccessibilityActionCompat(16, (String)null);
        ACTION_CLICK = click;
        new AccessibilityActionCompat(32, (String)null);
        new AccessibilityActionCompat(64, (String)null);
        new AccessibilityActionCompat(128, (String)null);
        // Actions 256 and 512 record TextGranularityAction as their required class, and 1024 and
        // 2048 record HtmlGranularityAction.
        new AccessibilityActionCompat(TextGranularityAction.class, 256);
        new AccessibilityActionCompat(TextGranularityAction.class, 512);
        new AccessibilityActionCompat(HtmlGranularityAction.class, 1024);
        new AccessibilityActionCompat(HtmlGranularityAction.class, 2048);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096, (String)null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192, (String)null);
        new AccessibilityActionCompat(16384, (String)null);
        new AccessibilityActionCompat(32768, (String)null);
        new AccessibilityActionCompat(65536, (String)null);
        new AccessibilityActionCompat(SetSelectionAction.class, 131072);
        ACTION_EXPAND = new AccessibilityActionCompat(262144, (String)null);
        ACTION_COLLAPSE = new AccessibilityActionCompat(524288, (String)null);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576, (String)null);
        new AccessibilityActionCompat(SetTextAction.class, 2097152);
        // Read once and reused by every version check below.
        int sdk = Build.VERSION.SDK_INT;
        // Platform constants used without a version check are passed straight through, and the
        // constructor keeps them as given.
        new AccessibilityActionCompat((Object)(AccessibilityAction)AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, (CharSequence)null, (ActionFilter)null, (Class)null);
        AccessibilityActionCompat compat = new AccessibilityActionCompat((Object)(AccessibilityAction)AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, (CharSequence)null, (ActionFilter)null, (Class)ScrollToPositionAction.class);
        ACTION_SCROLL_TO_POSITION = compat;
        compat = new AccessibilityActionCompat((Object)(AccessibilityAction)AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, (CharSequence)null, (ActionFilter)null, (Class)null);
        ACTION_SCROLL_UP = compat;
        new AccessibilityActionCompat((Object)(AccessibilityAction)AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, (CharSequence)null, (ActionFilter)null, (Class)null);
        compat = new AccessibilityActionCompat((Object)(AccessibilityAction)AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, (CharSequence)null, (ActionFilter)null, (Class)null);
        ACTION_SCROLL_DOWN = compat;
        new AccessibilityActionCompat((Object)(AccessibilityAction)AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, (CharSequence)null, (ActionFilter)null, (Class)null);
        Object action;
        // Below API 29 the page actions get null, so the constructor builds a label-less action
        // from the android.R.id value. For example, on API 28 page up becomes new
        // AccessibilityAction(accessibilityActionPageUp, null). Each later block sets action on
        // both branches, so no earlier value carries over.
        if (sdk >= 29) {
            action = AccessibilityAction.ACTION_PAGE_UP;
        } else {
            action = null;
        }

        new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageUp, (CharSequence)null, (ActionFilter)null, (Class)null);
        if (sdk >= 29) {
            action = AccessibilityAction.ACTION_PAGE_DOWN;
        } else {
            action = null;
        }

        new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageDown, (CharSequence)null, (ActionFilter)null, (Class)null);
        if (sdk >= 29) {
            action = AccessibilityAction.ACTION_PAGE_LEFT;
        } else {
            action = null;
        }

        new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageLeft, (CharSequence)null, (ActionFilter)null, (Class)null);
        if (sdk >= 29) {
            action = AccessibilityAction.ACTION_PAGE_RIGHT;
        } else {
            action = null;
        }

        new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageRight, (CharSequence)null, (ActionFilter)null, (Class)null);
        new AccessibilityActionCompat((Object)(AccessibilityAction)AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, (CharSequence)null, (ActionFilter)null, (Class)null);
        new AccessibilityActionCompat((Object)(AccessibilityAction)AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, (CharSequence)null, (ActionFilter)null, (Class)SetProgressAction.class);
        new AccessibilityActionCompat((Object)(AccessibilityAction)AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, (CharSequence)null, (ActionFilter)null, (Class)MoveWindowAction.class);
        // Tooltip actions use the same fallback with the cut-off at API 28. Press-and-hold and IME
        // enter use API 30, the drag actions API 32 and text suggestions API 33.
        if (sdk >= 28) {
            action = AccessibilityAction.ACTION_SHOW_TOOLTIP;
        } else {
            action = null;
        }

        new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowTooltip, (CharSequence)null, (ActionFilter)null, (Class)null);
        if (sdk >= 28) {
            action = AccessibilityAction.ACTION_HIDE_TOOLTIP;
        } else {
            action = null;
        }

        new AccessibilityActionCompat(action, android.R.id.accessibilityActionHideTooltip, (CharSequence)null, (ActionFilter)null, (Class)null);
        if (sdk >= 30) {
            action = AccessibilityAction.ACTION_PRESS_AND_HOLD;
        } else {
            action = null;
        }

        new AccessibilityActionCompat(action, android.R.id.accessibilityActionPressAndHold, (CharSequence)null, (ActionFilter)null, (Class)null);
        if (sdk >= 30) {
            action = AccessibilityAction.ACTION_IME_ENTER;
        } else {
            action = null;
        }

        new AccessibilityActionCompat(action, android.R.id.accessibilityActionImeEnter, (CharSequence)null, (ActionFilter)null, (Class)null);
        if (sdk >= 32) {
            action = AccessibilityAction.ACTION_DRAG_START;
        } else {
            action = null;
        }

        new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragStart, (CharSequence)null, (ActionFilter)null, (Class)null);
        if (sdk >= 32) {
            action = AccessibilityAction.ACTION_DRAG_DROP;
        } else {
            action = null;
        }

        new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragDrop, (CharSequence)null, (ActionFilter)null, (Class)null);
        if (sdk >= 32) {
            action = AccessibilityAction.ACTION_DRAG_CANCEL;
        } else {
            action = null;
        }

        new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragCancel, (CharSequence)null, (ActionFilter)null, (Class)null);
        if (sdk >= 33) {
            action = AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
        } else {
            action = null;
        }

        new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowTextSuggestions, (CharSequence)null, (ActionFilter)null, (Class)null);
        // Starts as null, so below API 34 the scroll-in-direction constant also falls back to an
        // action built from its id.
        AccessibilityAction scrollInDirection = null;
        if (sdk >= 34) {
            scrollInDirection = AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
        }

        compat = new AccessibilityActionCompat(scrollInDirection, android.R.id.accessibilityActionScrollInDirection, (CharSequence)null, (ActionFilter)null, (Class)null);
        ACTION_SCROLL_IN_DIRECTION = compat;
    }

    /**
     * Label-only form: it passes no platform action, filter or required class, so the action is
     * built from actionId and label.
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this((Object)null, actionId, (String)label, (ActionFilter)null, (Class)null);
    }

    /**
     * The main constructor, to which the other two delegate.
     */
    public AccessibilityActionCompat (Object action, int actionId, CharSequence label, ActionFilter filter, Class requiredViewClass) {
        this.actionId = actionId;
        this.filter = filter;
        // A supplied action is stored as is, and its own id may differ from actionId. Only a null
        // action is rebuilt from actionId and label.
        if (action == null) {
            action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        }

        this.action = action;
        this.requiredViewClass = requiredViewClass;
    }

    /**
     * Form for argument-taking actions: it records the view class and lets the action be built
     * from the id with no label.
     */
    public AccessibilityActionCompat(Class requiredViewClass, int actionId) {
        this((Object)null, actionId, (CharSequence)null, (ActionFilter)null, requiredViewClass);
    }

    /**
     * Reads the id back from the platform action rather than from actionId. It throws
     * ClassCastException if action was passed as some other type.
     */
    public final int getId() {
        return ((AccessibilityAction)this.action).getId();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (!(other instanceof AccessibilityActionCompat)) {
            return false;
        } else {
            // Two instances are equal when their platform actions are equal, whatever their
            // actionId, filter or required class.
            Object otherAction = ((AccessibilityActionCompat)other).action;
            Object ownAction = this.action;
            if (ownAction == null) {
                return otherAction == null;
            } else {
                return ownAction.equals(otherAction);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Derived from the platform action alone, matching equals, so equal instances hash alike.
        Object ownAction = this.action;
        int hash;
        if (ownAction != null) {
            hash = ownAction.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccessibilityActionCompat: ");
        // The name comes from NodeInfoWrapper, looked up by actionId.
        String name = NodeInfoWrapper.getActionName(this.actionId);
        // When the lookup reports ACTION_UNKNOWN and the platform action has a label, the label is
        // shown instead. For example, a custom action labelled Archive prints
        // "AccessibilityActionCompat: Archive".
        if (name.equals("ACTION_UNKNOWN")) {
            AccessibilityAction platformAction = (AccessibilityAction)this.action;
            if (platformAction.getLabel() != null) {
                name = ((AccessibilityAction)this.action).getLabel().toString();
            }
        }

        builder.append(name);
        return builder.toString();
    }
}
