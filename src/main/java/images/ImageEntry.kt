package images

/**
 * One image of a downloaded rule: its number across all the rules' images ([index]), the rule,
 * its place among the rule's images, where it is downloaded from and the name it is stored under.
 */
data class ImageEntry(
    val index: Int,
    val ruleId: Int,
    val position: Int,
    val url: String,
    val name: String
)
