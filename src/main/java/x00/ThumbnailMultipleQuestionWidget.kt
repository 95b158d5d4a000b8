package x00

import quizresult.ThumbnailOption

/** The thumbnail question step's view: the question, its pictures to check and the next button. */
interface ThumbnailMultipleQuestionWidget {
    fun setupOptions(multipleChoice: Boolean, itemsCount: Int)
    fun setOnThumbnailToggleListener(listener: (isChecked: Boolean, index: Int) -> Unit)
    fun setOnNextClickListener(listener: () -> Unit)
    fun setQuestionTitle(title: String)
    fun showThumbnails(options: List<ThumbnailOption>, selected: Set<Int>)
}
