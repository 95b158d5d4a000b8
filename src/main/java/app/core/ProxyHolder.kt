/*
 * Plays many unrelated roles through a single holder, chosen by the kind number and the object
 * stored in target. Each method casts target to the type its role needs, so it only works on a
 * holder built with a matching target. The roles include question queries over a DAO, an
 * encoded-image map with reference counting, connectivity checks, turning user text into a quoted
 * stemmed search query, fanning screen actions out to a flow of effects, building a multipart
 * feedback body from recompressed images, binding the image-source picker dialog, forwarding menu
 * callbacks, and a startup task that sends device analytics. The cache methods lock on the holder
 * itself.
 */
package app.core

import feed.input.ClearAction
import actions.CloseAction
import actions.OpenAction
import actions.ResetAction
import actions.ResetAllAction
import app.action.Action as ScreenAction

import app.analytics5.Analytic as Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsPriority as EventPriority

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window

import app.store.AppInfo

import bitmaps.BitmapLoader

import com.google.android.gms.internal.measurement.f3_2

import app.screen.ScreenUtils as DeviceInfo

import dialogargs.DialogArgs
import dialogs.DialogBinder

import errorevents.ErrorEvents

import events.EventHandler

import failure.FailureListener

import feedback2.FeedbackRequest as FeedbackData
import app.model.pair.NamedValue

import androidx.appcompat.app.PanelMenuCallbacks

import holders.HolderFactory

import imageconfig.ImageConfig
import imagesource.ImageSource

import io.sentry.SentryIntegrationPackageStorage
import io.sentry.SentryOptions
import io.sentry.IVersionDetector as l1_2
import io.sentry.transport.ReusableCountLatch as q_2

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.jar.Manifest

import kotlinx.coroutines.flow.MutableSharedFlow

import androidx.appcompat.view.menu.MenuBuilder as k_2
import androidx.appcompat.view.menu.MenuPresenter.Callback as u_2

import messageevents.ClearMessage
import messageevents.ResetAllMessage
import messageevents.ResetMessage

import navigationevents.NavigateAfterClear
import navigationevents.NavigateAfterReset
import navigationevents.NavigateAfterResetAll
import navigationevents.NavigateOpen

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import packages.PackageChecker

import picker.PhotoPicker
import pickerdialog.SourcePickerDialog

import progressevents.ProgressReset
import progressevents.ProgressResetAll

import providers.ValueProvider

import questiondao.QuestionDao
import app.db.DBQuestion as QuestionEntity

import results.IntentResultCallback

import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.android.app.core.App
import ru.mibevia.pdd.android.app.feedback.FeedbackActivity
import ru.mibevia.pdd.android.app.question.data.Question
import ru.mibevia.pdd.core.ui.theme.Theme

import screen.ScreenModel

import selection.SelectionResult

import settings.IdSource
import settings.ImageSettings

import sourcepicker.SourceClickListener
import sourcepicker.SourceSelection

import startup.StartupTask
import startupdeps.StartupDependencies

import stateevents.StateCleared
import stateevents.StateClosed
import stateevents.StateOpened
import stateevents.StateReset

import stemming.RussianStemmer

import storageevents.StorageReset

import store.StoreIntentFactory
import store.UpdateListener

import success.SuccessListener

import updates.Update
import com.facebook.cache.common.CacheKey
import com.facebook.common.logging.FLog
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.cache.ImageCacheStatsTracker as CacheStatsTracker
import com.facebook.imagepipeline.cache.MemoryCacheTracker as CacheEventTracker
import com.facebook.imagepipeline.image.EncodedImage

/**
 * Every interface is a separate role over the same target. A method called on a holder whose
 * target is of another type fails at its cast with ClassCastException, so the constructor or kind
 * chosen decides which methods may be called.
 */
class ProxyHolder : EventHandler<ScreenAction>,
  SuccessListener,
  FailureListener,
  StoreIntentFactory, UpdateListener,
  ValueProvider,
  DialogBinder,
  app.auth.component.WidgetDialogFactory,
  u_2,
  CacheEventTracker<CacheKey>,
  HolderFactory,
  IntentResultCallback, l1_2,
  StartupTask {
  /**
   * This is the only object every role reads. It is a var because the image-source constructor
   * replaces it after delegating with null.
   */
  @JvmField
  var target: Any?
  @JvmField
  val kind: Int

  /**
   * Both values are stored as given, and nothing checks that target fits kind.
   */
  constructor(kind: Int, target: Any?) {
    this.target = target
    this.kind = kind
  }

  /**
   * The Boolean is never read. Target always starts as null.
   */
  constructor(kind: Int, ignored: Boolean) {
    this.kind = kind
    this.target = null
  }

  /**
   * Builds a default target for the kind. Kind 6 is a regex that matches any character other than
   * Cyrillic or Latin letters, digits and space, and toSearchQuery deletes what it matches. Kind
   * 11 is a one-count latch for onSuccess and onFailure. Kind 15 is a task completion source for
   * setException. Kind 25 is a latch from the Sentry transport. Kind 29 keeps its fixed string,
   * because TextUtils.isEmpty(null) is true. Any other kind gets an empty Rect.
   */
  constructor(kind: Int) {
    this.kind = kind
    this.target = when (kind) {
      6 -> "[^А-Яа-яA-Za-z0-9 ]".toRegex()
      11 -> CountDownLatch(1)
      15 -> com.google.android.gms.tasks.TaskCompletionSource<Any?>()
      29 -> "ab4s3fa".takeIf { TextUtils.isEmpty(null) }
      25 -> q_2()
      else -> Rect()
    }
  }

  /**
   * Holds a lifecycle registry as kind 13. No method shown here reads it.
   */
  constructor(lifecycle: androidx.lifecycle.LifecycleRegistry) : this(13, lifecycle)

  /**
   * Kind 30 holds the app's activity tracker (app.ui.theme.AppComponents keeps it as its client
   * holder); no role of this class reads it yet.
   */
  constructor(tracker: app.activity.ActivityTracker) : this(30, tracker)

  /**
   * Kind 26 is the question DAO, and every question query below casts target to it.
   */
  constructor(questionDao: QuestionDao) : this(26, questionDao)

  /**
   * Spreads the nullable ids into the DAO call. Each returned entity is converted with toQuestion,
   * keeping the DAO's order.
   */
  fun getQuestionsByIds(vararg id: Long?): ArrayList<Question> {
    val result = (target as QuestionDao).getByIds(*id)
    return result.map { toQuestion(it) } as ArrayList<Question>
  }

  /**
   * Offset and limit go to the DAO unchanged, so paging is the DAO's rule. For example, offset 20
   * and limit 10 asks for the third page of ten.
   */
  fun getPopularQuestions(offset: Int, limit: Int): ArrayList<Question> {
    val result = (target as QuestionDao).getPopular(offset, limit)
    return result.map { toQuestion(it) } as ArrayList<Question>
  }

  /**
   * The DAO decides which questions are picked. The count is only passed through.
   */
  fun getRandomQuestions(count: Int): ArrayList<Question> {
    val result = (target as QuestionDao).getRandom(count)
    return result.map { toQuestion(it) } as ArrayList<Question>
  }

  /**
   * The list form of the id query. Entities become Question objects through toQuestion, the same
   * way as the vararg form.
   */
  fun getQuestionsByIds(ids: ArrayList<Long>): ArrayList<Question> {
    val result = (target as QuestionDao).getByIds(ids)
    return result.map { toQuestion(it) } as ArrayList<Question>
  }

  // The names the Java callers use for the question queries above.
  fun findQuestionsByIdList(ids: ArrayList<Long>): ArrayList<Question> = getQuestionsByIds(ids)

  fun loadByIds(ids: ArrayList<Long>): ArrayList<Question> = getQuestionsByIds(ids)

  fun findQuestionsByIdArray(vararg ids: Long?): ArrayList<Question> = getQuestionsByIds(*ids)

  fun loadByIdArray(vararg ids: Long?): ArrayList<Question> = getQuestionsByIds(*ids)

  fun findByIds(vararg ids: Long?): ArrayList<Question> = getQuestionsByIds(*ids)

  /** Every question of the category (ticket type), in database order. */
  fun findQuestionsByType(categoryId: Int): ArrayList<Question> {
    val result = (target as QuestionDao).getByCategory(categoryId)
    return result.map { toQuestion(it) } as ArrayList<Question>
  }

  /**
   * The update is handed to the screen model's updates channel. The model's own collector reacts
   * to it.
   */
  override fun onUpdate(update: Update) {
    (target as ScreenModel).updates.send(update)
  }

  /**
   * Locks the holder for the map lookup and then the found image while checking it. A valid image
   * is returned as a clone, which the caller owns and must close. An image that is already closed
   * is evicted and logged, and the call returns null.
   */
  @Synchronized
  fun get(key: CacheKey): EncodedImage? {
    val ref = (target as HashMap<Any, EncodedImage>)[key]
    if (ref != null) {
      synchronized(ref) {
        if (EncodedImage.isValid(ref)) {
          return EncodedImage.cloneOrNull(ref)
        }
        (target as HashMap<Any, EncodedImage>).remove(key)
        FLog.v(
          ProxyHolder::class.java,
          "Found closed reference %d for key %s (%d)",
          System.identityHashCode(ref),
          key.uriString,
          System.identityHashCode(key)
        )
      }
      return null
    } else {
      // Here ref is null, so a missing key returns null.
      return ref
    }
  }

  /** Same as [isOnline]. */
  fun isNetworkAvailable(): Boolean = isOnline()

  /**
   * A null manager, or an exception from either connectivity call, counts as offline. Only
   * cellular or Wi-Fi transports count, so a network that offers, say, only Ethernet reports
   * false.
   */
  fun isOnline(): Boolean {
    val connectivityManager = target as ConnectivityManager? ?: return false
    val activeNetwork = runCatching { connectivityManager.activeNetwork }.getOrNull()
    val capabilities =
      if (activeNetwork == null) null
      else runCatching { connectivityManager.getNetworkCapabilities(activeNetwork) }.getOrNull()
    return capabilities != null && (
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            )
  }

  /**
   * Rejects an already closed ref before the lookup, and returns quietly if the key is absent. The
   * entry is removed only when both images share the very same underlying buffer object. Each
   * temporary clone is closed on every path, including when an exception is rethrown.
   */
  @Synchronized
  fun remove(key: CacheKey, ref: EncodedImage) {
    if (!EncodedImage.isValid(ref)) {
      throw IllegalArgumentException()
    }

    // Check if the "existing" reference is the same as the one provided
    val priorRef = (target as HashMap<Any, EncodedImage>)[key] ?: return
    val priorRefImage = priorRef.byteBufferRef
    val newRefImage = ref.byteBufferRef
    // Cloning the buffer references keeps both buffers open while they are compared. A closed
    // buffer yields null, which skips the removal.
    val priorCloseableImage = CloseableReference.cloneOrNull(priorRefImage)
    val newCloseableImage = CloseableReference.cloneOrNull(newRefImage)
    if (priorCloseableImage != null && newCloseableImage != null) {
      var sameImage = false
      try {
        // This is an identity check, not an equality check. Two images with equal bytes in
        // different buffers do not match.
        sameImage = priorCloseableImage.get() === newCloseableImage.get()
        if (sameImage) {
          // Remove the "existing" reference
          (target as HashMap<Any, EncodedImage>).remove(key)
        }
      } catch (e: Throwable) {
        newCloseableImage.close()
        priorCloseableImage.close()
        priorRef.close()
        throw e
      }
      // The count is logged only after a successful removal.
      if (sameImage) {
        newCloseableImage.close()
        priorCloseableImage.close()
        priorRef.close()
        logStats()
        return
      }
    }

    // Otherwise just release the references
    CloseableReference.closeSafely(newCloseableImage)
    CloseableReference.closeSafely(priorCloseableImage)
    priorRef.close()
  }

  @Synchronized
  fun logStats() {
    FLog.v(
      ProxyHolder::class.java,
      "Count = %d",
      (target as HashMap<Any, EncodedImage>).size
    )
  }

  /**
   * Only the map change happens under the lock, and the removed image is closed afterwards. The
   * finally block closes it even if the validity check throws.
   */
  fun remove(key: CacheKey) {
    val oldRef: EncodedImage?
    synchronized(this) {
      oldRef = (target as HashMap<Any, EncodedImage>).remove(key)
    }
    if (oldRef == null) {
      return
    }
    try {
      oldRef.isValid()
    } finally {
      oldRef.close()
    }
  }

  /**
   * Resolves the context through the provider on each call. It then builds the schema manager for
   * the events database named here.
   */
  override fun get(): Any {
    val context = (target as javax.inject.Provider<*>).get() as Context
    return com.google.android.datatransport.runtime.scheduling.persistence.SchemaManagers.create(
      context, "com.google.android.datatransport.events")
  }

  // The stats tracker records nothing for the key; only its presence is checked.
  override fun onCacheMiss(key: CacheKey) {
    target as CacheStatsTracker
  }

  /** Reads the Sentry SDK manifests (once per process), then checks them for mixed versions. */
  override fun checkForMixedVersions(): Boolean {
    // Sentry's own reader scans the manifests once and records the packages it finds.
    io.sentry.internal.ManifestVersionReader.getInstance().readManifestFiles()
    return SentryIntegrationPackageStorage.getInstance()
      .checkForMixedVersions((target as SentryOptions).fatalLogger)
  }

  /**
   * Each action emits its effects one by one, in a fixed order. Emit suspends according to the
   * flow's buffer, so collectors see state changes before the message and navigation that follow.
   * An action of any other type emits nothing.
   */
  override suspend fun handle(event: ScreenAction) {
    val effects = target as MutableSharedFlow<Any>
    when (event) {
      is OpenAction -> {
        effects.emit(StateOpened(event.value))
        (target as MutableSharedFlow<Any>).emit(NavigateOpen(event.value))
      }
      is ResetAction -> {
        effects.emit(ProgressReset)
        (target as MutableSharedFlow<Any>).emit(ResetMessage)
        (target as MutableSharedFlow<Any>).emit(NavigateAfterReset)
      }
      is CloseAction -> {
        effects.emit(StateClosed)
      }
      is ClearAction -> {
        effects.emit(StateCleared)
        (target as MutableSharedFlow<Any>).emit(ClearMessage)
        (target as MutableSharedFlow<Any>).emit(NavigateAfterClear)
      }
      is ResetAllAction -> {
        // Reset-all sends five effects: storage reset, progress reset, state reset, the message,
        // and finally navigation.
        effects.emit(StorageReset)
        (target as MutableSharedFlow<Any>).emit(ProgressResetAll)
        (target as MutableSharedFlow<Any>).emit(StateReset)
        (target as MutableSharedFlow<Any>).emit(ResetAllMessage)
        (target as MutableSharedFlow<Any>).emit(NavigateAfterResetAll)
      }
    }
  }

  // The stats tracker records nothing for the key; only its presence is checked.
  override fun onCacheHit(key: CacheKey) {
    target as CacheStatsTracker
  }

  /**
   * Failure and success both count the latch down, so a waiter resumes on either outcome. A holder
   * without a latch target throws at the non-null assertion.
   */
  override fun onFailure(exception: Exception) {
    (target as CountDownLatch?)!!.countDown()
  }

  override fun onSuccess(result: Any?) {
    (target as CountDownLatch?)!!.countDown()
  }

  /**
   * Kind 7 wraps the id source lazily. The id is read on the first toString call, not at
   * construction.
   */
  constructor(scope: IdSource) : this(7, lazy { scope.getId() })

  /** Same as [toSearchQuery]. */
  fun normalizeText(text: String): String = toSearchQuery(text)

  /**
   * Trims the text and splits it on runs of whitespace. Words of three or more characters are
   * lowercased, with ё replaced by е, and then stemmed. Shorter words stay exactly as typed until
   * the final lowercasing. For example, "Я, он" gives the words "Я," and "он". Both are kept, the
   * comma is stripped and the result is lowercased, so the output is "\"я он\"" with the quotes
   * included. A word that the stemmer removes entirely still leaves its separating space.
   */
  fun toSearchQuery(text: String): String {
    val escaped = text.trim()
    val words = escaped.split(Regex("\\s+"))
    // Words longer than two letters are reduced to their stem
    val stemmedWords = words.map { word ->
      var result = word
      if (word.length > 2) {
        val lowered = word.lowercase(Locale.ROOT).replace('ё', 'е')
        result = lowered
        val parts = RussianStemmer.WORD_PARTS.matcher(lowered)
        // A word that does not match the word-parts pattern stays lowercased but unstemmed.
        // Otherwise only the second group is stemmed, and the prefix group is put back in front.
        if (parts.matches()) {
          val prefix = parts.group(1)
          val rest = parts.group(2)
          // A perfective gerund ending wins. Only when none is found are the reflexive ending,
          // then an adjective ending (with a participle ending), then a verb ending, and finally a
          // noun ending tried, in that order.
          var stem = RussianStemmer.PERFECTIVE_GERUND.matcher(rest).replaceFirst("")
          if (stem == rest) {
            val withoutReflexive = RussianStemmer.REFLEXIVE.matcher(rest).replaceFirst("")
            val withoutAdjective = RussianStemmer.ADJECTIVE.matcher(withoutReflexive).replaceFirst("")
            if (withoutAdjective != withoutReflexive) {
              stem = RussianStemmer.PARTICIPLE.matcher(withoutAdjective).replaceFirst("")
            } else {
              stem = RussianStemmer.VERB.matcher(withoutReflexive).replaceFirst("")
              if (stem == withoutReflexive) {
                stem = RussianStemmer.NOUN.matcher(withoutReflexive).replaceFirst("")
              }
            }
          }
          var withoutEnding = RussianStemmer.ENDING_I.matcher(stem).replaceFirst("")
          // The derivational suffix is cut only when the whole remaining stem matches the
          // derivational pattern.
          if (RussianStemmer.DERIVATIONAL.matcher(withoutEnding).matches()) {
            withoutEnding = RussianStemmer.DERIVATIONAL_SUFFIX.matcher(withoutEnding).replaceFirst("")
          }
          // A trailing soft sign is removed first. Only if there was none are a superlative ending
          // removed and a doubled н collapsed to one.
          var ending = RussianStemmer.SOFT_SIGN.matcher(withoutEnding).replaceFirst("")
          if (ending == withoutEnding) {
            val withoutSuperlative = RussianStemmer.SUPERLATIVE.matcher(withoutEnding).replaceFirst("")
            ending = RussianStemmer.DOUBLE_N.matcher(withoutSuperlative).replaceFirst("н")
          }
          result = prefix + ending
        }
      }
      result
    }
    // Target must be the kind-6 regex. It is applied to each stemmed word before joining, and the
    // joined string is lowercased once more.
    val s = stemmedWords.joinToString(" ") { (target as Regex).replace(it, "") }.lowercase(Locale.ROOT)
    return "\"${s}\""
  }

  /**
   * Becomes kind 10. The target is replaced by a bitmap loader that reads through the image source
   * with the config built from the settings. The 2 is passed through unchanged.
   */
  constructor(ads: ImageSource, scope: ImageSettings) : this(10, null) {
    val onAdResult = ImageConfig(scope)
    target = BitmapLoader(ads, 2, onAdResult)
  }

  // The stats tracker records nothing for the key; only its presence is checked.
  override fun onCachePut(key: CacheKey) {
    target as CacheStatsTracker
  }

  /**
   * Kind 27 holds the stats tracker that the three cache callbacks cast to.
   */
  constructor(holder: CacheStatsTracker) : this(27, holder)

  /**
   * Kind 10 as the feedback screens build it (FeedbackActivity, ContactsRequestActivity:
   * `ProxyHolder(this, callback)`, the body builder their send task gets): the picked images are
   * read through the screen's content resolver and decoded with the default settings. The second
   * argument is the screen's close callback, which the send task's listeners run, not this holder.
   */
  constructor(owner: android.content.Context, @Suppress("UNUSED_PARAMETER") callback: Any?) :
    this(ImageSource(owner.contentResolver), ImageSettings())


  /**
   * A missing intent is reported to the picker's error handler as a NullPointerException.
   * Otherwise the returned uri is added when present, and all stored photos are redrawn, so a
   * result without data only refreshes the view. The 3 is passed to the view unchanged.
   */
  override fun onIntentResult(intentActivity: Intent?) {
    val scope = target as PhotoPicker
    if (intentActivity == null) {
      scope.errorHandler.handle(NullPointerException("Из других фото не пришёл интент!"))
    } else {
      val uri = intentActivity.data
      if (uri != null) {
        scope.photoStore.uris().add(uri)
      }
      scope.photoView.showPhotos(scope.photoStore.uris(), 3)
    }
  }

  /**
   * Kind 28 as the factory of its widget-dialog holder (FeedbackActivity's image-source dialog,
   * SwitchHolder(dialogRegistry(), this)): the same source picker dialog as [createDialog].
   */
  override fun createDialog(owner: handles.DialogHandle): Dialog {
    val dialog = SourcePickerDialog(target as FeedbackActivity)
    dialog.setContentView(R.layout.drom_image_picker_source_dialog_layout)
    return dialog
  }

  /**
   * Binds the shown source picker: cancel only closes it, the camera button runs the positive
   * callback and the photo picker button the negative one (photopicker.DialogClickListener kinds 0,
   * 2 and 1). The callbacks widget goes to the holder's subscribers (ImagePickerPresenter fills its
   * slots: camera photo, image picker); the holder itself is the handle.
   */
  override fun createHandle(dialog: Dialog, owner: handles.DialogHandle): handles.DialogHandle {
    val callbacks = photopicker.DialogCallbacks()
    dialog.findViewById<View>(R.id.cancel_button)!!.setOnClickListener(photopicker.DialogClickListener(dialog, callbacks, 0))
    dialog.findViewById<View>(R.id.camera)!!.setOnClickListener(photopicker.DialogClickListener(dialog, callbacks, 2))
    dialog.findViewById<View>(R.id.photo_picker)!!.setOnClickListener(photopicker.DialogClickListener(dialog, callbacks, 1))
    ((owner as app.dispatch2.SwitchHolder).tertiary as events.EventSource).emit(callbacks)
    return owner
  }

  /**
   * Target must be the feedback activity that owns the dialog.
   */
  override fun createDialog(args: DialogArgs): Dialog {
    val dialog = SourcePickerDialog(target as FeedbackActivity)
    dialog.setContentView(R.layout.drom_image_picker_source_dialog_layout)
    return dialog
  }

  /**
   * Returns the selection before any click. The click listeners fill it later using codes 0 for
   * cancel, 1 for camera and 2 for the photo picker. These codes differ from the numbering
   * createHandle gives its own listeners.
   */
  override fun bindDialog(dialog: Dialog, emitter: DialogArgs): SelectionResult {
    val btnCancel = dialog.findViewById<View>(R.id.cancel_button)!!
    val btnCamera = dialog.findViewById<View>(R.id.camera)!!
    val btnPhotoPicker = dialog.findViewById<View>(R.id.photo_picker)!!
    val selection = SourceSelection()
    btnCancel.setOnClickListener(SourceClickListener(dialog, selection, 0))
    btnCamera.setOnClickListener(SourceClickListener(dialog, selection, 1))
    btnPhotoPicker.setOnClickListener(SourceClickListener(dialog, selection, 2))
    return selection
  }

  /**
   * Target is a reflective constructor that takes the container. The three reflection exceptions
   * are rethrown wrapped in RuntimeException. For InvocationTargetException, the constructor's own
   * error is the cause's cause.
   */
  override fun create(container: ViewGroup): Any? {
    return try {
      (target as Constructor<*>).newInstance(container)
    } catch (e: InstantiationException) {
      throw RuntimeException(e)
    } catch (e: IllegalAccessException) {
      throw RuntimeException(e)
    } catch (e: InvocationTargetException) {
      throw RuntimeException(e)
    }
  }

  /**
   * The referrer is appended only when it is non-null and not blank. For example, "abc" adds
   * "&referrer=abc". When the store app checked by the PackageChecker is installed, the intent
   * opens its details scheme by package name. Otherwise it opens the web page built from the
   * numeric app id with a "C" in front.
   */
  override fun createIntent(context: Context, app: AppInfo, referrer: String?): Intent {
    val ref = if (referrer != null && !referrer.isBlank()) "&referrer=$referrer" else ""
    val uri = if ((target as PackageChecker).isInstalled("com.huawei.appmarket")) {
      Uri.parse("appmarket://details?id=${app.packageName}$ref")
    } else {
      Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C${app.huaweiAppId}$ref")
    }
    return Intent("android.intent.action.VIEW", uri)
  }

  /**
   * Target must be the kind-10 bitmap loader. Fixed fields are always sent. The question is added
   * only when non-null, and user id, login and push token only when non-empty. Tags are joined
   * without brackets, so [a, b] becomes "a, b". Custom params with a null value are skipped. Each
   * image becomes a part named image0, image1 and so on, with file name image0.jpeg and so on.
   */
  fun buildFeedbackBody(feedback: FeedbackData): MultipartBody {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    val pushToken = feedback.pushToken
    builder.addFormDataPart("email", feedback.email)
    builder.addFormDataPart("message", feedback.message)
    builder.addFormDataPart("application", "drom_pdd")
    builder.addFormDataPart("application_version", "3.42.0 (197)")
    builder.addFormDataPart("os", "android")
    builder.addFormDataPart("os_version", feedback.osVersion)
    builder.addFormDataPart("device_name", feedback.deviceName)
    builder.addFormDataPart("device_id", feedback.deviceId)
    val question = feedback.questionId
    if (question != null) {
      builder.addFormDataPart("question", question)
    }
    builder.addFormDataPart("authenticated", feedback.authenticated)
    val userId = feedback.userId
    if (!userId.isNullOrEmpty()) {
      builder.addFormDataPart("user_id", userId)
    }
    val userLogin = feedback.userLogin
    if (!userLogin.isNullOrEmpty()) {
      builder.addFormDataPart("user_login", userLogin)
    }
    if (!pushToken.isNullOrEmpty()) {
      builder.addFormDataPart("push_token", pushToken)
    }
    val tags = feedback.tags
    if (tags != null && tags.size > 0) {
      builder.addFormDataPart("tags", tags.toString().replace("[", "").replace("]", ""))
    }
    val fields = feedback.customParams as List<NamedValue>?
    if (fields != null && fields.size > 0) {
      for (field in fields) {
        val value = field.value ?: continue
        builder.addFormDataPart(field.name, value)
      }
    }
    val images: List<Uri> = feedback.images as List<Uri>? ?: emptyList()
    val hasImages = images.isNotEmpty()
    val mediaType = if (hasImages) {
      "image/jpeg".toMediaType()
    } else {
      "application/x-www-form-urlencoded".toMediaType()
    }
    if (hasImages) {
      for (index in images.indices) {
        val uri = images[index]
        val name = "image$index"
        val fileName = "image$index.jpeg"
        val loader = target as BitmapLoader
        // Loads within 1080 by 1080 bounds, with the other arguments passed as given, and keeps
        // the second item of the pair. A null bitmap stops the whole body build with a
        // NullPointerException.
        val bitmap = loader.load({ loader.openStream(uri) }, 1080.0f, 1080.0f, true, 0, true).second as Bitmap?
          ?: throw NullPointerException("Error in bitmap reading!")
        val stream = ByteArrayOutputStream()
        // Every image is recompressed as JPEG at quality 87, whatever its source format was.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 87, stream)
        val content = stream.toByteArray()
        val body = content.toRequestBody(mediaType, 0, content.size)
        builder.addPart(MultipartBody.Part.createFormData(name, fileName, body))
      }
    }
    return builder.build()
  }

  /** The error can be set only once; a second call throws IllegalStateException. */
  fun setException(exception: Exception) {
    // The play-services task completes once; a second result throws IllegalStateException.
    (target as com.google.android.gms.tasks.TaskCompletionSource<Any?>).setException(exception)
  }

  /**
   * The parameter is shadowed so it can be redirected to the root menu, while holder is the stored
   * target. When a submenu closes, the panel is first told the root menu closed and is then closed
   * with true. When the root menu itself closes, the given flag is passed through. Nothing happens
   * when no panel holds the menu.
   */
  override fun onCloseMenu(target: k_2, container: Boolean) {
    var target = target
    val holder = this.target

    val rootMenu = target.rootMenu
    val subMenuInside = rootMenu != target
    if (subMenuInside) {
      target = rootMenu
    }
    val panel = PanelMenuCallbacks.findMenuPanel(holder, target)
    if (panel != null) {
      if (subMenuInside) {
        PanelMenuCallbacks.callOnPanelClosed(holder, panel, rootMenu)
        PanelMenuCallbacks.closePanel(holder, panel, true)
      } else {
        PanelMenuCallbacks.closePanel(holder, panel, container)
      }
    }
  }

  /**
   * Only the root menu is forwarded, and only when the holder has an action bar and a window
   * callback and is not destroyed. The method always returns true.
   */
  override fun onOpenSubMenu(subMenu: k_2): Boolean {
    val holder = this.target

    // 108 is the support action bar feature id
    if (subMenu === subMenu.rootMenu && PanelMenuCallbacks.hasActionBar(holder)) {
      val cb: Window.Callback? = PanelMenuCallbacks.windowCallback(holder)
      if (cb != null && !PanelMenuCallbacks.isDestroyed(holder)) {
        cb.onMenuOpened(108, subMenu)
      }
    }
    return true
  }

  /**
   * Target must be the startup dependencies. The task sends two analytics events: device details
   * with the app initialization and the theme at launch. It throws
   * UninitializedPropertyAccessException before tracking anything if the notification config scope
   * is unset.
   */
  override fun run(): Any {
    val tContext = target
    val dependencies = tContext as StartupDependencies

    val tContextAnalyticsImpl = dependencies.analytics as Analytics
    val app = dependencies.app as App

    val metrics = app.getResources().getDisplayMetrics()

    val scaleResult = runCatching {
      Settings.System.getFloat(app.getContentResolver(), "font_scale")
    }

    val scale: Float? = scaleResult.getOrNull()

    val config = (io.sentry.config.ConfigValue.appXScope
      ?: throw UninitializedPropertyAccessException("lateinit property appXScope has not been initialized"))
      .notificationSettings()

    // The scale is "medium" within 0.01 of 1.0, so 1.005 is medium, 1.15 is big and 0.85 is small.
    // When the system setting cannot be read, the value is null.
    val deviceFontSize =
      if (scale != null && kotlin.math.abs(scale - 1.0f) < 0.01f) {
        "medium"
      } else if (scale != null && scale > 1.0f) {
        "big"
      } else if (scale != null && scale < 1.0f) {
        "small"
      } else {
        null as String?
      }

    val hmsInstalled = (dependencies.hmsChecker as app.services.AvailabilityChecker).available().toString()
    val model = DeviceInfo.getDeviceName()
    val product = android.os.Build.PRODUCT
    val brand = android.os.Build.BRAND
    val sdk = Build.VERSION.SDK_INT.toString()
    val density = metrics.density.toString()
    val width = metrics.widthPixels.toString()
    val height = metrics.heightPixels.toString()
    // This is pixels per sp, combining density and font scale. For example, density 2.0 with font
    // scale 1.3 gives 2.6.
    val fontScale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, metrics).toString()

    // Before API 33 there is no runtime notification permission, so push counts as allowed.
    val hasPush =
      Build.VERSION.SDK_INT < 33 ||
              app.checkPermission(
                android.Manifest.permission.POST_NOTIFICATIONS,
                Process.myPid(),
                Process.myUid()
              ) == PackageManager.PERMISSION_GRANTED

    // An IllegalStateException, which the message treats as a main-thread call, is tracked as an
    // error event. Any other exception just leaves the id null.
    val advId: String? = try {
      com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(app).id
    } catch (e: IllegalStateException) {
      tContextAnalyticsImpl.track(
        ErrorEvents.fromException(Exception("Attempt to get advId in the main thread", e))
      )
      null
    } catch (e: Exception) {
      null as String?
    }

    val dailyNotification =
      config.daily().isEnabled()
    val newVersionNotification =
      config.newApp().isEnabled()
    val ticketsUpdate =
      config.ticketsUpdate().isEnabled()

    // Nulls are sent as the text "null", including the raw scale through toString. The permission
    // and notification flags stay Booleans.
    val deviceInfo = mapOf(
      "device.hms-installed" to hmsInstalled,
      "device.model" to model,
      "device.product" to product,
      "device.brand" to brand,
      "os.sdk" to sdk,
      "device.display.density" to density,
      "device.display.width" to width,
      "device.display.height" to height,
      "device.font.scale" to fontScale,
      "device.display.pretty-font-size" to (deviceFontSize ?: "null"),
      "device.display.font-size" to scale.toString(),
      "permission.push" to hasPush,
      "notification.daily" to dailyNotification,
      "notification.new_app" to newVersionNotification,
      "notification.tickets_update" to ticketsUpdate,
      "advId" to (advId ?: "null")
    )
    tContextAnalyticsImpl.track(
      AnalyticsEvent(
        null,
        null,
        null,
        deviceInfo,
        "Приложение",
        "Инициализация",
        null,
        null,
        null,
        null,
        EventPriority.NORMAL
      )
    )

    // Only Theme.DARK reports "dark". Every other theme value reports "light".
    val packaginTheme = when ((dependencies.themeSource as io.sentry.internal.debugmeta.c_2).p()) {
      Theme.DARK -> "dark"
      else -> "light"
    }
    val params = mapOf(
      "theme" to packaginTheme
    )
    tContextAnalyticsImpl.track(
      AnalyticsEvent(
        null,
        null,
        null,
        params,
        "Оформление приложения",
        "Запуск",
        null,
        null,
        null,
        null,
        EventPriority.NORMAL
      )
    )
    return Unit
  }

  /**
   * For kind 7 this forces the lazy id and prints it as a long, so id 42 gives "42". The lazy
   * value must be a Number.
   */
  override fun toString(): String {
    return when (kind) {
      7 -> ((target as Lazy<*>).value as Number).toLong().toString()
      else -> super.toString()
    }
  }

  companion object {
    @JvmStatic
    fun toQuestion(entity: QuestionEntity): Question {
      return Question(
        entity.id,
        entity.paperId,
        entity.paperOrder,
        entity.text,
        entity.image,
        entity.answer1,
        entity.answer2,
        entity.answer3,
        entity.answer4,
        entity.answer5,
        entity.correctAnswer,
        entity.hint,
        entity.categoryId
      )
    }
  }
}
