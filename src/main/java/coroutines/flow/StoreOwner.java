package coroutines.flow;

/** An app flow owned by a screen part, which the others collect from within a lifecycle. */
public class StoreOwner extends StateStore {
}
