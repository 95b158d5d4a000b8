/*
 * Holds one test question as plain serializable fields: the question text, an image reference,
 * five answer strings, which answer is correct, a hint, and the paper the question belongs to with
 * its position in that paper.
 */
package ru.mibevia.pdd.android.app.question.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Question implements Serializable {
    /**
     * Not set by the constructor, so it stays 0 until something assigns it.
     */
    public long id;
    public String text;
    public String image;
    public String answer1;
    public String answer2;
    public String answer3;
    public String answer4;
    public String answer5;
    public int correctAnswer;
    public String hint;

    public int paperId;
    public int paperOrder;

    /**
     * Copies every argument to the field of the same name; nothing is checked, so null strings and
     * any int values are kept as given.
     */
    public Question(String text,
                    String image,
                    String answer1,
                    String answer2,
                    String answer3,
                    String answer4,
                    String answer5,
                    int correctAnswer,
                    String hint,
                    int paperId,
                    int paperOrder) {
        this.paperId = paperId;
        this.paperOrder = paperOrder;
        this.text = text;
        this.image = image;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.answer5 = answer5;
        this.correctAnswer = correctAnswer;
        this.hint = hint;
    }
}
