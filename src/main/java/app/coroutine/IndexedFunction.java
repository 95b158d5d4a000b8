package app.coroutine;

import android.content.Context;
import android.content.pm.PackageManager;

import availability.AvailabilityProvider;

/**
 * One-argument function whose behaviour {@code kind} selects; kind 8 is the HMS push availability
 * check of the service locator (owner: its token store module), invoked with a context.
 */
public final class IndexedFunction implements AvailabilityProvider {
    public final int kind;
    public final Object owner;

    public IndexedFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 8:
            default: {
                // HMS push needs the HMS Core package on the device.
                Context context = (Context) argument;
                try {
                    context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
                    return Boolean.TRUE;
                } catch (PackageManager.NameNotFoundException e) {
                    return Boolean.FALSE;
                }
            }
        }
    }
}
