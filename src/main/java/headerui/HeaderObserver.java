package headerui;

import header.HeaderInteractor;

import observer.InteractorObserver;

import section.SectionRenderer;

/** Watches the header interactor of a result screen; on attach the header shows its state. */
public final class HeaderObserver implements InteractorObserver {

    public final SectionRenderer renderer;
    public final HeaderInteractor interactor;

    public HeaderObserver(SectionRenderer renderer, HeaderInteractor interactor) {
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
