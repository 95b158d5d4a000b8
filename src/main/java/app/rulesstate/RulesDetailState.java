package app.rulesstate;

/**
 * The rules screen state "a section without children": the screen shows the section's rule text
 * (app.rules2.RulesPresenter.showState hands it to app.state.ResultState.show). The state carries
 * no data; every instance is equal to every other.
 */
public final class RulesDetailState {

    public RulesDetailState() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RulesDetailState;
    }

    @Override
    public int hashCode() {
        return RulesDetailState.class.hashCode();
    }

    @Override
    public String toString() {
        return "RulesDetailState";
    }
}
