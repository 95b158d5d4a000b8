/*
 * Gives typed access to the mistake_question_tab layout: one ImageView, addMarker, and two bound
 * values, an active flag and a question number. The subclass implements the abstract setters for
 * those values. Static factories inflate the layout or wrap an existing view by passing its layout
 * id to ViewDataBinding.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

@SuppressWarnings("unchecked")
public abstract class MistakeQuestionTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addMarker;

  public MistakeQuestionTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addMarker) {
    super( _bindingComponent, _root, _localFieldCount );
    this.addMarker = addMarker;
  }

  public abstract void setActive(boolean active);

  /**
   * Reads the field the subclass setter stores, which is false before any call.
   */
  public boolean getActive() {
    return mActive;
  }

  public abstract void setQuestionNumber(int questionNumber);

  /**
   * Returns 0 until setQuestionNumber has run.
   */
  public int getQuestionNumber() {
    return mQuestionNumber;
  }

  /**
   * The value fields are protected so the subclass setters can write them and its binding pass can
   * read them.
   */
  protected boolean mActive;

  protected int mQuestionNumber;

  @NonNull
  public static MistakeQuestionTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = g_2.a;
    // Forwards to the deprecated overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MistakeQuestionTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (MistakeQuestionTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mistake_question_tab, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static MistakeQuestionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MistakeQuestionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return (MistakeQuestionTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mistake_question_tab, null, false, _bindingComponent);
  }

  @NonNull
  public static MistakeQuestionTabBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static MistakeQuestionTabBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from mistake_question_tab instead of inflating again.
    return (MistakeQuestionTabBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.mistake_question_tab);
  }
}
