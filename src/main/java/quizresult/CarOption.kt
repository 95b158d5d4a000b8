package quizresult

/** An answer option of a car question: the car's option id and its picture. */
class CarOption(private val id: String, private val url: String) : java.io.Serializable {
    fun car(): String = id
    fun imageUrl(): String = url
}
