/*
 * Builds RecyclerView holders in one of two ways chosen by kind: kind 0 delegates to a
 * ViewHolderCreator held in source, and kind 1 reflectively calls the static
 * inflate(LayoutInflater, ViewGroup, boolean) of the binding class held in source and wraps the
 * result in a DataBindingViewHolder. The class-taking constructor sets kind 1, and the no-argument
 * one sets kind 0 with a creator for MarathonRatingDividerHolder.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.core.ProxyHolder;

import decoration.DecorationSpec;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ru.mibevia.pdd.android.app.marathon.ui.MarathonRatingDividerHolder;

public final class BindingViewHolderCreator implements ViewHolderFactory {
    public final int kind;
    public final Object source;

    @Override
    @NonNull
    public final RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        switch (this.kind) {
            case 0:
                // The cast requires source to implement ViewHolderCreator and create to return a
                // ViewHolder, else ClassCastException.
                return (RecyclerView.ViewHolder) ((ViewHolderCreator) this.source).create(parent);
            default:
                try {
                    Method inflateMethod = ((Class<?>) this.source).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // The receiver is null because inflate is static; passing false leaves
                    // attaching to the RecyclerView.
                    ViewDataBinding inflatedBinding = (ViewDataBinding) inflateMethod.invoke(
                            null,
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            Boolean.FALSE);
                    DataBindingViewHolder binder = new DataBindingViewHolder(inflatedBinding.getRoot());
                    // Set here so DataBindingItemBinder can hand this binding to onBind.
                    binder.binding = inflatedBinding;
                    return binder;
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException(e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    // The exception thrown inside inflate is the cause of e.
                    throw new RuntimeException(e);
                }
        }
    }

    public BindingViewHolderCreator(@NonNull Class<?> cls) {
        this.kind = 1;
        this.source = cls;
    }

    public BindingViewHolderCreator() {
        this.kind = 0;
        Object creator;
        try {
            // getConstructor sees only public constructors; one taking a ViewGroup is tried first,
            // then one taking a Context.
            Constructor<MarathonRatingDividerHolder> constructor = MarathonRatingDividerHolder.class.getConstructor(ViewGroup.class);
            creator = new ProxyHolder(22, constructor);
        } catch (NoSuchMethodException e) {
            // Fall back to a constructor that takes a Context
            try {
                Constructor<MarathonRatingDividerHolder> constructor = MarathonRatingDividerHolder.class.getConstructor(Context.class);
                creator = new DecorationSpec(constructor);
            } catch (NoSuchMethodException e1) {
                // Thrown when neither public constructor exists, naming the holder class.
                throw new IllegalArgumentException("no suitable constructor found for "
                        .concat(MarathonRatingDividerHolder.class.getName()));
            }
        }
        this.source = creator;
    }
}
