package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import w1.c1_2;

/**
 * Base holder that inflates the given layout into the parent without attaching it, or wraps an
 * already built view.
 */
public abstract class BaseViewHolder extends c1_2 {
    public BaseViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutResId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }
}
