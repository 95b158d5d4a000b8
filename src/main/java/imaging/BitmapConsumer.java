package imaging;

/**
 * Receives a decoded bitmap.
 */
public interface BitmapConsumer {

    void deliverBitmap(Object bitmap);
}
