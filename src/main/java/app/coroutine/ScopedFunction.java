package app.coroutine;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.jvm.functions.Function1;

import push.gms.ServiceScopeFactory;

/**
 * A function bound to a push service scope; {@link #kind} 6 is the Google push system's
 * availability: true when Google Play services can be used on this device.
 */
public final class ScopedFunction implements Function1 {
    public final int kind;
    public final ServiceScopeFactory factory;

    public ScopedFunction(int kind, ServiceScopeFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }

    /** The argument is the context to check in; without one the push component's context is used. */
    @Override
    public Object invoke(Object arg) {
        Context context = arg instanceof Context ? (Context) arg : factory.owner.context;
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
