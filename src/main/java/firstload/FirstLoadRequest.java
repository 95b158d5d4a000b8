package firstload;

/** The first load was asked for again. */
public final class FirstLoadRequest extends FirstLoadEvent {

    public static final FirstLoadRequest INSTANCE = new FirstLoadRequest();

    private FirstLoadRequest() {
    }

    @Override
    public String toString() {
        return "FirstLoadRequest";
    }
}
