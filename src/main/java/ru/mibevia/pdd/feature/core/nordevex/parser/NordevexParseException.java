/*
 * Unchecked exception whose message joins the prefix Failed to parse ', the given text and a
 * closing quote.
 */
package ru.mibevia.pdd.feature.core.nordevex.parser;

import strings.StringConcat;

public final class NordevexParseException extends RuntimeException {
    public NordevexParseException(String message) {
        super(StringConcat.concat('\'', "Failed to parse '", message));
    }
}
