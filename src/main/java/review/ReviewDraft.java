package review;

import java.io.Serializable;

/**
 * A driving school review the user is writing: the school, three ratings, the text and whether it
 * is anonymous; {@link #id} and {@link #revision} are set once it edits a review already sent.
 */
public final class ReviewDraft implements Serializable {

    public Integer id;
    public Integer schoolId;
    public Boolean anonymous;
    public Integer firstRating;
    public Integer secondRating;
    public Integer thirdRating;
    public String text;
    public Integer revision;
    public Boolean edited;
    public Boolean recommended;

    public ReviewDraft(Integer id, Integer schoolId, Boolean anonymous, Integer firstRating, Integer secondRating,
            Integer thirdRating, String text, Integer revision, Boolean edited, Boolean recommended) {
        this.id = id;
        this.schoolId = schoolId;
        this.anonymous = anonymous;
        this.firstRating = firstRating;
        this.secondRating = secondRating;
        this.thirdRating = thirdRating;
        this.text = text;
        this.revision = revision;
        this.edited = edited;
        this.recommended = recommended;
    }
}
