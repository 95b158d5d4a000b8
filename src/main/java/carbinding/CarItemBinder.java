package carbinding;

import app.delegates.TaggedDelegate;

/** Fills a recommended car row: its texts, with counts formatted by the quantity parser (the app's TaggedDelegate, getPluralString). */
public final class CarItemBinder {

    public final TaggedDelegate quantityStringParser;
    public final int kind;

    public CarItemBinder(TaggedDelegate quantityStringParser, int kind) {
        this.quantityStringParser = quantityStringParser;
        this.kind = kind;
    }
}
