/*
 * Runs one dashboard action chosen by variant and returns Unit.INSTANCE in every case. Variant 0
 * opens learning only when a paper category is set; every other variant opens the test through
 * DashboardController.
 */
package app.dashboard2;

import app.database.work.SwitchLambda;

import app.queue.ConnectivityChecker;

import app.settings3.AppPreferences;

import kotlin.Unit;

import category.CategoryInteractor;

import kotlin.jvm.functions.Function0;

public final class ControllerCallback implements Function0 {
    public final int variant;
    public final DashboardController controller;

    public ControllerCallback(DashboardController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DashboardController controllers = this.controller;
                ConnectivityChecker state = controllers.state;

                CategoryInteractor categoryInteractor = (CategoryInteractor)
                        state.categoryInteractor;
                int category = ((AppPreferences) categoryInteractor.preferences).getPaperCategory2();

                // A category of -1 diverts the call. A SwitchLambda built with the controller is
                // parked as the checker's pendingAction, and scheduleRetry is called instead of
                // openLearning.
                if (category == -1) {
                    SwitchLambda lambda = new SwitchLambda(19, controllers);
                    state.pendingAction = lambda;

                    state.scheduleRetry();
                } else {
                    controllers.openLearning();
                }



                return Unit.INSTANCE;
            case 1:
                this.controller.openTest();
                return Unit.INSTANCE;

            // Variant 2, set on the lesson card by CardWidgetBinder, lands here and also opens the
            // test.
            default:

                controller.openTest();
                return Unit.INSTANCE;

        }
    }
}
