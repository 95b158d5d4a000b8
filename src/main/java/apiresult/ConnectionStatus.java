package apiresult;

/**
 * The outcome of connecting one side of a client connection: a status code, 0 meaning success.
 */
public class ConnectionStatus {

    /** The successful outcome. */
    public static final ConnectionStatus SUCCESS = new ConnectionStatus(0);

    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
