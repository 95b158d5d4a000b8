package app.rules;

/**
 * What the learning screens keep of the rules section: the factory that builds the intent opening
 * a rule (called with a context and the rule id).
 */
public final class LocalizedResources {
    /** Builds the intent for a rule: {@code (Context, Integer ruleId) -> Intent}. */
    public final Object intentFactory;

    public LocalizedResources(Object intentFactory) {
        this.intentFactory = intentFactory;
    }
}
