/*
 * Supplies one of many app values on each invoke, and the caseIndex fixed at construction chooses
 * which, so one class can back many lazy or provider slots. Some cases build a new object per
 * call: a range, providers, a started thread, a handler or a serial descriptor. Others return
 * shared components from io.sentry.config.ConfigValue.appXScope or static singletons, and a few
 * return constant booleans or Unit. Several indexes repeat the same getter, so distinct indexes do
 * not mean distinct values.
 */
package camera.settings;

import kotlinx.serialization.descriptors.SerialDescriptor;
import android.os.Handler;
import android.os.HandlerThread;

import core.AppCompanion;
import kotlin.Unit;
import metrics.FrameMetricsRecorder;
import prefs.FlagHolder;
import providers.DefaultProvider;
import ru.mibevia.pdd.android.app.core.App;
import support.ProvidedValue;
import xr.b0_2;
import xr.e0_2;
import xr.u_2;
import xr.x_2;

public final class ServiceFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke. Indexes 0 to 28 have their own cases, and any other value,
     * negative included, returns the default prefs component.
     */
    public final int caseIndex;

    public ServiceFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The range is inclusive, so it holds 101 values from 0 to 100.
                return new kotlin.ranges.IntRange(0, 100);
            case 1:
                return io.sentry.config.ConfigValue.appXScope.getPremiumSettingsManager();
            case 2:
                return io.sentry.config.a_2.b.getImageCache();
            case 3:
                return io.sentry.config.a_2.b.getStorageComponent();
            case 4:
                return new ProvidedValue(12);
            case 5:
                return new DefaultProvider();
            case 6:
                // Each call creates a new thread and returns it already started.
                Thread thread = new HandlerThread("TotalFrameMetricsRecorderThread");
                thread.start();
                return (Thread) thread;
            case 7: {
                // Uses the looper of the lazily created recorder thread, so the first call may
                // create that thread, and work posted to this handler runs on it.
                Handler handler = new Handler(((HandlerThread) ((kotlin.Lazy) FrameMetricsRecorder.recorderThread).getValue()).getLooper());
                return handler;
            }
            case 8: {
                // Serial descriptor for kotlin.Unit
                ur.j kind = ur.j.k;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                if (fr.m_2.f0("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                // Both guards throw IllegalArgumentException before the builder is created, so a
                // rejected name or kind builds nothing.
                if (kind.equals(ur.j.h)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder("kotlin.Unit");
                // The descriptor gets an empty type-parameter list from the zero-length array.
                return new kotlinx.serialization.descriptors.SerialDescriptorImpl("kotlin.Unit", kind, builder.b.size(), kotlin.collections.ArraysKt.toList(typeParameters), builder);
            }
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Boolean.TRUE;
            case 11:
                // Cases 1, 11, 18, 20 and 23 make the same call; so do 19 and 21, and so do 22 and
                // 25.
                return io.sentry.config.ConfigValue.appXScope.getPremiumSettingsManager();
            case 12:
                return io.sentry.config.ConfigValue.appXScope.getPremiumLifecycleProvider();
            case 13:
                return e0_2.b;
            case 14:
                return x_2.b;
            case 15:
                return u_2.b;
            case 16:
                return b0_2.b;
            case 17:
                return xr.g_2.b;
            case 18:
                return io.sentry.config.ConfigValue.appXScope.getPremiumSettingsManager();
            case 19:
                return io.sentry.config.ConfigValue.appXScope.getRemoteConfigComponent();
            case 20:
                return io.sentry.config.ConfigValue.appXScope.getPremiumSettingsManager();
            case 21:
                return io.sentry.config.ConfigValue.appXScope.getRemoteConfigComponent();
            case 22:
                return io.sentry.config.ConfigValue.appXScope.getSyncComponent();
            case 23:
                return io.sentry.config.ConfigValue.appXScope.getPremiumSettingsManager();
            case 24:
                return io.sentry.config.ConfigValue.appXScope.getDeviceComponent();
            case 25:
                return io.sentry.config.ConfigValue.appXScope.getSyncComponent();
            case 26: {
                AppCompanion companion = App.Companion;
                // Returns a constant false, unlike case 27, which reads a stored flag.
                return Boolean.FALSE;
            }
            case 27: {
                AppCompanion companion = App.Companion;
                FlagHolder holder = io.sentry.config.ConfigValue.appXScope.settings.getFlagHolder();
                boolean booleanValue;
                // The flag is read once through its delegate and cached afterwards
                synchronized (holder) {
                    Boolean cached = holder.cachedValue;
                    if (cached != null) {
                        booleanValue = cached;
                    } else {
                        // Index 1 of delegatedProperties selects the property the delegate
                        // resolves.
                        Boolean loaded = (Boolean) holder.delegate.getValue(holder, FlagHolder.delegatedProperties[1]);
                        booleanValue = loaded;
                        holder.cachedValue = loaded;
                    }
                }
                return booleanValue;
            }
            case 28:
                return io.sentry.config.ConfigValue.appXScope.settings;
            default:
                return io.sentry.config.ConfigValue.appXScope.getDefaultPrefsComponent();
        }
    }

    /**
     * Behaves like the one-argument constructor; the second argument is not stored.
     */
    public ServiceFactory(int caseIndex, Object ignored) {
        this.caseIndex = caseIndex;
    }
}
