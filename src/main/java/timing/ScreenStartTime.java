package timing;

/**
 * When the opening of a screen started (uptime in ms), carried to the screen in its extras so it
 * can measure how long it took to show.
 */
public final class ScreenStartTime {

    public final long time;

    public ScreenStartTime(long time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScreenStartTime && ((ScreenStartTime) other).time == time;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(time);
    }

    @Override
    public String toString() {
        return "ScreenStartTime(time=" + time + ")";
    }
}
