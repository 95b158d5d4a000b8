package mappers;

import app.reviews.RalvoZo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import review.ReviewDraft;

/**
 * Conversions between the app's models: analytics parameter sets to maps, and school reviews sent
 * to the server back to the draft the review screen edits.
 */
public final class Mappers {

    private Mappers() {
    }

    /** The parameters of a set of (name, value) pairs or map entries, as a map. */
    public static Map toParams(Set params) {
        HashMap result = new HashMap();
        if (params == null) {
            return result;
        }
        for (Object param : params) {
            if (param instanceof Pair) {
                result.put(((Pair) param).getFirst(), ((Pair) param).getSecond());
            } else if (param instanceof Map.Entry) {
                result.put(((Map.Entry) param).getKey(), ((Map.Entry) param).getValue());
            }
        }
        return result;
    }

    /**
     * The draft of a review the server returned: its id and school, the theory, practice and
     * management marks as the three ratings, and its text. The review's recommended flag is what
     * the draft sends as its "anonymous" answer.
     */
    public static ReviewDraft toDraft(RalvoZo review) {
        return new ReviewDraft(review.id, review.schoolId, review.isRecommended, review.theoryMark,
                review.practiceMark, review.managementMark, review.text, null, Boolean.FALSE,
                review.isRecommended);
    }
}
