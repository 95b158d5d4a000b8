package screen;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import updates.Update;

/**
 * A screen's model: the updates of the screen are sent into {@link #updates}, which hands them to
 * the screen's observer in order, keeping those sent before the observer is set.
 */
public class ScreenModel {
    public final Updates updates = new Updates();

    /** The screen's update stream. */
    public static final class Updates {
        private final List<Update> pending = new ArrayList<>();
        private Consumer<Update> observer;

        public synchronized void send(Update update) {
            if (observer != null) {
                observer.accept(update);
            } else {
                pending.add(update);
            }
        }

        /** Sets the observer and hands it the updates sent so far. */
        public synchronized void observe(Consumer<Update> observer) {
            this.observer = observer;
            for (Update update : pending) {
                observer.accept(update);
            }
            pending.clear();
        }
    }
}
