package app.selection;

import host.HostComponent;

import kotlin.jvm.internal.Reflection;



/**
 * Host component bound to the option-selection view model (SelectOptionsPresenter, the same class), resolved through its Kotlin class
 * reference.
 */
public final class SelectOptionsViewModelHolder extends HostComponent {
    public SelectOptionsViewModelHolder() {
        super(Reflection.getOrCreateKotlinClass(SelectOptionsPresenter.class));
    }
}
