package com.norlavia.android.dictionary;

/**
 * A request to (re)load one dictionary: its tag (the dictionary's name, used in logs) and the data
 * held now (null when nothing is cached yet, so a loader can ask the server for changes only).
 *
 * @param <T> the dictionary's data type
 */
public class DictionaryRequest<T> {

    /** Fetches a dictionary's data for a request; may return the current data when nothing changed. */
    public interface DictionaryLoader {
        Object loadData(DictionaryRequest request) throws Exception;
    }

    private final String tag;
    private final T currentData;

    public DictionaryRequest(String tag, T currentData) {
        this.tag = tag;
        this.currentData = currentData;
    }

    public String getTag() {
        return tag;
    }

    public T getCurrentData() {
        return currentData;
    }
}
