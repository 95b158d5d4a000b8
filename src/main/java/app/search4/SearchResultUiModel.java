/*
 * Display-ready value for one search hit: an id, a child count, a required title, an optional
 * parent title, the matched phrase span, optional preview text and a list of images. equals checks
 * the fields in declaration order and stops at the first mismatch, while hashCode folds the same
 * seven fields with the 31 multiplier so equal models hash alike.
 */
package app.search4;

import java.util.List;

import app.search2.SearchPreviewText;

import xq.Intrinsics;

public final class SearchResultUiModel {
    public final int id;
    public final int childCount;
    public final String title;
    public final String parentTitle;
    public final SearchPhraseLocation phraseLocation;
    public final SearchPreviewText previewText;
    /**
     * Stored as Object although the constructor takes a List; equals and hashCode call methods on
     * it, so it must be non-null.
     */
    public final Object images;

    public SearchResultUiModel(
            int id,
            int childCount,
            String title,
            String parentTitle,
            SearchPhraseLocation phraseLocation,
            SearchPreviewText previewText,
            List images
    ) {
        // Only title is null-checked; phraseLocation must also be non-null because equals and
        // hashCode dereference it, while parentTitle and previewText may be null and hash to 0.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.childCount = childCount;
        this.title = title;
        this.parentTitle = parentTitle;
        this.phraseLocation = phraseLocation;
        this.previewText = previewText;
        this.images = images;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SearchResultUiModel)) return false;

        SearchResultUiModel object = (SearchResultUiModel) other;

        if (this.id != object.id) return false;

        if (this.childCount != object.childCount) return false;

        if (!Intrinsics.areEqual(this.title, object.title)) return false;

        if (!Intrinsics.areEqual(this.parentTitle, object.parentTitle)) return false;

        // Uses SearchPhraseLocation.equals, so field, start and end must all match.
        if (!this.phraseLocation.equals(object.phraseLocation)) return false;

        if (!Intrinsics.areEqual(this.previewText, object.previewText)) return false;

        if (this.images.equals(object.images)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(id);
        // Example: id 4 and childCount 2 give 4 * 31 + 2 = 126 before the title hash is added.
        hashCode = childCount + (hashCode * 31);
        int titleHashCode = title.hashCode();
        hashCode = (titleHashCode + (hashCode * 31)) * 31;

        String parentTitleText = parentTitle;
        int parentTitleHashCode = 0;

        if (parentTitleText != null) {
            parentTitleHashCode = parentTitleText.hashCode();
        }

        hashCode = (hashCode + parentTitleHashCode) * 31;
        int locationHashCode = phraseLocation.hashCode();
        hashCode = (hashCode + locationHashCode) * 31;

        SearchPreviewText previewTextObject = previewText;
        int previewTextHashCode = 0;

        if (previewTextObject != null) {
            previewTextHashCode = previewTextObject.hashCode();
        }

        hashCode = hashCode + previewTextHashCode;
        // images is the last field, so it is added without a further multiply.
        return images.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        // Values are copied to locals and joined by string concatenation, so a null parentTitle or
        // previewText prints as null.
        int idValue = this.id;
        int childValue = this.childCount;
        String titleValue = this.title;
        String parentTitleValue = this.parentTitle;
        SearchPhraseLocation locationValue = this.phraseLocation;
        SearchPreviewText previewTextValue = this.previewText;
        Object imagesList = this.images;

        return "SearchResultUiModel(id=" + idValue + ", childCount=" + childValue
                + ", title=" + titleValue + ", parentTitle=" + parentTitleValue
                + ", phraseLocation=" + locationValue + ", previewText="
                + previewTextValue + ", images=" + imagesList + ")";
    }
}
