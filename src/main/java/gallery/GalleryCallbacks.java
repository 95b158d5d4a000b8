package gallery;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The gallery screen's search hooks: its search field and the listener told of each query typed
 * (or resent once the keyboard has settled).
 */
public class GalleryCallbacks {

    public final EditText searchField;
    /** Told of each query; null while nobody listens. */
    public Function1<String, Unit> queryListener;

    public GalleryCallbacks(EditText searchField) {
        this.searchField = searchField;
    }

    public void onQueryChanged(String query) {
        Function1<String, Unit> listener = queryListener;
        if (listener != null) {
            listener.invoke(query);
        }
    }
}
