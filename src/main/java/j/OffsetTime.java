/*
 * Immutable time of day paired with a fixed UTC offset, with no date and no zone rules. Field
 * reads, ranges and updates go to the wrapped LocalTime, except OFFSET_SECONDS, which maps to the
 * ZoneOffset. Ordering is by instant, using a nanosecond value shifted by the offset, and equal
 * instants are then ordered by local time. Serialization goes through a Ser proxy: writeReplace
 * produces it, readExternal and writeExternal carry the time and then the offset, and direct
 * readObject is rejected.
 */
package j$.time;

import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQueries;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.TemporalUnit;
import j$.time.temporal.ValueRange;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.Objects;

public final class OffsetTime implements Temporal, TemporalAdjuster, Comparable<OffsetTime>, Serializable {
    /**
     * MAX pairs the latest local time with the most negative offset, and MIN pairs the earliest
     * with the most positive. They are therefore the extremes of the instant-based ordering.
     */
    public static final OffsetTime MAX = LocalTime.MAX.atOffset(ZoneOffset.MIN);
    public static final OffsetTime MIN = LocalTime.MIN.atOffset(ZoneOffset.MAX);
    private static final long serialVersionUID = 7264499704384272492L;
    private final ZoneOffset offset;
    private final LocalTime time;

    private OffsetTime(LocalTime time, ZoneOffset offset) {
        this.time = (LocalTime) Objects.requireNonNull(time, "time");
        this.offset = (ZoneOffset) Objects.requireNonNull(offset, "offset");
    }

    public static OffsetTime of(LocalTime time, ZoneOffset offset) {
        return new OffsetTime(time, offset);
    }

    /**
     * Reads the time and then the offset, matching the write order in writeExternal.
     */
    static OffsetTime readExternal(ObjectInput objectInput) throws IOException {
        return of(LocalTime.readExternal(objectInput), ZoneOffset.readExternal(objectInput));
    }

    /**
     * Instances can only be restored through the Ser proxy, so a stream holding the raw fields is
     * refused.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    /**
     * Nano-of-day shifted to UTC. For example, 10:00+02:00 gives 36000e9 − 7200e9 = 28800e9, which
     * is 08:00 UTC. The result is not wrapped into a day, so 01:00+02:00 gives −3600e9.
     */
    private long toEpochNano() {
        return this.time.toNanoOfDay() - (this.offset.getTotalSeconds() * 1000000000L);
    }

    /**
     * Reuses this instance only when the LocalTime is the same reference, not just equal, and the
     * offset is equal.
     */
    private OffsetTime with(LocalTime time, ZoneOffset offset) {
        return (this.time == time && this.offset.equals(offset)) ? this : new OffsetTime(time, offset);
    }

    private Object writeReplace() {
        return new Ser((byte) 9, this);
    }

    @Override // j$.time.temporal.TemporalAdjuster
    public Temporal adjustInto(Temporal temporal) {
        // Sets nano-of-day first and then the offset, so the target keeps its own date fields, if
        // any.
        return temporal.with(ChronoField.NANO_OF_DAY, this.time.toNanoOfDay()).with(ChronoField.OFFSET_SECONDS, (long) this.offset.getTotalSeconds());
    }

    @Override // java.lang.Comparable
    public int compareTo(OffsetTime other) {
        // With equal offsets the local times order the same way as the instants, so the shift is
        // skipped.
        if (this.offset.equals(other.offset)) {
            return this.time.compareTo(other.time);
        }
        int compare = Long.compare(toEpochNano(), other.toEpochNano());
        // Breaks ties by local time so that compareTo agrees with equals. For example, 10:00+02:00
        // and 09:00+01:00 are both 08:00 UTC, and the second sorts first.
        return compare == 0 ? this.time.compareTo(other.time) : compare;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetTime)) {
            return false;
        }
        OffsetTime other = (OffsetTime) obj;
        // Requires the same local time and the same offset. Equal instants with different offsets
        // are not equal.
        return this.time.equals(other.time) && this.offset.equals(other.offset);
    }

    @Override // j$.time.temporal.TemporalAccessor
    public int get(TemporalField field) {
        return Temporal.super.get(field);
    }

    @Override // j$.time.temporal.TemporalAccessor
    public long getLong(TemporalField field) {
        if (field instanceof ChronoField) {
            // OFFSET_SECONDS comes from the offset. Every other ChronoField is left to LocalTime.
            return field == ChronoField.OFFSET_SECONDS ? this.offset.getTotalSeconds() : this.time.getLong(field);
        }
        return field.getFrom(this);
    }

    public ZoneOffset getOffset() {
        return this.offset;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.time.hashCode() ^ this.offset.hashCode();
    }

    @Override // j$.time.temporal.TemporalAccessor
    public boolean isSupported(TemporalField field) {
        // Supports time-based ChronoFields plus OFFSET_SECONDS. For other fields, null gives
        // false.
        return field instanceof ChronoField ? field.isTimeBased() || field == ChronoField.OFFSET_SECONDS : field != null && field.isSupportedBy(this);
    }

    @Override // j$.time.temporal.Temporal
    public OffsetTime minus(long amountToSubtract, TemporalUnit unit) {
        // Negating Long.MIN_VALUE overflows, so that case adds Long.MAX_VALUE and then one more
        // unit.
        return amountToSubtract == Long.MIN_VALUE ? plus(Long.MAX_VALUE, unit).plus(1L, unit) : plus(-amountToSubtract, unit);
    }

    @Override // j$.time.temporal.Temporal
    public OffsetTime plus(long amountToAdd, TemporalUnit unit) {
        // ChronoUnit arithmetic changes only the local time and keeps the offset.
        return unit instanceof ChronoUnit ? with(this.time.plus(amountToAdd, unit), this.offset) : (OffsetTime) unit.addTo(this, amountToAdd);
    }

    @Override // j$.time.temporal.TemporalAccessor
    public Object query(TemporalQuery query) {
        // A ZoneOffset is itself a zone, so the zone query returns it.
        if (query == TemporalQueries.offset() || query == TemporalQueries.zone()) {
            return this.offset;
        }
        // A time with an offset has no zone id, chronology or date
        if (query == TemporalQueries.zoneId() || query == TemporalQueries.chronology() || query == TemporalQueries.localDate()) {
            return null;
        }
        if (query == TemporalQueries.localTime()) {
            return this.time;
        }
        if (query == TemporalQueries.precision()) {
            return ChronoUnit.NANOS;
        }
        return query.queryFrom(this);
    }

    @Override // j$.time.temporal.TemporalAccessor
    public ValueRange range(TemporalField field) {
        // The offset field reports its fixed range, and other ChronoFields are ranged by the local
        // time.
        return field instanceof ChronoField ? field == ChronoField.OFFSET_SECONDS ? field.range() : this.time.range(field) : field.rangeRefinedBy(this);
    }

    public LocalTime toLocalTime() {
        return this.time;
    }

    @Override // java.lang.Object
    public String toString() {
        // ISO-style text, for example 10:15 with +01:00 gives "10:15+01:00".
        return this.time.toString() + this.offset.toString();
    }

    @Override // j$.time.temporal.Temporal
    public OffsetTime with(TemporalAdjuster adjuster) {
        // A LocalTime or a ZoneOffset replaces only its own part. An OffsetTime replaces the whole
        // value.
        if (adjuster instanceof LocalTime) {
            return with((LocalTime) adjuster, this.offset);
        }
        if (adjuster instanceof ZoneOffset) {
            return with(this.time, (ZoneOffset) adjuster);
        }
        if (adjuster instanceof OffsetTime) {
            return (OffsetTime) adjuster;
        }
        return (OffsetTime) adjuster.adjustInto(this);
    }

    @Override // j$.time.temporal.Temporal
    public OffsetTime with(TemporalField field, long newValue) {
        // For OFFSET_SECONDS the value must first pass as a valid int in the field's range. Only
        // then is the offset rebuilt, and the local time is left unchanged.
        return field instanceof ChronoField ? field == ChronoField.OFFSET_SECONDS ? with(this.time, ZoneOffset.ofTotalSeconds(((ChronoField) field).checkValidIntValue(newValue))) : with(this.time.with(field, newValue), this.offset) : (OffsetTime) field.adjustInto(this, newValue);
    }

    /**
     * Writes the time and then the offset. readExternal depends on this order.
     */
    void writeExternal(ObjectOutput objectOutput) throws IOException {
        this.time.writeExternal(objectOutput);
        this.offset.writeExternal(objectOutput);
    }
}
