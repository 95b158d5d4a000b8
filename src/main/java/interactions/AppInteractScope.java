package interactions;

import com.google.android.gms.internal.measurement.f3_2;
import rating.RateAppResolver;

/** The app-interaction scope: the resolver of what follows a result and the measurement client. */
public class AppInteractScope implements app.delegates2.Component {
    public final RateAppResolver resolver;
    public final f3_2 measurement;

    public AppInteractScope(RateAppResolver resolver, f3_2 measurement) {
        this.resolver = resolver;
        this.measurement = measurement;
    }
}
