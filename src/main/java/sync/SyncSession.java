/*
 * Holds the collaborators of a sync session as public final fields: the ticket repository,
 * identifier provider, component holder and response mapper, each stored exactly as passed in, for
 * other code to read.
 */
package sync;

import app.holder.ComponentHolder;
import app.identity.IdentifierProvider;
import app.quiz2.QuizStore;
import network.response.ResponseMapper;
import ticket.TicketRepository;

public final class SyncSession {
    public final TicketRepository repository;
    public final IdentifierProvider eventLog;
    public final ComponentHolder httpClient;
    public final ResponseMapper clock;

    public SyncSession(TicketRepository repository, IdentifierProvider eventLog, ComponentHolder httpClient, QuizStore quizStore, ResponseMapper clock) {
        this.repository = repository;
        this.eventLog = eventLog;
        this.httpClient = httpClient;
        this.clock = clock;
    }
}
