package app.survey.store;

import logging.WebLogger;

import resources.LocalizedResources;

public final class SurveyStore {
    public final WebLogger repository;
    public final LocalizedResources cache;

    public SurveyStore(WebLogger repository) {
        this.repository = repository;
        // A cache is created for each store and not shared with other instances.
        this.cache = new LocalizedResources(21);
    }
}
