/*
 * Holds one session id, set through the constructor.
 */
package ru.mibevia.pdd.android.app.core.db;

import androidx.annotation.Keep;

@Keep
public class UploadedMarathonSession {
	public int sessionId;

	public UploadedMarathonSession(int sessionId) {
		this.sessionId = sessionId;
	}
}
