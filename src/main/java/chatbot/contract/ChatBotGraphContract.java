package chatbot.contract;

import com.norlavia.chatbot.graph.Node;

import java.util.List;

import kotlin.Lazy;

/**
 * The papers chat bot's scenario contract: the scenario graph (built on first use), its root node
 * and the twelve scenario nodes the screen binds a step handler to, in scenario order.
 */
public final class ChatBotGraphContract {
    public final Lazy graph;
    public final Node rootNode;
    public final Node firstNode;
    public final Node secondNode;
    public final Node thirdNode;
    public final Node fourthNode;
    public final Node fifthNode;
    public final Node sixthNode;
    public final Node seventhNode;
    public final Node eighthNode;
    public final Node ninthNode;
    public final Node tenthNode;
    public final Node eleventhNode;
    public final Node twelfthNode;

    /** {@code steps} holds the twelve scenario nodes in order. */
    public ChatBotGraphContract(Lazy graph, Node rootNode, List<Node> steps) {
        if (steps.size() != 12) {
            throw new IllegalArgumentException("the papers chat bot has 12 steps, got " + steps.size());
        }
        this.graph = graph;
        this.rootNode = rootNode;
        this.firstNode = steps.get(0);
        this.secondNode = steps.get(1);
        this.thirdNode = steps.get(2);
        this.fourthNode = steps.get(3);
        this.fifthNode = steps.get(4);
        this.sixthNode = steps.get(5);
        this.seventhNode = steps.get(6);
        this.eighthNode = steps.get(7);
        this.ninthNode = steps.get(8);
        this.tenthNode = steps.get(9);
        this.eleventhNode = steps.get(10);
        this.twelfthNode = steps.get(11);
    }

    /** The node the scenario starts at (the root node). */
    public Node getStartNode() {
        return rootNode;
    }
}
