package authflow;

/**
 * Told of a successful Google sign-in: its auth screen state checks the returned code.
 */
public final class GoogleSuccessListener {
    public final ResourceListener controller;

    public GoogleSuccessListener(ResourceListener controller) {
        this.controller = controller;
    }
}
