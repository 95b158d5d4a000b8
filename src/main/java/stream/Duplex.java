package stream;

/**
 * A role of the merged holder {@code app.sync3.PurchaseHolder}: a two-way body whose writable side
 * it hands out ({@code getWritable()}); no caller uses a member through this type, they only pass
 * the holder on under its other roles.
 */
public interface Duplex {

    /** The readable side (what the peer sent). */
    DataSource getStateHolder();

    /** The writable side (what goes to the peer). */
    DataSink getWritable();
}
