/*
 * Runs as a background job that persists the chat manager's cache, returns no value, and lets any
 * exception from persistCache propagate.
 */
package com.norlavia.android.comments.chat.data.comment;

import com.norlavia.android.bg.BackgroundResult;
import com.norlavia.android.comments.chat.ChatManager;

public class SaveCommentsTask implements BackgroundResult<Void> {

	private final ChatManager chatManager;

	public SaveCommentsTask(ChatManager chatManager) {
		this.chatManager = chatManager;
	}

	@Override
	public Void run() throws Exception {
		chatManager.persistCache();
		return null;
	}
}
