/*
 * Question record with two parallel field sets: the getters return only the second set, so a value
 * written to a first-set field such as question is not what getQuestion returns.
 */
package ru.mibevia.pdd.android.app.migration.v0;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class QuestionV1 {
    public String question;
    public String image;
    public String hint;
    public List<String> answers;
    public int paperId;
    public int paperOrder;
    public int correctAnswer;

    // Getters read the second set of fields declared below
    public String getQuestion() {
        return questionText;
    }

    public String getImage() {
        return imagePath;
    }

    public String getHint() {
        return hintText;
    }

    public List<String> getAnswers() {
        return answerList;
    }

    public int getPaperId() {
        return paperIdValue;
    }

    public int getPaperOrder() {
        return paperOrderValue;
    }

    public int getCorrectAnswer() {
        return correctIndex;
    }

    /**
     * Backing fields for the getters above, one per getter; for example, getPaperId returns
     * paperIdValue.
     */
    public String questionText, imagePath, hintText;
    public List<String> answerList;
    public int paperIdValue, paperOrderValue, correctIndex;
}
