package quizresult

/** An answer option of a thumbnail question: its number, caption and picture. */
class ThumbnailOption(val id: Int, val label: String, val thumbnailUrl: String?) : java.io.Serializable
