package app.rulesstate;

/**
 * The rules screen state "a section with children": the screen shows the list of its child
 * sections (app.rules2.RulesPresenter.showState hands it to app.state.ResultState.show). The state
 * carries no data; every instance is equal to every other.
 */
public final class RulesFolderViewState {

    public RulesFolderViewState() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RulesFolderViewState;
    }

    @Override
    public int hashCode() {
        return RulesFolderViewState.class.hashCode();
    }

    @Override
    public String toString() {
        return "RulesFolderViewState";
    }
}
