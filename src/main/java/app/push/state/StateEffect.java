package app.push.state;

import iq.w_2;

import screen.StateTarget;

/**
 * Deferred action: mode 0 calls handlePrimary, any other mode handleSecondary.
 */
public final class StateEffect
  implements wq.a_2
{
    public final int mode;
    public final StateTarget target;

    public StateEffect(StateTarget target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object b()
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
        // Always returns the same constant once the handler has run.
        return w_2.a;
    }
}
