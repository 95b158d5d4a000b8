package components;

import com.google.android.gms.internal.measurement.f3_2;

/** The shared components of the app graph: the shared measurement service, looked up in the registry. */
public class SharedComponents implements app.delegates2.Component {
    public final f3_2 service;

    public SharedComponents(f3_2 service) {
        this.service = service;
    }
}
