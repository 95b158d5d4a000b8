package app.paper

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import androidx.room.util.performBlocking
import okhttp3.Response
import com.google.firebase.crashlytics.internal.metadata.KeysMap
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import app.training.screen.TrainingScreenController
import app.analytics2.AnalyticsPriority
import com.google.firebase.messaging.FirebaseMessaging
import app.di3.AnalyticsContainerDelegate
import app.analytics2.AnalyticsEvent
import okhttp3.internal.connection.ExchangeAccess
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http.ExchangeCodec
import okhttp3.internal.ws.RealWebSocket
import okio.buffer
import okio.sink
import okio.source
import pager.PagerHolder
import app.analytics5.Analytic
import io.sentry.ScopeBindingMode as r3_2
import java.io.IOException
import java.net.SocketException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import je0.ShareContentProvider
import app.images.MultiRoleAdapter
import actions.DispatchAction
import app.support.FeatureStore
import category.CategoryInteractor
import app.main.MixedTaskHandler
import app.main.QuestionTabItem
import app.main.SelectCallback
import app.exam.ui.PageScroller
import app.result.di.MeasurementPrefs as r0_2
import exam.ExamRepository
import app.db.result.SessionQueryTask
import app.nps3.NpsPrefs
import progress.ProgressCalculator
import question.model.QuestionItem
import session.DBFavoriteQuestion as FavoriteQuestion
import app.settings3.AppPreferences as CategoryStore
import com.google.android.gms.common.internal.Preconditions
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher
import ru.mibevia.pdd.android.app.question.data.Question
import exam.FeatureToggles
import app.model.json.DependencyProvider
import z40.PromptCondition
import prompt.PromptState
import kotlin.math.abs

/**
 * Shared implementation whose four fields take a different role depending on the constructor used.
 */
@Suppress("FunctionName", "PropertyName")
open class ResultShareController : PromptCondition, ShareContentProvider, SelectCallback {
  @JvmField
  var holder: Any? = null
  @JvmField
  var controller: Any? = null
  @JvmField
  var shouldTrackLastValue = false
  @JvmField
  var controllerPassed: Any? = null

  // Exchange role: this exchange's copy of the call's body state (RealCall keeps its own private).
  private var requestBodyOpen = false
  private var responseBodyOpen = false
  private var expectMoreExchanges = true

  /**
   * Used by getStoredValue and setStoredValue: holder is the preference key, controller caches the
   * value, and shouldTrackLastValue records whether it has been read yet.
   */
  constructor(controllerPassed: r0_2, preferenceName: String) {
    this.controllerPassed = controllerPassed
    Preconditions.checkNotEmpty(preferenceName)
    holder = preferenceName
  }

  constructor() {
    holder = null
    controller = r3_2.AUTO
    shouldTrackLastValue = false
    controllerPassed = "manual"
  }

  /**
   * The initial favorite flag is read from the database, so toggleFavorite starts from the stored
   * state rather than assuming the question is not a favorite.
   */
  constructor(onReadyNotification: MultiRoleAdapter, getSelectedTopicsNotification: CategoryInteractor, context: AnalyticsContainerDelegate) {
    this.holder = onReadyNotification
    this.controller = getSelectedTopicsNotification
    this.controllerPassed = context
    val repo = onReadyNotification.primary as ExamRepository
    val id = (onReadyNotification.secondary as Question).id
    this.shouldTrackLastValue = performBlocking(repo.favorites.database, true, false, SessionQueryTask(id, 13)) as Boolean
  }

  constructor(onReadyNotification: PagerHolder, getSelectedTopicsNotification: MultiRoleAdapter?, controller: TrainingScreenController) {
    this.shouldTrackLastValue = true
    this.holder = onReadyNotification
    this.controller = controller
    // Page role: PageChangeListener(1) reads the pager holder's listener slot on every selection:
    // the selection callback (told through this controller's host) and the hint FAB's holder
    // (null on screens without a hint button).
    val downloadCallback = MixedTaskHandler(this, getSelectedTopicsNotification)
    downloadCallback.callback = RangeCallback(this, controller)
    downloadCallback.fabHolder = getSelectedTopicsNotification
    onReadyNotification.listener = downloadCallback
    // Tab role: the question tab rows' result listener (QuestionClickListener kind 2) is this
    // controller.
    val tabClickListener = PageScroller(0, this)
    ((onReadyNotification.tabsAdapter as QuestionTabsAdapter).config as QuestionTabItem).listener = tabClickListener
    onReadyNotification.tabClickListener = tabClickListener
  }

  /**
   * controller starts empty and is the pending-write slot used by tryPut; development selects a
   * buffer of 8192 instead of 1024.
   */
  constructor(controllerPassed: UserMetadata, development: Boolean) {
    this.controllerPassed = controllerPassed
    this.controller = AtomicReference<Any?>(null)
    this.shouldTrackLastValue = development

    val bufferSize = if (development) 8192 else 1024
    val keys = KeysMap(UserMetadata.MAX_ATTRIBUTES, bufferSize)
    holder = AtomicMarkableReference(keys, false)
  }

  constructor(unused: Int)

  companion object {
    /**
     * Records [e] as a failure, if present, and reports the finished body to the call;
     * bits 4 and 8 of [flags] switch off the respective completion flags.
     */
    @JvmStatic
    fun bodyComplete(exchange: ResultShareController, isResponse: Boolean, e: IOException?, flags: Int): IOException? {
      // A set bit suppresses the flag, so flags = 12 passes false for all four completion flags
      // regardless of isResponse.
      val flagFourClear = (flags and 4) == 0
      val flagEightClear = (flags and 8) == 0
      // The failure is recorded before the call is told the body is done, so the call already sees
      // the exchange as failed when it finishes.
      if (e != null) {
        exchange.cancelWithError(e)
      }
      // The call's body-open flags are private to OkHttp (RealCall.messageDone): this exchange keeps
      // its own copy. Bit 4 clear = the body is done; bit 8 selected the body-end
      // events, which have no listener in this role.
      val requestDone = flagFourClear && !isResponse
      val responseDone = flagFourClear && isResponse
      var bothStreamsDone = false
      synchronized(exchange) {
        if (requestDone && exchange.requestBodyOpen || responseDone && exchange.responseBodyOpen) {
          if (requestDone) exchange.requestBodyOpen = false
          if (responseDone) exchange.responseBodyOpen = false
          bothStreamsDone = !exchange.requestBodyOpen && !exchange.responseBodyOpen
        }
      }
      // Both bodies closed: the call has no exchange left and releases its connection.
      if (bothStreamsDone) {
        return ExchangeAccess.noMoreExchanges(exchange.holder as RealCall, e)
      }
      return e
    }
  }

  override fun hasShownLastSession(): Boolean {
    val streaksEnabled = ((holder as FeatureToggles).store as FeatureStore).find("pdd_streaks") != null
    val response = (controller as PromptState).hasShownLastSession()
    val interactor = controllerPassed as NpsPrefs
    val listener = (interactor.lastShownDelegate.getValue(interactor, NpsPrefs.properties[0]) as Number).toLong()
    // abs keeps the age positive if the stored time is ahead of the clock, so a future timestamp
    // still has to be 90 days away.
    val days = TimeUnit.MILLISECONDS.toDays(abs(System.currentTimeMillis() - listener))
    val enoughTimePassed = days >= 90

    return streaksEnabled && response && shouldTrackLastValue && enoughTimePassed
  }

  @Synchronized
  fun ensureAutoInit() {
    // Once initialized, the flag is never read again and later calls return at once.
    if (shouldTrackLastValue) {
      return
    }
    controller = readAutoInitFlag()
    // No stored or manifest value was found, so a fallback is registered on the holder.
    if (controller == null) {
      // The library's handler: once data collection is switched on (auto-init was left unset, so that
      // flag decides), the token sync starts. Its private startSyncIfNecessary is reached through the
      // public getToken(), which fetches the token when none is cached.
      val addFavoriteChecker =
        com.google.firebase.events.EventHandler<com.google.firebase.DataCollectionDefaultChange> {
          if (com.google.firebase.FirebaseApp.getInstance().isDataCollectionDefaultEnabled) {
            com.google.firebase.messaging.FirebaseMessaging.getInstance().token
          }
        }
      val subscriber = holder as com.google.firebase.events.Subscriber
      // Subscribed on the subscriber's default executor, as the messaging auto-init does.
      subscriber.subscribe(com.google.firebase.DataCollectionDefaultChange::class.java, addFavoriteChecker)
    }
    // Set after the read so a failed read leaves the flag unset and the next call tries again.
    shouldTrackLastValue = true
  }

  override fun getShareImageUri(): Uri? {
    val context = holder as Context
    val frame: Int
    val userActionString: String
    if (shouldTrackLastValue) {
      frame = R.drawable.training_result_core_sharing_frame_04
      userActionString = "exam_passed"
    } else {
      frame = R.drawable.training_result_core_sharing_frame_03
      userActionString = "exam_failed"
    }
    return DependencyProvider.drawableToUri(context, frame, userActionString)
  }

  @get:Synchronized
  val isAutoInitEnabled: Boolean
    get() {
      ensureAutoInit()
      val autoInitEnabled = controller as Boolean?
      return autoInitEnabled ?: com.google.firebase.FirebaseApp.getInstance().isDataCollectionDefaultEnabled
    }

  val numberOfCorrectAnswers: Int
    get() = ((holder as PagerHolder).tabsAdapter as QuestionTabsAdapter).correctAnswerCount

  override fun recordLastShown() {
    (controller as PromptState).shown = true
    val prefs = controllerPassed as NpsPrefs
    prefs.lastShownDelegate.setValue(prefs, NpsPrefs.properties[0], System.currentTimeMillis())
  }

  /**
   * Shows the question at [position] with paging disabled and posts a follow-up task after 100 ms.
   *
   * @param position index of the page to show
   */
  fun goToPage(position: Int) {

    // Only automatic advances are reported here; the next-button path reports its own event in
    // goToNextPage.
    if (!shouldTrackLastValue) {
      val trainingScreenController = controller as TrainingScreenController
      trainingScreenController.sendNextQuestionEvent(R.string.ga_question_automatically)
    }

    val oneHundred = 100
    val pagerHolder = holder as PagerHolder

    val viewPager = pagerHolder.viewPager as ViewPagerScrollSwitcher
    // Paging stays off until the posted task runs 100 ms later, so a swipe cannot interrupt the
    // programmatic move.
    viewPager.setPagingEnabled(false)
    viewPager.setCurrentItem(position)

    Handler().postDelayed(
        DispatchAction(
            1, pagerHolder
        ),
        oneHundred.toLong()
    )
  }

  fun goToNextPage(position: Int) {
    (controller as TrainingScreenController).sendNextQuestionEvent(R.string.ga_question_by_next_button)
    val pagerHolder = holder as PagerHolder

    val threeHundred = 300
    Handler().postDelayed(
        DeferredAction(
            position, pagerHolder, 3
        ),
        threeHundred.toLong()
    )
  }

  /**
   * Toggles the favorite state of the current question and logs the change.
   */
  fun toggleFavorite() {
    val analytics = controllerPassed as Analytic
    val action = holder as MultiRoleAdapter
    val q = action.secondary as Question
    val repo = action.primary as ExamRepository

    // Here shouldTrackLastValue means the question is currently a favorite, so true removes it and
    // false adds it.
    if (shouldTrackLastValue) {
      val id = q.id
      performBlocking(repo.favorites.database, false, true, SessionQueryTask(id, 14))
      val favoriteRemovedLabel = R.string.ga_favorite_remove
      val logFavoriteRemove = AnalyticsEvent(
          R.string.ga_favorite, favoriteRemovedLabel, null, HashMap<String, Any>(), null, null, null, null,
          null, null, AnalyticsPriority.NORMAL
      )
      analytics.track(logFavoriteRemove)
    } else {
      val categoryId = ((controller as CategoryInteractor).preferences as CategoryStore).getCategoryId()
      val id = q.id
      // The favorite stores the current time and category, so the same question can be saved
      // separately per category.
      val favorite = FavoriteQuestion(id, System.currentTimeMillis(), categoryId)
      val favorites = repo.favorites
      // Adds (or re-adds) the favorite row; the question id is the table's key.
      performBlocking(favorites.database, false, true, { connection: androidx.sqlite.SQLiteConnection ->
        val statement = connection.prepare(
          "INSERT OR REPLACE INTO `favorite_question` (`question_id`,`time_added`,`category_id`) VALUES (?,?,?)"
        )
        try {
          statement.bindLong(1, favorite.questionId)
          statement.bindLong(2, favorite.timeAdded)
          statement.bindLong(3, favorite.categoryId.toLong())
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      })
      val favoriteAddedLabel = R.string.ga_favorite_add
      val logFavoriteAdd = AnalyticsEvent(
          R.string.ga_favorite, favoriteAddedLabel, null, HashMap<String, Any>(), null, null, null, null, null,
          null, AnalyticsPriority.NORMAL
      )
      analytics.track(logFavoriteAdd)
    }
    // Flipped only after both the database call and the analytics event, keeping the local flag in
    // step with the last action.
    shouldTrackLastValue = shouldTrackLastValue.not()
  }

  fun readAutoInitFlag(): Boolean? {
    // FirebaseMessaging keeps its FirebaseApp private; the messaging instance the app uses is the
    // default one, so its app is the default FirebaseApp (applicationContext checks it is not
    // deleted).
    val context = com.google.firebase.FirebaseApp.getInstance().applicationContext
    val sharedPreferences = context.getSharedPreferences(
        "com.google.firebase.messaging",
        Context.MODE_PRIVATE
    )
    // The stored value takes precedence over the manifest meta-data, and a missing key is distinct
    // from false.
    if (sharedPreferences.contains("auto_init")) {
      return sharedPreferences.getBoolean("auto_init", false)
    }
    try {
      val packageManager = context.packageManager
      if (packageManager != null) {
        val applicationInfo = packageManager.getApplicationInfo(
            context.packageName, PackageManager.GET_META_DATA
        )
        if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey(
                "firebase_messaging_auto_init_enabled"
            )) {
          return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
        }
      }
    } catch (ignored: PackageManager.NameNotFoundException) {
    }

    return null
  }

  override fun buildShareText(): String {
    val question = controller as ProgressCalculator
    val context = holder as Context

    val shareTextParts = mutableListOf<String>()
    // The flag selects the passed or preparing wording; the progress text and link always follow
    // on a new line.
    val shareText: String = if (shouldTrackLastValue) {
      context.resources.getString(R.string.exam_result_passed_excellent)
    } else {
      context.resources.getString(R.string.exam_result_preparing_for_exam)
    }
    shareTextParts.add(shareText)
    shareTextParts.add(" ${question.progressText}\n${question.link}")

    return shareTextParts.joinToString("")
  }

  @Throws(IOException::class)
  fun newStream(outFinished: Boolean): Response.Builder? {
    try {
      val response = (controllerPassed as ExchangeCodec).readResponseHeaders(outFinished)
      // Response.Builder's exchange slot is OkHttp-internal and takes OkHttp's own Exchange: the
      // started builder is kept as this exchange's state instead.
      if (response != null) controller = response
      return response
    } catch (exception: IOException) {
      // The exchange is marked failed before the exception is rethrown to the caller.
      cancelWithError(exception)
      throw exception
    }
  }

  /** Stores the key and, if no write is pending yet, queues one on the background worker. */
  fun tryPut(key: String?, value: String?): Boolean {
    synchronized(this) {
      // A rejected key leaves the pending mark unchanged and schedules nothing.
      if (!((holder as AtomicMarkableReference<*>).reference as KeysMap).setKey(key, value)) {
        return false
      }
      @Suppress("UNCHECKED_CAST")
      val keys = holder as AtomicMarkableReference<KeysMap>
      // Marking under the lock lets the queued writer see that new data arrived after it was
      // scheduled.
      keys.set(keys.reference, true)
    }

    // The queued writer frees the slot first, so keys set while it writes queue the next write.
    val notifyFinder = Runnable {
      (controller as AtomicReference<Any?>).set(null)
      serializeIfMarked()
    }
    @Suppress("UNCHECKED_CAST")
    val target = controller as AtomicReference<Any?>
    // Only the thread that fills the empty slot queues the writer; if another task already holds
    // the slot, that pending write covers this key.
    do {
      if (target.compareAndSet(null, notifyFinder)) {
        (controllerPassed as UserMetadata).crashlyticsWorkers.diskWrite.submit(notifyFinder)
        return true
      }
    } while (target.get() == null)
    return true
  }
  /** Writes the keys to the session's key file if they changed since the last write. */
  fun serializeIfMarked() {
    var keyData: Map<String, String>? = null
    synchronized(this) {
      @Suppress("UNCHECKED_CAST")
      val keys = holder as AtomicMarkableReference<KeysMap>
      if (keys.isMarked) {
        keyData = keys.reference.getKeys()
        keys.set(keys.reference, false)
      }
    }
    val data = keyData ?: return
    val metadata = controllerPassed as UserMetadata
    // development (the 8192-character entries) is the internal keys map.
    metadata.metaDataStore.writeKeyData(metadata.sessionIdentifier, data, shouldTrackLastValue)
  }


  fun setQuestions(questions: Array<QuestionItem>) {
    val pagerHolder = holder as PagerHolder
    pagerHolder.questions = questions
    val tabsAdapter = pagerHolder.tabsAdapter as QuestionTabsAdapter
    tabsAdapter.questions = questions
    val pagerAdapter = pagerHolder.pagerAdapter as QuestionPagerAdapter
    // PagerAdapter.notifyDataSetChanged: the ViewPager's observer (under the adapter lock) and then
    // the registered data-set observers are told.
    pagerAdapter.notifyDataSetChanged()
    tabsAdapter.refresh()
  }

  fun cancelWithError(error: IOException) {
    shouldTrackLastValue = true
    ExchangeAccess.trackFailure((controllerPassed as ExchangeCodec).connection, holder as RealCall, error)
  }

  /**
   * Unlike setQuestions, the pager adapter is not notified, so the pager keeps its current pages.
   */
  fun setQuestionAtInitialPositionWithoutNotify(questions: Array<QuestionItem>) {
    val pagerHolder = holder as PagerHolder
    pagerHolder.questions = questions
    val tabsAdapter = pagerHolder.tabsAdapter as QuestionTabsAdapter
    tabsAdapter.questions = questions
    tabsAdapter.refresh()
  }

  @Throws(SocketException::class)
  fun acquireConnection(): RealWebSocket.Streams {
    val call = holder as RealCall
    // A connection may be acquired only once per call: timeoutEarlyExit checks and sets that, and
    // ends the call timeout.
    call.timeoutEarlyExit()

    synchronized(this) {
      // The call must hold an open request with no pending body and be ready to hand the
      // connection over for reuse.
      check(!(requestBodyOpen || responseBodyOpen))
      check(!call.isCanceled())
      check(expectMoreExchanges)

      expectMoreExchanges = false
      requestBodyOpen = true
      responseBodyOpen = true
    }
    val connection = (controllerPassed as ExchangeCodec).connection
    val socket = connection.socket()
    // Zero disables the read timeout, since the taken connection may stay idle for long periods.
    socket.soTimeout = 0
    ExchangeAccess.noNewExchanges(connection)
    val exchange = this
    return object : RealWebSocket.Streams(true, socket.source().buffer(), socket.sink().buffer()) {
      override fun close() {
        // Closing the streams ends both bodies, which releases the call's connection.
        bodyComplete(exchange, false, null, 0)
        bodyComplete(exchange, true, null, 0)
      }
    }
  }

  fun getStoredValue(): String? {
    // The preference is read once; later calls use the cached value in controller, including a
    // cached null.
    if (shouldTrackLastValue.not()) {
      shouldTrackLastValue = true
      controller = (controllerPassed as r0_2).m().getString(holder as String, null)
    }
    return controller as String?
  }

  fun setStoredValue(value: String?) {
    val editor = (controllerPassed as r0_2).m().edit()
    editor.putString(holder as String, value)
    editor.apply()
    // The cache is updated at once, while apply writes to disk asynchronously.
    controller = value
  }

  fun connectionForTunnel(): RealConnection {
    return (controllerPassed as ExchangeCodec).connection
  }

  /**
   * Question pager role: the screen's callbacks (page shown, question answered) that the training
   * screens hand the pager.
   */
  @JvmField
  var host: Any? = null

  /**
   * Question pager role: a page the user selected goes to the screen's listener in [host] (a
   * SelectCallback, or the page listener of the question paper screens).
   */
  override fun onQuestionSelected(position: Int) {
    when (val listener = host) {
      is SelectCallback -> listener.onQuestionSelected(position)
      is listeners.PageListener -> listener.onPageSelected(position)
    }
    (listener as? questionlist.QuestionSelectListener)?.onItemSelected(position)
  }

  /**
   * Question pager role, as the paper screen's presenter (app.screens.QuizPresenter) sets it: the
   * listener told of each selected page, beside [host].
   */
  @JvmField
  var listener: Any? = null

  /** Question pager role: the index of the page the question pager shows. */
  fun getStatusCode(): Int {
    val pagerHolder = holder as PagerHolder
    return (pagerHolder.viewPager as ViewPagerScrollSwitcher).currentItem
  }
}
