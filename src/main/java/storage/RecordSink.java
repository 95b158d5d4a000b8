package storage;

import java.util.List;

/**
 * Where the metrics record processor puts the analytics events it made from the stored records
 * (chatbot ActionDispatcher kind 15): all of one run are saved in one call.
 */
public interface RecordSink {
    void save(List events);
}
