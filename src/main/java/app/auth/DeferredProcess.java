/*
 * Background task that, when run, logs in through the stored session manager with its token and
 * auth source and returns that result.
 */
package app.auth;

import app.tasks.BgTask;
import sync.session.UserSessionManager;

import login.AuthSource;

public final class DeferredProcess implements BgTask {
	public final UserSessionManager processor;
	public final AuthToken request;
	public final AuthSource authSource;

	public DeferredProcess(UserSessionManager userSessionManager, AuthToken authToken, AuthSource authSource) {
		this.processor = userSessionManager;
		this.request = authToken;
		this.authSource = authSource;
	}

	@Override
	public final Object run() {
		// Each run performs a fresh login call.
		return this.processor.login(this.request, this.authSource);
	}
}
