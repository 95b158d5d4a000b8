/*
 * Local record of one named metric for an app version, together with its BucketMeasure. The three
 * values are fixed at construction and checked for null, while the id starts at 0 and is set later
 * through setId.
 */
package com.norlavia.android.metrics.analytics.zenbebex.timeseries.grouped;

import androidx.annotation.Keep;

import com.norlavia.android.metrics.analytics.zenbebex.timeseries.BucketMeasure;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ZenbebexBucketRecordEntity {
	/**
	 * Unlike the other fields, this is not final because it is assigned after construction. It
	 * matches the id primary key of bucket_records.
	 */
	private long id;
	private final String metricName;
	private final String appVersion;
	private final BucketMeasure bucketMeasure;

	public ZenbebexBucketRecordEntity(String metricName, String appVersion, BucketMeasure bucketMeasure) {
		Intrinsics.checkNotNullParameter(metricName, "metricName");
		Intrinsics.checkNotNullParameter(appVersion, "appVersion");
		Intrinsics.checkNotNullParameter(bucketMeasure, "bucketMeasure");
		this.metricName = metricName;
		this.appVersion = appVersion;
		this.bucketMeasure = bucketMeasure;
	}

	public final String getAppVersion() {
		return this.appVersion;
	}

	public final BucketMeasure getBucketMeasure() {
		return this.bucketMeasure;
	}

	public final long getId() {
		return this.id;
	}

	public final String getMetricName() {
		return this.metricName;
	}

	public final void setId(long id) {
		this.id = id;
	}
}
