/*
 * Another StateBase over Object, with the same empty body as ObjectStateHolder.
 */
package app.state;

import base.StateBase;

public final class ObjectStateHolderB extends StateBase<Object> {}
