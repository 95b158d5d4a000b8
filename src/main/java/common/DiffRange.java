package common;

/** A part of the old and the new list still to be compared (DiffUtil's Range). */
public final class DiffRange {

    public int oldStart;
    public int oldEnd;
    public int newStart;
    public int newEnd;

    public DiffRange() {
    }

    public DiffRange(int oldStart, int oldEnd, int newStart, int newEnd) {
        this.oldStart = oldStart;
        this.oldEnd = oldEnd;
        this.newStart = newStart;
        this.newEnd = newEnd;
    }

    public int oldLength() {
        return oldEnd - oldStart;
    }

    public int newLength() {
        return newEnd - newStart;
    }
}
