package billing;

/**
 * Part of the app graph: keeps the objects it is built with and hands them out; the
 * services it owns are built once, on first use, from them.
 */
public class BillingComponent {
    public Object billingRoot;

    public Object getBillingRoot() {
        return billingRoot;
    }
}
