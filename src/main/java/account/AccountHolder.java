package account;

/**
 * Placeholder: app.shared.SlotHolder extends it; no caller uses a member of it.
 */
public class AccountHolder {

}
