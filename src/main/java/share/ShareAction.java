package share;

/**
 * Sends the prepared content to another app through the system share sheet
 * (app.sync3.PurchaseHolder's share role).
 */
public interface ShareAction {

    void share();
}
