/*
 * Unchecked exception with no members of its own, so callers need not declare it.
 */
package ru.norlavia.auth.storage;

public class AccessDeniedException extends RuntimeException {

}
