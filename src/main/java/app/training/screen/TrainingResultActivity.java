/*
 * Builds the screen by passing `TrainingResultComponent.class`, through `Reflection.a`, to the
 * `HostComponent` base constructor.
 */
package app.training.screen;

import host.HostComponent;

import runtime.Reflection;

public final class TrainingResultActivity extends HostComponent {
    public TrainingResultActivity() {
        super(Reflection.a(TrainingResultComponent.class));
    }
}
