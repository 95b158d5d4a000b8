package com.norlavia.chatbot.graph;

/**
 * A node of the chat bot graph: its id, the class of the state it keeps, and that state (the
 * answer given at this step, restored from persistence when the chat is reopened).
 */
public class Node<T> {
    public final String id;
    public final Class<T> stateClass;
    public T state;

    public Node(String id, Class<T> stateClass) {
        this.id = id;
        this.stateClass = stateClass;
    }

    public String getId() {
        return id;
    }

    public Class<T> getStateClass() {
        return stateClass;
    }

    public T getState() {
        return state;
    }

    public void setState(T state) {
        this.state = state;
    }
}
