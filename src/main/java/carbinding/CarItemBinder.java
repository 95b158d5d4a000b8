package carbinding;

import text.QuantityStringParser;

/** Fills a recommended car row: its texts, with counts formatted by the quantity parser. */
public final class CarItemBinder {

    public final QuantityStringParser quantityStringParser;
    public final int kind;

    public CarItemBinder(QuantityStringParser quantityStringParser, int kind) {
        this.quantityStringParser = quantityStringParser;
        this.kind = kind;
    }
}
