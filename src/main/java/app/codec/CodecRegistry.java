package app.codec;

import app.feedback.FeedbackFunction;

import app.db.theme2.DbQueryHandler;

import kotlinx.serialization.internal.CachingKt;
import kotlinx.serialization.internal.ParametrizedSerializerCache;
import kotlinx.serialization.internal.SerializerCache;

/**
 * Shared serializer caches, each built once on class load with its own factory.
 */
public abstract class CodecRegistry {
    public static final SerializerCache primaryMap = createMap(new DbQueryHandler(26));

    public static final SerializerCache secondaryMap = createMap(new DbQueryHandler(27));

    public static final ParametrizedSerializerCache primaryCodec = createCodec(new FeedbackFunction(17));

    public static final ParametrizedSerializerCache secondaryCodec = createCodec(new FeedbackFunction(18));

    // Picks the cache implementation the runtime supports.
    private static SerializerCache createMap(DbQueryHandler factory) {
        // kotlinx-serialization's createCache makes that choice: a ClassValue-based cache where
        // the runtime has ClassValue, else a concurrent-map one (both classes are the library's own).
        return CachingKt.createCache(factory);
    }

    /**
     * Picks the parameterized cache implementation the runtime supports, falling back to a
     * map-based one.
     */
    private static ParametrizedSerializerCache createCodec(FeedbackFunction factory) {
        // As createMap, through kotlinx-serialization's createParametrizedCache.
        return CachingKt.createParametrizedCache(factory);
    }
}
