/*
 * Runs the marathon result screen. On each resume it loads the user's result and the rating, shows
 * the ticket for this run's mode, and shows the user's own rating entry. It also handles nickname
 * editing. A click opens a dialog through the router, and the entered text is checked for length.
 * A valid nickname goes to the repository, whose callbacks drive a loading dialog, analytics, a
 * failure toast and an updated result. Rating and nickname-change events arrive through two
 * private listener fields rather than the class's own interfaces.
 */
package ru.mibevia.pdd.android.app.marathon.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.alrevio.dialog.LoadingDialog;
import com.norlavia.android.alrevio.toast.Toaster;
import com.norlavia.android.alrevio.widget.loading.OnRetryListener;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.AppContext;
import ru.mibevia.pdd.android.app.core.analytics.EventTracker;
import ru.mibevia.pdd.android.app.marathon.data.MarathonRatingListener;
import ru.mibevia.pdd.android.app.marathon.data.MarathonRatingView;
import ru.mibevia.pdd.android.app.marathon.data.MarathonResultListener;
import ru.mibevia.pdd.android.app.marathon.data.MarathonResultView;
import ru.mibevia.pdd.android.app.marathon.data.NicknameListener;
import ru.mibevia.pdd.android.app.marathon.data.NicknameRepository;
import ru.mibevia.pdd.android.app.marathon.model.MarathonResult;
import ru.mibevia.pdd.android.app.marathon.ui.nickname.NicknameClickListener;
import ru.mibevia.pdd.android.app.marathon.ui.nickname.NicknameEditListener;

public class MarathonResultController implements LifecycleObserver,
    MarathonResultListener, NicknameClickListener, NicknameEditListener {

    /**
     * Mode value of this run. matchesAppMode compares it with 20 in test mode and 800 otherwise,
     * and showTicket receives both the mode and that comparison.
     */
    private final int mode;
    private final AppContext appContext;
    private final MarathonResultPanel resultPanel;
    private final MarathonResultView resultView;
    private final MarathonRatingView ratingView;
    private final LoadingDialog loadingDialog;

    private final MarathonResultRouter router;
    private final NicknameRepository nicknameRepository;
    private final Toaster toaster;
    private final EventTracker tracker;

    public MarathonResultController(
        int mode,
        AppContext appContext,
        MarathonResultPanel resultPanel,
        MarathonResultView resultView,
        MarathonRatingView ratingView,
        LoadingDialog loadingDialog,
        MarathonResultRouter router,
        NicknameRepository nicknameRepository,
        Toaster toaster,
        Lifecycle lifecycle,
        EventTracker tracker
    ) {
        this.mode = mode;
        this.appContext = appContext;
        this.resultPanel = resultPanel;
        this.resultView = resultView;
        this.ratingView = ratingView;
        this.loadingDialog = loadingDialog;
        this.router = router;
        this.nicknameRepository = nicknameRepository;
        this.toaster = toaster;
        this.tracker = tracker;

        router.setListener(this);
        this.nicknameRepository.setListener(nicknameListener);

        resultView.setListener(this);
        ratingView.addListener(ratingListener);

        this.resultPanel.setListener(this);
        // Retry on the result panel reloads only the rating, not the user's result.
        this.resultPanel.setOnRetryListener((OnRetryListener) ratingView::load);

        lifecycle.addObserver(this);
    }

    /**
     * Loads both sources on every resume. Their replies arrive through onResultLoaded and
     * ratingListener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resultView.load();
        ratingView.load();
    }

    /**
     * Requires a non-null userId, because it is unboxed here.
     */
    @Override
    public void onResultLoaded(Integer userId) {
        resultPanel.showTicket(
            mode,
            matchesAppMode(),
            userId.intValue()
        );
    }

    @Override
    public void onNicknameClick(String nickname) {
        tracker.trackEvent(R.string.ga_marathon, R.string.ga_marathon_nick_edit_click);
        router.showNicknameDialog(nickname);
    }

    /**
     * An invalid nickname keeps the dialog open and shows the error in it. A valid one closes the
     * dialog before the change starts, and nicknameListener then reports progress.
     */
    @Override
    public void onNicknameEntered(String nickname) {
        int errorResId = validate(nickname);
        if (errorResId != 0) {
            router.showNicknameError(errorResId);
        } else {
            router.closeNicknameDialog();
            nicknameRepository.changeNickname(nickname);
        }
    }

    /**
     * Returns the string resource id of the first failed rule, or 0 when valid. Example: an empty
     * string gives the empty message, "ab" (length 2) gives the minimum-length message, and "abc"
     * passes. No trimming is done, so spaces count toward the length.
     */
    private int validate(String nickname) {
        if (nickname.length() == 0) {
            return R.string.nickname_should_not_be_empty;
        }

        if (nickname.length() < 3) {
            return R.string.nickname_min_length;
        }

        return 0;
    }

    /**
     * True when the mode equals 20 in test mode or 800 otherwise. For example, mode 800 outside
     * test mode gives true.
     */
    private boolean matchesAppMode() {
        return mode == (appContext.isTestMode() ? 20 : 800);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    private NicknameListener nicknameListener = new NicknameListener() {
        @Override
        public void onChanged(MarathonResult result) {
            loadingDialog.hide();
            tracker.trackEvent(
                R.string.ga_marathon,
                R.string.ga_marathon_nick_edit_success
            );
            // A successful change shows the returned result in the panel directly, without
            // reloading the rating.
            resultPanel.showResult(result.result);
        }

        @Override
        public void onChanging() {
            loadingDialog.show();
        }

        @Override
        public void onChangeFailed() {
            loadingDialog.hide();
            toaster.show(R.string.nickname_changing_failed, Toaster.ToastDuration.SHORT);
        }
    };

    private MarathonRatingListener ratingListener = new MarathonRatingListener() {
        @Override
        public void onLoaded(MarathonResult result) {
            // A loaded rating without the user's own entry shows the no-result state, as a load
            // error does.
            if (result.result == null) {
                resultPanel.showNoResult();
            } else {
                resultPanel.showResult(result.result);
            }
        }

        @Override
        public void onError() {
            resultPanel.showNoResult();
        }

        @Override
        public void onLoading() {
            resultPanel.showLoading();
        }
    };
}
