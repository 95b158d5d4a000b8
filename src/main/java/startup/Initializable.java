package startup;

/**
 * Something a screen sets up once while it starts (its components and their providers).
 */
public interface Initializable {

    /** Sets it up now. */
    void initialize();
}
