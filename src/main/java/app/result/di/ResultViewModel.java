package app.result.di;

import host.HostComponent;

import app.timer.KClasses;

public final class ResultViewModel extends HostComponent {
    /**
     * Binds this host component to the TrainingResultScreen type.
     */
    public ResultViewModel() {
        super(KClasses.of(TrainingResultScreen.class));
    }
}
