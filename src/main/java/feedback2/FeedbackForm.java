/*
 * Holds the editable state of a feedback form built around a FeedbackDraft. The image, tag and
 * custom-param lists start empty, while message, category and email stay null until assigned.
 */
package feedback2;

import java.util.LinkedList;

public final class FeedbackForm {

    public final FeedbackDraft appInfo;
    public final LinkedList images;
    public final LinkedList tags;
    public final LinkedList customParams;
    public final String placeholderText;
    public final int maxImages;
    public final int selectedCategoryId;
    public final int selectedQuestionId;
    public String message;
    public String category;
    public String email;

    public FeedbackForm(FeedbackDraft feedbackDraft) {
        this.appInfo = feedbackDraft;
        this.images = new LinkedList();
        this.tags = new LinkedList();
        this.customParams = new LinkedList();
        // A fixed Russian prompt asking the user to describe the problem; the form allows at most
        // 5 images, and -1 marks no category or question chosen.
        this.placeholderText = "Опишите свою проблему";
        this.maxImages = 5;
        this.selectedCategoryId = -1;
        this.selectedQuestionId = -1;
    }
}
