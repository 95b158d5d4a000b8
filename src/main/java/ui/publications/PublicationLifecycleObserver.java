package ui.publications;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * The lifecycle observer.
 */
public final class PublicationLifecycleObserver implements DefaultLifecycleObserver {
}
