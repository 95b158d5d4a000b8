package app.sharedid;

/**
 * Gives the device id shared by the app's installs (AppComponents' installer source reads it through
 * app.ui.theme.ValueProvider kind 0).
 */
public interface SharedIdProvider {

    String getSharedId();
}
