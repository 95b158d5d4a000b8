package gallery;

/** Told which gallery page is selected. */
public interface SelectionListener {
    void onItemSelected(int position);
}
