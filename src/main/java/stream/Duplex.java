package stream;

/**
 * A role of the merged holder {@code app.sync3.PurchaseHolder}: a two-way body whose writable side
 * it hands out ({@code getWritable()}); no caller uses a member through this type, they only pass
 * the holder on under its other roles.
 */
public interface Duplex {
}
