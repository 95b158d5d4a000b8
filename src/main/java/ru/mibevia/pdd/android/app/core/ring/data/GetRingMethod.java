/*
 * Request descriptor bound by its annotation to a GET on v1.4/common/ring.
 */
package ru.mibevia.pdd.android.app.core.ring.data;

import com.norlavia.android.httpbox.annotation.GET;

import app.api.ApiConfig;

@GET("v1.4/common/ring")
public final class GetRingMethod implements ApiConfig {
}
