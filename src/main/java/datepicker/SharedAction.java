/*
 * A stateless Action singleton; MonthScrollListener's kind 0 branch passes INSTANCE to
 * CoroutineUtil.observe.
 */
package datepicker;

import app.action.Action;

public final class SharedAction implements Action {

    public static final SharedAction INSTANCE = new SharedAction();
}
