/*
 * Maps incoming feed actions to emissions on a StateStore, with the branch fixed by the kind
 * passed at construction. Kind 0 handles commands, 1 feed inputs, 2 errors, 3 stale-data notices,
 * 4 markers, and any other value internal state changes. Each branch casts the action to the type
 * its kind expects, so a mismatched action throws ClassCastException, and a null action throws
 * NoWhenBranchMatchedException in every branch. All branches follow the coroutine convention: they
 * return COROUTINE_SUSPENDED unchanged when emit suspends, and Unit otherwise.
 */
package feed.state;

import app.action.Action;
import app.action.ActionHandler;

import app.alrevio.mvi.GetStateContinuation;
import app.alrevio.mvi.PublicationsStateWrapper;

import app.coroutine3.ChangeStateInEvent;
import app.coroutine3.ChangeStateInternalEvent;
import app.coroutine3.CloseEvent;
import app.coroutine3.FeedDataStale;
import app.coroutine3.RefreshClicked;

import app.feed.FeedData;

import coroutines.flow.StateStore;
import kotlinx.coroutines.flow.FlowCollector;

import input.ContentInput;
import input.FeedInput;
import input.MoreInput;
import input.RefreshInput;

import errors.ErrorEvent;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import loadstate.Content;
import loadstate.State;
import loadstate.FirstLoading;
import loadstate.Initial;
import loadstate.MoreLoading;
import loadstate.Refreshing;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import markers.Marker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StateMachineHandler implements ActionHandler {

    /**
     * Selects the branch in handle; it never changes after construction, so one instance only ever
     * accepts one action type.
     */
    public final int kind;

    @NotNull
    public final StateStore output;

    public StateMachineHandler(@NotNull StateStore output, int kind) {
        this.kind = kind;
        this.output = output;
    }

    /**
     * Called for kind 3; it emits a refresh request only when the notice is forced, and otherwise
     * completes with Unit without emitting anything.
     */
    @Nullable
    public Object handleStale(FeedDataStale stale, @NotNull kotlin.coroutines.Continuation continuation) {
        if (stale == null) {
            throw new NoWhenBranchMatchedException();
        }
        boolean forceStale = stale.isForceStale;
        Unit unit = Unit.INSTANCE;
        Object result;
        if (forceStale) {
            RefreshClicked event = new RefreshClicked(false);
            result = this.output.emit(event, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = unit;
            }
        } else {
            result = unit;
        }
        // Passing the suspension marker back lets the caller's continuation resume once emit
        // completes; any other emit result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    @Nullable
    @Override
    public final Object handle(@NotNull Action input, @NotNull kotlin.coroutines.Continuation continuation) {

        switch (this.kind) {
            // Commands: a ChangeStateCommand becomes a ChangeStateInEvent with its state, and
            // IdleCommand becomes CloseEvent.
            case 0: {
                Input2 command = (Input2) input;
                boolean isChangeState = command instanceof ChangeStateCommand;
                FlowCollector effect = this.output;
                Object result;

                if (isChangeState) {
                    result = effect.emit(new ChangeStateInEvent(((ChangeStateCommand) command).state), continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                } else {
                    // Only these two command types are handled; any other Input2, or null, throws.
                    if (!(command instanceof IdleCommand)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    result = effect.emit(CloseEvent.INSTANCE, continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }

                result = Unit.INSTANCE;
                return result;
            }
            // Feed inputs become ChangeStateEvents; the refresh and more-loading states keep the
            // request, data and page of the current content and start from Initial.
            case 1: {
                FeedInput feedInput = (FeedInput) input;
                boolean isRefresh = feedInput instanceof RefreshInput;
                Initial initial = Initial.INSTANCE;
                FlowCollector effect = this.output;
                Object unit = Unit.INSTANCE;
                Object result;

                if (isRefresh) {
                    RefreshInput refreshInput = (RefreshInput) feedInput;
                    Content content;
                    // Refreshing also carries isLastPage and the input's forced flag; MoreLoading
                    // below drops both.
                    Refreshing refreshing = new Refreshing((content = refreshInput.content).request, content.data, initial,
                        content.page, content.isLastPage, refreshInput.forced);

                    result = effect.emit(new ChangeStateEvent(refreshing), continuation);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Any result that is not the suspension marker returns Unit directly; only the
                    // suspension marker falls through to the return at the end of this case.
                    if (result != suspended) {
                        result = unit;
                    }
                    if (result != suspended) {
                        return unit;
                    }

                } else if (feedInput instanceof MoreInput) {

                    MoreInput moreInput = (MoreInput) feedInput;
                    Content content;
                    MoreLoading moreLoading = new MoreLoading((content = moreInput.content).request, content.data, initial, content.page);

                    result = effect.emit(new ChangeStateEvent(moreLoading), continuation);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (result != suspended) {
                        result = unit;
                    }
                    if (result != suspended) {
                        return unit;
                    }

                } else {
                    if (!(feedInput instanceof ContentInput)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    ContentInput cInput = (ContentInput) feedInput;
                    FeedData data = cInput.data;
                    // The request object is taken from inside the input's request wrapper, not the
                    // wrapper itself.
                    Object request = cInput.request.request;
                    // With no cached data, data is null and the result is a FirstLoading carrying
                    // only the request; otherwise Content is built from the request plus the
                    // data's items, page and isLastPage.
                    State content = data == null
                        ? new FirstLoading(request)
                        : new Content(request, data.data, data.page, data.isLastPage);

                    result = effect.emit(new ChangeStateEvent(content), continuation);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (result != suspended) {
                        result = unit;
                    }
                    if (result != suspended) {
                        return unit;
                    }
                }

                // Reached only when emit suspended, so result here is always the suspension
                // marker.
                unit = result;
                return unit;
            }
            // Errors: the error's state is wrapped in a ChangeStateEvent and emitted unchanged.
            case 2: {

                ErrorEvent errors = (ErrorEvent) input;

                if (errors == null) {
                    throw new NoWhenBranchMatchedException();
                }

                ChangeStateEvent event = new ChangeStateEvent(errors.state);
                Object result = this.output.emit(event, continuation);

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED)
                    ? Unit.INSTANCE
                    : result;
            }
            case 3:
                return handleStale((FeedDataStale) input, continuation);
            case 4: {

                // The cast throws for non-Marker input, and the instanceof check is false only for
                // null, so this throw covers the null case.
                if (!((Marker) input instanceof Marker)) {
                    throw new NoWhenBranchMatchedException();
                }

                Object result = this.output.emit(IdleState.INSTANCE, continuation);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            // Any kind other than 0 to 4, including negative values, treats the input as an
            // internal state change and emits it wrapped in a PublicationsStateWrapper.
            default: {

                ChangeStateInternalEvent sp = (ChangeStateInternalEvent) input;

                if (sp == null) {
                    throw new NoWhenBranchMatchedException();
                }

                State newState = sp.newState;
                PublicationsStateWrapper wrapper = new PublicationsStateWrapper(newState);
                Object result = this.output.emit(wrapper, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object unit = Unit.INSTANCE;
                if (result != suspended) {
                    result = unit;
                }

                // After the check above, result is either Unit or the suspension marker, and
                // whichever it is gets returned.
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : unit;
            }
        }
    }
}
