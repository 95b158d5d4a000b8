package screens;

import android.view.View;
import android.widget.TextView;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import text.StringResources;

/**
 * The views of the marathon result screen: the count of correct answers and its description, the
 * "my errors" panel (shown for a result with errors; also the button to the mistakes) or the
 * "without errors" text (a perfect result), the button to the leaderboard, the nickname row, the
 * rating place and the loading view of the rating part.
 */
public final class ResultViews {
    public final TextView questionsCountText;
    public final TextView descriptionText;
    public final View regularResultView;
    public final View topButton;
    public final View nickRoot;
    public final TextView nick;
    public final View perfectResultView;
    public final LoadingView loadingView;
    public final TextView topPlace;
    /** Quantity strings of the screen, from the views' resources. */
    public final StringResources strings;
    /** Opens the mistakes of the marathon. */
    public final View firstButton;
    /** Opens the leaderboard. */
    public final View secondButton;
    /** The screen these views report to. */
    public Object listener;

    public ResultViews(TextView questionsCountText, TextView descriptionText, View regularResultView, View topButton, View nickRoot, TextView nick, View perfectResultView, LoadingView loadingView, TextView topPlace) {
        this.questionsCountText = questionsCountText;
        this.descriptionText = descriptionText;
        this.regularResultView = regularResultView;
        this.topButton = topButton;
        this.nickRoot = nickRoot;
        this.nick = nick;
        this.perfectResultView = perfectResultView;
        this.loadingView = loadingView;
        this.topPlace = topPlace;
        this.strings = new StringResources(questionsCountText.getResources());
        this.firstButton = regularResultView;
        this.secondButton = topButton;
    }

    /** Shows the user's marathon nickname (after it was loaded or changed). */
    public void setNickname(String nickname) {
        nick.setText(nickname);
    }
}
