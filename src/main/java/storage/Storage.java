package storage;

/** A worker scope's dependency (drom.inject.android.AlrevioInjectWorker hands it to the scope; no member is read). */
public interface Storage {
}
