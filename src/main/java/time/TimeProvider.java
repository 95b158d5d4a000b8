package time;

/** The current time in milliseconds (the wall clock, or a test's clock). */
public interface TimeProvider {

    long currentTimeMillis();
}
