/*
 * Wraps one untyped object, and each method casts it to the type that method needs: a CookieStore
 * for payload binding, a LinkedHashMap of DialogInfo to selection flags for the three synchronized
 * selection methods, a time provider for settings parsing, a PagedLoader for paging, and a
 * BottomSheetDialog for insets. An instance works only with the methods that match what it wraps;
 * other methods throw ClassCastException. The inset pass installs an EdgeToEdgeCallback on the
 * sheet's behavior, which then adjusts the sheet's top padding and the status bar icon look as the
 * sheet moves.
 */
package dradezo

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.color.MaterialColors
import app.dialog2.DialogInfo
import app.dialog2.NpsDialog
import app.feed.FeedData
import app.ui3.WidgetViewHolder
import io.sentry.android.core.g0_2
import app.modules.CookieStore
import org.json.JSONException
import org.json.JSONObject
import pages.CacheStatus
import pages.CachedPage
import pages.PageResult
import pages.PlainPage
import paging.PagedLoader
import androidx.core.view.WindowInsetsCompat as i1_2
import androidx.core.view.OnApplyWindowInsetsListener as p_2
import widget.model.WidgetList
import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper
import androidx.recyclerview.widget.RecyclerView.ViewHolder as c1_2
import ui.widget.Widget

class WebViewRef(
    var wrapped: Any? = null,
) : PagedLoader, p_2, Widget {

    /** The inset callback attached to the wrapped sheet dialog's behavior by the last inset pass. */
    private var edgeToEdgeCallback: EdgeToEdgeCallback? = null

    fun bindPayloads(
        viewHolder: c1_2,
        position: Int,
        payloads: MutableList<Any?>,
    ) {
        val holder = viewHolder as WidgetViewHolder
        val store = wrapped as CookieStore
        // When there is no child at that position, the method returns without touching the holder.
        val payload = (store.septenary as WidgetList).getChild(position) ?: return
        val widget = holder.widget
        jq.j.i0(payloads)
        payload.onWidget(widget)
    }

    /**
     * Returns the first key flagged true in map order, or null when none is flagged or the map is
     * empty; it locks this instance, as selectById and deselectAll do.
     */
    @Synchronized
    fun findSelected(): DialogInfo? {
        val map = wrapped as LinkedHashMap<DialogInfo, Boolean>
        for ((config, selected) in map.entries) {
            if (selected) return config
        }
        return null
    }

    @Synchronized
    fun selectById(id: String) {
        val map = wrapped as LinkedHashMap<DialogInfo, Boolean>
        // Throws IllegalArgumentException when no key has this id; with duplicate ids, the first
        // match is used. Other flags are left as they are, so several keys can be true, and
        // findSelected then returns the earliest one.
        val info = requireNotNull(map.keys.firstOrNull { it.id == id })
        map[info] = true

        if (info is NpsDialog) {
            val npsDialog: NpsDialog = info
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): com.google.firebase.crashlytics.internal.settings.Settings {
        // getInt throws JSONException when settings_version is absent; only version 3 gets the V3
        // transform, and any other number falls back to the default transform.
        val settingsVersion = json.getInt("settings_version")
        val transform: com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform = if (settingsVersion != 3) {
            g0_2.d(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " +
                        settingsVersion + ". Using default settings values.",
                null
            )
            com.google.firebase.crashlytics.internal.settings.DefaultSettingsJsonTransform()
        } else {
            com.google.firebase.crashlytics.internal.settings.SettingsV3JsonTransform()
        }
        return transform.buildFromJson(wrapped as com.google.firebase.crashlytics.internal.common.CurrentTimeProvider, json)
    }

    /**
     * The data is merged by the wrapped loader, and the result takes the page type of nextPage; a
     * CachedPage keeps nextPage's cacheStatus, and the status of pages is dropped. The when has no
     * else, so these are the only two PageResult kinds.
     */
    override fun mergePages(pages: Any?, nextPage: Any?): Any {
        pages as PageResult
        nextPage as PageResult
        val result = (wrapped as PagedLoader).mergePages(pages.data, nextPage.data)
        return when (nextPage) {
            is CachedPage -> CachedPage(result, nextPage.cacheStatus)
            is PlainPage -> PlainPage(result)
        }
    }

    @Synchronized
    fun deselectAll() {
        // Only values are replaced; the keys and their order stay the same.
        val map = wrapped as LinkedHashMap<DialogInfo, Boolean>
        for (config in map.keys) {
            map[config] = false
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: i1_2,
    ): i1_2 {
        val dialog = wrapped as BottomSheetDialog

        // The previous callback leaves the behavior before a new one is made, so repeated inset
        // passes leave only the latest in it.
        edgeToEdgeCallback?.also { dialog.behavior.removeBottomSheetCallback(it) }
        // The sheet view may not be found, and then no callback is attached and the field becomes
        // null.
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        edgeToEdgeCallback = sheet?.let { EdgeToEdgeCallback(it, insets) }?.also {
            // setWindow saves the window's current status bar look and applies the padding for the
            // sheet's present position right away.
            it.setWindow(dialog.window)
            dialog.behavior.addBottomSheetCallback(it)
        }

        return insets
    }

    override suspend fun loadPage(
        page: Int,
        state: Any?,
        force: Boolean,
    ): FeedData {
        // Status is FORCE when forced; otherwise null for pages after 1 and MISS for page 1 or
        // lower, so an unforced page 2 gets null and an unforced page 1 gets MISS.
        val feedData = (wrapped as PagedLoader).loadPage(page, state, force) as FeedData
        return FeedData(
                CachedPage(
                    feedData.data,
                    when {
                        force -> CacheStatus.FORCE
                        page > 1 -> null
                        else -> CacheStatus.MISS
                    },
                ),
                feedData.page, feedData.isLastPage,
        )
    }
}

/**
 * Pads the sheet below the status bar once it slides under it, and switches the status bar icons
 * to suit the sheet's colour there; back to the window's own look when the sheet moves down.
 */
private class EdgeToEdgeCallback(
    private val sheet: View,
    private val insets: i1_2,
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Captured once at construction and restored whenever the sheet sits below the status bar
     * again.
     */
    private val initialPaddingTop = sheet.paddingTop
    /**
     * Null when the sheet has no background tint; the window's saved look is then used instead.
     */
    private val lightSheet: Boolean? =
        ViewCompat.getBackgroundTintList(sheet)?.defaultColor?.let { MaterialColors.isColorLight(it) }
    private var window: Window? = null
    private var lightStatusBar = false

    fun setWindow(window: Window?) {
        // Passing the same window again does nothing, so a look this callback has already changed
        // is not saved back as the window's own look.
        if (this.window === window) return
        this.window = window
        if (window != null) {
            lightStatusBar = WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars
        }
        setPaddingForPosition(sheet)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) = setPaddingForPosition(bottomSheet)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = setPaddingForPosition(bottomSheet)

    private fun setPaddingForPosition(bottomSheet: View) {
        val insetTop = insets.getInsets(i1_2.Type.systemBars()).top
        // With a system bar top of 60 and a sheet top of 20, the top padding becomes 40. When both
        // are 0, neither branch runs and nothing changes.
        if (bottomSheet.top < insetTop) {
            setLightStatusBar(lightSheet ?: lightStatusBar)
            bottomSheet.setPadding(bottomSheet.paddingLeft, insetTop - bottomSheet.top, bottomSheet.paddingRight, bottomSheet.paddingBottom)
        } else if (bottomSheet.top != 0) {
            setLightStatusBar(lightStatusBar)
            bottomSheet.setPadding(bottomSheet.paddingLeft, initialPaddingTop, bottomSheet.paddingRight, bottomSheet.paddingBottom)
        }
    }

    private fun setLightStatusBar(light: Boolean) {
        // Without a window only the padding changes, and the status bar look stays as it is.
        val window = window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
