/*
 * Base binding for the embedded_webview_fragment layout, exposing its LoadingView and
 * SwipeRefreshLayout as fields. Every static bind and inflate overload ends in ViewDataBinding's
 * bind or inflateInternal with this layout id and casts the result. The overloads without a
 * component pass null, and the ones that take a component are deprecated. The Impl subclass fills
 * the two view fields through the constructor.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import ru.mibevia.pdd.android.app.R;

public abstract class EmbeddedWebviewFragmentBinding extends ViewDataBinding {

	@Deprecated
	public static EmbeddedWebviewFragmentBinding bind(final View root, final Object bindingComponent) {
		// The layout id tells the binding mapper which binding class to build for root.
		return (EmbeddedWebviewFragmentBinding) bind(bindingComponent, root, R.layout.embedded_webview_fragment);
	}

	public static EmbeddedWebviewFragmentBinding bind(final View root) {
		return bind(root, null);
	}

	@Deprecated
	public static EmbeddedWebviewFragmentBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
		return (EmbeddedWebviewFragmentBinding) inflateInternal(inflater, R.layout.embedded_webview_fragment, root, attachToRoot, bindingComponent);
	}

	public static EmbeddedWebviewFragmentBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	public static EmbeddedWebviewFragmentBinding inflate(final LayoutInflater inflater, final Object bindingComponent) {
		// No parent and attachToRoot false, so the caller must add the returned root view to a
		// hierarchy itself.
		return (EmbeddedWebviewFragmentBinding) inflateInternal(inflater, R.layout.embedded_webview_fragment, null, false, bindingComponent);
	}

	public static EmbeddedWebviewFragmentBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null);
	}


	public final LoadingView loadingView;
	public final SwipeRefreshLayout refreshLayout;

	/**
	 * localFieldCount is passed on to ViewDataBinding; the two views come from the Impl subclass's
	 * mapped slots.
	 */
	public EmbeddedWebviewFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount,
	                                      final LoadingView loadingView, final SwipeRefreshLayout refreshLayout) {
		super(bindingComponent, root, localFieldCount);
		this.loadingView = loadingView;
		this.refreshLayout = refreshLayout;
	}
}
