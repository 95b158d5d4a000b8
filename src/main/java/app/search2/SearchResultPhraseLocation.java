/*
 * Locates a found phrase as a SearchField plus start and end byte positions, compared by value.
 */
package app.search2;

public final class SearchResultPhraseLocation {
    public final SearchField foundField;
    public final int startByte;
    public final int endByte;

    public SearchResultPhraseLocation(SearchField foundField, int startByte, int endByte) {
        this.foundField = foundField;
        this.startByte = startByte;
        this.endByte = endByte;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SearchResultPhraseLocation)) {
            return false;
        }

        SearchResultPhraseLocation that = (SearchResultPhraseLocation) other;
        // foundField is compared with ==, so two distinct SearchField objects make the locations
        // unequal even when their contents match.
        return this.foundField == that.foundField &&
               this.startByte == that.startByte &&
               this.endByte == that.endByte;
    }

    @Override
    public int hashCode() {
        // foundField must be non-null. With field hash f, start 3 and end 7 the result is
        // (f*31+3)*31+7.
        int hash = foundField.hashCode();
        hash = (hash * 31) + startByte;
        hash = (hash * 31) + endByte;
        return hash;
    }

    @Override
    public String toString() {
        return "SearchResultPhraseLocation(foundField=" + foundField + ", startByte=" + startByte + ", endByte=" + endByte + ')';
    }
}
