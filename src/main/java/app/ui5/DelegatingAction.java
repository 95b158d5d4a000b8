package app.ui5;

import kotlin.Unit;

import app.queue.ConnectivityChecker;

public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    public DelegatingAction(int kind, ConnectivityChecker presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    public final Object invoke() {
        // Kind 0 sets driving category 0 and any other kind sets 1; w_2.a is returned either way.
        switch (kind) {
            case 0: {
                presenter.setDrivingCategory(0);
                return Unit.INSTANCE;
            }
            default: {
                presenter.setDrivingCategory(1);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;

    public final ConnectivityChecker presenter;
}
