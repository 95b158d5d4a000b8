package com.google.android.gms.internal.measurement;

/**
 * Shim: the public face of the measurement interpreter's package-private loop
 * binder {@code zzbm} ({@code zzh zza(zzaq)}: binds one iteration value and returns the scope the
 * loop body runs in). It lets an app class play the binder role of {@code zzbp}, which puts the
 * value under its key into the same scope and returns that scope.
 */
public interface ScopeBinding extends zzbm {

    @Override
    zzh zza(zzaq value);
}
