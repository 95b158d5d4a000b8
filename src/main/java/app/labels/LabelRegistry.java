package app.labels;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps sets of labels by key: the labels of the current state and of the damaged state, each
 * joined with the words that go with them.
 */
public final class LabelRegistry {

    /** The key of the current labels. */
    public final Object currentKey;
    /** The key of the damaged labels. */
    public final Object damagedKey;

    private final Map<String, Map<Object, Object>> entries = new HashMap<>();

    public LabelRegistry() {
        this("current", "damaged");
    }

    public LabelRegistry(Object currentKey, Object damagedKey) {
        this.currentKey = currentKey;
        this.damagedKey = damagedKey;
        this.histograms = null;
    }

    /**
     * The frame-time histograms of the metrics role (app.dispatch2.ZenbebexDatabaseHolder kind 11,
     * SupportHelpers.createBuckets): the keys are its two metric names (frame time, and jank), and
     * each put records the labels with the per-duration counts as one bucket measure. Null for a
     * registry that only keeps the labels.
     */
    public final app.dispatch2.ZenbebexDatabaseHolder histograms;

    public LabelRegistry(app.dispatch2.ZenbebexDatabaseHolder histograms) {
        this.currentKey = histograms.runningAsyncCalls;
        this.damagedKey = histograms.runningSyncCalls;
        this.histograms = histograms;
    }

    /** Stores the labels with their words under the key, replacing what was stored there. */
    @SuppressWarnings("unchecked")
    public synchronized void putLabels(String key, Map labels, Map words) {
        if (histograms != null) {
            histograms.recordBucketMeasure(key, labels, new HashMap(words));
        }
        Map<Object, Object> merged = new HashMap<>(words);
        merged.putAll(labels);
        entries.put(key, merged);
    }

    /** The labels stored under the key, or null. */
    public synchronized Map<Object, Object> getLabels(String key) {
        return entries.get(key);
    }
}
