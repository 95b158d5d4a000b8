package lifecycle;

/**
 * Gives values tied to a lifecycle.
 */
public interface LifecycleValueSource extends app.values.ValueSource {
}
