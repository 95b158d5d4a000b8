package profiles;

/**
 * Receives the diagnostics of an install step: a log request, and the result code with its
 * error, if any.
 */
public interface InstallDiagnostics {

    void logDiagnostic();

    void reportResult(int resultCode, Object err);
}
