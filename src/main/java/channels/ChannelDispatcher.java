package channels;

import app.notification3.ChannelSupplier;
import images.ImageLoader;

/**
 * The notification module's startable channel service: starting it asks each of its five channel
 * suppliers for its channel, so every notification channel exists before anything is posted.
 */
public class ChannelDispatcher extends ImageLoader {
    public final ChannelSupplier channelSupplier0;
    public final ChannelSupplier channelSupplier1;
    public final ChannelSupplier channelSupplier2;
    public final ChannelSupplier channelSupplier3;
    public final ChannelSupplier channelSupplier4;

    public ChannelDispatcher(ChannelSupplier channelSupplier0, ChannelSupplier channelSupplier1,
            ChannelSupplier channelSupplier2, ChannelSupplier channelSupplier3, ChannelSupplier channelSupplier4) {
        this.channelSupplier0 = channelSupplier0;
        this.channelSupplier1 = channelSupplier1;
        this.channelSupplier2 = channelSupplier2;
        this.channelSupplier3 = channelSupplier3;
        this.channelSupplier4 = channelSupplier4;
    }

    @Override
    public void start() {
        channelSupplier0.get();
        channelSupplier1.get();
        channelSupplier2.get();
        channelSupplier3.get();
        channelSupplier4.get();
    }
}
