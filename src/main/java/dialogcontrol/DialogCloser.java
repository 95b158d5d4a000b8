package dialogcontrol;

/** Closes a dialog, telling it why ({@code reason}: 1 = closed by one of its buttons). */
public interface DialogCloser {

    void close(int reason);
}
