package com.norlavia.sharebus;

/**
 * Thrown when an app calling into the share bus has a package that is not allowed to read the
 * shared data.
 */
public final class PackageNotAllowedException extends SecurityException {

    public PackageNotAllowedException(String message) {
        super(message);
    }
}
