/*
 * Receives page-load errors and writes each one as a single line to the WebLogger.
 */
package app.survey.store;

import logging.WebLogger;

import app.versions.LocalizedResources;

public final class SurveyStore implements errors.ErrorListener {
    public final WebLogger repository;
    public final LocalizedResources cache;

    public SurveyStore(WebLogger repository) {
        this.repository = repository;
        this.cache = new LocalizedResources(21);
    }

    /** Logs a page load failure to the web log. */
    @Override
    public void dispatch(int errorCode, CharSequence description, String failUrl) {
        // For code -2, description "timeout" and URL u, the line reads "Web page error -2
        // (timeout) at u"; a null prints as "null".
        repository.log("Web page error " + errorCode + " (" + description + ") at " + failUrl);
    }
}
