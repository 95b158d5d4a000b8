package app.fragment;

import android.content.Context;

import app.activity.ErrorCallback;

import com.google.android.gms.internal.measurement.f3_2;

import component.ComponentProvider;

/**
 * The push settings of one push provider: the measurement client, the application context and the
 * error callback they are built from; {@code kind} tells which provider they belong to.
 */
public final class LazyInitAction implements ComponentProvider {
    public final f3_2 measurement;
    public final Context context;
    public final ErrorCallback errorCallback;
    public final int kind;

    public LazyInitAction(f3_2 measurement, Context context, ErrorCallback errorCallback, int kind) {
        this.measurement = measurement;
        this.context = context;
        this.errorCallback = errorCallback;
        this.kind = kind;
    }
}
