package app.push.sync;

/**
 * The registration is in sync with the push server; a single shared instance.
 */
public final class PushRegistrationSuccess extends PushRegistrationResult {
    public static final PushRegistrationSuccess INSTANCE = new PushRegistrationSuccess();

    private PushRegistrationSuccess() {
    }

    @Override
    public String toString() {
        return "Success";
    }
}
