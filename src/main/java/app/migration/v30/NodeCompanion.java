/*
 * Returns the single shared NodeSerializer for Node.
 */
package app.migration.v30;

import kotlinx.serialization.KSerializer;

public final class NodeCompanion {
    public final KSerializer serializer() {
        return NodeSerializer.INSTANCE;
    }
}
