package app.screenstate;

/**
 * Which screen a menu delegate's result state is made for ({@code kind}; 0: the rules screen,
 * whose states are app.rulesstate.RulesFolderViewState and RulesDetailState). See
 * a4.AsyncTaskChain#createResultState.
 */
public final class StateFactory {

    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }
}
