package app.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the dashboard does once a paper category has been chosen (the category gate hands it the
 * chosen category id); {@link #kind} picks the action. Kind 0: opens the section the user tapped
 * before being asked for a category.
 */
public final class BalancedFileSource1 implements Function1 {
    public final DashboardObserver observer;
    public final int kind;
    public final Object section;

    public BalancedFileSource1(DashboardObserver observer, int kind, Object section) {
        this.observer = observer;
        this.kind = kind;
        this.section = section;
    }

    @Override
    public Object invoke(Object category) {
        observer.openSection((DashboardSection) section);
        return Unit.INSTANCE;
    }
}
