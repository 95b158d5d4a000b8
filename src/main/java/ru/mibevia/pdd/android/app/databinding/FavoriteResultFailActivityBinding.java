/*
 * Base binding for the favorite_result_fail_activity layout, exposing seven @NonNull view fields.
 * The static bind and inflate overloads all reach ViewDataBinding's bind or inflateInternal with
 * this layout id and cast the result. The non-deprecated overloads pass a null binding component.
 * The Impl subclass supplies the views through the constructor.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.core.ui.custom.AdaptiveLayout;

public abstract class FavoriteResultFailActivityBinding extends ViewDataBinding {

	@Deprecated
	public static FavoriteResultFailActivityBinding bind(final View root, final Object bindingComponent) {
		return (FavoriteResultFailActivityBinding) bind(bindingComponent, root, R.layout.favorite_result_fail_activity);
	}

	public static FavoriteResultFailActivityBinding bind(final View root) {
		return bind(root, null);
	}

	@Deprecated
	public static FavoriteResultFailActivityBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
		return (FavoriteResultFailActivityBinding) inflateInternal(inflater, R.layout.favorite_result_fail_activity, root, attachToRoot, bindingComponent);
	}

	public static FavoriteResultFailActivityBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	public static FavoriteResultFailActivityBinding inflate(final LayoutInflater inflater, final Object bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the caller must attach the returned
		// view itself.
		return (FavoriteResultFailActivityBinding) inflateInternal(inflater, R.layout.favorite_result_fail_activity, null, false, bindingComponent);
	}

	public static FavoriteResultFailActivityBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, null);
	}

	@NonNull
	public final AdaptiveLayout adaptiveLayout;

	@NonNull
	public final View dromBrandToolbar;

	@NonNull
	public final TextView errorsText;

	@NonNull
	public final ImageView foreground;

	@NonNull
	public final Button retryButton;

	/**
	 * A LinearLayout from the layout, not the binding root that getRoot returns; the constructor
	 * fills it from rootView.
	 */
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final Button showMistakesButton;

	/**
	 * Two roots arrive here: root is the top view handed to ViewDataBinding, and rootView is the
	 * LinearLayout stored in the field root. Swapping them would point the field at the wrong
	 * view.
	 */
	public FavoriteResultFailActivityBinding(final Object bindingComponent, final View root, final int localFieldCount,
																							final AdaptiveLayout adaptiveLayout, final View dromBrandToolbar, final TextView errorsText,
																							final ImageView foreground, final Button retryButton, final LinearLayout rootView,
																							final Button showMistakesButton) {
		// localFieldCount comes from the subclass, and the shown Impl passes 0.
		super(bindingComponent, root, localFieldCount);
		this.adaptiveLayout = adaptiveLayout;
		this.dromBrandToolbar = dromBrandToolbar;
		this.errorsText = errorsText;
		this.foreground = foreground;
		this.retryButton = retryButton;
		this.root = rootView;
		this.showMistakesButton = showMistakesButton;
	}
}
