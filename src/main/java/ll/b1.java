package ll;

/** The device's extra facts a device profile is made of (its provider gives one; app.sync.SharedTaskHolder.get). */
public final class b1 {
}
