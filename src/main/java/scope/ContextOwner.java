package scope;

import android.content.Context;

import storage.AppSettings;

/** A screen host that hands out its context and the app settings the screen reads. */
public interface ContextOwner {

    Context getContext();

    AppSettings getSettings();
}
