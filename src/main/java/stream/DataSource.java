package stream;

/**
 * The readable side of a two-way stream ({@link Duplex#getStateHolder()}): an okio source.
 */
public interface DataSource extends okio.Source {
}
