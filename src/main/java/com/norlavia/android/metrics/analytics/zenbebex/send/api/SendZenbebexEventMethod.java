/*
 * Describes the POST that uploads a batch of events. Annotated fields become request headers, and
 * the body is a JSON string built once in the constructor.
 */
package com.norlavia.android.metrics.analytics.zenbebex.send.api;

import androidx.annotation.NonNull;

import com.norlavia.android.httpbox.annotation.Body;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.POST;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiConfig;

import com.google.gson.Gson;

@POST("/v1.2/stat/appLog")
public class SendZenbebexEventMethod implements ApiConfig {
	@Header("Content-Type")
	private final String contentType = "application/json";
	@Header("Project")
	private final String projectName = "sample_project";
	@Header("ring")
	@NonNull
	private final String ring;
	@Header("Device-ID")
	@NonNull
	private final String deviceId;
	@Body
	private final String data;

	public SendZenbebexEventMethod(
			@NonNull String ring,
			@NonNull String deviceId,
			@NonNull Gson jsonMapper,
			@NonNull ZenbebexNetworkModel[] networkModels
	) {
		super();
		this.ring = ring;
		this.deviceId = deviceId;
		// Wraps the array under a single key, so Gson writes an object of the form {"data":[...]},
		// and an empty array gives {"data":[]}.
		Map<String, ZenbebexNetworkModel[]> body = new HashMap<>();
		body.put("data", networkModels);
		this.data = jsonMapper.toJson(body);
	}

	@NonNull
	@Override
	public final String getBaseUrl() {
		// The base address is built through ServerAddress rather than passed on as a raw string.
		return app.api.ServerAddress.of("https://api.metrics.example");
	}
}
