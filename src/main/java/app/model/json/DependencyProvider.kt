/*
 * Reads Crashlytics JSON, encodes reports, builds screens and view holders, applies insets and
 * binds list items, with the constructor's integer kind choosing the branch each interface method
 * takes. The kind is fixed for the life of the object, so an instance works only with the calls
 * that match its kind. Parsing kind 0 builds a second instance of kind 2 and hands it to
 * parseArray, so each frame goes through parseEventFrame. The companion holds two static helpers:
 * one formats error and question counts, and one writes a drawable to a cached PNG and shares it
 * through FileProvider.
 */
package app.model.json

import app.analytics6.ErrorTrackerFactory
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.Base64
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import ui.buttons.ActionViewHolder
import ui.buttons.ButtonViewHolder
import clicks.ClickDebouncer
import com.facebook.drawee.view.SimpleDraweeView
import com.norlavia.android.alrevio.widget.loading2.LoadingView
import app.ui.theme.AppComponents
import session.SessionState
import app.delegates.TaggedDelegate
import widget.list.DiffingWidgetList
import widget.list.ItemAppender
import app.events.KeyMapper
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import listwidget.ResultBinder
import app.list.WidgetList
import app.loading.LoadingScreenView
import models.WidgetModel
import navigation.NavigationController
import navscreen.NavigationScreen
import ui.publications.PublicationViewHolder
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.quiz.ui.AnimatedHolder
import app.quiz.ui.QuizButtonHolder
import app.chatbot2.TaskRouter
import binding.ItemBinding
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.android.app.core.App
import app.delegates2.ScopeRegistry
import app.screen.ScreenUtils
import app.interop.SessionStore
import sessionpanel.SessionPanel
import app.session2.SessionRecord
import sessionscreen.SessionScreen
import sessionview.SessionView
import storage.ClickHandler
import storage.DialogCallbacks
import app.text.CharMatcher
import com.google.android.datatransport.Transformer
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.BinaryImage
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread as ExecutionThread
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import app.widgets2.WidgetParcelable
import ui.widget.Widget
import ui.widget.WidgetFinder

/**
 * Every method switches on kind; any kind not named in a when falls to that when's else branch.
 */
class DependencyProvider(
    val kind: Int,
) : CrashlyticsReportJsonTransform.ObjectParser<Any?>,
    KeyMapper,
    WidgetFinder,
    CharMatcher,
    ResultBinder,
    OnApplyWindowInsetsListener,
    Transformer<Any?, ByteArray> {

    /**
     * The extra argument is dropped, so this builds the same object as the primary constructor.
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    /**
     * Only casts are done here: kind 5 expects a WidgetParcelable and every other kind a
     * WidgetModel, and any other object, null included, fails the cast.
     */
    override fun mapKey(time: Any?): Any? =
        when (kind) {
            5 -> time as WidgetParcelable
            else -> time as WidgetModel
        }

    /**
     * Kind 0 reads an object with name, importance and frames. Kind 1 reads name, size,
     * baseAddress and an optional uuid. Other kinds read a stack frame (parseEventFrame).
     */
    override fun parse(reader: JsonReader): Any? = when (kind) {
        0 -> {
            reader.beginObject()
            // bit 0: importance was read
            var n = 0
            // name and list start as null and importance as 0, so each one's absence can be told
            // apart after the loop.
            var name: String? = null
            var i = 0
            var list: List<*>? = null
            // Fields may come in any order and unknown keys are skipped; if a key repeats, its
            // last value wins.
            while (reader.hasNext()) {
                val fieldName = reader.nextName()
                when (fieldName) {
                    "frames" -> list = CrashlyticsReportJsonTransform.parseArray(reader, DependencyProvider(2)) ?: throw NullPointerException("Null frames")
                    "name" -> name = reader.nextString() ?: throw NullPointerException("Null name")
                    "importance" -> {
                        i = reader.nextInt()
                        n = n or 1
                    }
                    else -> reader.skipValue()
                }
            }

            reader.endObject()
            // Only bit 0 is ever set, so n == 1 means importance was read.
            if (n == 1 && name != null && list != null) {
                @Suppress("UNCHECKED_CAST")
                ExecutionThread(name, i, list as List<ExecutionThread.Frame>)
            } else {
                // Each missing field adds a leading space, in the order name, importance, frames;
                // with name and frames absent the message is "Missing required properties: name
                // frames".
                val sb = StringBuilder()
                if (name == null) {
                    sb.append(" name")
                }
                if ((n and 1) == 0) {
                    sb.append(" importance")
                }
                if (list == null) {
                    sb.append(" frames")
                }
                throw IllegalStateException("Missing required properties:$sb")
            }
        }

        1 -> {
            reader.beginObject()
            // bit 0: baseAddress was read, bit 1: size was read
            var n1 = 0
            // list holds the name and list2 the uuid; list2 stays null when uuid is absent,
            // because uuid is optional.
            var list: String? = null
            var list2: String? = null
            var l1 = 0L

            var l2 = 0L
            while (reader.hasNext()) {
                val fieldName = reader.nextName()
                when (fieldName) {
                    "uuid" -> list2 = String(
                        Base64.decode(
                            reader.nextString(),
                            Base64.NO_WRAP
                        ),
                        CrashlyticsReport.UTF_8
                    )

                    "size" -> {
                        l1 = reader.nextLong()
                        n1 = n1 or 2
                    }

                    "name" -> list = reader.nextString() ?: throw NullPointerException("Null name")

                    "baseAddress" -> {
                        l2 = reader.nextLong()
                        n1 = n1 or 1
                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // n1 is 3 only when both baseAddress and size were read; with only size it is 2 and
            // the message names baseAddress. l2 holds baseAddress and l1 holds size, in the
            // BinaryImage argument order.
            if (n1 == 3 && list != null) {
                BinaryImage(l2, l1, list, list2)
            } else {
                // With only name present, both bits are clear and the message is "Missing required
                // properties: baseAddress size".
                val sb4 = StringBuilder()
                if ((n1 and 1) == 0) {
                    sb4.append(" baseAddress")
                }
                if ((n1 and 2) == 0) {
                    sb4.append(" size")
                }
                if (list == null) {
                    sb4.append(" name")
                }
                throw IllegalStateException("Missing required properties:$sb4")
            }
        }

        else -> CrashlyticsReportJsonTransform.parseEventFrame(reader)
    }

    /**
     * Any report that is not a CrashlyticsReport throws ClassCastException. The text is encoded as UTF-8.
     */
    override fun apply(report: Any?): ByteArray {
        report as CrashlyticsReport
        return CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER.encode(
            (report),
        ).toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Kinds 21 to 24 pick a specific screen and any other kind gives a SessionView; for kind 21
     * the SessionStore is not used.
     */
    fun create(
        t: NavigationController,
        t2: SessionStore,
    ): Any = when (kind) {
        21 -> NavigationScreen(t)
        22 -> SessionRecord(t, t2)
        23 -> SessionScreen(t, t2)
        24 -> SessionPanel(t, t2)
        else -> SessionView(t, t2)
    }

    /**
     * Returns false for tab, newline, form feed, carriage return, space, '/' and '>', and true for
     * any other character, so 'a' matches and '>' does not.
     */
    override fun matches(ch: Char): Boolean =
        ch != '\t' && ch != '\n' && ch != '\u000C' && ch != '\r' && ch != ' ' && ch != '/' && ch != '>'

    override fun findWidget(view: View): Widget = when (kind) {
        17 -> {
            // The SessionState passed to TaskRouter is the same one returned, so the click handler
            // and the caller share it; clicks on dashboard_settings are debounced with a 1500 ms
            // window.
            val t = view.findViewById<View>(R.id.dashboard_settings)
            SessionState().also {
                ClickDebouncer.debounce(
                    t,
                    1500L,
                    TaskRouter(14, it),
                )
            }
        }

        10 -> {
            val t = view.findViewById<View>(R.id.storageButton)
            // The DialogCallbacks given to ClickHandler is also the returned widget, so the caller
            // and the storage button's handler share one object.
            val callbacks = DialogCallbacks()
            t.setOnClickListener(
                ClickHandler(
                    0,
                    callbacks,
                ),
            )
            callbacks
        }

        // The view must be a LoadingView, or the cast throws ClassCastException.
        7 -> LoadingScreenView(view as LoadingView)
        14 ->
            ButtonViewHolder(
                view.findViewById<TextView>(R.id.title),
                view.findViewById<TextView>(R.id.subtitle),
                view.findViewById<TextView>(R.id.primary_button),
                view.findViewById<TextView>(R.id.secondary_button),
            )

        16 ->
            PublicationViewHolder(
                view.findViewById<View>(R.id.container),
                view.findViewById<TextView>(R.id.title),
                view.findViewById<SimpleDraweeView>(R.id.image),
            )

        13 ->
            ActionViewHolder(
                view.findViewById<TextView>(R.id.title),
                view.findViewById<TextView>(R.id.errors_text),
                view.findViewById<TextView>(R.id.primary_button),
                view.findViewById<TextView>(R.id.secondary_button),
                view.findViewById<ImageView>(R.id.image),
            )

        else -> QuizButtonHolder(
            view as Button,
        )
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        with(view) {
            // 135: type mask of the system bars
            val t = insets.getInsets(135)
            // t.left and t.right become side padding, and t.top and t.bottom become top and bottom margins. Top
            // and bottom padding and side margins are reset to 0.
            setPadding(t.left, 0, t.right, 0)
            // layoutParams must be MarginLayoutParams or this throws; assigning them back makes
            // the view lay out with the new margins.
            val position = layoutParams as ViewGroup.MarginLayoutParams
            position.setMargins(0, t.top, 0, t.bottom)
            layoutParams = position
        }

        // The insets are returned unchanged, so child views still receive them.
        return insets
    }

    override fun bind(
        holder: Any?,
        callback: ItemBinding,
    ) {
        when (kind) {
            // Kinds 15 and 9 only clear the holder, which must be a WidgetList; the callback is
            // not used.
            15, 9 -> {
                (holder as WidgetList).clear()
            }

            else -> {
                // Indices run from 0 to the DiffingWidgetList size, so the appender's items must
                // hold at least that many entries. Each AnimatedHolder has its animation stopped,
                // and each item is stored back in its own slot.
                val appender = holder as ItemAppender
                (0 until (callback as DiffingWidgetList).size()).forEach { index ->
                    val items = appender.items
                    val item = items[index]
                    val element: Any? = item
                    if (element is AnimatedHolder) {
                        element.stopAnimation()
                    }
                    items[index] = item
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun formatCountErrors(
            answerCount: Int,
            questionCount: Int,
        ): String =
            if (answerCount == 0) {
                // With no answers, one fixed string is returned and questionCount is ignored.
                App.instance.getString(R.string.result_without_errors)
            } else {
                // Otherwise two plurals are joined with ", ", each count serving both as the
                // plural quantity and as the format argument; for 3 and 20 this gives the
                // error-count text for 3, then the question-count text for 20.
                val t: TaggedDelegate =
                    (ScopeRegistry.get(AppComponents::class.java) as AppComponents).localeHolder
                "${
                    t.getPluralString(
                        R.plurals.papers_error_count,
                        answerCount,
                        answerCount,
                    )
                }, ${
                    t.getPluralString(
                        R.plurals.themes_question_count,
                        questionCount,
                        questionCount,
                    )
                }"
            }

        @JvmStatic
        fun drawableToUri(
            context: Context,
            drawableResId: Int,
            fileName: String,
        ): Uri? {
            // Any exception from drawing, writing or the URI lookup is sent to the error tracker,
            // and null is returned.
            try {
                val drawable: android.graphics.drawable.Drawable =
                    context.resources.getDrawable(drawableResId)
                // The bitmap takes the drawable's intrinsic size; a drawable with no intrinsic
                // size gives a non-positive size, createBitmap throws, and the catch below handles
                // it.
                val bitmap =
                    Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888,
                    )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                // The file sits in the external cache directory as fileName plus ".png", so a
                // second call with the same name overwrites it.
                val file = File(context.externalCacheDir, "$fileName.png")
                val outputStream = ScreenUtils.traceFileOutputStreamByPath(file, FileOutputStream(file))
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                outputStream.close()

                // The authority must match a FileProvider declared by the app whose paths include
                // this file; otherwise getUriForFile throws and null is returned.
                return FileProvider.getUriForFile(
                    context,
                    "ru.mibevia.pdd.android.app.fileprovider",
                    file,
                )
            } catch (e: Exception) {
                (ScopeRegistry.get(ErrorTrackerFactory::class.java) as ErrorTrackerFactory).composite.logError(e)
                return null
            }
        }
    }
}
