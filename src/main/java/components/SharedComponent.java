package components;

/** The component that the app-wide provider hands out; it is created by its factory method. */
public class SharedComponent {

    /** Creates the shared component; never null. */
    public static SharedComponent create() {
        return new SharedComponent();
    }
}
