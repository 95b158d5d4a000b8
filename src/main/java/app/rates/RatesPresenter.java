package app.rates;

import app.common.Operations;

/**
 * The rating screen's presenter: it holds the operations that build the rate items it shows (null
 * until set; app.dorneno.ThemeTask kind 2 requires them).
 */
public final class RatesPresenter {
    public Operations operations;

    public RatesPresenter(Operations operations) {
        this.operations = operations;
    }
}
