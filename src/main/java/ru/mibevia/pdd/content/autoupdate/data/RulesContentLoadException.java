/*
 * Checked exception that carries only a cause, for failed rules content loads.
 */
package ru.mibevia.pdd.content.autoupdate.data;

public final class RulesContentLoadException extends Exception {

    public RulesContentLoadException(Throwable cause) {
        super(cause);
    }

}
