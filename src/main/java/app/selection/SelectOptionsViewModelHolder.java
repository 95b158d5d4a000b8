package app.selection;

import host.HostComponent;

import jvminternal.Reflection;

import selectionmodel.SelectOptionsViewModel;

/**
 * Host component bound to the SelectOptionsViewModel class, resolved through its Kotlin class
 * reference.
 */
public final class SelectOptionsViewModelHolder extends HostComponent {
    public SelectOptionsViewModelHolder() {
        super(Reflection.getOrCreateKotlinClass(SelectOptionsViewModel.class));
    }
}
