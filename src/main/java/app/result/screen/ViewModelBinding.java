/*
 * Builds a HostComponent for TrainingResultComponent by passing its class through u_2.a to the
 * superclass.
 */
package app.result.screen;

import host.HostComponent;

import xq.u_2;

public final class ViewModelBinding extends HostComponent {
    public ViewModelBinding() {
        super(u_2.a(TrainingResultComponent.class));
    }
}
