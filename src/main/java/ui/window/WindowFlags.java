/*
 * Snapshot of three window-related boolean theme attributes, read once at construction and then
 * compared and printed as a value.
 */
package ui.window;

import android.content.res.Resources;

import tp.ClickDebouncer;

import u2.DataClassHelpers;

import xq.j;

public final class WindowFlags {
    public final boolean windowFullscreen;
    public final boolean windowTranslucentStatus;
    public final boolean windowTranslucentNavigation;

    public WindowFlags(Resources.Theme theme) {
        j.e(theme, "theme");
        // Each flag is resolved through ClickDebouncer.resolveBoolean with the platform attribute
        // id; since the reads happen only here, later changes to the theme are not reflected.
        this.windowFullscreen = ClickDebouncer.resolveBoolean(theme, android.R.attr.windowFullscreen);
        this.windowTranslucentStatus = ClickDebouncer.resolveBoolean(theme, android.R.attr.windowTranslucentStatus);
        this.windowTranslucentNavigation = ClickDebouncer.resolveBoolean(theme, android.R.attr.windowTranslucentNavigation);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WindowFlags)) return false;
        WindowFlags windowFlags = (WindowFlags) obj;
        // Equal only when all three flags match, checked as fullscreen, then status, then
        // navigation.
        if (this.windowFullscreen != windowFlags.windowFullscreen) return false;
        if (this.windowTranslucentStatus == windowFlags.windowTranslucentStatus) {
            return this.windowTranslucentNavigation == windowFlags.windowTranslucentNavigation;
        }
        return false;
    }

    public final int hashCode() {
        // windowFullscreen's hash times 31 is combined with windowTranslucentStatus through
        // DataClassHelpers, and windowTranslucentNavigation's hash is added last, so hashCode
        // reads the same three fields that equals checks.
        return Boolean.hashCode(this.windowTranslucentNavigation) + DataClassHelpers.hashBoolean(Boolean.hashCode(this.windowFullscreen) * 31, 31, this.windowTranslucentStatus);
    }

    public final String toString() {
        // Prints one flag per line, each followed by a comma, including the last.
        return "windowFullscreen: " + this.windowFullscreen + ",\nwindowTranslucentStatus: " + this.windowTranslucentStatus + ",\nwindowTranslucentNavigation: " + this.windowTranslucentNavigation + ",";
    }
}
