/*
 * Requests one car-selection quiz step from the server and turns the reply into a StepResult. run
 * marks the shared QuestionRepository LOADING, serializes position, answers and optional features
 * with Gson, sends the body through the repository's requestExecutor and reads the reply with its
 * responseMapper; toStep then picks the result kind from the question's type. The load state ends
 * at LOADED or ERROR, so readers of loadState see the outcome.
 */
package questions

import com.google.gson.Gson
import quizresult.CarOption
import quizresult.CorrectAnswerResult
import quizresult.ProgressResult
import quizresult.StepResult
import quizresult.TestFinishedResult
import quizresult.TextOption
import quizresult.ThumbnailOption
import quizresult.WrongAnswerResult
import ru.mibevia.pdd.quiz.data.api.ApiQuestionResponse
import ru.mibevia.pdd.quiz.data.api.ApiQuizQuestionRequest
import ru.mibevia.pdd.quiz.data.api.ApiQuizUserAnswer
import ru.mibevia.pdd.quiz.data.api.GetQuestionMethod
import task.Task

/**
 * Asks the server for the quiz step at [position] (`POST v1.4/pdd/carselect/getQuestion`) with all
 * answers so far; the repository's load state follows the request.
 */
class QuestionRequest(
    val request: QuestionRepository,
    val position: Int,
    val sign: String?,
    val theme: String?,
    val userAnswers: Map<String, ApiQuizUserAnswer>,
) : Task<StepResult> {

    override fun run(): StepResult {
        request.setLoadState(QuestionLoadState.LOADING)
        try {
            // LinkedHashMap keeps sign before theme in the JSON; a null sign or theme leaves its
            // key out entirely.
            val features = LinkedHashMap<String, String>()
            sign?.let { features["sign"] = it }
            theme?.let { features["theme"] = it }
            val body = Gson().toJson(ApiQuizQuestionRequest(position, userAnswers, features))
            val response = request.responseMapper.read(request.requestExecutor.execute(GetQuestionMethod(body))) as ApiQuestionResponse
            val step = toStep(response)
            request.setLoadState(QuestionLoadState.LOADED)
            return step
        } catch (e: Exception) {
            // Set before rethrowing so the state never stays LOADING after a failure; the caller
            // still gets the exception.
            request.setLoadState(QuestionLoadState.ERROR)
            throw e
        }
    }

    private fun toStep(response: ApiQuestionResponse): StepResult {
        // No question means the server has no further step: the quiz is done.
        val question = response.question ?: return TestFinishedResult
        // A missing step falls back to the requested position, and a missing totalSteps becomes 0.
        val index = response.step ?: position
        val total = response.totalSteps ?: 0
        val label = question.label.orEmpty()
        val tag = question.tag.orEmpty()
        val answers = question.answers.orEmpty()
        // For thumbnailMultiple, ids that parse as Int are kept and others fall back to the list
        // index: ids "7" and null give 7 and 1. For text types, the last argument is true only for
        // textMultiple.
        return when (question.type) {
            "thumbnailMultiple" -> ProgressResult(index, total, label, tag, answers.mapIndexed { i, option ->
                ThumbnailOption(option.id?.toIntOrNull() ?: i, option.label.orEmpty(), option.thumbnailUrl)
            })
            "text", "textMultiple" -> WrongAnswerResult(index, total, label, tag, answers.map { option ->
                TextOption(option.id.orEmpty(), option.label.orEmpty())
            }, question.type == "textMultiple")
            // The car options: a picture each (any other type).
            else -> CorrectAnswerResult(index, total, label, tag, answers.map { option ->
                CarOption(option.id.orEmpty(), option.thumbnailUrl.orEmpty())
            })
        }
    }
}
