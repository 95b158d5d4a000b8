package rulesapi

import ru.mibevia.pdd.content.autoupdate.data.rules.api.ApiRuleResponse

/** The rules of a rules version as the API sends them: the top-level ids and every rule by id. */
internal class RulesApiResponse(
    val rootIds: List<Int>,
    val rulesById: Map<Int, ApiRuleResponse>
) {
    companion object {
        /** The typed form of the decoded response ([rules.ApiRulesResponse]). */
        @Suppress("UNCHECKED_CAST")
        fun from(response: rules.ApiRulesResponse): RulesApiResponse {
            val rootIds = (response.rootIds as List<Any?>).map { (it as Number).toInt() }
            val rules = LinkedHashMap<Int, ApiRuleResponse>()
            for ((key, value) in response.items as Map<Any?, Any?>) {
                val rule = value as rules.ApiRuleResponse
                rules[(key as Number).toInt()] = ApiRuleResponse(
                    rule.id,
                    rule.parentId,
                    (rule.childIds as List<Any?>?)?.map { (it as Number).toInt() },
                    rule.title,
                    rule.text,
                    (rule.imageUrls as List<Any?>?)?.map { it as String },
                    rule.url
                )
            }
            return RulesApiResponse(rootIds, rules)
        }
    }
}
