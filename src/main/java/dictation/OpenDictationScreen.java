package dictation;

import task.Task;

/**
 * The dictation entry's request to open the dictation screen: posted on the interactor, it hands
 * the screen to the subscribers of this task class, which open it.
 */
public final class OpenDictationScreen implements Task<DictationScreen> {

    public final DictationScreen screen;

    public OpenDictationScreen(DictationScreen screen) {
        this.screen = screen;
    }

    @Override
    public DictationScreen run() {
        return screen;
    }
}
