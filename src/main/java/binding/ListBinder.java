package binding;

/** The binding of a list widget; updates are list changes. */
public interface ListBinder extends BindingUpdater {
}
