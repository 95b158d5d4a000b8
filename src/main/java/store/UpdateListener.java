package store;

import updates.Update;

/** Told each update that a screen model should pass on. */
public interface UpdateListener {

    void onUpdate(Update update);
}
