package reports;

/**
 * Collects a {@link TemplateParameter} while its JSON is read; {@link #build()} checks that every
 * part was given. {@link #initBits} bit 1 records that the template version was read (a long
 * cannot be left null to show it is missing).
 */
public final class TemplateParameterBuilder {
    public RolloutVariant rolloutVariant;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int initBits;

    /** The parameter; a missing part fails with the names of all missing parts. */
    public TemplateParameter build() {
        StringBuilder missing = new StringBuilder();
        if (rolloutVariant == null) {
            missing.append(" rolloutVariant");
        }
        if (parameterKey == null) {
            missing.append(" parameterKey");
        }
        if (parameterValue == null) {
            missing.append(" parameterValue");
        }
        if ((initBits & 1) == 0) {
            missing.append(" templateVersion");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new TemplateParameter(rolloutVariant, parameterKey, parameterValue, templateVersion);
    }
}
