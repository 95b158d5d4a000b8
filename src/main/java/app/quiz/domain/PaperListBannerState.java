/*
 * Holds the banner info shown for a paper list, with a shared DEFAULT instance built from the
 * default banner info.
 */
package app.quiz.domain;

import app.banner.PaperListBannerInfo;

public final class PaperListBannerState {
    public static final PaperListBannerState DEFAULT = new PaperListBannerState(PaperListBannerInfo.DEFAULT, "default");
    public final PaperListBannerInfo paperListBannerInfo;

    public PaperListBannerState(PaperListBannerInfo paperListBannerInfo, String quizType) {
        this.paperListBannerInfo = paperListBannerInfo;
    }
}
