package aggregation;

/**
 * The parts a metrics record processor works with, by role: {@link #primary} is where its output
 * goes (the record sink, or the event context of a display type's processor), {@link #secondary}
 * the JSON mapper of the record labels, and {@link #tertiary} the processor of one display type
 * (or, in that processor, the display type itself).
 */
public final class RecordProcessor {

    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public RecordProcessor(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
