/*
 * SwitchHolder subclass built from a zzbu, with a static list named pending shared by all
 * instances.
 */
package measurement;

import com.google.android.gms.internal.gtm.zzbu;

import java.util.ArrayList;

import app.dispatch2.SwitchHolder;

public final class PendingHitsTracker extends SwitchHolder
{
    public static ArrayList pending = new ArrayList<>();
    
    public PendingHitsTracker(final zzbu zzbu) {
        super(zzbu);
    }
}
