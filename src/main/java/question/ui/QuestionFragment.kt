package question.ui

import android.content.Context
import android.os.Build
import android.view.View
import androidx.appcompat.widget.u_2
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityHelper
import app.activity.IntentExtras
import app.analytics6.ErrorTrackerFactory
import answers.AnswerSelector
import answers.QuestionsCallback
import app.base.BaseFragment
import callbacks.DefaultAnswerSelector as DefaultHandlers
import app.core2.TypedWrapper
import app.di13.ServiceContainer
import app.di3.AppDependencies
import app.di7.ComponentHolder as ScreenComponentHolder
import imagegallery.ImageGallery
import app.holder.ComponentHolder
import app.images.MultiRoleAdapter
import app.main.MixedTaskHandler
import app.paper.ResultShareController
import app.profile.ProfileComponent
import app.provider.ContextHolder
import app.result.di.ImageAttachmentAdapter
import quiz.QuizCallbacks as QuestionHandler
import app.queue.ConnectivityChecker
import app.delegates2.ScopeRegistry as ServiceRegistry
import app.di16.Store
import app.sync.DelegatingAdapter
import app.sync.SharedTaskHolder
import app.training.screen.TrainingScreenController
import question.model.QuestionItem
import question.model.QuestionMode
import question.model.QuestionMode.isStrictMode
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.android.app.question.data.Question

class QuestionFragment : BaseFragment(R.layout.question_fragment) {

	lateinit var handler: QuestionHandler

	var hasExtraQuestions = false
	var userVisible = false
	var metricsScreenName: String? = null
	var position = 0
	var question: QuestionItem? = null
	var questionsMode: QuestionMode? = null
	var debugMode = false

	var presenter: QuestionPresenter? = null
	var screenController: ComponentHolder? = null
	val appComponent: ServiceContainer = ServiceRegistry.resolve(ServiceContainer::class.java) as ServiceContainer
	val questionComponent: ProfileComponent = ServiceRegistry.resolve(ProfileComponent::class.java) as ProfileComponent
	val settingsComponent: Store = ServiceRegistry.resolve(Store::class.java) as Store
	val analyticsComponent: ErrorTrackerFactory = ServiceRegistry.resolve(ErrorTrackerFactory::class.java) as ErrorTrackerFactory
	val answersComponent: AppDependencies = io.sentry.config.ConfigValue.appXScope.analyticsDependencies
	val metricsComponent: ScreenComponentHolder = io.sentry.config.ConfigValue.appXScope.deviceComponent

	val stateHandler = DelegatingAdapter(this)

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The host activity must implement QuestionHandler. Otherwise the screen navigates back
		// and handler stays uninitialized, so any later read of it throws.
		if (context is QuestionHandler) {
			handler = context
		} else {
			activityRouter().back()
		}
	}

	// region view lifecycle

	override fun onViewCreated(view: View) {
		val args = arguments
		// Without arguments there is nothing to show, so the screen leaves before any state is
		// set.
		if (args == null) {
			activityRouter().back()
			return
		}

		position = args.getInt("POSITION")
		questionsMode = args["QUESTIONS_MODE"] as? QuestionMode
		metricsScreenName = args.getString("BUNDLE_METRICS_SCREEN_NAME")
		debugMode = args.getBoolean("DEBUG_MODE")
		// On API 34 and later the question is read through getQuestion. Older versions fall back
		// to getSerializable under the key "QUESTION".
		question = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			IntentExtras.getQuestion(args)
		} else {
			args.getSerializable("QUESTION") as? QuestionItem
		}) as QuestionItem?
		hasExtraQuestions = isStrictMode(questionsMode)
				&& args.getBoolean("HAS_EXTRA_QUESTIONS")
				&& position < 20
				&& question?.selectedAnswer == null

		// hasExtraQuestions was computed above while question and mode could still be null. It is
		// true only in strict mode, with the flag set, a position below 20 and no selected answer.
		val q = question
		val mode = questionsMode
		if (q == null || mode == null) {
			activityRouter().back()
			return
		}

		// If the host provides no answer selector, DefaultHandlers(8) is used, so a selector
		// always exists.
		val adviser: AnswerSelector = (activity as? QuestionsCallback)?.answerSelector ?: DefaultHandlers(8)

		val questionHolder = u_2(q, adviser)

		// Screen metrics are registered only when a metrics screen name was passed. The segment
		// call also needs an attached activity.
		if (metricsScreenName != null) {
			metricsComponent.navigator.createForFragment(
				metricsScreenName!!, this, this, lifecycle
			)
			val segment = metricsComponent.analytics
			val hostActivity = activity
			if (hostActivity != null) {
				segment.h(metricsScreenName!!, hostActivity, lifecycle)
			}
		}

		// The gallery of the question's image, built as the paid-theme question page builds it
		// (context, "gallery" result caller, image source, layout config, shared tasks kind 26);
		// named arguments cannot be used on these Java constructors.
		val processor = SharedTaskHolder(26)
		val oven = ImageGallery(
			requireContext(),
			getResultCaller("gallery"),
			backDispatcher,
			ActivityHelper(requireContext(), '\u0000'),
			processor,
		)
		// The favorite toggle of the question, built as MistakeFragment builds it: the exam
		// repository and the question (MultiRoleAdapter kind 3), the profile preferences and the
		// analytics (named arguments cannot be used on these constructors).
		val loader = MultiRoleAdapter(appComponent.getExamRepository(), 3, q.question)
		val citation = ResultShareController(
			loader,
			questionComponent.prefsManager,
			answersComponent.analyticsComponent,
		)
		// The answers list holder: ContextHolder(Context, RecyclerView) attaches the answers adapter to
		// the list (named arguments cannot be used on this Java constructor).
		val aids = ContextHolder(
			requireContext(),
			view.findViewById<RecyclerView>(R.id.answers)
		)
		// The answers adapter is the holder's first part (the one the list shows).
		val cache = aids.first as ImageAttachmentAdapter
		// The page's analytics controller (question number, analytics, mode), as the question pager's
		// listeners read it (TrainingScreenController's own constructor; no named arguments on it).
		val spark = TrainingScreenController(
			position,
			answersComponent.analyticsComponent,
			mode,
		)
		val stockUsage = analyticsComponent.composite
		val coordinator = MixedTaskHandler(
			cache,
			spark,
			stockUsage
		)
		val fusion = processor
		val snippet = (questionHolder.d as Question)
		val journey = activityRouter()
		val snark = contextHolder
		val cxLibraryService = ConnectivityChecker(
			oven,
			fusion,
			coordinator,
			snippet,
			journey,
			snark
		)

		val cachedState = cache
		val canGoBack = hasExtraQuestions
		// stateHandler wraps this fragment, so this reads the fragment's own mode. The primary
		// action is disabled in EXAM and DICTATION modes.
		val targetMode = (stateHandler.target as QuestionFragment).questionsMode
		val primaryAction = targetMode !== QuestionMode.EXAM
			&& targetMode !== QuestionMode.DICTATION
		val element = debugMode
		// Question position.
		val mark = position

		// The answers item (answers adapter, extra questions, primary action, debug, position);
		// named arguments cannot be used on this Java constructor.
		val presenter = SheetSlideCallback(
			cachedState,
			canGoBack,
			primaryAction,
			element,
			mark,
		)

		val kvStorage = appComponent.preferences
		val historyRepo = settingsComponent.timer
		// screenController must be assigned before the presenter is built, because the presenter
		// takes it through a non-null assertion.
		// The question page's hint controller (app.holder.ComponentHolder kind 10: hint storage,
		// navigator, question holder, state registry, actions handler, answers helper); named
		// arguments cannot be used on this Java constructor.
		this.screenController = ComponentHolder(
			kvStorage,
			aids,
			questionHolder,
			stateRegistry(),
			handler,
			stateHandler
		)
		this.presenter = QuestionPresenter(
			citation,
			cxLibraryService,
			presenter,
			aids,
			TypedWrapper(activityRouter(), historyRepo),
			questionHolder,
			screenController!!,
			handler,
			mode,
			questionComponent.timeStore,
			stateRegistry(),
			answersComponent.analyticsComponent,
		)
		// Applies visibility recorded by setUserVisibleHint, which may have arrived before the
		// view existed.
		this.screenController!!.onVisibilityChanged(activity, userVisible)
	}

	// endregion

	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		// The flag is kept even when no presenter exists yet, so onViewCreated can apply it later.
		userVisible = isVisibleToUser
		val presenter = this.presenter
		val controller = this.screenController
		// Before onViewCreated both are null, and only the flag is stored.
		if (presenter != null && controller != null) {
			if (presenter.settings.prefs
					.getBoolean("should_confirm_answer_tag", false)
				|| presenter.mode == QuestionMode.DICTATION
			) {
				// On hiding, when answers need confirmation or the mode is DICTATION, padding is
				// reset, the pending choice is dropped and the stored answer is reapplied. This
				// discards an unconfirmed selection.
				if (!isVisibleToUser) {
					val rv = presenter.answersHolder.fourth as RecyclerView
					rv.setClipToPadding(false)
					rv.setPadding(0, 0, 0, 0)
					presenter.selection.pending = null
					presenter.selectAnswer(
						(presenter.binding.g_3 as QuestionItem).selectedAnswer,
						false
					)
				}
			}

			controller.onVisibilityChanged(activity, isVisibleToUser)
		}
	}
}
