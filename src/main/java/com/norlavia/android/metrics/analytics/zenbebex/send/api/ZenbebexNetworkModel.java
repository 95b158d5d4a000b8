package com.norlavia.android.metrics.analytics.zenbebex.send.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;


import com.google.gson.JsonElement;

@Keep
public class ZenbebexNetworkModel {

	/**
	 * Таймштамп события.
	 */
	public final String timestamp;
	/**
	 * Смещение времени события.
	 */
	@Nullable
	public final Long timeOffset;
	/**
	 * Категория события.
	 */
	public final String category;
	/**
	 * Действие, к которому относится событие.
	 */
	public final String action;
	/**
	 * Метка события.
	 */
	public final String label;
	/**
	 * Дополнительные параметры действия.
	 */
	@Nullable
	public final Map<String, JsonElement> extra;
	/**
	 * Раздел, к которому относится событие.
	 */
	public final String section;
	/**
	 * Версия приложения
	 */
	public final String appBuildVersion;
	/**
	 * Лог событий.
	 */
	public final String log;

	/**
	 * The tag argument is never read; both constructors build the same model.
	 */
	public ZenbebexNetworkModel(@NonNull ZenbebexEventDraft bulletinDraft, int tag) {
		this(bulletinDraft);
	}

	/**
	 * A crash event of the app's own reporter: its time, offset, category, action, label, section and
	 * version as they are; the converted failure parameters become the extra data and the stack
	 * trace the log. The tag argument is never read.
	 */
	public ZenbebexNetworkModel(@NonNull dranicsevents.ZenbebexEvent event, int tag) {
		this.timestamp = event.timestamp;
		this.timeOffset = event.timeOffset;
		this.category = event.category;
		this.action = event.action;
		this.label = event.label;
		this.extra = event.params;
		this.appBuildVersion = event.appBuildVersion;
		this.section = event.section;
		this.log = event.stackTrace;
	}

	/**
	 * Copies fields without checking them, so nulls in the draft become nulls in the JSON.
	 */
	private ZenbebexNetworkModel(@NonNull ZenbebexEventDraft bulletinDraft) {
		this.timestamp = bulletinDraft.timestamp;
		this.timeOffset = bulletinDraft.timeOffset;
		this.category = bulletinDraft.category;
		this.action = bulletinDraft.action;
		this.label = bulletinDraft.label;
		this.extra = bulletinDraft.extra;
		this.appBuildVersion = bulletinDraft.appBuildVersion;
		this.section = bulletinDraft.section;
		this.log = bulletinDraft.log;
	}
}
