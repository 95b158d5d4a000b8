package common;

/**
 * An insertion or removal whose counterpart (the other end of a move) is not reached yet
 * (DiffUtil's PostponedUpdate): its position in its own list, its current position counted from
 * the list end, and whether it is the removal side.
 */
public final class PendingMove {

    public int posInOwnerList;
    public int currentPos;
    public boolean removal;

    public PendingMove(int posInOwnerList, int currentPos, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPos = currentPos;
        this.removal = removal;
    }
}
