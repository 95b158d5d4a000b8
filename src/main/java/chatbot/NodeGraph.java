package chatbot;

import com.norlavia.chatbot.graph.Node;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat bot's scenario graph: its nodes in scenario order (app.sync.DelegatingAdapter.findNodeById looks a
 * node up by id; ChatBotController restores a saved node through it).
 */
public final class NodeGraph {

    public final List<Node> nodes;

    public NodeGraph(List<Node> nodes) {
        this.nodes = new ArrayList<>(nodes);
    }
}
