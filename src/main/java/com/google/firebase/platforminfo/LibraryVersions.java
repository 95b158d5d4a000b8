package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;
import java.util.Set;

/**
 * Hands the app's merged component factories the package-private parts of firebase-common's
 * platform info: LibraryVersion's factory (one library name with its version) and the
 * user-agent publisher built over all of them.
 */
public final class LibraryVersions {

    private LibraryVersions() {
    }

    /** The LibraryVersion for {@code libraryName} at {@code version}. */
    public static Object create(String libraryName, String version) {
        return LibraryVersion.create(libraryName, version);
    }

    /** Every LibraryVersion registered in the container (an empty set when there is none). */
    public static Set allLibraryVersions(ComponentContainer container) {
        return container.setOf(LibraryVersion.class);
    }

    /** The user-agent publisher over those versions and the global registrar. */
    public static Object userAgentPublisher(Set libraryVersions, GlobalLibraryVersionRegistrar registrar) {
        return new DefaultUserAgentPublisher(libraryVersions, registrar);
    }
}
