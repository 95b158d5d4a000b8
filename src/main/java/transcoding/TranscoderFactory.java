package transcoding;

/**
 * The transcoder factory that the app graph hands between its parts.
 */
public class TranscoderFactory {
}
