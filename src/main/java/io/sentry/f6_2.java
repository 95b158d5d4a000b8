package io.sentry;

/**
 * R8-merged app class in the Sentry package. Its one use left in the app is the kind-26
 * constructor of app.sync3.PurchaseHolder, which keeps two of them; no member of it is called.
 */
public class f6_2 {
}
