package state;

import app.shared.SlotHolder;
import theme.ThemeInfo;

/**
 * The result section of a theme result screen, built once by MelveVoFragment.getResultState():
 * the screen component that holds the result and its actions (questions, errors, passed, the
 * navigators and trackers), the screen's async bag (the scope its work runs in) and the theme it
 * belongs to. Its state is the component's state (the component itself when it keeps none).
 */
public class ResultState implements app.result.ResultState {

    public final Object screenComponent;
    public final SlotHolder asyncBag;
    public final ThemeInfo themeInfo;

    public ResultState(Object screenComponent, SlotHolder asyncBag, ThemeInfo themeInfo) {
        this.screenComponent = screenComponent;
        this.asyncBag = asyncBag;
        this.themeInfo = themeInfo;
    }

    @Override // store.Interactor
    public Object getState() {
        if (screenComponent instanceof store.Interactor) {
            return ((store.Interactor) screenComponent).getState();
        }
        return screenComponent;
    }

    @Override // store.Interactor
    public Object getScope() {
        return asyncBag;
    }

    /** Loads the section again: hands the retry to the component when it can retry. */
    @Override // app.search.SearchInteractor
    public void onRetry() {
        if (screenComponent instanceof app.search.SearchInteractor) {
            ((app.search.SearchInteractor) screenComponent).onRetry();
        }
    }

    /** Leaves the section: hands the back step to the component when it can take it. */
    @Override // app.search.SearchInteractor
    public void onBack() {
        if (screenComponent instanceof app.search.SearchInteractor) {
            ((app.search.SearchInteractor) screenComponent).onBack();
        }
    }

    public final ThemeInfo getThemeInfo() {
        return themeInfo;
    }
}
