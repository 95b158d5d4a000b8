/*
 * Local record of one measurement: type, objective, cost, app version, and labels flattened into
 * one string, plus an id that stays 0 until setId is called. The fields map to the measure_record
 * table, where labels is the only nullable column.
 */
package com.norlavia.android.metrics.analytics.zenbebex.timeseries.data;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ZenbebexMeasureRecordEntity {

	/**
	 * Тип метрики
	 */
	private final String type;
	private final String objective;
	private final long cost;
	/**
	 * Версия приложения
	 */
	private final String appVersionName;
	/**
	 * Метки метрики одной строкой
	 */
	private final String labels;

	/**
	 * Уникальный идентификатор
	 */
	private long id;

	/**
	 * labels is the only reference not checked for null, matching its nullable column.
	 */
	public ZenbebexMeasureRecordEntity(String type, String objective, long cost, String appVersionName, String labels) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(objective, "objective");
		Intrinsics.checkNotNullParameter(appVersionName, "appVersionName");
		this.type = type;
		this.objective = objective;
		this.cost = cost;
		this.appVersionName = appVersionName;
		this.labels = labels;
	}

	public final String getAppVersionName() {
		return this.appVersionName;
	}

	public final long getCost() {
		return this.cost;
	}

	public final long getId() {
		return this.id;
	}

	public final String getLabels() {
		return this.labels;
	}

	public final String getObjective() {
		return this.objective;
	}

	public final String getType() {
		return this.type;
	}

	public final void setId(long id) {
		this.id = id;
	}

	@Override
	public String toString() {
		// Only labels is quoted, so an empty labels string shows as '' and a null shows as 'null'.
		return "ZenbebexMeasureRecordEntity{ id=" + this.id + ", type=" + this.type + ", objective=" + this.objective + ", cost=" + this.cost + ", appVersionName=" + this.appVersionName + ", labels='" + this.labels + "'}";
	}
}
