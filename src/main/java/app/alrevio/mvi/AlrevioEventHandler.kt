package app.alrevio.mvi

import androidx.lifecycle.LifecycleOwner
import app.action.Action as AlrevioOutEvent
import app.coroutine3.Actions
import app.coroutine3.DismissEvent
import app.coroutine3.FeedDataStale
import app.events.EventWrapper
import app.nps5.NpsHolder
import app.presenter.OpenMode
import app.presenter.OpenModeType
import datepicker.SharedAction as DatePickerAction
import app.events.EffectHandler
import feed.more.LoadMsg
import feed.more.LoadingFailed
import feed.more.LoadingStarted
import feed.more.LoadingSuccess
import feed.more.RefreshContent
import feed.more.RetryLoad
import feed.more.SyncData
import feed.state.StateMachineHandler
import feed.view.DefaultLayoutParams
import feed.view.FeedEvent
import lottie.cache.ContextHelper
import imagepicker2.ImagePickerPresenter
import kotlinx.coroutines.flow.MutableSharedFlow
import load.LoadCancelled
import load.LoadFailed
import load.LoadResult
import load.LoadStarted
import load.LoadSucceeded
import publications.PublicationsResult
import screen.ContentData
import screen.ContentEvent
import screen.ErrorEvent
import screen.IdsEvent
import screen.ResumeEvent
import screen.SetStateEvent
import screen.UpdateEvent
import transition.StateTransition
import util.collectWithLifecycle

/**
 * Receives the events of a store and turns them into events on the output
 * flow or hands them to the matching handler
 */
class AlrevioEventHandler(
	private val output: MutableSharedFlow<Any>,
	lifecycle: LifecycleOwner,
	store: MutableSharedFlow<AlrevioOutEvent>,
	private val commandHandler: ImagePickerPresenter,
	private val navigationHandler: EffectHandler,
	private val dialogHandler: StateMachineHandler,
	private val bookmarkHandler: ContextHelper,
) {

	/**
	 * Passes every event to the command handler first, then emits the
	 * matching output events or delegates it to the matching handler
	 */
	@Suppress("MaxLineLength")
	suspend fun handleEvent(event: AlrevioOutEvent) {
		// The command handler sees every event before any branch runs, including those that are
		// then delegated elsewhere.
		commandHandler.handle(event)
		when (event) {
			// These three events are emitted in this order for NoAction.
			NoAction -> {
				output.emit(DismissEvent.INSTANCE)
				output.emit(DefaultLayoutParams.INSTANCE)
				output.emit(Actions.INSTANCE)
			}
			is LoadResult -> {

				// Useless branch to ensure we've covered all sub classes and
				// nothing's been missed
				@Suppress("MagicNumber") val code = when (event) {
					is LoadStarted -> 1
					is LoadSucceeded -> 2
					is LoadCancelled -> 3
					is LoadFailed -> 4
				}

				// Only started and failed loads produce output; succeeded and cancelled map to
				// codes 2 and 3 and emit nothing here.
				when (code) {
					1 -> output.emit(SetStateEvent(1))
					// A failure whose error is not a Throwable emits no error event.
					4 -> (event as? LoadFailed)?.let {
						(it.error as? Throwable)?.let {
							output.emit(ErrorEvent(it, 1))
						}
					}
				}
			}
			is LoadMsg -> {
				// Useless branch to ensure we've covered all sub classes and
				// nothing's been missed
				@Suppress("MagicNumber") val code = when (event) {
					is LoadingStarted -> 1
					is LoadingFailed -> 2
					is LoadingSuccess -> 3
					is RetryLoad -> 4
					is RefreshContent -> 5
					is SyncData -> 6
				}

				when (code) {
					// The state index is shifted by one so the emitted value starts at 1, e.g.
					// index 0 gives SetStateEvent(1), the same value LoadStarted sends.
					1 -> output.emit(SetStateEvent((event as LoadingStarted).state.page + 1))
					2 -> (event as? LoadingFailed)?.let { failed ->
						(failed.error as? Throwable)?.let {
							output.emit(
								ErrorEvent(it, failed.state.page + 1)
							)
						}
					}
				}
			}
			is FeedEvent -> navigationHandler.handleEvent(event)
			is FeedDataStale -> dialogHandler.handle(event)
			is StateTransition -> output.emit(UpdateEvent(event.from, event.to))
			is EventWrapper -> handleEventWrapper(event)
			is OpenModeType -> {
				// Useless branch to ensure we've covered all sub classes and
				// nothing's been missed
				@Suppress("MagicNumber") val code = when (event) {
					OpenMode.START -> 1
					OpenMode.RESUME -> 2
					else -> 0
				}

				when (code) {
					// START is matched on purpose but emits nothing; only RESUME sends
					// ResumeEvent.
					1 -> {
					}
					2 -> output.emit(ResumeEvent)
				}
			}

			is DatePickerAction -> {
				bookmarkHandler.handle(event)
			}

			is PublicationsResult -> handlePublicationsResult(event)
		}
	}

	/**
	 * Emits the sort orders of the received items, then the follow-up event
	 */
	suspend fun handlePublicationsResult(result: PublicationsResult) {
		// One sort order per item, in page order; an empty page still emits an IdsEvent with an
		// empty list before NpsHolder.
		val data = result.page.items.map { it.sortOrder }
		output.emit(
			IdsEvent(
				data, result.count
			)
		)
		// Emitted after IdsEvent, so collectors see the ids first.
		output.emit(NpsHolder.INSTANCE)
	}

	/**
	 * Emits a content event only when the wrapped payload is content data
	 */
	suspend fun handleEventWrapper(event: EventWrapper) {
		(event.payload as? ContentData)?.let {
			output.emit(ContentEvent(it.key, it.value))
		}
	}

	/**
	 * Collection starts during construction, so the handlers and output must be ready before this
	 * object is built.
	 */
	init {
		/**
		 * Collects the store's events while the lifecycle allows it and
		 * handles each of them
		 */
		store.collectWithLifecycle(
			lifecycle,
			this::handleEvent
		)
	}
}
