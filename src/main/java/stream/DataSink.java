package stream;

/**
 * The writable side of a two-way stream ({@link Duplex#getWritable()}): an okio sink.
 */
public interface DataSink extends okio.Sink {
}
