package ids;

/**
 * Hands out the request codes of activity results and permission requests, each once.
 */
public final class RequestCodeGenerator {

    /** The code the next request gets. */
    public int nextCode;

    public RequestCodeGenerator() {
    }

    public RequestCodeGenerator(int firstCode) {
        this.nextCode = firstCode;
    }

    public synchronized int next() {
        return nextCode++;
    }
}
