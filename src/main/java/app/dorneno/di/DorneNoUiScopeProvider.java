package app.dorneno.di;

/**
 * The paid themes fragment's handle on its UI scope; built once per scope and kept on it, so
 * later views of the fragment read the same cached bindings.
 */
public final class DorneNoUiScopeProvider {
    public final DorneNoUiScope scope;
    public final int id;

    public DorneNoUiScopeProvider(DorneNoUiScope scope, int id) {
        this.scope = scope;
        this.id = id;
    }
}
