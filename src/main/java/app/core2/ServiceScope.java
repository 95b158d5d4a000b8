package app.core2;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * What a service running in the background scope hands to its parts: its worker, log, clock,
 * settings and context.
 */
public interface ServiceScope {

    Worker getWorker();

    Logger getLogger();

    Clock getClock();

    Settings getSettings();

    Context getContext();
}
