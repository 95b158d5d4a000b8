/*
 * A HostComponent keyed by the Kotlin class of TrainingResultScreen, which is passed once at
 * construction.
 */
package app.result.di;

import host.HostComponent;

import kotlin.jvm.internal.Reflection;

public final class ResultViewModel extends HostComponent {
    public ResultViewModel() {
        super(Reflection.getOrCreateKotlinClass(TrainingResultScreen.class));
    }
}
