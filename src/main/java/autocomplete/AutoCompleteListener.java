package autocomplete;

/**
 * Hands the text typed in a description field to its presenter.
 */
public final class AutoCompleteListener {
    public final AutoCompletePresenter presenter;

    public AutoCompleteListener(AutoCompletePresenter presenter) {
        this.presenter = presenter;
    }
}
