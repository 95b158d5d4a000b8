package market;

/**
 * Opens a web or store link outside the app (the tickets link of the result screens' SwitchHolder
 * kind 25, whose router AppModule.createRouter builds).
 */
public interface MarketRouter {
    void openUrl(String url);
}
