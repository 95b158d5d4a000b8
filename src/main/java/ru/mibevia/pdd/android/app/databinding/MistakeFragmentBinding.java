/*
 * Holds typed references to nine views of the mistake_fragment layout and four bound values: the
 * answer, the answered flag, the correct answer and a styled hint. It also offers static factories
 * that inflate that layout or wrap one that already exists. The factories hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the view fields through
 * the constructor and writes the protected value fields in its setters. The getters only read
 * those fields, so they return whatever the last setter stored, or the Java default before any
 * call.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.question.view.ScalableImageView;

@SuppressWarnings("unchecked")
public abstract class MistakeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFavoriteIcon;

  @NonNull
  public final FrameLayout addFavoriteRoot;

  @NonNull
  public final TextView addFavoriteText;

  @NonNull
  public final LinearLayout commentRoot;

  @NonNull
  public final View emptySpaceForSolveBar;

  @NonNull
  public final ScalableImageView mistakeImage;

  @NonNull
  public final LinearLayout mistakeNoImage;

  @NonNull
  public final TextView questionHint;

  @NonNull
  public final TextView questionText;

  /**
   * Receives the views the subclass has already located and keeps them for callers. The subclass
   * must cast its bindings array in this parameter order, or a view lands in the wrong field or
   * the cast fails.
   */
  public MistakeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFavoriteIcon, FrameLayout addFavoriteRoot, TextView addFavoriteText,
      LinearLayout commentRoot, View emptySpaceForSolveBar, ScalableImageView mistakeImage,
      LinearLayout mistakeNoImage, TextView questionHint, TextView questionText) {
    super( _bindingComponent, _root, _localFieldCount );
    this.addFavoriteIcon = addFavoriteIcon;
    this.addFavoriteRoot = addFavoriteRoot;
    this.addFavoriteText = addFavoriteText;
    this.commentRoot = commentRoot;
    this.emptySpaceForSolveBar = emptySpaceForSolveBar;
    this.mistakeImage = mistakeImage;
    this.mistakeNoImage = mistakeNoImage;
    this.questionHint = questionHint;
    this.questionText = questionText;
  }

  public abstract void setAnswer(String answer);

  /**
   * Returns null until setAnswer has run, because only the subclass setter assigns mAnswer.
   */
  public String getAnswer() {
    return mAnswer;
  }

  public abstract void setAnswered(boolean answered);

  public boolean getAnswered() {
    return mAnswered;
  }

  public abstract void setCorrectAnswer(String correctAnswer);

  public String getCorrectAnswer() {
    return mCorrectAnswer;
  }

  public abstract void setHint(Spanned hint);

  /**
   * Spanned keeps the hint's styling spans; the subclass hands the hint to questionHint as a
   * CharSequence.
   */
  public Spanned getHint() {
    return mHint;
  }

  /**
   * The value fields are protected so the subclass setters can store them and its binding pass can
   * read them.
   */
  protected String mAnswer;

  protected boolean mAnswered;

  protected String mCorrectAnswer;

  protected Spanned mHint;

  @NonNull
  public static MistakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MistakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a parent, the parent supplies the layout params and attachToRoot decides whether the
    // new root is added to it.
    return (MistakeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mistake_fragment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static MistakeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MistakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Without a parent the root comes back detached, so the caller attaches it, for example with
    // setContentView.
    return (MistakeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mistake_fragment, null, false, _bindingComponent);
  }

  @NonNull
  public static MistakeFragmentBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static MistakeFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from mistake_fragment instead of inflating a new one.
    return (MistakeFragmentBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.mistake_fragment);
  }
}
