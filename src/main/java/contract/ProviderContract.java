package contract;

/**
 * The contract of the process-wide provider holder (app.provider2.ProviderHolder); it declares
 * no member its readers use.
 */
public interface ProviderContract {
}
