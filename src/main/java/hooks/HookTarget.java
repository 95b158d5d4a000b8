package hooks;

/**
 * What a screen hands to its hook wrapper (app.core2.TypedWrapper kind 5, with the screen's
 * history cache): the screen's router (r7.OnBackPressedDispatcher). A role of the router, no
 * members of its own.
 */
public interface HookTarget {

}
