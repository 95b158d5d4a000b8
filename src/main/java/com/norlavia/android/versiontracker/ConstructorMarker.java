/*
 * Empty type that only tags a VersionInfoMethod constructor; callers pass null.
 */
package com.norlavia.android.versiontracker;

public abstract class ConstructorMarker {
}
