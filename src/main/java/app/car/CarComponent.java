package app.car;

/**
 * The car-profile component's key in the app's component registrations (app.search.SwitchFunction's
 * registration kind registers it with the no-op component factory: the car profile builds no parts
 * of its own here).
 */
public final class CarComponent {

    private CarComponent() {
    }
}
