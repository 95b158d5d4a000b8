package gridui;

import grid.GridInteractor;

import observer.InteractorObserver;

import section.SectionRenderer;

/** Watches the grid interactor of a result screen; on attach the grid shows its state. */
public final class GridObserver implements InteractorObserver {

    public final SectionRenderer renderer;
    public final GridInteractor interactor;

    public GridObserver(SectionRenderer renderer, GridInteractor interactor) {
        this.renderer = renderer;
        this.interactor = interactor;
    }

    @Override
    public void attach() {
        if (renderer.content == null) {
            renderer.render(interactor.getState());
        }
    }
}
