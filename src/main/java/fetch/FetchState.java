package fetch;

/**
 * What one image download has reached: when it finished, the byte range the server sent when it
 * sent only part of the image, and the status flags for the delivered result (8 for a partial
 * result).
 */
public class FetchState {
    public long submitTime;
    public long responseTime;
    public long fetchCompleteTime;
    public Object responseBytesRange;
    public int onNewResultStatusFlags;
}
