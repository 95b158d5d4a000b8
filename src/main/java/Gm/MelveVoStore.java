package Gm;

import androidx.lifecycle.ViewModel;

/**
 * State holder of the theme result screen; its store activity names it by class so the host keeps one instance.
 */
public final class MelveVoStore extends ViewModel {
}
