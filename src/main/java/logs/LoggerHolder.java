package logs;

/** Holds the logger a component writes through. */
public final class LoggerHolder {
    public final Logger logger;

    public LoggerHolder(Logger logger) {
        this.logger = logger;
    }

    /** Info and error lines, tagged with the owner's name. */
    public interface Logger {
        void i(String message);

        void e(Throwable error);
    }
}
