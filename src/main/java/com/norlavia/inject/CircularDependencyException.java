/*
 * Unchecked exception that carries only a message.
 */
package com.norlavia.inject;

public class CircularDependencyException extends RuntimeException {
    public CircularDependencyException(String str) {
        super(str);
    }
}
