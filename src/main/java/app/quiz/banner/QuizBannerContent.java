/*
 * Immutable title and button text for the quiz banner. DEFAULT supplies a Russian title that its
 * newline splits over two lines.
 */
package app.quiz.banner;

public final class QuizBannerContent {

    public static final QuizBannerContent DEFAULT = new QuizBannerContent(
        "Подборка автомобилей:\nвыбери себе машину",
        "Пройти тест"
    );

    public final String title;
    public final String buttonText;

    public QuizBannerContent(String title, String buttonText) {
        this.title = title;
        this.buttonText = buttonText;
    }
}
