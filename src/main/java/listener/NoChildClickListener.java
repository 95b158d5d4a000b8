package listener;

/**
 * Told when a touch goes down on a list where no child lies, such as the empty space below the
 * last item.
 */
public interface NoChildClickListener {
    void onNoChildClick();
}
