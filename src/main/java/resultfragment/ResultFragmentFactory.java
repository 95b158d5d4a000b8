package resultfragment;

/**
 * The screens and dialogs of a theme result screen, made by the screen's factory for its router and
 * fragment manager (MelveVoFragment keeps it in the theme result's view holder, as the paper result
 * keeps its dialogs.ResultDialogs and the exam result its navigation.ScreenNavigator).
 */
public interface ResultFragmentFactory {
}
