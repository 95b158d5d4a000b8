package dialogcontrol;

/** The controller of a shown dialog: its buttons close it through this (DialogCloser). */
public interface DialogController extends DialogCloser {
}
