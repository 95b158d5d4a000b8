/*
 * Fields of the upload response. code is a boxed Integer, so it stays null when the JSON omits it.
 */
package com.norlavia.android.metrics.analytics.zenbebex.send.api;

import androidx.annotation.Keep;

import model.ResponseData;

@Keep
public class ZenbebexResponse {
	public boolean success;
	public String message;
	public Integer code;
	public ResponseData data;
}
