package ll;

/** The device fingerprint a device profile is made of (its provider gives one; app.sync.SharedTaskHolder.get). */
public final class c1_2 {
}
