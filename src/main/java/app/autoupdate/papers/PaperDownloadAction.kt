/*
 * Loads a content version's questions and themes and copies them into that version's Room papers
 * database. Both loads start in the caller's scope on the IO dispatcher before either is awaited,
 * so they run side by side. Once both lists are in, the database file is opened and filled in one
 * transaction, which clears the three tables and then inserts the new rows. The database is
 * returned still open, so the caller owns closing it.
 */
package app.autoupdate.papers

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.autoupdate.ContentUpdater
import app.di9.JsonConverter
import app.net.result.ResultChecker
import app.profile.JsonBodyParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import network.response.ResponseMapper
import paper.api.Answer
import paper.api.ApiQuestion
import ru.mibevia.pdd.content.autoupdate.data.paper.api.ApiTheme
import ru.mibevia.pdd.content.autoupdate.data.paper.db.UpdatedPaperDatabase

/**
 * The download step of the papers update ("autoupdate_papers_download"): loads the questions and
 * the themes of the content version [timestamp] at the same time ([QuestionsThemesLoader], in
 * [coroutineScope]) and writes them into the version's papers database (tables question, theme and
 * theme_question; category 0 is AB, 1 is CD), the file [ContentUpdater.databaseName] names. Gives
 * back the time of the update and the open database, which the overwrite step closes.
 */
class PaperDownloadAction(
    private val coroutineScope: CoroutineScope,
    private val owner: AutoUpdateController,
    private val timestamp: Long
) : suspend () -> Pair<Long, UpdatedPaperDatabase> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Pair<Long, UpdatedPaperDatabase> {
        val json = owner.json
        // Both requests go through the same http box, and each list gets its own response mapper.
        val api = Navigator(
            owner.httpBox, ResponseMapper(JsonBodyParser(json, 4), ResultChecker(1), 1),
            owner.httpBox, ResponseMapper(JsonConverter(json, 3), ResultChecker(0), 0)
        )
        // The last argument picks the list: 0 loads questions and 1 loads themes, as the casts
        // below read them.
        val questionsLoader = QuestionsThemesLoader(api, timestamp, null, 0) as suspend CoroutineScope.() -> Any?
        val themesLoader = QuestionsThemesLoader(api, timestamp, null, 1) as suspend CoroutineScope.() -> Any?
        val questions = coroutineScope.async(Dispatchers.IO, block = questionsLoader)
        val themes = coroutineScope.async(Dispatchers.IO, block = themesLoader)
        // If either load throws, await rethrows it and nothing is written.
        val loadedQuestions = questions.await() as List<ApiQuestion>
        val loadedThemes = themes.await() as List<ApiTheme>
        // Building and writing run on the IO dispatcher; the time paired with the database is
        // taken after the write.
        return withContext(Dispatchers.IO) {
            val context = owner.context as android.content.Context
            // For version 1700 the file is "paper_1700.db".
            val database = Room.databaseBuilder(
                context, UpdatedPaperDatabase::class.java, ContentUpdater.databaseName("paper", timestamp)
            ).build()
            write(database, loadedQuestions, loadedThemes)
            Pair(System.currentTimeMillis(), database)
        }
    }

    private fun write(database: UpdatedPaperDatabase, questions: List<ApiQuestion>, themes: List<ApiTheme>) {
        val db = database.openHelper.writableDatabase
        // If any insert throws, the transaction ends without being marked successful, so it rolls
        // back and the old rows stay.
        db.beginTransaction()
        try {
            // Links are deleted before the themes and questions they point to.
            db.delete("theme_question", null, null)
            db.delete("theme", null, null)
            db.delete("question", null, null)
            for (question in questions) {
                // A null answer list counts as empty; columns answer1 to answer5 take the first
                // five answer texts, missing ones are null and any beyond five are dropped.
                val answers = (question.answers as List<Answer>?).orEmpty()
                val values = ContentValues()
                values.put("_id", question.id)
                values.put("paper_id", question.ticketId)
                values.put("paper_order", question.questionNumber)
                values.put("text", question.text)
                values.put("image", question.image?.name)
                for (i in 0 until 5) {
                    values.put("answer" + (i + 1), answers.getOrNull(i)?.text)
                }
                values.put("correct_answer_id", question.correctAnswerId)
                values.put("hint", question.hint)
                values.put("category_id", categoryId(question.category))
                // CONFLICT_REPLACE makes a repeated question id replace the earlier row instead of
                // failing.
                db.insert("question", SQLiteDatabase.CONFLICT_REPLACE, values)
            }
            // orderId runs across every theme row written, and link ids count separately per
            // category from 0. For example, a theme with both lists gets orderId 0 (AB) and 1
            // (CD), and the next theme starts at 2.
            var order = 0
            val links = intArrayOf(0, 0)
            for (theme in themes) {
                val byCategory = listOf(theme.questionsAB, theme.questionsCD)
                for (category in 0..1) {
                    val ids = byCategory[category]
                    // A category with no question ids gets no theme row and no links for that
                    // theme.
                    if (ids.isEmpty()) continue
                    val values = ContentValues()
                    values.put("_id", theme.id)
                    values.put("name", theme.name)
                    values.put("orderId", order++)
                    values.put("category_id", category)
                    db.insert("theme", SQLiteDatabase.CONFLICT_REPLACE, values)
                    for (questionId in ids) {
                        val link = ContentValues()
                        link.put("_id", links[category]++)
                        link.put("theme_id", theme.id)
                        link.put("question_id", questionId)
                        link.put("category_id", category)
                        db.insert("theme_question", SQLiteDatabase.CONFLICT_REPLACE, link)
                    }
                }
            }
            // This is reached only when every insert ran, so the whole write commits at once.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** The category of a question as the databases keep it: 1 for "CD", 0 (AB) otherwise. */
    private fun categoryId(category: String?): Int = if (category.equals("CD", ignoreCase = true)) 1 else 0
}
