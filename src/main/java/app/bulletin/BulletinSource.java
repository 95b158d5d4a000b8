package app.bulletin;

/**
 * Where a bulletin action came from, as an out-event's payload (app.bulletin.EventRouter):
 * {@link #DEFAULT} is the "more recommendations" entry; an {@link OpenBulletinSource} a bulletin to open.
 */
public class BulletinSource {

    /** The "more recommendations" entry. */
    public static final BulletinSource DEFAULT = new BulletinSource();

    protected BulletinSource() {
    }
}
