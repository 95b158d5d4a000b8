/*
 * A value pair of field text and phrase text, with equals, hashCode and toString over both
 * strings.
 */
package app.search2;

import xq.j;

public final class FieldPhrase {
    public final String fieldText;
    public final String phraseText;

    public FieldPhrase(String fieldText, String phraseText) {
        this.fieldText = fieldText;
        this.phraseText = phraseText;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FieldPhrase)) {
            return false;
        }

        FieldPhrase that = (FieldPhrase) other;
        return j.a(this.fieldText, that.fieldText) && j.a(this.phraseText, that.phraseText);
    }

    @Override
    public int hashCode() {
        // Both strings are dereferenced, so hashCode needs them non-null. The hash is fieldText's
        // hash times 31 plus phraseText's; for example, hashes 1 and 2 give 33.
        int hash = fieldText.hashCode();
        hash = (hash * 31) + phraseText.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "FieldPhrase(fieldText=" + fieldText + ", phraseText=" + phraseText + ')';
    }
}
