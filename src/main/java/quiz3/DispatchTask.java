/*
 * Runs one action per kind on a target and a value fixed at construction, casting both to the
 * types that kind needs, so a mismatched pair fails with ClassCastException when invoked. The
 * kinds cover quiz, dashboard, rules and chat bot clicks that track analytics and route; builders
 * that return a new object (kinds 6, 9, 11, 14 and 15); listener and callback teardown (12 and
 * 16); and finishing a parent picker with a result (17). Other kinds return Unit, and any kind
 * outside 0 to 17 dispatches the quiz back action.
 */
package quiz3;

import app.dashboard.MultiActionFunction;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.util.AttributeSet;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.work.Logger;

import app.analytics5.Analytic;

import backgroundtasks.BackgroundTaskRunner;

import app.dashboard.recommendation.DeeplinkEvent;
import app.dashboard.recommendation.ShowMoreBulletinsButtonController;

import app.bottomsheet.ChatBottomSheetController;

import com.norlavia.android.dictionary.bulls.Parent;
import com.norlavia.android.survey.ui.star.ui.StarView;

import androidx.work.impl.constraints.ConstraintListener;

import androidx.work.impl.constraints.trackers.ConstraintTracker;


import dashboardui.DashboardController;

import app.dorneno.ActionDispatcher;

import analytics.event.AnalyticsEvent;

import exam.ExamPresenter;

import question.model.QuestionBlock;

import focalrequest.FocalRequest;

import focalresult.FocalResult;

import focus.FocusSession;

import focusblocks.FocalRequestBlock;

import dispatch.ComposedHandler;

import holders.CookieStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import networkconstraints.NetworkCallbackRegistry;
import networkconstraints.NetworkConstraintLog;

import quiz.result.ui.QuizResultAction2;
import quiz.result.ui.QuizResultPresenter;

import app.quiz3.QuizAction;


import quizcars.IndexedCar;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.dictionary.SingleChildSelectActivity;
import ru.mibevia.pdd.db.main.MainDatabase;
import ru.mibevia.pdd.quiz.result.data.model.QuizResult;

import app.rules3.RulesPresenter;

import jalmero.Rule;

import app.di13.ServiceContainer;

import statemachine.StateMachineSession;

import coroutines.flow.StateStore;

import question.stats.QuestionStatsLoader;


import taskchain.AsyncTaskChain;

import tasks.TaskRunner;

import app.theme.ThemeRouter;

import app.analytics2.AnalyticsPriority;


import eventbus.CoroutineUtil;

import app.queue.ConnectivityChecker;

// Runs one of several small actions, chosen by kind, on the target and value it was created with.
public final class DispatchTask implements functions.Callback {
    /**
     * Picks the branch in invoke; values outside 0 to 17 fall to the default branch.
     */
    public final int kind;
    /**
     * Cast per kind to the object the action works on, such as a presenter, controller, tracker or
     * Context.
     */
    public final Object target;
    /**
     * Cast per kind to the action's argument, such as Resources, a rule, a deeplink string, a
     * database or a Json instance.
     */
    public final Object value;

    public DispatchTask(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object obj = this.value;
        switch (this.kind) {
            case 0:
                TextQuestionPresenter textQuestionPresenter = (TextQuestionPresenter) this.target;
                Resources resources = (Resources) obj;
                // The no matter click from TextQuestionPresenter clears the selection in place
                // first, so submitAnswers sees none and saves every option id in the not-chosen
                // list with an empty chosen list.
                textQuestionPresenter.getSelectedAnswers().clear();
                String str = textQuestionPresenter.question.label;
                // Unlike the next button, the tracked answer is the localized no matter label, not
                // joined answer ids.
                String string = resources.getString(R.string.quiz_service_info_no_matter_label);
                Analytic analytic = textQuestionPresenter.analytics;
                Map map = textQuestionPresenter.extras;
                Integer category = R.string.quiz_category;
                analytic.track(new AnalyticsEvent(category, null, null, map, str, string, 150));
                textQuestionPresenter.submitAnswers();
                return Unit.INSTANCE;
            case 1:
                RulesPresenter rulesPresenter = (RulesPresenter) this.target;
                Rule rule = (Rule) obj;
                ActionDispatcher actionDispatcher = rulesPresenter.ruleTextState;
                // With no rule text handler set, the click does nothing.
                if (actionDispatcher != null) {
                    // The handler receives the rule's id and its child count.
                    actionDispatcher.invoke(rule.ruleId, rule.childCount);
                }
                return Unit.INSTANCE;
            case 2:
                // Built by the dashboard's progress card (LessonItemBinder) with its ProgressInfo and the
                // card's DashboardModel, whose controller the card's clicks go to.
                app.dashboard.model.ProgressInfo dashboardStatistics = (app.dashboard.model.ProgressInfo) this.target;
                DashboardController dashboardController = (DashboardController) ((app.dashboard.view.DashboardModel) obj).controller;
                // With no answered questions the click is ignored: nothing is tracked and the
                // statistics screen is not opened.
                if (dashboardStatistics.answered != 0) {
                    Analytic analytic2 = dashboardController.analytics;
                    AnalyticsPriority priority = AnalyticsPriority.NORMAL;
                    Map emptyMap = MapsKt.emptyMap();
                    analytic2.track(new app.analytics2.AnalyticsEvent(null, null, null, emptyMap, "Дашборд", "Нажатие", "Блок статистики", null, null, priority, 1927));
                    // The statistics block opens the statistics screen.
                    ((ThemeRouter) dashboardController.router).openStatistics();
                }
                return Unit.INSTANCE;
            case 3:
                // Built by the dashboard's progress card (app.learning.lesson.LessonItemBinder) with its
                // ProgressViewHolder and ProgressInfo: the card's item click runs the holder's second
                // task (MultiActionFunction kind 14, the training-days click) with the streak days.
                app.dashboard.view.ProgressViewHolder questionOrderRecord = (app.dashboard.view.ProgressViewHolder) this.target;
                app.dashboard.model.ProgressInfo dashboardStatistics2 = (app.dashboard.model.ProgressInfo) obj;
                MultiActionFunction multiActionFunction = questionOrderRecord.secondTask;
                // An unset second task makes the click a no-op; otherwise it receives the streak
                // value.
                if (multiActionFunction != null) {
                    multiActionFunction.invoke(dashboardStatistics2.streak);
                }
                return Unit.INSTANCE;
            case 4:
                // Built by the chat bot controller (its sheet's close task).
                app.chatbot.screen.ChatBotController dashboardController2 = (app.chatbot.screen.ChatBotController) this.target;
                // The chat bot's keyboard helper (PapersActivity's HttpClient over the activity): its dismiss hides the keyboard.
                app.interop.HttpClient keyboardHelper = (app.interop.HttpClient) obj;
                Analytic analytic3 = dashboardController2.analytics;
                Integer chatBotCategory = R.string.chatbot_chat_bot_category;
                Integer chatBotCloseEvent = R.string.chatbot_chat_bot_close_event;
                // The close event is tracked, the keyboard helper refreshed and the sheet's focus
                // cleared before the state machine is checked, so these steps still happen when
                // the checks below throw.
                analytic3.track(new AnalyticsEvent(chatBotCategory, chatBotCloseEvent, null, null, null, null, 252));
                keyboardHelper.refresh();
                ((ChatBottomSheetController) dashboardController2.view).sheetView.clearFocus();
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) dashboardController2.stateMachine;
                // An unset state machine throws UninitializedPropertyAccessException naming
                // stateMachine; the throw null after it is never reached.
                if (connectivityChecker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
                    throw null;
                }
                StateMachineSession session = (StateMachineSession) connectivityChecker.session;
                // A state machine whose session was never started cannot be released and throws
                // instead.
                if (session == null) {
                    throw new IllegalStateException("Attempt to terminate not started state machine.");
                }
                session.release();
                return Unit.INSTANCE;
            case 5:
                ShowMoreBulletinsButtonController showMoreBulletinsButtonController = (ShowMoreBulletinsButtonController) this.target;
                String deeplink = (String) obj;
                // The deeplink is wrapped in a DeeplinkEvent and dispatched to the location
                // storage within the controller's lifecycle owner.
                CoroutineUtil.dispatch(showMoreBulletinsButtonController.locationStorage, showMoreBulletinsButtonController.lifecycleOwner, new DeeplinkEvent(deeplink));
                return Unit.INSTANCE;
            case 6:
                ServiceContainer serviceContainer = (ServiceContainer) this.target;
                // Each call builds a new loader from the container's theme repository and the
                // given database; nothing is cached.
                return new QuestionStatsLoader(serviceContainer.getThemeRepository(), (MainDatabase) obj);
            case 7:
                ExamPresenter examPresenter = (ExamPresenter) this.target;
                QuestionBlock questionBlock = (QuestionBlock) obj;
                // The dialog is shown before state is restored and the question is opened at the
                // block's questionIndex.
                // The deferred exam start (after the onboarding dialog): the same steps as the
                // presenter's direct start - start() (listener, confirm dialog, request 7), the block's
                // session, and the pager moved to the block's question.
                examPresenter.start();
                examPresenter.applySession(questionBlock);
                examPresenter.navigator.goToPage(questionBlock.currentIndex);
                return Unit.INSTANCE;
            case 8:
                QuizResultPresenter quizResultPresenter = (QuizResultPresenter) this.target;
                QuizResult quizResult = (QuizResult) obj;
                // The state is set to 3 before the result work is queued, not after it finishes.
                quizResultPresenter.setState(3);
                AsyncTaskChain asyncTaskChain = quizResultPresenter.taskChain;
                // A null result fails here, after the state change above but before any task is
                // queued.
                Intrinsics.checkNotNullParameter(quizResult, "quizResult");
                QuizResultAction2 quizResultAction = new QuizResultAction2(quizResult, 5, asyncTaskChain);
                ((BackgroundTaskRunner) (TaskRunner) ((CookieStore) asyncTaskChain.store).taskRunner).execute(new ComposedHandler(asyncTaskChain, 17, quizResultAction));
                return Unit.INSTANCE;
            case 9:
                Context context = (Context) this.target;
                AttributeSet attributeSet = (AttributeSet) obj;
                int i6 = StarView.DEFAULT_STYLE_RES;
                // Reads the StarView attributes from the given set with no default style attribute
                // or resource (both 0).
                TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.StarView, 0, 0);
                Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
                // The caller owns the returned TypedArray and should recycle it after reading.
                return typedArrayObtainStyledAttributes;
            case 10:
                ((Function1) this.target).invoke(obj);
                return Unit.INSTANCE;
            case 11:
                EnumSerializer enumSerializer = (EnumSerializer) this.target;
                String serialName = (String) obj;
                // The serializer's constants are private to it; its public descriptor names them
                // in the same declaration order.
                kotlinx.serialization.descriptors.SerialDescriptor values = enumSerializer.getDescriptor();
                int length = values.getElementsCount();
                // The descriptor takes the new serial name but the source's element count; for a
                // serializer of three constants it gets elements 0 to 2 under the same names.
                PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor(serialName, length);
                for (int index = 0; index < length; index++) {
                    // false marks each element as not optional.
                    enumDescriptor.addElement(values.getElementName(index), false);
                }
                return enumDescriptor;
            case 12:
                QuizResultAction2 request = (QuizResultAction2) this.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) obj;
                // All registry changes happen under its lock, so the removal and the empty check
                // act as one step.
                synchronized (NetworkCallbackRegistry.lock) {
                    Map requests = NetworkCallbackRegistry.requests;
                    requests.remove(request);
                    // Only removing the last request unregisters the shared callback and resets
                    // lastState and registered, so the next request registers afresh; while other
                    // requests remain, the callback stays.
                    if (requests.isEmpty()) {
                        Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.callback);
                        NetworkCallbackRegistry.lastState = null;
                        NetworkCallbackRegistry.registered = false;
                    }
                }
                return Unit.INSTANCE;
            case 13:
                AsyncTaskChain asyncTaskChain2 = (AsyncTaskChain) this.target;
                // The quiz result's car card (app.bulletin.ui.WidgetBinder kind 3): the chain's
                // result callback is a function of the card's quizcars.IndexedCar, as
                // quiz.result.ui.QuizCarClickHandler is.
                IndexedCar resultEntry = (IndexedCar) obj;
                Function1 resultCallback = (Function1) asyncTaskChain2.resultCallback;
                // With no result callback set, the car entry is dropped.
                if (resultCallback != null) {
                    resultCallback.invoke(resultEntry);
                }
                return Unit.INSTANCE;
            case 14:
                FocusSession focusSession = (FocusSession) this.target;
                FocalRequest focalRequest = (FocalRequest) obj;
                // Both checks fail fast on null before the request block is built.
                Intrinsics.checkNotNullParameter(focusSession, "<this>");
                Intrinsics.checkNotNullParameter(focalRequest, "focalRequest");
                FocalRequestBlock focalRequestBlock = new FocalRequestBlock(focusSession, focalRequest, null, 3);
                // The block goes with an empty coroutine context to ir.y_2.v, whose result is
                // returned as a FocalResult.
                return (FocalResult) ir.y_2.v(EmptyCoroutineContext.INSTANCE, focalRequestBlock);
            case 15:
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.target;
                Json json = (Json) obj;
                // Maps every alternative JSON name, and any lowercased or strategy-transformed element
                // name, to the index of the element that declares it; insertion order follows element order.
                Map linkedHashMap = new LinkedHashMap();
                JsonConfiguration configuration = json.getConfiguration();
                // Lowercasing applies only when the configuration decodes enums case-insensitively
                // and the descriptor is an enum; Locale.ROOT keeps the result independent of the
                // device locale.
                boolean useLowercaseEnums = configuration.getDecodeEnumsCaseInsensitive() && Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.ENUM.INSTANCE);
                // A null strategy means element names are not added in a transformed form.
                JsonNamingStrategy strategyForClasses = JsonNamesMapKt.namingStrategy(serialDescriptor, json);
                int elementsCount = serialDescriptor.getElementsCount();
                for (int elementIndex = 0; elementIndex < elementsCount; elementIndex++) {
                    Iterable annotations = (Iterable) serialDescriptor.getElementAnnotations(elementIndex);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // An element is read for alternative names only when it carries exactly one
                    // JsonNames annotation; none or several yield no alternatives.
                    JsonNames jsonNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String alternativeName : names) {
                                // Alternative names are lowercased under the same rule as element
                                // names, so they match lowercased input.
                                alternativeName = useLowercaseEnums ? alternativeName.toLowerCase(Locale.ROOT) : alternativeName;
                                String entity;
                                if (Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                                    entity = "enum value";
                                } else {
                                    entity = "property";
                                }
                                // A name already mapped, by an earlier element or earlier in this
                                // element's own list, throws; for example alternative "x" on
                                // properties a and b gives a message that 'x' for property b is
                                // already one of the names for property a.
                                if (linkedHashMap.containsKey(alternativeName)) {
                                    String message = "The suggested name '" + alternativeName + "' for " + entity + " " + serialDescriptor.getElementName(elementIndex)
                                            + " is already one of the names for " + entity + " "
                                            + serialDescriptor.getElementName(((Number) MapsKt.getValue(linkedHashMap, alternativeName)).intValue()) + " in " + serialDescriptor;
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    throw new JsonException(message);
                                }
                                // Records the alternative against this element's index.
                                linkedHashMap.put(alternativeName, Integer.valueOf(elementIndex));
                            }
                        }
                    }
                    String nameToPut = null;
                    // Enum lowercasing takes precedence over the naming strategy; when neither
                    // applies, the element's own name is not put in the map.
                    if (useLowercaseEnums) {
                        nameToPut = serialDescriptor.getElementName(elementIndex).toLowerCase(Locale.ROOT);
                    } else if (strategyForClasses != null) {
                        nameToPut = strategyForClasses.serialNameForJson(serialDescriptor, elementIndex, serialDescriptor.getElementName(elementIndex));
                    }
                    if (nameToPut != null) {
                        // This can clash with an alternative of the same element: an enum constant
                        // A with alternative "a", decoded case-insensitively, puts "a" for index 0
                        // first and then throws here.
                        putOrThrow(linkedHashMap, serialDescriptor, nameToPut, elementIndex);
                    }
                }
                // A map that stayed empty is replaced by the shared empty map.
                return linkedHashMap.isEmpty() ? MapsKt.emptyMap() : linkedHashMap;
            case 16:
                // Built with the constraint controller's tracker (the controller keeps it private).
                ConstraintTracker stateTracker = (ConstraintTracker) this.target;
                ConstraintListener constraintStateListener = (ConstraintListener) obj;
                // Fails with NullPointerException on a null tracker before any listener is
                // touched.
                stateTracker.getClass();
                // Under the tracker's lock, tracking stops only when this call removed the listener
                // and no listeners remain; removing an absent listener never stops it.
                stateTracker.removeListener(constraintStateListener);
                return Unit.INSTANCE;
            case 17:
                lists.ChildListView cookieStore = (lists.ChildListView) this.target;
                Parent parent = (Parent) obj;
                int parentId = parent.id;
                String parentName = parent.title;
                // A null parent title fails here, before the result intent is built.
                Intrinsics.checkNotNullParameter(parentName, "name");
                Intent intent = new Intent();
                intent.putExtra("extra_parent_id", parentId);
                intent.putExtra("extra_parent_name", parentName);
                // The child fields are reset to id -1 with a null name and place, leaving only the
                // parent set.
                intent.putExtra("extra_child_id", -1);
                intent.putExtra("extra_child_name", (String) null);
                intent.putExtra("extra_place", (Serializable) null);
                SingleChildSelectActivity singleChildSelectActivity = (SingleChildSelectActivity) cookieStore.activity;
                // -1 is Activity.RESULT_OK; the intent goes back as the activity's result and the
                // activity finishes.
                singleChildSelectActivity.setResult(-1, intent);
                singleChildSelectActivity.finish();
                return Unit.INSTANCE;
            default:
                // Any other kind sends QuizAction.back to the state store within the given
                // lifecycle scope.
                CoroutineUtil.dispatch((StateStore) this.target, (LifecycleCoroutineScope) obj, QuizAction.back);
                return Unit.INSTANCE;
        }
    }

    /**
     * Maps name to index, or throws JsonException when the name is already mapped, even to the
     * same index; the message names both elements and calls them enum values or properties by the
     * descriptor's kind.
     */
    private static void putOrThrow(Map map, SerialDescriptor descriptor, String name, int index) {
        String entity = Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
        if (map.containsKey(name)) {
            String message = "The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(index)
                    + " is already one of the names for " + entity + " "
                    + descriptor.getElementName(((Number) MapsKt.getValue(map, name)).intValue()) + " in " + descriptor;
            throw new JsonException(message);
        }
        map.put(name, Integer.valueOf(index));
    }
}
