/*
 * Value holder for one bucketed measurement: its labels, a map from bucket key to integer count,
 * the total count and the float sum. Null maps are rejected in the constructor, and the getters
 * return the stored maps themselves, not copies.
 */
package com.norlavia.android.metrics.analytics.zenbebex.timeseries;

import androidx.annotation.Keep;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class BucketMeasure {
	private final Map<String, String> labels;
	private final Map<String, Integer> buckets;
	private final int count;
	private final float sum;

	public BucketMeasure(Map<String, String> labels, Map<String, Integer> buckets, int count, float sum) {
		Intrinsics.checkNotNullParameter(labels, "labels");
		Intrinsics.checkNotNullParameter(buckets, "buckets");
		this.labels = labels;
		this.buckets = buckets;
		this.count = count;
		this.sum = sum;
	}

	public final Map<String, Integer> getBuckets() {
		return this.buckets;
	}

	public final int getCount() {
		return this.count;
	}

	public final Map<String, String> getLabels() {
		return this.labels;
	}

	public final float getSum() {
		return this.sum;
	}
}
