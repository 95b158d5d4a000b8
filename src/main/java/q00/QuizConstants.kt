package q00

/**
 * The car-selection quiz's analytics names and its picture error text. Assumed: not in the first
 * commit (the code names the constants only); "quiz_car" is the quiz's preference name.
 */
object QuizConstants {
    const val CATEGORY_QUIZ = "quiz_car"
    const val ACTION_NEXT = "next"
    const val ACTION_ANSWER = "answer"
    const val ACTION_FINISH = "finish"
    const val ERROR_IMAGE = "Не удалось загрузить картинки"
}
