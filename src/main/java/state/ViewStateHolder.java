package state;

/**
 * The listeners a form field view is bound with (see {@link viewstate.ViewStateHolder}), under the
 * name the screen components use.
 */
public final class ViewStateHolder extends viewstate.ViewStateHolder {

    public ViewStateHolder() {
    }
}
