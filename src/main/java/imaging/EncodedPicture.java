package imaging;

import refs.SharedRef;
import transcoding.Transcoder;

/**
 * The encoded picture: holds the objects it is built with and hands them out to the app graph.
 */
public class EncodedPicture {
    public final SharedRef bufferRef;
    public Transcoder format;
    public Object transcodeOption;

    public EncodedPicture(SharedRef bufferRef) {
        this.bufferRef = bufferRef;
    }




}
