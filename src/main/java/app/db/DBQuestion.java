/*
 * Holds one question row as an immutable value: its id, the paper it belongs to and its position
 * there, the text, an optional image, up to five answers, the correctAnswer value, a hint and a
 * category id. equals compares all thirteen fields. hashCode folds the same thirteen fields in the
 * same order, and toString prints them in that order, so a field added or removed must be handled
 * in all three methods to keep equal objects hashing alike.
 */
package app.db;

import util.HashUtils;

import xq.j;

public final class DBQuestion {

    public final String answer1;

    public final String answer2;

    public final String answer3;

    public final String answer4;

    public final String answer5;

    public final int correctAnswer;

    public final String hint;

    public final long id;

    public final String image;

    public final int paperId;

    public final int paperOrder;

    public final String text;

    public final int categoryId;

    /**
     * Only text, answer1, answer2 and hint are passed to j.e with their names. image and answer3
     * to answer5 get no such call, and they are the fields that equals and hashCode handle as
     * possibly null.
     */
    public DBQuestion(long id, int paperId, int paperOrder, String text, String image, String answer1, String answer2, String answer3, String answer4, String answer5, int correctAnswer, String hint, int categoryId) {
        j.e(text, "text");
        j.e(answer1, "answer1");
        j.e(answer2, "answer2");
        j.e(hint, "hint");
        this.id = id;
        this.paperId = paperId;
        this.paperOrder = paperOrder;
        this.text = text;
        this.image = image;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.answer5 = answer5;
        this.correctAnswer = correctAnswer;
        this.hint = hint;
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DBQuestion)) return false;

        DBQuestion other = (DBQuestion) o;

        if (this.id != other.id) return false;

        if (this.paperId != other.paperId) return false;

        if (this.paperOrder != other.paperOrder) return false;

        if (!j.a(this.text, other.text)) return false;

        if (!j.a(this.image, other.image)) return false;

        if (!j.a(this.answer1, other.answer1)) return false;

        if (!j.a(this.answer2, other.answer2)) return false;

        if (!j.a(this.answer3, other.answer3)) return false;

        if (!j.a(this.answer4, other.answer4)) return false;

        if (!j.a(this.answer5, other.answer5)) return false;

        if (this.correctAnswer != other.correctAnswer) return false;

        if (!j.a(this.hint, other.hint)) return false;

        return this.categoryId == other.categoryId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XOR-ing its high and low halves, and
        // the result is multiplied by 31 before paperId is mixed in.
        int hash = HashUtils.mixInt(this.paperId, Long.hashCode(this.id) * 31, 31);
        hash = HashUtils.mixString(HashUtils.mixInt(this.paperOrder, hash, 31), 31, this.text);
        String image = this.image;
        // A nullable field adds 0 when null before the running value is multiplied by 31. For
        // example, a running hash of 5 and a null image gives (5 + 0) * 31 = 155.
        hash = HashUtils.mixString(HashUtils.mixString((hash + (image == null ? 0 : image.hashCode())) * 31, 31, this.answer1), 31, this.answer2);
        String answer3 = this.answer3;
        hash = (hash + (answer3 == null ? 0 : answer3.hashCode())) * 31;
        String answer4 = this.answer4;
        hash = (hash + (answer4 == null ? 0 : answer4.hashCode())) * 31;
        String answer5 = this.answer5;
        // The ternary is written the other way round from the lines above, but null still
        // contributes 0.
        hash = (hash + (answer5 != null ? answer5.hashCode() : 0)) * 31;
        hash = HashUtils.mixString(HashUtils.mixInt(this.correctAnswer, hash, 31), 31, this.hint);
        // Integer.hashCode returns the int itself, so categoryId is added as the last term without
        // a further multiply by 31.
        return Integer.hashCode(this.categoryId) + hash;
    }

    @Override
    public final String toString() {
        // The output has the form "DBQuestion(id=…, …, categoryId=…)". Text, answers and hint are
        // printed in full, and a null field appears as the word null.
        StringBuilder sb = new StringBuilder("DBQuestion(id=");
        sb.append(this.id);
        sb.append(", paperId=");
        sb.append(this.paperId);
        sb.append(", paperOrder=");
        sb.append(this.paperOrder);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", answer1=");
        sb.append(this.answer1);
        sb.append(", answer2=");
        sb.append(this.answer2);
        sb.append(", answer3=");
        sb.append(this.answer3);
        sb.append(", answer4=");
        sb.append(this.answer4);
        sb.append(", answer5=");
        sb.append(this.answer5);
        sb.append(", correctAnswer=");
        sb.append(this.correctAnswer);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", categoryId=");
        return HashUtils.appendAndBuild(sb, this.categoryId, ')');
    }
}
