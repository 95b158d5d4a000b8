/*
 * Maps activity names to extras strings, keeping insertion order.
 */
package ru.mibevia.pdd.android.app.core.migration.backstack;

import androidx.annotation.Keep;

import java.util.LinkedHashMap;

@Keep
public class ActivityBackStack {

	private LinkedHashMap<String, String> backStack = new LinkedHashMap<>();

	/**
	 * Re-adding an existing name replaces its extras but, with LinkedHashMap, keeps its first
	 * position.
	 */
	public void addEntry(String activityName, String extras) {
		backStack.put(activityName, extras);
	}

	public void setBackStack(LinkedHashMap<String, String> backStack) {
		this.backStack = backStack;
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public LinkedHashMap<String, String> getBackStack() {
		return backStack;
	}
}
