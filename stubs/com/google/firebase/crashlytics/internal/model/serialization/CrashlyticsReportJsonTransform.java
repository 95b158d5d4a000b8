/*
 * Reads report JSON arrays and stack frames, and encodes report parts as JSON. In this stub only
 * threads, frames and binary images have encoders, while the library's report encoder covers the
 * whole report model, so any other report type finds no registered encoder here.
 */
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.BinaryImage;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for firebase-crashlytics's CrashlyticsReportJsonTransform (library not served): the
 * report JSON's object-parser contract, its array and stack-frame readers, and the report JSON
 * encoder (over the served firebase-encoders-json), with encoders for the report parts this
 * stand-in's model has (threads, frames, binary images).
 */
public final class CrashlyticsReportJsonTransform {

    /** Reads one object of the report JSON. */
    public interface ObjectParser<T> {
        T parse(JsonReader reader) throws IOException;
    }

    /** The report JSON encoder; null values are left out. */
    public static final DataEncoder CRASHLYTICS_REPORT_JSON_ENCODER = new JsonDataEncoderBuilder()
            .registerEncoder(Thread.class, (ObjectEncoder<Thread>) (thread, context) -> context
                    .add("name", thread.name)
                    .add("importance", thread.importance)
                    .add("frames", thread.frames))
            .registerEncoder(Frame.class, (ObjectEncoder<Frame>) (frame, context) -> context
                    .add("pc", frame.pc)
                    .add("symbol", frame.symbol)
                    .add("file", frame.file)
                    .add("offset", frame.offset)
                    .add("importance", frame.importance))
            .registerEncoder(BinaryImage.class, (ObjectEncoder<BinaryImage>) (image, context) -> context
                    .add("baseAddress", image.baseAddress)
                    .add("size", image.size)
                    .add("name", image.name)
                    .add("uuid", image.uuid))
            .ignoreNullValues(true)
            .build();

    private CrashlyticsReportJsonTransform() {
    }

    /** Reads a JSON array, each element with the parser. */
    public static <T> List<T> parseArray(JsonReader reader, ObjectParser<T> parser) throws IOException {
        List<T> objects = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            objects.add(parser.parse(reader));
        }
        reader.endArray();
        return Collections.unmodifiableList(objects);
    }

    /** Reads one stack frame; pc, symbol, offset and importance are required, file is optional. */
    public static Frame parseEventFrame(JsonReader reader) throws IOException {
        Long pc = null;
        String symbol = null;
        String file = null;
        Long offset = null;
        Integer importance = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "importance":
                    importance = reader.nextInt();
                    break;
                case "file":
                    file = reader.nextString();
                    break;
                case "offset":
                    offset = reader.nextLong();
                    break;
                case "pc":
                    pc = reader.nextLong();
                    break;
                case "symbol":
                    symbol = reader.nextString();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        StringBuilder missing = new StringBuilder();
        if (pc == null) {
            missing.append(" pc");
        }
        if (symbol == null) {
            missing.append(" symbol");
        }
        if (offset == null) {
            missing.append(" offset");
        }
        if (importance == null) {
            missing.append(" importance");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new Frame(pc, symbol, file, offset, importance);
    }
}
