package reporting;

/**
 * Settings of one crash reporter, handed to it when it is built.
 */
public final class ReporterSettings {
}
