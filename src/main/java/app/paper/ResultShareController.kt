package app.paper

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import `as`.c0_2
import app.training.screen.TrainingScreenController
import app.analytics2.AnalyticsPriority
import com.google.firebase.messaging.FirebaseMessaging
import app.di3.AnalyticsContainerDelegate
import app.analytics2.AnalyticsEvent
import es.RealConnection
import es.n_2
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
import k3.z_2
import app.support.FeatureStore
import app.adapters.CategoryInteractor
import app.main.QuestionPageListener
import app.result.di.MeasurementPrefs as r0_2
import lx.ExamRepository
import app.nps3.NpsPrefs
import oj.ProgressCalculator
import question.model.QuestionItem
import app.db.session.FavoriteQuestion
import app.settings3.AppPreferences as CategoryStore
import rg.b0_2
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher
import ru.mibevia.pdd.android.app.question.data.Question
import exam.FeatureToggles
import vj.DependencyProvider
import z40.PromptCondition
import prompt.PromptState
import kotlin.math.abs

/**
 * Shared implementation whose four fields take a different role depending on the constructor used.
 */
@Suppress("FunctionName", "PropertyName")
open class ResultShareController : PromptCondition, ShareContentProvider {
  @JvmField
  var holder: Any? = null
  @JvmField
  var controller: Any? = null
  @JvmField
  var shouldTrackLastValue = false
  @JvmField
  var controllerPassed: Any? = null

  /**
   * Used by getStoredValue and setStoredValue: holder is the preference key, controller caches the
   * value, and shouldTrackLastValue records whether it has been read yet.
   */
  constructor(controllerPassed: r0_2, preferenceName: String) {
    this.controllerPassed = controllerPassed
    b0_2.e(preferenceName)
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
    val id = (onReadyNotification.secondary as Question).getId()
    this.shouldTrackLastValue = c2.g_2.n(repo.favorites.database, true, false, b60.e_2(id, 13)) as Boolean
  }

  constructor(onReadyNotification: PagerHolder, getSelectedTopicsNotification: MultiRoleAdapter, controller: TrainingScreenController) {
    this.shouldTrackLastValue = true
    this.holder = onReadyNotification
    this.controller = controller
    val downloadCallback = ix.b_2(17, this)
    (onReadyNotification.pageListener as QuestionPageListener).callback = downloadCallback
    onReadyNotification.tabClickListener = l10.c_2(this, 0, getSelectedTopicsNotification)
  }

  /**
   * controller starts empty and is the pending-write slot used by tryPut; development selects a
   * buffer of 8192 instead of 1024.
   */
  constructor(controllerPassed: xj.b_2, development: Boolean) {
    this.controllerPassed = controllerPassed
    this.controller = AtomicReference<Any?>(null)
    this.shouldTrackLastValue = development

    val bufferSize = if (development) 8192 else 1024
    val keys = tj.e_2(bufferSize)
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
      return (exchange.holder as n_2).i(
          exchange,
          flagEightClear && !isResponse,
          flagFourClear && !isResponse,
          flagFourClear && isResponse,
          flagEightClear && isResponse,
          e
      )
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
      val addFavoriteChecker = s40.a_2(4)
      val subscriber = holder as com.google.firebase.events.Subscriber
      // Subscribed on the subscriber's default executor, as the messaging auto-init does.
      subscriber.subscribe(com.google.firebase.DataCollectionDefaultChange::class.java, addFavoriteChecker)
    }
    // Set after the read so a failed read leaves the flag unset and the next call tries again.
    shouldTrackLastValue = true
  }

  override fun getShareImageUri(): Uri {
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
    return DependencyProvider.createShareImageUri(context, frame, userActionString)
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
        z_2(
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
        d_2(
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
      val id = q.getId()
      c2.g_2.n(repo.favorites.database, false, true, b60.e_2(id, 14))
      val favoriteRemovedLabel = R.string.ga_favorite_remove
      val logFavoriteRemove = AnalyticsEvent(
          R.string.ga_favorite, favoriteRemovedLabel, null, HashMap(), null, null, null, null,
          null, null, AnalyticsPriority.NORMAL
      )
      analytics.track(logFavoriteRemove)
    } else {
      val categoryId = ((controller as CategoryInteractor).delegate as CategoryStore).getCategoryId()
      val id = q.getId()
      // The favorite stores the current time and category, so the same question can be saved
      // separately per category.
      val favorite = FavoriteQuestion(id, System.currentTimeMillis(), categoryId)
      val favorites = repo.favorites
      c2.g_2.n(favorites.database, false, true, iv.b_2(favorites, 10, favorite))
      val favoriteAddedLabel = R.string.ga_favorite_add
      val logFavoriteAdd = AnalyticsEvent(
          R.string.ga_favorite, favoriteAddedLabel, null, HashMap(), null, null, null, null, null,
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
    shareTextParts.add(" ${question.text}\n${question.link}")

    return shareTextParts.joinToString("")
  }

  @Throws(IOException::class)
  fun newStream(outFinished: Boolean): c0_2? {
    try {
      val response = (controllerPassed as fs.e_2).d(outFinished)
      if (response != null) response.n = this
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
      if (!((holder as AtomicMarkableReference<*>).reference as tj.e_2).b(key, value)) {
        return false
      }
      @Suppress("UNCHECKED_CAST")
      val keys = holder as AtomicMarkableReference<tj.e_2>
      // Marking under the lock lets the queued writer see that new data arrived after it was
      // scheduled.
      keys.set(keys.reference, true)
    }

    val notifyFinder = z_2(13, this)
    @Suppress("UNCHECKED_CAST")
    val target = controller as AtomicReference<Any?>
    // Only the thread that fills the empty slot queues the writer; if another task already holds
    // the slot, that pending write covers this key.
    do {
      if (target.compareAndSet(null, notifyFinder)) {
        ((controllerPassed as xj.b_2).d as sj.c_2).b.a(notifyFinder)
        return true
      }
    } while (target.get() == null)
    return true
  }

  fun setQuestions(questions: Array<QuestionItem>) {
    val pagerHolder = holder as PagerHolder
    pagerHolder.questions = questions
    val tabsAdapter = pagerHolder.tabsAdapter as QuestionTabsAdapter
    tabsAdapter.questions = questions
    val pagerAdapter: r2.a_2 = pagerHolder.pagerAdapter as QuestionPagerAdapter
    // The observer is notified under the adapter lock, matching how it is registered and cleared.
    synchronized(pagerAdapter) {
      pagerAdapter.b?.onChanged()
    }
    pagerAdapter.a.notifyChanged()
    tabsAdapter.refresh()
  }

  fun cancelWithError(error: IOException) {
    shouldTrackLastValue = true
    (controllerPassed as fs.e_2).i().f(holder as n_2, error)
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
  fun acquireConnection(): kk.f_2 {
    val call = holder as n_2
    // A connection may be acquired only once per call.
    check(!call.i)
    call.i = true
    call.d.i()

    synchronized(call) {
      check(call.H != null)
      // The call must hold an open request with no pending body and be ready to hand the
      // connection over for reuse.
      check(!(call.D || call.E))
      check(!call.B)
      check(call.C)

      call.C = false
      call.D = true
      call.E = true
    }
    val connection = (controllerPassed as fs.e_2).i() as RealConnection
    // Zero disables the read timeout, since the taken connection may stay idle for long periods.
    connection.e.soTimeout = 0
    connection.e()
    return kk.f_2(this)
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
    val connection = (controllerPassed as fs.e_2).i()
    return connection as? RealConnection
        ?: throw IllegalStateException("no connection for CONNECT tunnels")
  }
}
