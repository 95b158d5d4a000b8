package app.menu;

import android.app.Activity;

import question.model.QuestionMode;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * R8-merged holder: one name standing for several small app helpers (an activity-result chooser
 * with its result/cancel listeners, a question binding with its state and hint, a results store
 * holder). It keeps the fields, constructors and methods its callers use.
 */
public class ImageChooser extends paidstate.CalroToState implements callback.ActivityResultCallback, app.search.RecommendationsView,
        app.search.SearchListener, app.sharedid.SharedIdProvider {

    /** Request code used when the chooser starts an activity directly. */
    public static final int REQUEST_CODE = 1;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;

    /** What starts the intents: an {@link ActivityResultLauncher} or an {@link Activity}. */
    public Object launcher;
    public Object target;

    public Object listener;
    public Object resultListener;
    public Object cancelListener;
    public Object intentListener;
    public Object imagesListener;
    public Object messageListener;
    public Object startListener;
    public Object pickCallback;
    public Object resultCallback;

    public Object question;
    public Object state;
    public Object answers;
    public Object html;
    public CharSequence title;
    public int index;

    public Object observer;
    public Object store;
    public int type;
    public int categoryId;

    /** A binding of one question. */
    public ImageChooser(Object question) {
        this.first = question;
        this.question = question;
        // Paid question page (app.solving.SolvingQuestionFragment): the question's state is the hint
        // controller's CalroToState, its selected option the picked position.
        if (question instanceof app.session.QuestionState) {
            calroto.QuestionPosition picked = new calroto.QuestionPosition();
            picked.selectedIndex = ((app.session.QuestionState) question).selectedOption;
            this.position = picked;
            // The page reads the state (app.solving.QuestionPresenter), its question (QuizViewBinder), the
            // answer rows and the hint's html from here. The question is the list's row 0, so answer n (from
            // 1, as the server numbers correctAnswerId) is row n: AnswerBinder checks its row against count.
            question.data.Question2 paidQuestion = ((app.session.QuestionState) question).question;
            this.state = question;
            this.question = paidQuestion;
            java.util.ArrayList<app.solving.items.ItemData> rows = new java.util.ArrayList<>();
            for (int i = 0; i < paidQuestion.answers.size(); i++) {
                app.solving.items.ItemData row = new app.solving.items.ItemData();
                row.text = String.valueOf(paidQuestion.answers.get(i));
                row.count = paidQuestion.correctAnswer;
                row.errorFlag = i + 1;
                rows.add(row);
            }
            this.answers = rows;
            this.html = paidQuestion.hint;
        }
    }

    public ImageChooser(Object a, Object b, Object c, Object d) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.state = d;
    }

    public ImageChooser(Object a, Object b, Object c, Object d, Object e) {
        this(a, b, c, d);
        this.fifth = e;
    }

    public ImageChooser(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this(a, b, c, d, e);
        this.sixth = f;
        this.seventh = g;
        // The picker-menu role (album picker): open the picker, take a photo, count the selection,
        // the selection limit, and the toaster.
        this.openPicker = b;
        this.otherAction = c;
        this.selectedCount = d;
        this.maxCount = e instanceof Integer ? (Integer) e : 0;
        this.contextHelper = g;
    }

    /** Picker-menu role: what the menu items run and the limit they check. */
    public Object openPicker;
    public Object otherAction;
    public Object selectedCount;
    public int maxCount;
    public Object contextHelper;

    /** Sets what is told of the picked result. */
    public void setCallback(Object callback) {
        this.pickCallback = callback;
    }

    /** Starts {@code intent} for a result. */
    @SuppressWarnings("unchecked")
    public void launch(Intent intent) {
        Object starter = launcher != null ? launcher : target;
        if (starter instanceof ActivityResultLauncher) {
            ((ActivityResultLauncher<Intent>) starter).launch(intent);
        } else if (starter instanceof Activity) {
            // A request of a counting request factory (androidx.appcompat.widget.e0_2.g(): router,
            // result registry, request code) starts under its own code and takes its result from
            // the screen's result registry, which it listens to from its creation.
            ((Activity) starter).startActivityForResult(intent, index > 0 ? index : REQUEST_CODE);
        } else {
            throw new IllegalStateException("no launcher to start " + intent);
        }
    }

    /** Same as {@link #launch(Intent)}. */
    public void startForResult(Intent intent) {
        launch(intent);
    }

    /**
     * Request role: the OK result of this request's code hands its intent to {@link #listener}
     * (an activity.result.IntentHandler, e.g. the region screen's receiver of the city pick).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (index > 0 && requestCode == index && resultCode == Activity.RESULT_OK
                && listener instanceof activity.result.IntentHandler) {
            ((activity.result.IntentHandler) listener).handleIntent(data);
        }
        // Launcher role (the geo banner's city pick: GeoBannerAction sets resultCallback before it
        // launches): the result of this request's code goes to that callback.
        if (index > 0 && requestCode == index
                && resultCallback instanceof androidx.activity.result.ActivityResultCallback) {
            ((androidx.activity.result.ActivityResultCallback) resultCallback).onActivityResult(
                    new androidx.activity.result.ActivityResult(resultCode, data));
        }
        // Chooser role (feedback account pick, image-picker sources, camera photo): an OK result
        // goes to the result listener, the pick callback and the images listener, any other to the
        // cancel listener and the intent listener.
        if (index > 0 && requestCode == index) {
            if (resultCode == Activity.RESULT_OK) {
                if (resultListener instanceof activity.result.IntentHandler) {
                    ((activity.result.IntentHandler) resultListener).handleIntent(data);
                }
                if (pickCallback instanceof activity.result.IntentHandler) {
                    ((activity.result.IntentHandler) pickCallback).handleIntent(data);
                }
                if (imagesListener instanceof activity.result.IntentHandler) {
                    ((activity.result.IntentHandler) imagesListener).handleIntent(data);
                }
            } else {
                if (cancelListener instanceof activity.result.IntentListener) {
                    ((activity.result.IntentListener) cancelListener).onNewIntent(data);
                }
                if (intentListener instanceof activity.result.IntentListener) {
                    ((activity.result.IntentListener) intentListener).onNewIntent(data);
                }
            }
        }
    }

    // Paper result view role (ProviderFactory: (share holder = PurchaseHolder kind 21, recommendations
    // router = SwitchHolder kind 25, ResultDialogs, question range, paper id)), the view that
    // ListScreenFactories.createRateAppResult hands to RecommendationsPresenter and that
    // QuizSummaryPresenter drives (its first button: onShowSort / onClearSearch / onRetryLoad, its second:
    // onShowHistory / onShowFilters / onOpenSettings, for a failed paper / a pass with mistakes / a clean
    // pass): the paper again (papers list under it) or its mistakes; their correction or the mistakes;
    // the next paper or the exam, as the older paper result acts.

    @Override
    public void onOpenMap() {
        app.search.ResultRoutes.showRateDialog(first);
    }

    @Override
    public void finish() {
        app.search.ResultRoutes.close(first);
    }

    /** Share role: the result goes out through the share holder ({@link #first}, PurchaseHolder kind 21). */
    @Override
    public void share() {
        ((share.ShareAction) first).share();
    }

    @Override
    public void openScreen(String url) {
        ((app.dispatch2.SwitchHolder) second).openScreen(url);
    }

    @Override
    public void openLink(String deeplink) {
        ((app.dispatch2.SwitchHolder) second).openLink(deeplink);
    }

    @Override
    public void close() {
        ((app.dispatch2.SwitchHolder) second).close();
    }

    @Override
    public void onShowSort() {
        navigation.NavigationController router = app.search.ResultRoutes.routerOf(first);
        if (router == null) {
            return;
        }
        int paperId = fifth instanceof Integer ? (Integer) fifth : 0;
        int[] range = fourth instanceof int[] ? (int[]) fourth : null;
        // Both intents clear the top so the papers list sits under the single paper screen.
        Intent papersIntent = ru.mibevia.pdd.android.app.papers.PapersActivity
                .createIntent(router.getContext())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent paperIntent = ru.mibevia.pdd.android.app.questions.sub.paper.ui.PaperActivity
                .createIntent(router.getContext(), paperId, range)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        router.startActivities(new Intent[]{papersIntent, paperIntent});
    }

    /** Paper result role, a clean pass's first button: the next paper (after the last, the first again). */
    @Override
    public void onRetryLoad() {
        navigation.NavigationController router = app.search.ResultRoutes.routerOf(first);
        if (router == null) {
            return;
        }
        int paperId = fifth instanceof Integer ? (Integer) fifth : 0;
        int[] range = fourth instanceof int[] ? (int[]) fourth : null;
        router.startActivity(ru.mibevia.pdd.android.app.questions.sub.paper.ui.PaperActivity
                .createIntent(router.getContext(), paperId % 40 + 1, range));
    }

    /** Paper result role, a pass with mistakes' second button: the mistakes of this paper. */
    @Override
    public void onShowFilters() {
        openMistakes();
    }

    /** Paper result role, a failed paper's second button: the mistakes of this paper. */
    @Override
    public void onShowHistory() {
        openMistakes();
    }

    /** Paper result role, a clean pass's second button: the exam. */
    @Override
    public void onOpenSettings() {
        navigation.NavigationController router = app.search.ResultRoutes.routerOf(first);
        if (router == null) {
            return;
        }
        router.startActivity(ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity.createIntent(router.getContext()));
    }

    /** Paper result role, a pass with mistakes' first button: the mistakes correction of this paper. */
    @Override
    public void onClearSearch() {
        navigation.NavigationController router = app.search.ResultRoutes.routerOf(first);
        if (router == null) {
            return;
        }
        int paperId = fifth instanceof Integer ? (Integer) fifth : 0;
        Intent intent = new Intent(router.getContext(),
                ru.mibevia.pdd.android.app.questions.sub.mistakes.correction.ui.MistakesCorrectionActivity.class);
        // Stored as a boxed Long, as the correction screen reads it.
        intent.putExtra("PAPER_ID", Long.valueOf(paperId));
        app.screen.ScreenUtils.putStartTimeExtra(intent);
        router.startActivity(intent);
    }

    /**
     * The mistakes of this paper (MistakesActivity in the paper mode, the filtered one when a
     * question range is given), as the papers list opens them (app.papers.PaperNavigator).
     */
    private void openMistakes() {
        navigation.NavigationController router = app.search.ResultRoutes.routerOf(first);
        if (router == null) {
            return;
        }
        int paperId = fifth instanceof Integer ? (Integer) fifth : 0;
        int[] range = fourth instanceof int[] ? (int[]) fourth : null;
        QuestionMode mode = range != null && range.length > 0 && range[0] > 0
                ? QuestionMode.PAPER_FILTERED : QuestionMode.PAPER;
        router.startActivity(ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity.createIntent(router.getContext(),
                mode, (long) paperId, range));
    }

    @Override
    public void onDetach() {
    }

    /**
     * Shared device id role (injection.DependencyProvider.getSessionStore(): the shared id provider,
     * the user's shared storage, the request interceptor, the current app and the local device id
     * provider): the id the shared provider in {@link #first} gives.
     */
    @Override
    public String getSharedId() {
        return ((ids.IdProvider) first).getDeviceId();
    }

    /** Marathon top-list role: whether this loader already listens to its task queue. */
    private boolean topListSubscribed;

    /**
     * Marathon top-list role ((error reporter, task queue, lifecycle, quiz.QuizProgress) from the
     * marathon result and rating screens, {@link #categoryId} and {@link #listener} set by their
     * presenter): uploads the finished marathon results not sent yet and reads the top list of the
     * category (marathon.ListTopTask, then marathon.SaveTopTask) on the task queue in {@link #second}.
     * A sync.SyncTarget listener hears onStop() when the load starts, onResult(result) with the top
     * list and onStart() when it failed (the screen shows its connection error then).
     */
    public void load() {
        final app.tasks.AppServices queue = (app.tasks.AppServices) second;
        final observers.Source source = (observers.Source) queue.dependency;
        if (!topListSubscribed) {
            topListSubscribed = true;
            source.subscribe(this, new observers.Listener() {
                @Override
                public void onStart(app.tasks.BgTask task) {
                    if (listener instanceof sync.SyncTarget) {
                        ((sync.SyncTarget) listener).onStop();
                    }
                }

                @Override
                public void onSuccess(app.tasks.BgTask task, Object result) {
                    if (listener instanceof sync.SyncTarget) {
                        ((sync.SyncTarget) listener).onResult((app.marathon.MarathonResult) result);
                    }
                }

                @Override
                public void onFailure(app.tasks.BgTask task, app.tasks.BgError error) {
                    if (listener instanceof sync.SyncTarget) {
                        ((sync.SyncTarget) listener).onStart();
                    }
                }
            });
        }
        final int category = categoryId;
        final quiz.QuizProgress progress = (quiz.QuizProgress) fourth;
        app.tasks.BgTask topList = new app.tasks.BgTask() {
            @Override
            public Object run() throws com.norlavia.android.bg.BgTaskException, java.io.FileNotFoundException,
                    java.net.ConnectException, ru.mibevia.pdd.network.exception.ServerExpectedException {
                java.util.List pending = (java.util.List) new marathon.ListTopTask().run();
                return new marathon.SaveTopTask(pending, progress, category).run();
            }
        };
        ((app.tasks.TaskExecutor) queue.source).submit(topList, source.forKey(this), null);
    }
}
