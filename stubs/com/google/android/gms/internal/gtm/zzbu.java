package com.google.android.gms.internal.gtm;

import com.google.android.gms.common.util.Clock;

import tracking.TrackingContext;

/**
 * Stand-in for play-services-analytics-impl's zzbu (library not served): the analytics service
 * context. It hands a measurement-type holder the measurement service it reports to ({@link #zzd})
 * and the clock its measurements are stamped with ({@link #zzr}).
 */
public class zzbu {
    private final TrackingContext service;
    private final Clock clock;

    public zzbu(TrackingContext service, Clock clock) {
        this.service = service;
        this.clock = clock;
    }

    /** The measurement service of this context. */
    public TrackingContext zzd() {
        return service;
    }

    /** The clock of this context. */
    public Clock zzr() {
        return clock;
    }
}
