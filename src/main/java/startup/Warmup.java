package startup;

import app.dictionary.cache.DictionaryRegistry;

/**
 * Start-up work run on a background thread so the first screens find it done; {@code kind} picks
 * the work. Kind 4 (splash) loads the bulls dictionary into its cache.
 */
public final class Warmup implements Runnable {
    public final int kind;

    public Warmup(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
            default:
                DictionaryRegistry.getDictionary();
                break;
        }
    }
}
