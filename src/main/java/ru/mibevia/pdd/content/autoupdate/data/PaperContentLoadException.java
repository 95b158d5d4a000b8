/*
 * Checked exception that carries only a cause, for failed paper content loads.
 */
package ru.mibevia.pdd.content.autoupdate.data;

public final class PaperContentLoadException extends Exception {

    public PaperContentLoadException(Throwable cause) {
        super(cause);
    }

}
