package appx;

/** The app scope as the result screens use it: the app services they report and track through. */
public interface AppXScope {

    services.AppServices services();
}
