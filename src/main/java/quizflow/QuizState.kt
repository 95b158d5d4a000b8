package quizflow

import ru.mibevia.pdd.quiz.data.api.ApiQuizUserAnswer

/**
 * The answers of one car-selection quiz run (kept in the screen's saved state): the cars and
 * pictures picked, the car options shown, and the quiz's [sign] and [theme] features that go with
 * each question request.
 */
class QuizState(
    private val sign: String? = null,
    private val theme: String? = null,
) : java.io.Serializable {

    private val selectedCars = LinkedHashSet<String>()
    private val shownCars = ArrayList<String>()
    private val selectedIds = LinkedHashSet<Int>()
    private val savedIds = LinkedHashSet<Int>()

    fun sign(): String? = sign

    fun theme(): String? = theme

    fun selectCar(car: String) {
        selectedCars.add(car)
    }

    fun deselectCar(car: String) {
        selectedCars.remove(car)
    }

    fun selectedCars(): Set<String> = LinkedHashSet(selectedCars)

    /** The car options shown on the step (those not picked go to the server as ignored). */
    fun saveAnswers(cars: List<String>) {
        shownCars.clear()
        shownCars.addAll(cars)
    }

    /** The car options shown but not picked. */
    fun mistakeCount(): Int = shownCars.count { it !in selectedCars }

    fun selectId(id: Int) {
        selectedIds.add(id)
    }

    fun deselectId(id: Int) {
        selectedIds.remove(id)
    }

    fun selectedIds(): Set<Int> = LinkedHashSet(selectedIds)

    fun saveId(id: Int) {
        savedIds.add(id)
    }

    /** All answers so far, as the question request sends them. */
    fun userAnswers(): Map<String, ApiQuizUserAnswer> {
        val selected = selectedCars.toList() + savedIds.map { it.toString() }
        val ignored = shownCars.filter { it !in selectedCars }
        return mapOf(ANSWERS_KEY to ApiQuizUserAnswer(selected, ignored))
    }

    fun clear() {
        selectedCars.clear()
        shownCars.clear()
        selectedIds.clear()
        savedIds.clear()
    }

    private companion object {
        // Assumed: not in the first commit (the request's answers map is keyed by one name).
        const val ANSWERS_KEY = "answers"
    }
}
