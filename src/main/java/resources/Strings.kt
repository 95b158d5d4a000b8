/*
 * Exposes the rules search screens' string resource ids as static fields through @JvmField, so
 * Java callers read them directly without getters or the object's INSTANCE.
 */
package resources

import ru.mibevia.pdd.android.app.R

/** The rules search screens' texts and analytics names (string resources). */
object Strings {
    @JvmField val search_title: Int = R.string.rules_search_title
    @JvmField val search_category: Int = R.string.rules_search_category
    /**
     * Same resource id as search_category, so the screen id text and the category text always
     * match.
     */
    @JvmField val search_screen_id: Int = R.string.rules_search_category
    @JvmField val search_results_event: Int = R.string.rules_search_action_open_results
    @JvmField val search_action_back: Int = R.string.rules_search_action_back
    @JvmField val search_action_open_result: Int = R.string.rules_search_action_open_result
    @JvmField val search_action_start: Int = R.string.rules_search_action_start
    @JvmField val search_action_results: Int = R.string.rules_search_action_results
    @JvmField val search_label_nothing_found: Int = R.string.rules_search_nothing_found
    @JvmField val search_label_over_limit: Int = R.string.rules_search_label_over_limit
    @JvmField val search_label_found: Int = R.string.rules_search_label_found
    @JvmField val search_result_title: Int = R.string.rules_search_result_title
}
