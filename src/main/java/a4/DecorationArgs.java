package a4;

/**
 * Arguments of a decoration update: the item id, its position in the list and the kind of change.
 */
public final class DecorationArgs {

    public final int id;
    public final int position;
    public final int kind;

    public DecorationArgs(int id, int position, int kind) {
        this.id = id;
        this.position = position;
        this.kind = kind;
    }
}
