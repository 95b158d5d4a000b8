package measurement;

/**
 * The measurement service's shared defaults: one instance, made when the class is first read
 * (the {@link Measurement} constructor reads it so they exist before the service runs).
 */
public final class MeasurementDefaults {

    public static final MeasurementDefaults instance = new MeasurementDefaults();

    private MeasurementDefaults() {
    }
}
