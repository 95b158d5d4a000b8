package v00

import quizresult.CarOption

/** The car question step's view: the car options (pictures to pick), the next button and the content state. */
interface CarQuizWidget {
    fun setOptionsEnabled(enabled: Boolean)
    fun resetSelection()
    fun setOnOptionChangeListener(listener: (isChecked: Boolean, option: CarOption) -> Unit)
    fun setOnNextClickListener(listener: () -> Unit)
    fun showAnswers(options: List<CarOption>, selected: Set<String>?)
    fun showContent()
}
