/*
 * Immutable image record for a question: its question id, an image name and a url, compared by
 * value across all three.
 */
package db.paid;

import a0.HashUtils;

import xq.j;

public final class DbCalroToImage {
    public final String questionId;
    public final String name;
    public final String url;

    /**
     * All three strings go through j.e before they are stored.
     */
    public DbCalroToImage(String questionId, String name, String url) {
        j.e(questionId, "questionId");
        j.e(name, "name");
        j.e(url, "url");
        this.questionId = questionId;
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DbCalroToImage)) {
            return false;
        }
        // Two records for the same question differ when either name or url differs.
        DbCalroToImage other = (DbCalroToImage) o;
        if (!j.a(questionId, other.questionId)) {
            return false;
        }
        if (!j.a(name, other.name)) {
            return false;
        }
        if (!j.a(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // questionId's hash times 31 is folded with name through HashUtils, and url's hash is
        // added last.
        int hash = HashUtils.hashString(questionId.hashCode() * 31, 31, name);
        return url.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints as DBCalroToImage(questionId=..., name=..., url=...), with the url appended by
        // HashUtils before the closing parenthesis.
        return HashUtils.appendStringAndClose(new StringBuilder("DBCalroToImage(questionId=").append(questionId).append(", name=").append(name)
                .append(", url="), url, ')');
    }
}
