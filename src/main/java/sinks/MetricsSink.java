package sinks;

import app.cache.QuestionFactory;
import app.dispatch2.Analytics;
import app.referrer.AppController;
import app.zenbebex.storage.EventStore;

import com.google.gson.Gson;

/**
 * The metrics sink: holds the objects it is built with and hands them out to the app graph. It is
 * built in two layers: the inner one over the analytics config, the JSON mapper and the record
 * factory; the outer one over the event store, the records DAO and the inner sink.
 */
public class MetricsSink {
    public final EventStore eventStore0;
    public final Analytics eventDao0;
    public final MetricsSink metricsSink0;

    /** Inner layer: see the three-argument constructor over the config. */
    public AppController analyticsConfig;
    public Gson jsonMapper;
    public QuestionFactory recordFactory;

    public MetricsSink(AppController analyticsConfig, Gson jsonMapper, QuestionFactory recordFactory) {
        this.eventStore0 = null;
        this.eventDao0 = null;
        this.metricsSink0 = null;
        this.analyticsConfig = analyticsConfig;
        this.jsonMapper = jsonMapper;
        this.recordFactory = recordFactory;
    }

    public MetricsSink(EventStore eventStore0, Analytics eventDao0, MetricsSink metricsSink0) {
        this.eventStore0 = eventStore0;
        this.eventDao0 = eventDao0;
        this.metricsSink0 = metricsSink0;
    }

}
