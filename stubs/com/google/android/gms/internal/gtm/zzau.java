package com.google.android.gms.internal.gtm;

/**
 * Stand-in for play-services-analytics-impl's zzau (library not served): the hit transport a
 * measurement instance may be given. The app only keeps a reference to it (no member is called).
 */
public class zzau {
}
