package app.state;

/**
 * A screen's state switcher: it shows the view that belongs to the state object it is given and
 * hides the others. The rules screen gets one from its menu delegate (RulesFragment:
 * obtainMenuDelegate().createResultState(StateFactory(0))) and shares it between its error handler
 * and app.rules2.RulesPresenter, which switches between app.rulesstate.RulesFolderViewState (a
 * section with children: the folder list) and app.rulesstate.RulesDetailState (a leaf section: the
 * rule text).
 */
public interface ResultState {

    /** Shows the view of {@code state}; showing the state already shown changes nothing. */
    void show(Object state);
}
