package app.search2;

import app.search4.SearchPhraseLocation;

import xq.j;

/**
 * Pairs a phrase location with an optional preview text, compared and hashed over both values.
 */
public final class SearchRulePhrase {
    public final SearchPhraseLocation phraseLocation;
    public final SearchPreviewText previewText;

    public SearchRulePhrase(SearchPhraseLocation phraseLocation, SearchPreviewText previewText) {
        this.phraseLocation = phraseLocation;
        this.previewText = previewText;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SearchRulePhrase)) {
            return false;
        }

        SearchRulePhrase that = (SearchRulePhrase) other;
        return j.a(this.phraseLocation, that.phraseLocation) && j.a(this.previewText, that.previewText);
    }

    @Override
    public int hashCode() {
        int result = phraseLocation.hashCode();
        // A null previewText adds 0 to the hash, but phraseLocation must be non-null because it is
        // dereferenced.
        result = (result * 31) + ((previewText == null) ? 0 : previewText.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The preview prints as null when it is absent.
        return "SearchRulePhrase(phraseLocation=" + phraseLocation + ", previewText=" + previewText + ')';
    }
}
