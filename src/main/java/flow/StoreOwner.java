package flow;

import coroutines.flow.StateStore;

/** An app flow attached to a lifecycle owner, which a controller collects from. */
public class StoreOwner extends StateStore {
}
