package dradezo

import android.view.View
import binding.WidgetBinder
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
import rows.RangeCallback
import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper
import androidx.recyclerview.widget.RecyclerView.ViewHolder as c1_2
import ui.widget.Widget

/**
 * Each method casts wrapped to the type it needs, so one instance serves only the methods matching
 * what it wraps; any other call throws ClassCastException.
 */
class WebViewRef(
    var wrapped: Any? = null,
) : PagedLoader, p_2, Widget {

    fun bindPayloads(
        viewHolder: c1_2,
        position: Int,
        payloads: MutableList<Any?>,
    ) {
        val holder = viewHolder as WidgetViewHolder
        val store = wrapped as CookieStore
        // A position with no payload returns without binding anything.
        val payload = (store.septenary as RangeCallback).getListener(position) ?: return
        val widget = holder.widget
        jq.j.i0(payloads)
        WidgetBinder.bind(payload, widget)
    }

    /**
     * Returns the first true entry in insertion order, or null when none is true or the map is
     * empty. All three map methods lock on this instance.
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
        // Throws IllegalArgumentException when no key has this id. Other entries keep their flags,
        // so findSelected returns the earliest true one.
        val info = requireNotNull(map.keys.firstOrNull { it.id == id })
        map[info] = true

        if (info is NpsDialog) {
            val npsDialog: NpsDialog = info
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): zj.b_2 {
        val settingsVersion = json.getInt("settings_version")
        // Only version 3 gets its own transform; any other version is logged and falls back
        // instead of throwing.
        val transform: zj.c_2 = if (settingsVersion != 3) {
            g0_2.d(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " +
                        settingsVersion + ". Using default settings values.",
                null
            )
            io.sentry.hints.i()
        } else {
            jk.d_2()
        }
        return transform.b(wrapped as BackgroundTaskHelper, json)
    }

    override fun mergePages(pages: Any?, nextPage: Any?): Any {
        pages as PageResult
        nextPage as PageResult
        val result = (wrapped as PagedLoader).mergePages(pages.data, nextPage.data)
        // The result takes its wrapper and cache status from nextPage; the status of pages is
        // dropped.
        return when (nextPage) {
            is CachedPage -> CachedPage(result, nextPage.cacheStatus)
            is PlainPage -> PlainPage(result)
        }
    }

    @Synchronized
    fun deselectAll() {
        val map = wrapped as LinkedHashMap<DialogInfo, Boolean>
        for (config in map.keys) {
            map[config] = false
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: i1_2,
    ): i1_2 {
        val dialog = wrapped as xh.e_2

        // The previous D leaves f.Y before a new one is made, so repeated inset passes leave only
        // the latest in it.
        dialog.D?.also { dialog.f.Y.remove(it) }
        dialog.D = xh.d_2(
            dialog.i,
            insets,
        ).also {
            it.e(dialog.window)
            if (!dialog.f.Y.contains(it)) {
                dialog.f.Y.add(it)
            }
        }

        return insets
    }

    override suspend fun loadPage(
        page: Int,
        state: Any?,
        force: Boolean,
    ): FeedData {
        val feedData = (wrapped as PagedLoader).loadPage(page, state, force) as FeedData
        return feedData.copy(
            data =
                CachedPage(
                    feedData.data,
                    when {
                        force -> CacheStatus.FORCE
                        page > 1 -> null
                        else -> CacheStatus.MISS
                    },
                ),
        )
    }
}
