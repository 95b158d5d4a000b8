package app.codec;

import app.feedback.FeedbackFunction;

import app.db.theme2.DbQueryHandler;

import app.interop.HttpClient;

import app.main.MixedTaskHandler;

import w1.ParametrizedMapCache;

import wr.CacheSupport;
import wr.MapSerializerCache;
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
        if (CacheSupport.classValueAvailable) {
            return new MixedTaskHandler(factory);
        }

        return new MapSerializerCache(factory);
    }

    /**
     * Picks the parameterized cache implementation the runtime supports, falling back to a
     * map-based one.
     */
    private static ParametrizedSerializerCache createCodec(FeedbackFunction factory) {
        if (CacheSupport.classValueAvailable) {
            return new HttpClient(factory);
        }

        return new ParametrizedMapCache(factory);
    }
}
