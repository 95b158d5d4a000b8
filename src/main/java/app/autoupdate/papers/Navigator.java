package app.autoupdate.papers;

import app.holder.ComponentHolder;

import network.response.ResponseMapper;

/**
 * The papers API of the content update that {@link QuestionsThemesLoader} loads with: the http box
 * each request is sent through and the response mapper each answer is read with, for the questions
 * and for the themes of a content version.
 */
public final class Navigator {
    public final ComponentHolder questionsClient;
    public final ResponseMapper questionsParser;
    public final ComponentHolder themesClient;
    public final ResponseMapper themesParser;

    public Navigator(ComponentHolder questionsClient, ResponseMapper questionsParser, ComponentHolder themesClient,
            ResponseMapper themesParser) {
        this.questionsClient = questionsClient;
        this.questionsParser = questionsParser;
        this.themesClient = themesClient;
        this.themesParser = themesParser;
    }
}
