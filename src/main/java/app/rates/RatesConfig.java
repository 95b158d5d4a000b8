package app.rates;

import java.util.ArrayList;
import java.util.List;

/**
 * The rates a rating screen offers, in the order they are shown (app.dorneno.ThemeTask kind 2 reads
 * them to build the rate items).
 */
public final class RatesConfig {
    private final List rates;

    public RatesConfig(List rates) {
        this.rates = rates == null ? new ArrayList() : rates;
    }

    public List getRates() {
        return rates;
    }
}
