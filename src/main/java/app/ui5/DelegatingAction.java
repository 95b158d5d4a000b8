package app.ui5;

import iq.w_2;

import app.queue.ConnectivityChecker;

public final class DelegatingAction implements wq.a_2 {
    public DelegatingAction(int kind, ConnectivityChecker presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    public final Object b() {
        // Kind 0 sets driving category 0 and any other kind sets 1; w_2.a is returned either way.
        switch (kind) {
            case 0: {
                presenter.setDrivingCategory(0);
                return w_2.a;
            }
            default: {
                presenter.setDrivingCategory(1);
                return w_2.a;
            }
        }
    }

    public final int kind;

    public final ConnectivityChecker presenter;
}
