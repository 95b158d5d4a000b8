/*
 * Downloads the rule set for rulesId and maps its rules into DBRule rows. It also collects every
 * rule image and saves the image entries to the store before returning the rule rows and
 * DBRuleImage rows in a LoadResult with no error.
 */
package app.upload

import content.ContentMapper
import images.ImageEntry
import loading.LoadResult
import loading.Loader
import remote.RulesRemote
import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper
import ru.mibevia.pdd.content.autoupdate.data.rules.api.GetRulesMethod
import app.db.rules.DBRule
import app.db.rules.DBRuleImage
import rulesapi.RulesApiResponse

/**
 * Загрузчик правил
 */
class RulesLoader(
    private val api: RulesRemote,
    private val rulesId: Long,
    private val mapper: ContentMapper,
    helper: BackgroundTaskHelper
) : Loader {

    override suspend fun load(): LoadResult {
        val result = api.executor.execute(GetRulesMethod(rulesId))
        val response = api.parser.parse(result) as RulesApiResponse

        val apiRules = response.rulesById
        val rules = ArrayList<DBRule>()

        // Root rules come first, positioned by their order in rootIds; ids with no rule, or for
        // which the mapper yields null, are skipped.
        response.rootIds.forEachIndexed { index, id ->
            apiRules[id]?.let { mapper.createRule(it, index) }?.let { rules.add(it) }
        }

        // Children follow, positioned within their parent's childIds; a rule listed both as a root
        // and as a child is added once for each listing.
        for (parent in apiRules.values) {
            parent.childIds?.forEachIndexed { index, id ->
                apiRules[id]?.let { mapper.createRule(it, index) }?.let { rules.add(it) }
            }
        }

        // The image index runs across all rules, the position restarts for each rule
        var imageIndex = 0
        val images = ArrayList<ImageEntry>()
        for (rule in apiRules.values) {
            rule.imageUrls.orEmpty().forEachIndexed { position, url ->
                val name = "rules_" + url.substringAfterLast('/').replace(".svg", "")
                images.add(ImageEntry(imageIndex, rule.id, position, url, name))
                imageIndex++
            }
        }

        val imageRules = images.map { DBRuleImage(it.name, it.ruleId, it.position, it.index) }

        api.store.saveImages(rulesId, images)

        return LoadResult(Pair(rules, imageRules), null)
    }
}
