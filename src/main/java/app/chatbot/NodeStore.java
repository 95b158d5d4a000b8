package app.chatbot;

import com.norlavia.chatbot.graph.Node;

/** Keeps the chat bot node the dialogue resumes from, with the state (answer) given at it. */
public interface NodeStore {
    void save(Node node);
}
