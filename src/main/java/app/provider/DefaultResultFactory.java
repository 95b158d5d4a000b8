package app.provider;

import host.HostComponent;

import xq.u_2;

/**
 * This passes MelveVoFragment's class reference to HostComponent, which it extends.
 */
public final class DefaultResultFactory extends HostComponent {
    public DefaultResultFactory() {
        super(u_2.a(MelveVoFragment.class));
    }
}
