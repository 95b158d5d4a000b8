/*
 * Wraps a StateTarget as a Kotlin Function0. Invoking it calls handlePrimary when mode is 0 and
 * handleSecondary for any other mode, then returns Unit.
 */
package app.push.state;

import kotlin.Unit;

import screen.StateTarget;

public final class StateEffect
  implements kotlin.jvm.functions.Function0
{
    public final int mode;
    public final StateTarget target;

    public StateEffect(StateTarget target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke()
    {
    switch (mode)
    {
        case 0:
        target.handlePrimary();
            break;
        default:
        target.handleSecondary();
            break;
    }
        return Unit.INSTANCE;
    }
}
