package base;

/** An activity whose dialogs are tracked by the screen analytics of the screens it hosts. */
public interface DialogOwner {
}
