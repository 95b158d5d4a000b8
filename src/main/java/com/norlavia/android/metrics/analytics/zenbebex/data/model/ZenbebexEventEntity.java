/*
 * Plain data holder for one analytics event as stored locally. The constructor fills every field
 * except eventId, which stays 0 until assigned, and toString renders all fields for logs. The
 * fields line up with the columns of the zenbebex_events table created in ZenbebexDatabase_Impl,
 * where eventId is the autoincrement primary key.
 */
package com.norlavia.android.metrics.analytics.zenbebex.data.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public final class ZenbebexEventEntity {

	/**
	 * Уникальный идентификатор
	 */
	public long eventId;
	/**
	 * Таймштамп события.
	 */
	public long timeOfEvent;
	/**
	 * Часовой пояс события
	 */
	public int timeZone;
	/**
	 * Смещение времени события.
	 */
	@Nullable
	public Long timeOffset;
	/**
	 * Категория события.
	 */
	public String category;
	/**
	 * Действие, к которому относится событие.
	 */
	public String action;
	/**
	 * Метка события.
	 */
	public String label;
	/**
	 * Дополнительные параметры действия.
	 */
	public String extra;
	/**
	 * Раздел, к которому относится событие.
	 */
	public String section;
	/**
	 * Лог событий.
	 */
	public String log;
	/**
	 * Версия приложения
	 */
	@NonNull
	public final String appVersionName;

	/**
	 * appVersionName is the only field marked non-null and the only final one, while the other
	 * strings may be null, as their table columns allow.
	 */
	public ZenbebexEventEntity(
			long timeOfEvent,
			int timeZone,
			@Nullable Long timeOffset,
			String category,
			String action,
			String label,
			String extra,
			String section,
			String log,
			@NonNull String appVersionName
	) {
		this.timeOfEvent = timeOfEvent;
		this.timeZone = timeZone;
		this.timeOffset = timeOffset;
		this.category = category;
		this.action = action;
		this.label = label;
		this.extra = extra;
		this.section = section;
		this.log = log;
		this.appVersionName = appVersionName;
	}

	@Override
	public String toString() {
		// Text fields are wrapped in single quotes without escaping, so a null prints as 'null'.
		// Section and appVersionName come before extra and log.
		return "ZenbebexEventEntity{" +
				"eventId=" + eventId + ", " +
				"timeOfEvent=" + timeOfEvent + ", " +
				"timeZone=" + timeZone + ", " +
				"timeOffset=" + timeOffset + ", " +
				"category='" + category + "', " +
				"action='" + action + "', " +
				"label='" + label + "', " +
				"section='" + section + "', " +
				"appVersionName='" + appVersionName + "', " +
				"extra='" + extra + "', " +
				"log='" + log + "'" +
				"}";
	}
}
