package resources

import ru.mibevia.pdd.android.app.R

/** The rules search screens' counted texts (plurals resources). */
object Plurals {
    @JvmField val search_results_count: Int = R.plurals.rules_search_results_count
    @JvmField val search_additional_results_count: Int = R.plurals.rules_search_additional_results_count
}
