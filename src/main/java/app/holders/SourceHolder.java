/*
 * Immutable wrapper that carries a single DataSource to its users.
 */
package app.holders;

import sources.DataSource;

public final class SourceHolder {


    public final DataSource source;

    public SourceHolder(DataSource source) {
        this.source = source;
    }
}
