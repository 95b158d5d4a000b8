package quizresult

/** An answer option of a text question: its id and text. */
class TextOption(val id: String, val label: String) : java.io.Serializable
