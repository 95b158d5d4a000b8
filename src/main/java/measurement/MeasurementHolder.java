package measurement;

/**
 * Holds the measurement core that activity callbacks drive.
 */
public final class MeasurementHolder {

    public final Object core;

    public MeasurementHolder(MeasurementCore core) {
        this.core = core;
    }
}
