/*
 * Builds the prefixed WorkManager tag when the class loads and keeps no reference to it.
 */
package app.work;

import androidx.work.Logger;

public final class WorkProgressUpdaterTags {
    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
