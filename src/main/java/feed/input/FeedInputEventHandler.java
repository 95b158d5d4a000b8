/*
 * Implements many suspending function references with one class. kind, fixed at construction,
 * picks a branch in invoke, and each branch casts the bound receiver to its own owner type. Most
 * branches take an event or action plus a continuation, match it by type or by equality against
 * known singletons, and emit a translated value on a flow held by the receiver. Unmatched inputs
 * either complete with Unit and emit nothing or throw NoWhenBranchMatchedException, depending on
 * the branch. Kinds 9 to 11 only forward to another method, and any kind outside 0 to 11 updates
 * an element marker from a serial descriptor instead.
 */
package feed.input;

import app.action.Action;
import app.alrevio.AlrevioEventBinder;
import app.alrevio.mvi.AlrevioEventHandler;
import app.bulletin.EventRouter;
import app.coroutine3.ChangeStateInEvent;
import app.coroutine3.ChangeStateInternalEvent;
import app.coroutine3.CloseEvent;
import app.coroutine3.DismissEvent;
import app.coroutine3.FeedController;
import app.coroutine3.ForcedRefreshClicked;
import app.coroutine3.InEvent;
import app.coroutine3.LoadEvent;
import app.coroutine3.ObserveEvent;
import app.coroutine3.PauseEvent;
import app.coroutine3.ReconnectEvent;
import app.coroutine3.RefreshClicked;
import app.coroutine3.RetryEvent;
import app.coroutine3.StateEvent;
import app.coroutine3.StopEvent;
import app.dashboard.events.BannerIdEvent;
import app.dashboard.events.InformationBannerEvent;
import app.dashboard.events.SimpleDashboardEvent;
import app.dashboard.recommendation.AppOpenedFromBulletin;
import app.dashboard.recommendation.BulletinAction;
import app.dashboard.recommendation.DeeplinkEvent;
import app.dashboard.recommendation.MarketOpenedFromBulletin;
import app.dashboard.recommendation.RecommendationEvent;
import app.dashboard.recommendation.SimpleAction;
import app.events.AppearEvent;
import app.events.DisposeRequested;
import app.presenter.OpenMode;
import app.presenter.OpenModeType;
import app.presenter2.EventPresenter;
import app.quiz3.QuizAction;
import app.quiz3.QuizIntent;
import app.quiz3.QuizOutcome;
import app.quiz3.StepIndex;
import app.selection.VehicleList;
import app.widgets2.EmptyModelWidget;
import app.widgets2.EventBinding;
import app.widgets2.ModelWidget;
import functions.ValueCallback;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import coroutines.flow.FlowSink;
import coroutines.flow.FragmentNavigator;
import coroutines.flow.StateStore;
import dashboard.banner.BannerActionEvent;
import dashboard.banner.BannerCloseEvent;
import dashboard.banner.BannerEvent;
import datepicker.SharedAction;
import kotlinx.serialization.descriptors.SerialDescriptor;
import feed.state.ChangeStateCommand;
import feed.state.ChangeStateEvent;
import feed.state.FeedOutputHandler;
import feed.state.State;
import feed.state.IdleCommand;
import feed.state.IdleState;
import introduction.EmptyState;
import introduction.ItemListState;
import java.util.ArrayList;
import json.ElementMarker;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.Lifecycle;
import quiz.navigation.QuestionScore;
import quiz.result.ui.ItemsCountState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import screen.ShowRequest;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import vehicles.VehicleModel;

/**
 * Extends FunctionReferenceImpl so the inherited receiver field carries the bound object each
 * branch reads; Function2 gives the two-argument invoke.
 */
public final class FeedInputEventHandler extends FunctionReferenceImpl implements Function2
{
    // Selects which bound handler this function reference stands for.
    public final int kind;

    /**
     * Only kind is kept here; the other arguments go to FunctionReferenceImpl. A kind paired with
     * the wrong receiver type fails with a ClassCastException on the first invoke.
     */
    public FeedInputEventHandler(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int tag, int kind)
    {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.kind = kind;
    }

    /**
     * p2 is a continuation in kinds 0 to 11 and an element index otherwise; the result is the
     * suspension marker, Unit, a forwarded call's result, or a Boolean.
     */
    @Override
    public final Object invoke(Object p1, Object p2)
    {
        switch (this.kind)
        {
            // Kind 0, bound by FeedInputController: RefreshInEvent becomes RefreshClickedAction
            // with the same flag, ClosedInEvent becomes ScrollAction, OpenedInEvent ClearAction,
            // DismissedInEvent ReloadAction and SubmittedInEvent DismissAction. For example
            // RefreshInEvent(true) emits RefreshClickedAction(true) on the controller's sink.
            case 0:
            {
                FeedInputEvent event = (FeedInputEvent) p1;
                Continuation continuation = (Continuation) p2;
                // sink is read per call from the controller, so it must be set before the first
                // event arrives.
                FlowSink sink = ((FeedInputController) this.receiver).sink;

                // Every emit below returns the suspended marker as is so the caller suspends; any
                // other result is replaced by the Unit singleton as the completed value.
                if (event instanceof RefreshInEvent) {
                    Object value = sink.emit(new RefreshClickedAction(((RefreshInEvent) event).value), continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (event instanceof ClosedInEvent) {
                    Object value = sink.emit(ScrollAction.INSTANCE, continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (event instanceof OpenedInEvent) {
                    Object value = sink.emit(ClearAction.INSTANCE, continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (event instanceof DismissedInEvent) {
                    Object value = sink.emit(ReloadAction.INSTANCE, continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                // Any other event, null included since instanceof is false for null, throws
                // NoWhenBranchMatchedException instead of being dropped.
                if (!(event instanceof SubmittedInEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                Object value = sink.emit(DismissAction.INSTANCE, continuation);
                return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
            }
            // Kind 1, bound to a FeedOutputHandler: ChangeStateEvent becomes a ChangeStateCommand
            // carrying the same state, IdleState becomes IdleCommand, and any other State throws.
            case 1:
            {
                State event = (State) p1;
                Continuation continuation = (Continuation) p2;
                FlowSink output = ((FeedOutputHandler) this.receiver).output;

                if (event instanceof ChangeStateEvent) {
                    Object value = output.emit(new ChangeStateCommand(((ChangeStateEvent) event).state), continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (!(event instanceof IdleState)) {
                    throw new NoWhenBranchMatchedException();
                }
                Object value = output.emit(IdleCommand.INSTANCE, continuation);
                return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
            }
            // Kind 2, bound to the AlrevioEventBinder of app.alrevio: QuestionScore becomes
            // StepIndex with the same value, the three QuizAction values map to QuizOutcome
            // states, and every other action completes with Unit and emits nothing on the shared
            // flow.
            case 2:
            {
                Action action = (Action) p1;
                Continuation continuation = (Continuation) p2;
                kotlinx.coroutines.flow.MutableSharedFlow events = ((AlrevioEventBinder) this.receiver).events;

                if (action instanceof QuestionScore) {
                    Object value = events.emit(new StepIndex(((QuestionScore) action).value), continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (!(action instanceof QuizAction)) {
                    return Unit.INSTANCE;
                }
                QuizAction quizAction = (QuizAction) action;
                // The location fetch of the quiz: restart = a location came (success), back = the fetch
                // failed (the subscriber's handler), forward = the fetch started (app.quiz.DependencyProvider).
                Object value;
                if (quizAction.equals(QuizAction.restart)) {
                    value = events.emit(QuizOutcome.stateThird, continuation);
                } else if (quizAction.equals(QuizAction.back)) {
                    value = events.emit(QuizOutcome.stateFirst, continuation);
                } else {
                    // A QuizAction other than restart, back or forward throws rather than being
                    // ignored, unlike the non-quiz actions above.
                    if (!quizAction.equals(QuizAction.forward)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    value = events.emit(QuizOutcome.stateSecond, continuation);
                }
                return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
            }
            // Kind 3, bound to the AlrevioEventBinder in app.mvi.handler, a different class from
            // kind 2's: a VehicleList becomes an ItemListState of vehicle ids, OpenMode equal to
            // emptyMode becomes EmptyState, and all else completes with Unit.
            case 3:
            {
                Action action = (Action) p1;
                Continuation continuation = (Continuation) p2;
                FlowSink scope = ((app.mvi.handler.AlrevioEventBinder) this.receiver).scope;

                if (action instanceof VehicleList) {
                    Iterable items = (Iterable) ((VehicleList) action).vehicles;
                    // The size hint only presizes the list; the loop keeps vehicle order, so
                    // vehicles with ids 7 then 9 give ItemListState of [7, 9].
                    ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
                    for (VehicleModel model : (Iterable<VehicleModel>) items) {
                        list.add(model.id);
                    }
                    Object value = scope.emit(new ItemListState(list), continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (!(action instanceof OpenMode)) {
                    return Unit.INSTANCE;
                }
                // Other OpenMode values are ignored here, not rejected.
                if (!((OpenMode) action).equals(OpenModeType.emptyMode)) {
                    return Unit.INSTANCE;
                }
                Object value = scope.emit(EmptyState.instance, continuation);
                return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
            }
            // Kind 4, bound to an EventRouter: AppearEvent goes to handleAppEvent, SharedAction to
            // the router's view dispatch, and anything else completes with Unit; only the
            // suspension marker from either call is passed through.
            case 4:
            {
                Action action = (Action) p1;
                Continuation continuation = (Continuation) p2;
                EventRouter router = (EventRouter) this.receiver;

                if (action instanceof AppearEvent) {
                    Object value = router.handleAppEvent((AppearEvent) action, continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (!(action instanceof SharedAction)) {
                    return Unit.INSTANCE;
                }
                Object value = router.view.dispatch((SharedAction) action, continuation);
                return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
            }
            // Kind 5, bound to an EventPresenter: checks run in order, so an action matching
            // several types takes the first branch. AppearEvent, RecommendationEvent and
            // DeeplinkEvent go to presenter methods, BulletinAction, ShowRequest and BannerEvent
            // are translated onto the sink, SharedAction goes to the context helper, and anything
            // else completes with Unit.
            case 5:
            {
                EventPresenter eventPresenter = (EventPresenter) this.receiver;

                Action action = (Action) p1;
                Continuation continuation = (Continuation) p2;

                // The sink is fetched before dispatch, even on branches that never emit to it.
                StateStore sink = eventPresenter.getSink();

                if (action instanceof AppearEvent) {
                    Object value = eventPresenter.handleResult((AppearEvent) action, continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (action instanceof RecommendationEvent) {
                    Object value = eventPresenter.handleEvent((RecommendationEvent) action, continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (action instanceof DeeplinkEvent) {
                    Object value = eventPresenter.handleInput((DeeplinkEvent) action, continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                // A BulletinAction must be one of four known forms; anything else throws. Opened
                // and market variants keep their bulletinCategory, and the two SimpleAction
                // singletons map to the opened and clicked dashboard events.
                if (action instanceof BulletinAction) {
                    BulletinAction event = (BulletinAction) action;

                    if (event instanceof AppOpenedFromBulletin) {
                        Object value = sink.emit(new app.dashboard.events.DromOpenedFromBulletin(((AppOpenedFromBulletin) event).bulletinCategory), continuation);
                        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                    }
                    if (event.equals(SimpleAction.INSTANCE)) {
                        Object value = sink.emit(SimpleDashboardEvent.opened, continuation);
                        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                    }
                    if (event instanceof MarketOpenedFromBulletin) {
                        // Same simple name as the checked type, but the emitted class is the
                        // dashboard events one, hence the full name.
                        Object value = sink.emit(new app.dashboard.events.MarketOpenedFromBulletin(((MarketOpenedFromBulletin) event).bulletinCategory), continuation);
                        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                    }
                    if (event.equals(SimpleAction.INSTANCE_ALT)) {
                        Object value = sink.emit(SimpleDashboardEvent.clicked, continuation);
                        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                if (action instanceof ShowRequest) {
                    // Only the ShowRequest.INSTANCE singleton is accepted; any other ShowRequest
                    // throws, while a match emits DisposeRequested.
                    if (!((ShowRequest) action).equals(ShowRequest.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Object value = sink.emit(DisposeRequested.INSTANCE, continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (action instanceof SharedAction) {
                    Object value = eventPresenter.getContextHelper().emitTrigger((SharedAction) action, continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                // Actions of no listed type complete with Unit and emit nothing.
                if (!(action instanceof BannerEvent)) {
                    return Unit.INSTANCE;
                }
                BannerEvent bannerEvent = (BannerEvent) action;

                // BannerCloseEvent forwards its elapsedMillis in a BannerIdEvent;
                // BannerActionEvent forwards both elapsedMillis and action in an
                // InformationBannerEvent; other banner events throw.
                if (bannerEvent instanceof BannerCloseEvent) {
                    Object value = sink.emit(new BannerIdEvent(((BannerCloseEvent) bannerEvent).elapsedMillis), continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (!(bannerEvent instanceof BannerActionEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                BannerActionEvent bannerAction = (BannerActionEvent) bannerEvent;
                Object value = sink.emit(new InformationBannerEvent(bannerAction.elapsedMillis, bannerAction.action), continuation);
                return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
            }
            // Kind 6, bound to a FeedController: RefreshClicked becomes ForcedRefreshClicked with
            // the same isForced, RetryEvent emits PauseEvent, LoadEvent StopEvent and DismissEvent
            // ReconnectEvent; any other InEvent throws.
            case 6:
            {
                FeedController feedController = (FeedController) this.receiver;

                InEvent event = (InEvent) p1;
                Continuation continuation = (Continuation) p2;

                StateStore events = feedController.events;

                if (event instanceof RefreshClicked) {
                    Object value = events.emit(new ForcedRefreshClicked(((RefreshClicked) event).isForced), continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (event instanceof RetryEvent) {
                    Object value = events.emit(PauseEvent.INSTANCE, continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (event instanceof LoadEvent) {
                    Object value = events.emit(StopEvent.INSTANCE, continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (!(event instanceof DismissEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                Object value = events.emit(ReconnectEvent.INSTANCE, continuation);
                return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
            }
            // Kind 7, also on a FeedController's events store: ChangeStateInEvent becomes
            // ChangeStateInternalEvent with the same newState, CloseEvent emits ObserveEvent,
            // other StateEvents throw.
            case 7:
            {
                FeedController feedController = (FeedController) this.receiver;

                StateEvent event = (StateEvent) p1;
                Continuation continuation = (Continuation) p2;
                StateStore events = feedController.events;

                if (event instanceof ChangeStateInEvent) {
                    Object value = events.emit(new ChangeStateInternalEvent(((ChangeStateInEvent) event).newState), continuation);
                    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                }
                if (!(event instanceof CloseEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                Object value = events.emit(ObserveEvent.INSTANCE, continuation);
                return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
            }
            // Kind 8, bound to an EventBinding: an AppearEvent is routed by its payload, a
            // SharedAction goes to the binding's channel, and anything else completes with Unit.
            case 8:
            {
                Action action = (Action) p1;
                Continuation continuation2 = (Continuation) p2;

                EventBinding binding = (EventBinding) this.receiver;
                if (action instanceof AppearEvent) {
                    AppearEvent appEvent2 = (AppearEvent) action;

                    FragmentNavigator dispatcher = binding.dispatcher;
                    Object payload = appEvent2.value;

                    // ModelWidget payloads give an ItemsCountState carrying numberList;
                    // EmptyModelWidget gives the quiz result EmptyState, not the introduction one
                    // used by kind 3; other payloads, null included, emit nothing.
                    if (payload instanceof ModelWidget) {
                        Object value = dispatcher.emit(new ItemsCountState(((ModelWidget) payload).numberList), continuation2);
                        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                    }
                    if (payload instanceof EmptyModelWidget) {
                        Object value = dispatcher.emit(quiz.result.ui.EmptyState.instance, continuation2);
                        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                if (!(action instanceof SharedAction)) {
                    return Unit.INSTANCE;
                }
                Object value = binding.channel.emitTrigger((SharedAction) action, continuation2);
                return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
            }
            // Kinds 9 and 10 share one call with the receiver as a Lifecycle and p1 as a
            // ValueCallback, returning its result unchanged.
            case 9:
                return io.sentry.config.a_2.h((Lifecycle) this.receiver, (ValueCallback) p1, (Continuation) p2);
            case 10:
                return io.sentry.config.a_2.h((Lifecycle) this.receiver, (ValueCallback) p1, (Continuation) p2);
            // Kind 11 forwards to handleEvent and returns its result as is, with no Unit
            // substitution.
            case 11:
                return ((AlrevioEventHandler) this.receiver).handleEvent((Action) p1, (Continuation) p2);
            // Any other kind treats p1 as a serial descriptor and p2 as an element index, unboxed
            // through Number. The flag is true only when the element is not optional and its own
            // descriptor is nullable: a required nullable element gives true, while an element
            // with a default gives false whatever its nullability. The result is stored on the
            // marker and returned as a Boolean.
            default:
            {
                SerialDescriptor descriptor = (SerialDescriptor) p1;
                int index = ((Number) p2).intValue();
                ElementMarker marker = (ElementMarker) this.receiver;
                boolean optional = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable();
                marker.isOptional = optional;
                return optional;
            }
        }
    }
}
