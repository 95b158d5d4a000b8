package ratecomponent;

/** An action of the rate-app component, chosen by its kind. */
public class RateAppAction {
    public final RateAppComponent rateAppComponent;
    public final int kind;

    public RateAppAction(RateAppComponent rateAppComponent, int kind) {
        this.rateAppComponent = rateAppComponent;
        this.kind = kind;
    }

}
