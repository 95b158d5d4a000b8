/*
 * Serializable question record with its text, image, answer options and hint, plus the paper it
 * belongs to and its place in that paper. Fields are public and mutable, and answers keeps the
 * caller's list reference rather than a copy.
 */
package ru.mibevia.pdd.db.migration.main.v3;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class QuestionV2 implements Serializable {
    public String question;
    public String image;
    public List<String> answers;
    public int correctAnswer;
    public String hint;
    public int paperId;
    public int paperOrder;

    public QuestionV2(String question, String image, List<String> answers, int correctAnswer, String hint, int paperId, int paperOrder) {
        this.question = question;
        this.image = image;
        this.answers = answers;
        this.correctAnswer = correctAnswer;
        this.hint = hint;
        this.paperId = paperId;
        this.paperOrder = paperOrder;
    }
}
