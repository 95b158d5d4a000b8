package json;

import com.google.gson.JsonElement;

/**
 * The chatbot's saved position as stored under "persisted_node_tag" (ServiceHolder kind 22 writes
 * {"id": node id, "state": node state as JSON}); Gson reads it back into this form.
 */
public final class PersistedNode {

    /** The id of the graph node the chat stopped at. */
    public String id;
    /** That node's state, still as JSON (its class is the node's state class). */
    public JsonElement state;
}
