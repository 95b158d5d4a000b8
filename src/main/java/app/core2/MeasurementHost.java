package app.core2;

import android.app.Service;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;

/**
 * The measurement host that the app graph hands between its parts.
 */
public class MeasurementHost {
    public PackageManagerWrapper context;
    public MeasurementLogger logger;



}
