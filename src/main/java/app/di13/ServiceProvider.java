/*
 * Builds one repository per get() call, chosen by providerId, from the network holder, the
 * database and the container's shared lock. ThemeRepository and MarathonRepository also get the
 * container's config. The three constructors store the same four fields and differ only in
 * parameter order; the three-argument one fixes id 5.
 */
package app.di13;

import app.core.ProxyHolder;

import marathon.MarathonRepository;

import mistakes.MistakesRepository;

import app.paper2.PaperBuilder;

import paper.PaperRepository;

import fullthemes.FullThemeSessionRepository;

import ru.mibevia.pdd.db.main.MainDatabase;

import session.questions.SessionRepository;

import themes.ThemeRepository;

import ticket.TicketRepository;

import provider.Callback;

public final class ServiceProvider implements Callback {
    public final MainDatabase database;
    public final ProxyHolder network;
    public final int providerId;
    public final ServiceContainer container;

    // Creates the repository selected by providerId
    @Override
    public final Object get() {
        // Ids 0 to 4, 6 and 7 have their own cases; 5 and every unlisted id fall through to
        // default.
        switch (providerId) {
            case 0:
                // config and lock are read from the container when get runs, not when this
                // provider is constructed.
                return new ThemeRepository(network, container.config, database, container.lock);
            case 1:
                return new PaperBuilder(network, database, container.lock);
            case 2:
                return new TicketRepository(network, database, container.lock);
            case 3:
                return new MarathonRepository(network, container.config, database, container.lock);
            case 4:
                return new MistakesRepository(network, database, container.lock);
            case 6:
                // The paper (ticket) sessions the paper tasks read and write.
                return new PaperRepository(network, database, container.lock);
            case 7:
                // The full-theme sessions the full theme screen resolves its page over.
                return new FullThemeSessionRepository(network, database, container.lock);
            default:
                // Unlike the other cases, this one passes the lock first, and it passes three daos
                // fetched from the database at this moment instead of the database itself.
                return new SessionRepository(container.lock, database.sessionDao(), database.sessionQuestionDao(), database.dictationQuestionDao(), network);
        }
    }

    public ServiceProvider(ProxyHolder proxyHolder, MainDatabase mainDatabase, ServiceContainer serviceContainer, int providerId) {
        this.providerId = providerId;
        this.network = proxyHolder;
        this.database = mainDatabase;
        this.container = serviceContainer;
    }

    public ServiceProvider(ServiceContainer serviceContainer, MainDatabase mainDatabase, ProxyHolder proxyHolder) {
        this.providerId = 5;
        this.container = serviceContainer;
        this.database = mainDatabase;
        this.network = proxyHolder;
    }

    public ServiceProvider(ProxyHolder proxyHolder, ServiceContainer serviceContainer, MainDatabase mainDatabase, int providerId) {
        this.providerId = providerId;
        this.network = proxyHolder;
        this.container = serviceContainer;
        this.database = mainDatabase;
    }
}
