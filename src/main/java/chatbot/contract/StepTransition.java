package chatbot.contract;

import app.queue.ConnectivityChecker;
import com.norlavia.chatbot.graph.Node;

/**
 * The move of the papers chat bot from one step to the next (the twin's cases.CaseTransition), in
 * the form the first commit's step classes hold it, an app.images2.AppDatabase: update() (the
 * rating and education-cost steps) and reset() (the introduction's "agree") start the next step's
 * node on the chat-bot state machine (app.queue.ConnectivityChecker switchUseCase), as flushPending()
 * (the school step) does.
 */
public final class StepTransition extends app.images2.AppDatabase implements cases.CaseTransition {
    public final ConnectivityChecker machine;
    public final Node next;

    public StepTransition(ConnectivityChecker machine, Node next) {
        this.machine = machine;
        this.next = next;
    }

    @Override
    public void start() {
        machine.switchUseCase(next, false);
    }

    @Override
    public void update() {
        start();
    }

    @Override
    public void reset() {
        start();
    }

    /** The school step's form (chatbot.ChatbotScreen's flusher, SwitchTask kind 27): the next step starts. */
    public void flushPending() {
        start();
    }
}
