package content

import android.text.Html
import app.db.rules.DBRule
import ru.mibevia.pdd.content.autoupdate.data.rules.api.ApiRuleResponse

/**
 * Maps the rules the content update downloads to rows of the rules database: the HTML title and
 * text as given, and their plain text (title_raw / text_raw) for the full-text search index.
 */
class ContentMapper {

    /** The row of [rule] at [position] among its siblings. */
    internal fun createRule(rule: ApiRuleResponse, position: Int): DBRule = DBRule(
        rule.id,
        rule.parentId,
        rule.title,
        rule.text,
        rule.url,
        rule.childIds?.size ?: 0,
        position,
        plainText(rule.title),
        rule.text?.let { plainText(it) }
    )

    private fun plainText(html: String): String =
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim()
}
