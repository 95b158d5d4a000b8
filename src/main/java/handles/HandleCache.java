package handles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import host.HostComponent;

/**
 * Helpers over a screen's host component (the activity it is attached to gives the inflater,
 * the lifecycle owner and its lifecycle); instances are the app's shared debug logger
 * ({@link cache.HandleCache}) as screens keep it.
 */
public class HandleCache extends cache.HandleCache {

    /** The layout inflater of the host's activity. */
    public static LayoutInflater layoutInflaterOf(HostComponent host) {
        return ((Activity) host.getActivity()).getLayoutInflater();
    }

    /** The host's activity as the owner of the screen's lifecycle. */
    public static LifecycleOwner viewOwnerOf(HostComponent host) {
        return (LifecycleOwner) host.getActivity();
    }

    /** Same as {@link #viewOwnerOf}: the owner whose lifecycle and stores the screen uses. */
    public static LifecycleOwner handleOf(HostComponent host) {
        return viewOwnerOf(host);
    }

    /** The owner's lifecycle (activities keep it in a LifecycleRegistry). */
    public static LifecycleRegistry lifecycleOwnerOf(LifecycleOwner owner) {
        return (LifecycleRegistry) owner.getLifecycle();
    }

    /** Same as {@link #lifecycleOwnerOf}. */
    public static LifecycleRegistry viewModelStoreOwnerOf(LifecycleOwner owner) {
        return lifecycleOwnerOf(owner);
    }

    /** An intent that opens the link with the app's own link handling. */
    public static Intent createIntent(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
