/*
 * Empty BaseComponent subclass that adds no members of its own.
 */
package com.norlavia.android.versiontracker;

import components.BaseComponent;

public final class VersionTrackerComponent extends BaseComponent {
}
