/*
 * Builds the data layer. The constructor null-checks most arguments, then wraps one Callback per
 * service in a Navigator, and the typed getters cast each Navigator's getValue() to that service's
 * type. The ServiceProvider callbacks keep a reference to this container and read its config and
 * lock only when they run. Both fields are already set by the time the callbacks are created.
 * Which object a callback builds is chosen by the int id passed with it, as the assignments below
 * trace.
 */
package app.di13;

import android.content.SharedPreferences;

import errors.ErrorTracker;
import app.cache.QuestionFactory;
import app.core.ProxyHolder;
import app.di3.AnalyticsContainerDelegate;
import app.holder.ComponentHolder;
import app.identity.IdentifierProvider;
import app.migration3.ProfileCache;
import app.dorneno.ThemeTask;
import app.paper2.PaperBuilder;

import chatbot.ChatBotStorage;

import themes2.LocalContentSource;

import exam.ExamRepository;

import app.work.WorkForegroundCallable;

import lazyinit.Navigator;

import marathon.MarathonRepository;

import mistakes.MistakesRepository;

import paper.PaperRepository;

import fullthemes.FullThemeSessionRepository;

import app.delegates2.Component;

import reporting.ErrorReporter;

import quiz3.DispatchTask;

import themes.ThemeRepository;

import ru.mibevia.pdd.db.main.MainDatabase;

import ticket.TicketRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

// Holds the lazily created repositories of the main database
public final class ServiceContainer implements Component {
    /**
     * Made directly, not through a Navigator, from the shared preferences with id 1.
     */
    public final ProfileCache preferences;
    public final LocalContentSource config;
    public final Navigator examRepository;
    public final Navigator sessionRepository;
    public final Navigator themeRepository;
    public final Navigator ticketRepository;
    public final Navigator marathonRepository;
    public final Navigator mistakesRepository;
    public final Navigator sessionDataRepository;
    public final Navigator dispatchRepository;
    public final Navigator dorneNoRepository;
    public final Navigator themeIdCalculator;
    public final Navigator syncSessionLazy;
    /**
     * Created in the field initializer, before the constructor body runs. ServiceProvider passes
     * it to every repository it builds, so they all share this one instance.
     */
    public final QuestionFactory lock = new QuestionFactory();
    public final Navigator geoBannerRepository;
    public final Navigator paperRepository;
    public final Navigator themeStatsRepository;

    public ServiceContainer(ProxyHolder network, LocalContentSource config, ChatBotStorage dictationSessionStorage, MainDatabase mainDatabase, IdentifierProvider deviceIdManager, ComponentHolder httpBox, Json json, ErrorTracker errorTracker, ErrorTracker errorTracker2, AnalyticsContainerDelegate analytics, SharedPreferences sharedPreferences) {
        // Each check throws NullPointerException naming the parameter; network, config and
        // errorTracker2 are not checked.
        Intrinsics.checkNotNullParameter(dictationSessionStorage, "dictationSessionStorage");
        Intrinsics.checkNotNullParameter(mainDatabase, "mainDatabase");
        Intrinsics.checkNotNullParameter(deviceIdManager, "deviceIdManager");
        Intrinsics.checkNotNullParameter(httpBox, "httpBox");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(errorTracker, "errorTracker");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPrefs");

        this.config = config;
        this.examRepository = new Navigator(new WorkForegroundCallable(mainDatabase, network, this, errorTracker, 2));
        // ServiceProvider ids map as follows: 0 ThemeRepository, 1 PaperBuilder, 2
        // TicketRepository, 3 MarathonRepository, 4 MistakesRepository, 6 PaperRepository, 7
        // FullThemeSessionRepository.
        this.themeRepository = new Navigator(new ServiceProvider(network, this, mainDatabase, 0));
        this.sessionRepository = new Navigator(new ServiceProvider(network, mainDatabase, this, 1));
        this.ticketRepository = new Navigator(new ServiceProvider(network, mainDatabase, this, 2));
        this.marathonRepository = new Navigator(new ServiceProvider(network, this, mainDatabase, 3));
        this.mistakesRepository = new Navigator(new ServiceProvider(network, mainDatabase, this, 4));
        // The three-argument ServiceProvider constructor fixes id 5, which builds a
        // SessionRepository; no getter here exposes it.
        this.sessionDataRepository = new Navigator(new ServiceProvider(this, mainDatabase, network));
        this.dispatchRepository = new Navigator(new DispatchTask(this, 6, mainDatabase));
        this.dorneNoRepository = new Navigator(new ThemeTask(network, mainDatabase, errorTracker, 4));
        // DaoProvider id 0 gives the ThemeIdCalculator; id 1 below gives the GeoBannerEmpty stub.
        this.themeIdCalculator = new Navigator(new DaoProvider(mainDatabase, 0));
        this.syncSessionLazy = new Navigator(new WorkForegroundCallable(this, deviceIdManager, httpBox, json, 3));
        this.preferences = new ProfileCache(sharedPreferences, 1);
        this.geoBannerRepository = new Navigator(new DaoProvider(mainDatabase, 1));
        this.paperRepository = new Navigator(new ServiceProvider(network, mainDatabase, this, 6));
        this.themeStatsRepository = new Navigator(new ServiceProvider(network, mainDatabase, this, 7));
    }

    /**
     * Every getter's cast is unchecked: if a callback's id yielded another type, the call would
     * throw ClassCastException.
     */
    public final ThemeRepository getThemeRepository() {
        return (ThemeRepository) this.themeRepository.getValue();
    }

    public final TicketRepository getTicketRepository() {
        return (TicketRepository) this.ticketRepository.getValue();
    }

    public final MarathonRepository getMarathonRepository() {
        return (MarathonRepository) this.marathonRepository.getValue();
    }

    public final MistakesRepository getMistakesRepository() {
        return (MistakesRepository) this.mistakesRepository.getValue();
    }

    /**
     * Named after the session field but typed PaperBuilder, because ServiceProvider id 1 builds a
     * PaperBuilder.
     */
    public final PaperBuilder getSessionRepository() {
        return (PaperBuilder) this.sessionRepository.getValue();
    }

    public final ExamRepository getExamRepository() {
        return (ExamRepository) this.examRepository.getValue();
    }

    public final PaperRepository getPaperRepository() {
        return (PaperRepository) this.paperRepository.getValue();
    }

    public final FullThemeSessionRepository getThemeStatsRepository() {
        return (FullThemeSessionRepository) this.themeStatsRepository.getValue();
    }
}
