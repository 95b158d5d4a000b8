package ui;

import app.favorite.FavoritesViewModel;

import listeners.NextListener;

/**
 * The next-button callback of a question screen, chosen by kind (set as the button panel's
 * {@code g_3}, like the other question screens' callbacks). Kind 7: the favourites screen, where
 * "next" submits the answer and moves on (FavoritesViewModel.submitAnswer(true)).
 */
public final class ToolbarListener implements NextListener {
    public final int kind;
    public final Object target;

    public ToolbarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNextClicked() {
        ((FavoritesViewModel) target).submitAnswer(true);
    }
}
