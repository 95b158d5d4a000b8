/*
 * Base binding for the favorite_result_success_activity layout, with five @NonNull view fields.
 * Every static overload routes to ViewDataBinding's bind or inflateInternal with this layout id
 * and casts the result. The overloads that take a binding component are deprecated, and the others
 * pass null. The Impl subclass supplies the views through the constructor.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.core.ui.custom.AdaptiveLayout;

public abstract class FavoriteResultSuccessActivityBinding extends ViewDataBinding {

	@Deprecated
	public static FavoriteResultSuccessActivityBinding bind(final View root, final Object bindingComponent) {
		// The layout id tells the binding mapper which class to build for root.
		return (FavoriteResultSuccessActivityBinding) bind(bindingComponent, root, R.layout.favorite_result_success_activity);
	}

	public static FavoriteResultSuccessActivityBinding bind(final View root) {
		return bind(root, null);
	}

	@Deprecated
	public static FavoriteResultSuccessActivityBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
		return (FavoriteResultSuccessActivityBinding) inflateInternal(inflater, R.layout.favorite_result_success_activity, root, attachToRoot, bindingComponent);
	}

	public static FavoriteResultSuccessActivityBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	public static FavoriteResultSuccessActivityBinding inflate(final LayoutInflater inflater, final Object bindingComponent) {
		// No parent and attachToRoot false, so the caller must add the view to a hierarchy itself.
		return (FavoriteResultSuccessActivityBinding) inflateInternal(inflater, R.layout.favorite_result_success_activity, null, false, bindingComponent);
	}

	public static FavoriteResultSuccessActivityBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null);
	}

	@NonNull
	public final AdaptiveLayout adaptiveLayout;

	@NonNull
	public final View dromBrandToolbar;

	@NonNull
	public final ImageView foreground;

	/**
	 * Not the binding root that getRoot returns: this is the LinearLayout passed in as rootView.
	 */
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final Button toPapersButton;

	/**
	 * root goes to ViewDataBinding as the top view, while rootView fills the field root; the names
	 * overlap but the views differ.
	 */
	public FavoriteResultSuccessActivityBinding(final Object bindingComponent, final View root, final int localFieldCount,
																								 final AdaptiveLayout adaptiveLayout, final View dromBrandToolbar, final ImageView foreground,
																								 final LinearLayout rootView, final Button toPapersButton) {
		super(bindingComponent, root, localFieldCount);
		this.adaptiveLayout = adaptiveLayout;
		this.dromBrandToolbar = dromBrandToolbar;
		this.foreground = foreground;
		this.root = rootView;
		this.toPapersButton = toPapersButton;
	}
}
