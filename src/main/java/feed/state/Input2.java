/*
 * Action subtype accepted by StateMachineHandler kind 0: ChangeStateCommand or IdleCommand.
 */
package feed.state;

import app.action.Action;

public interface Input2 extends Action {
}
