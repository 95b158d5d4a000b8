package app.coroutine;

import kotlin.jvm.functions.Function2;

/**
 * The body of a suspending function compiled to a state machine: it is called with its argument
 * and its continuation frame, and re-entered with the frame when the frame resumes.
 */
public interface StateMachine extends Function2 {
}
