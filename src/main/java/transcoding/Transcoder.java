package transcoding;

/**
 * The transcoder that the app graph hands between its parts.
 */
public class Transcoder {


}
