/*
 * Concrete StateBase specialised to Object, declaring no members of its own.
 */
package app.state;

import base.StateBase;

public final class ObjectStateHolder extends StateBase<Object> {}
