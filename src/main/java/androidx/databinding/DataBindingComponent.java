package androidx.databinding;

/**
 * The app's binding component: the binding adapters it uses are all static, so it names no
 * adapter instance.
 */
public interface DataBindingComponent {
}
