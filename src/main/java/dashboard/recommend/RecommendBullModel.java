/*
 * Widget that only holds a mutable DispatchTask content reference, assigned from outside.
 */
package dashboard.recommend;

import quiz3.DispatchTask;

import ui.widget.Widget;

public final class RecommendBullModel implements Widget {
    public DispatchTask content;
}
