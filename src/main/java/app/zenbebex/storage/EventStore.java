/*
 * Persists analytics events to a Room table and schedules their upload. For each event, saveEvents
 * merges the current pendingEntries into its extras and stamps the session number. It then caps
 * and flattens the extras into a JSON string and inserts all resulting entities in one batch.
 * After the insert it records the table's row count in two preferences, and for each registered
 * holder asks its send scheduler to enqueue work at the highest priority found in the batch.
 * peekEvents reads the lowest-eventId rows back inside an optional Sentry span. pendingEntries and
 * workSchedulers start empty and are only read by the methods here.
 */
package app.zenbebex.storage;

import android.database.Cursor;

import app.analytics3.EventModel;
import app.autoupdate.papers.PaperOverwriteAction;
import app.dispatch2.ZenbebexDatabaseHolder;
import app.images2.AppDatabase;
import app.prefs.PreferenceStorage;
import app.prefs.PrimitivePreference;
import app.recommender.core.ValueHolder;

import analytics.zenbebex.send.SendZenbebexEventsScheduler;
import analytics.zenbebex.send.SendPriority;

import collections.CollectionsKt;
import kotlin.collections.MapsKt;
import collections.MapUtils;

import com.norlavia.android.metrics.analytics.zenbebex.data.model.ZenbebexEventEntity;
import com.norlavia.android.metrics.analytics.zenbebex.database.ZenbebexDatabase_Impl;

import app.decoration.DecorationSpec;

import events.EventsDao;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.internal.debugmeta.c_2;

import internal.Intrinsics;

import com.google.gson.JsonArray;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonElement;

import kotlin.NoWhenBranchMatchedException;


import androidx.room.RoomDatabase;
import room.RoomSqlQuery;

import kotlin.Pair;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.work.WorkInfo;

import app.interop.ComponentWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.camera2.CameraUtils;

import app.core.SupportHelpers;

public final class EventStore {
    public final DecorationSpec logger;
    public final ComponentWrapper jsonElementMapper;
    public final c_2 serializer;
    public final EventsDao storage;
    public final PaperOverwriteAction sessionController;
    public final AppDatabase eventsCountRepository;
    /**
     * Concurrent queue whose contents are collected into a map and merged into the extras of every
     * event saved.
     */
    public final ConcurrentLinkedQueue pendingEntries;
    /**
     * Holders whose values are SendZenbebexEventsScheduler instances. Each holder gets its own
     * scheduling pass after every save, and an empty list means events are stored but no send work
     * is requested.
     */
    public final ArrayList workSchedulers;

    public EventStore(
            EventsDao storage,
            DecorationSpec logger,
            c_2 serializer,
            PaperOverwriteAction sessionController,
            AppDatabase eventsCountRepository,
            ComponentWrapper jsonElementMapper
    ) {

        super();
        // Only these three are checked; storage, logger and serializer are stored even when null,
        // and fail only when first used.
        Intrinsics.checkNotNullParameter(sessionController, "sessionController");
        Intrinsics.checkNotNullParameter(eventsCountRepository, "eventsCountRepository");
        Intrinsics.checkNotNullParameter(jsonElementMapper, "jsonElementMapper");
        this.storage = storage;
        this.logger = logger;
        this.serializer = serializer;
        this.sessionController = sessionController;
        this.eventsCountRepository = eventsCountRepository;
        this.jsonElementMapper = jsonElementMapper;
        this.pendingEntries = new ConcurrentLinkedQueue<>();
        this.workSchedulers = new ArrayList<>();
    }

    /**
     * Mutates each EventModel's extra map while turning it into a ZenbebexEventEntity. It then
     * inserts the batch, updates the count preferences and schedules sending. The events iterable
     * is walked once here and again for every scheduler, so it must support repeated iteration.
     */
    public final void saveEvents(Iterable events) {
        // Capacity hint taken from the size when events is a Collection, otherwise 10.
        int n = kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10);
        ArrayList arrayList = new ArrayList<>(n);
        for (EventModel event : (Iterable<EventModel>) events) {
            Map extras = event.extra;
            // The pending map is rebuilt for each event inside the loop. Entries added to the
            // queue while the loop runs can therefore show up on later events of the same batch
            // but not on earlier ones.
            LinkedHashMap pending = CameraUtils.collectToMap(this.pendingEntries);
            ArrayList pairs = new ArrayList<>(pending.size());
            for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
                Object key = entry.getKey();
                JsonElement jsonValue = this.jsonElementMapper.toJsonTree(entry.getValue());
                pairs.add(new Pair(key, jsonValue));
            }
            Map staticExtras = MapUtils.toMap(pairs);
            // A null extras map is treated as empty so the merge always has two maps to combine.
            if (extras == null) {
                extras = MapsKt.emptyMap();
            }
            event.extra = MapUtils.plus(staticExtras, extras);
            PreferenceStorage sessionCounter = (PrimitivePreference) this.sessionController.sessionCounter;
            Object sessionNumber = sessionCounter.get(sessionCounter.defaultValue);
            Intrinsics.checkNotNullExpressionValue(sessionNumber, "get(...)");
            // The session number is stored as text; for example, counter value 7 becomes the JSON
            // string "7", not the number 7.
            String string = String.valueOf(((Number) sessionNumber).intValue());
            Map eventExtras = event.extra;
            Intrinsics.checkNotNullExpressionValue(eventExtras, "extra");
            // put needs the merged map to accept writes, and it replaces any sessionNumber key
            // that came from the pending entries or the event.
            eventExtras.put("sessionNumber", new JsonPrimitive(string));
            c_2 serializer = this.serializer;
            long timeOfEvent = event.timeOfEvent;
            int timeZone = event.timeZone;
            Long timeOffset = event.timeOffset;
            String category = event.category;
            // Category, action, label and section each go through the same serializer call, paired
            // with the event's matching id field.
            String resolvedCategory = serializer.E(event.categoryId, category);
            String action = event.action;
            String resolvedAction = serializer.E(event.actionId, action);
            String label = event.label;
            String resolvedLabel = serializer.E(event.labelId, label);
            Gson jsonMapper = (Gson) serializer.first;
            Map extraValues = event.extra;
            // Null values are dropped, long strings are cut and nested values are flattened.
            LinkedHashMap limitedExtras;
            if (extraValues == null) {
                limitedExtras = null;
            } else {
                limitedExtras = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) extraValues.entrySet()) {
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    // A Java null value fails both instanceof tests and is skipped, just as
                    // JsonNull is.
                    if (!(value instanceof JsonNull) && value instanceof JsonPrimitive) {
                        JsonPrimitive primitive = (JsonPrimitive) value;
                        if (primitive.isString()) {
                            String text = primitive.getAsString();
                            Intrinsics.checkNotNullExpressionValue(text, "getAsString(...)");
                            // Worked example: a 300-character string keeps its first 254
                            // characters plus one ellipsis character, 255 in all; a string of
                            // exactly 254 characters is kept whole.
                            if (text.length() > 254) {
                                String truncated = text.substring(0, 254);
                                Intrinsics.checkNotNullExpressionValue(truncated, "substring(...)");
                                text = truncated.concat("\u2026");
                            }
                            limitedExtras.put(key, new JsonPrimitive(text));
                        } else {
                            // Numbers and booleans are copied unchanged.
                            limitedExtras.put(key, value);
                        }
                    } else if (value instanceof JsonObject || value instanceof JsonArray) {
                        // Objects and arrays are stored as their JSON text, so limitedExtras mixes
                        // JsonElement and String values. Gson then writes the nested value as a
                        // quoted string; for example, {"a":1} becomes "{\"a\":1}".
                        limitedExtras.put(key, value.toString());
                    }
                }
            }
            String extra = jsonMapper.toJson(limitedExtras);
            String section = event.section;
            String resolvedSection = serializer.E(event.sectionId, section);
            String appVersionName = event.appVersionName;
            Intrinsics.checkNotNullExpressionValue(appVersionName, "appVersionName");
            // The log column is written as null for every event saved here, and appVersionName
            // must be non-null or the check above throws.
            arrayList.add(new ZenbebexEventEntity(timeOfEvent, timeZone, timeOffset, resolvedCategory, resolvedAction,
                    resolvedLabel, extra, resolvedSection, null, appVersionName));
        }
        // A failed insert is passed to the logger's reporter and swallowed. Counting and
        // scheduling below still run even though no new rows were stored.
        try {
            this.storage.insertAll(arrayList);
        } catch (Exception e) {
            ((kotlin.jvm.functions.Function1) this.logger.reporter).invoke(e);
        }
        arrayList.toString();
        AppDatabase appDatabase = this.eventsCountRepository;
        // count is the whole table's row count after the insert, not the batch size.
        // lastCountPreference is only ever raised here; for example, a stored 120 and a new count
        // of 80 leave 120.
        long count = this.storage.count();
        ((PrimitivePreference) appDatabase.eventCountPreference).set(count);
        PreferenceStorage lastCountPreference = (PrimitivePreference) appDatabase.lastCountPreference;
        if (count > ((Number) lastCountPreference.get(lastCountPreference.defaultValue)).longValue()) {
            lastCountPreference.set(count);
        }
        for (ValueHolder holder : (ArrayList<ValueHolder>) this.workSchedulers) {
            holder.getClass();
            boolean hasImmediate = false;
            boolean hasQuickened = false;
            // Each pass scans the whole batch. Ordinal 0 marks immediate, 1 marks quickened and 2
            // marks normal, and any other ordinal throws.
            for (EventModel event : (Iterable<EventModel>) events) {
                int ordinal = event.priority.ordinal();
                if (ordinal == 0) {
                    hasImmediate = true;
                } else if (ordinal == 1) {
                    hasQuickened = true;
                } else if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            SendPriority priority;
            // The highest priority wins: one ordinal-0 event anywhere in the batch makes the whole
            // request IMMEDIATE.
            if (hasImmediate) {
                priority = SendPriority.IMMEDIATE;
            } else if (hasQuickened) {
                priority = SendPriority.QUICKENED;
            } else {
                priority = SendPriority.NORMAL;
            }
            SendZenbebexEventsScheduler scheduler = (SendZenbebexEventsScheduler) holder.value.get();
            // Locking on the scheduler serialises the check-then-enqueue steps below for callers
            // that share the same scheduler instance.
            synchronized (scheduler) {
                priority.toString();
                Object workInfosResult;
                try {
                    // Blocks the calling thread until WorkManager answers. Interruption or a
                    // failed lookup is rethrown wrapped in an IllegalStateException.
                    workInfosResult = scheduler.workManager.getWorkInfosForUniqueWork("send_zenbebex_events_work").get();
                } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                    throw new IllegalStateException(e);
                }
                Intrinsics.checkNotNullExpressionValue(workInfosResult, "get(...)");
                List workInfos = (List) workInfosResult;
                // More than one entry under the unique work name means nothing is enqueued for
                // this holder; continue moves on to the next holder.
                if (workInfos.size() > 1) {
                    continue;
                }
                if (!workInfos.isEmpty()) {
                    WorkInfo existingWork = (WorkInfo) CollectionsKt.first(workInfos);
                    WorkInfo.State state = existingWork.getState();
                    if (state == WorkInfo.State.RUNNING) {
                        continue;
                    }
                    // Only queued or blocked work is compared. Succeeded, failed or cancelled work
                    // falls straight through to the time check and enqueue.
                    if (state == WorkInfo.State.ENQUEUED || state == WorkInfo.State.BLOCKED) {
                        // The first tag is read as the queued priority's name, and a missing or
                        // unrecognised tag counts as NORMAL.
                        String tag = (String) kotlin.collections.CollectionsKt.firstOrNull((Iterable) existingWork.getTags());
                        SendPriority existingPriority;
                        if (tag == null) {
                            existingPriority = SendPriority.NORMAL;
                        } else {
                            try {
                                existingPriority = SendPriority.valueOf(tag);
                            } catch (IllegalArgumentException e) {
                                existingPriority = SendPriority.NORMAL;
                            }
                        }
                        // Pending work that is at least as urgent and not yet retried is left alone.
                        if (existingPriority.level >= priority.level && existingWork.getRunAttemptCount() < 1) {
                            existingPriority.toString();
                            continue;
                        }
                        // Reached when the queued work has a lower level or has already been
                        // attempted, so control falls through to enqueue at the new priority.
                        existingPriority.toString();
                    }
                }
                // blockUntilPrefs holds a millisecond timestamp with default 0, which never
                // blocks. While the current time is before it, nothing is enqueued.
                if (System.currentTimeMillis() < ((Number) scheduler.blockUntilPrefs.get(0L)).longValue()) {
                    continue;
                }
                scheduler.enqueueSendWork(priority);
            }
        }
    }

    /**
     * Reads rows of zenbebex_events in ascending eventId order, up to the limit bound below, and
     * restores each entity's eventId. Rows are read only, not removed.
     */
    public final ArrayList peekEvents() {
        RoomDatabase database = (ZenbebexDatabase_Impl) ((ZenbebexDatabaseHolder) this.storage.holder).executorService;
        // A child span is opened only when a Sentry span is active, and it is finished in the
        // finally block.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.norlavia.android.metrics.analytics.zenbebex.database.EventsDao");
        } else {
            span = null;
        }
        RoomSqlQuery query = RoomSqlQuery.acquire(1, "select * from zenbebex_events order by eventId asc limit ?");
        query.bindLong(100, 1);
        // Room rejects this call on the main thread unless the database allows main-thread
        // queries, so callers should run it in the background.
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList events;
        try {
            // Each lookup throws IllegalArgumentException if the table lacks that column.
            int timeOfEventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_timestamp");
            int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_zone");
            int timeOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_offset");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int extraIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
            int sectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "section");
            int logIndex = CursorUtil.getColumnIndexOrThrow(cursor, "log");
            int appVersionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_version_name");
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long timeOfEvent = cursor.getLong(timeOfEventIndex);
                int timeZone = cursor.getInt(timeZoneIndex);
                // Nullable columns are tested with isNull first, so a NULL time_offset stays null
                // instead of being read as a number.
                Long timeOffset = cursor.isNull(timeOffsetIndex) ? null : Long.valueOf(cursor.getLong(timeOffsetIndex));
                String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                String action = cursor.isNull(actionIndex) ? null : cursor.getString(actionIndex);
                String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                String extra = cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex);
                String section = cursor.isNull(sectionIndex) ? null : cursor.getString(sectionIndex);
                String log = cursor.isNull(logIndex) ? null : cursor.getString(logIndex);
                String appVersionName = cursor.isNull(appVersionNameIndex) ? null : cursor.getString(appVersionNameIndex);
                ZenbebexEventEntity zenbebexEventEntity = new ZenbebexEventEntity(timeOfEvent, timeZone, timeOffset, category, action, label, extra, section, log, appVersionName);
                zenbebexEventEntity.eventId = cursor.getLong(eventIdIndex);
                events.add(zenbebexEventEntity);
            }
        } finally {
            // Runs even when reading a row throws, so the cursor is always closed, the span
            // finished and the query released.
            cursor.close();
            if (span != null) {
                span.finish();
            }
            query.release();
        }
        return events;
    }
}
