package ru.mibevia.pdd.review.interact

import ru.mibevia.pdd.review.data.RalvoZoRepository
import ru.mibevia.pdd.review.data.model.RalvoZo
import task.Task

/** Sends the saved school review; its result is the review the server stored (null for none). */
class ReviewTask(private val repository: RalvoZoRepository) : Task<RalvoZo?> {
    override fun run(): RalvoZo? = repository.send()
}
