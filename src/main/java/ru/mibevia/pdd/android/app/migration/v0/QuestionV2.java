/*
 * Serializable question record holding text, image file name, answers, correct answer, hint, paper
 * id and paper order, all assigned once in the constructor.
 */
package ru.mibevia.pdd.android.app.migration.v0;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class QuestionV2 implements Serializable {

    public String question; //Текст вопроса
    public String image;    //Имя файла с картинкой
    public List<String> answers;
    public int correctAnswer;
    public String hint;
    public int paperId;
    public int paperOrder;

    /**
     * Argument order differs from field order: answers and correctAnswer come before hint.
     */
    public QuestionV2(String question, String image, List<String> answers, int correctAnswer,
                      String hint, int paperId, int paperOrder) {
        this.question = question;
        this.image = image;
        this.answers = answers;
        this.correctAnswer = correctAnswer;
        this.hint = hint;
        this.paperId = paperId;
        this.paperOrder = paperOrder;
    }
}
