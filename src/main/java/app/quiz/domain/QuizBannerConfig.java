package app.quiz.domain;

import app.quiz.banner.QuizBannerContent;

/**
 * The quiz banner of the paper list as the remote config sets it: the banner's texts and the quiz
 * type it opens. DEFAULT is used when the config has no banner.
 */
public final class QuizBannerConfig {

    public static final QuizBannerConfig DEFAULT = new QuizBannerConfig(QuizBannerContent.DEFAULT, "default");

    public final QuizBannerContent bannerInfo;
    public final String quizType;

    public QuizBannerConfig(QuizBannerContent bannerInfo, String quizType) {
        this.bannerInfo = bannerInfo;
        this.quizType = quizType;
    }
}
