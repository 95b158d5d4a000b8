/*
 * Holds one clear timestamp as a long, kept under shrinking.
 */
package ru.mibevia.pdd.android.app.core.mvp.model;

import androidx.annotation.Keep;

@Keep
public class ClearResult {

	public long clearDate;

	public ClearResult(final long clearDate) {
		this.clearDate = clearDate;
	}
}
