package ll;

/** A device profile: the device's extra facts and its fingerprint, as app.sync.SharedTaskHolder.get() pairs them. */
public final class p0_2 {
    public final b1 extras;
    public final c1_2 fingerprint;

    public p0_2(b1 extras, c1_2 fingerprint) {
        this.extras = extras;
        this.fingerprint = fingerprint;
    }
}
