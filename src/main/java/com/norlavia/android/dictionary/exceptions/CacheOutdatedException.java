/*
 * Unchecked exception that carries only a message and is typed as an invalid argument.
 */
package com.norlavia.android.dictionary.exceptions;

public class CacheOutdatedException extends IllegalArgumentException {
    public CacheOutdatedException(String s) {
        super(s);
    }
}
