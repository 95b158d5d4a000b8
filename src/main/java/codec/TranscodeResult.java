package codec;

/**
 * The transcode result that the app graph hands between its parts.
 */
public class TranscodeResult {
    public Object status;

}
