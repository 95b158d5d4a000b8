/*
 * Declares a GET request through annotations: the relative path comes from @GET, the base address
 * from getBaseUrl, and two public fields set by the caller are marked as headers, one named
 * X-Auth-Token.
 */
package com.norlavia.android.auth.user;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Header;

import app.holder.BaseUrlProvider;

@GET("v1.2/user")
public class GetDromUserMethod implements BaseUrlProvider {

	@Override
	public final String getBaseUrl() {
		return app.api.ServerAddress.of("https://api.autoportal.example/");
	}

	@Header
	public String ring;

	@Header("X-Auth-Token")
	public String boobs;
}
