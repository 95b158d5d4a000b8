/*
 * A FrameLayout that reports its available width and height to an optional listener just before it
 * measures its children.
 */
package ru.mibevia.pdd.android.app.dashboard.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import listeners.PreMeasureListener;

public class RootFrameLayout extends FrameLayout {

  public PreMeasureListener preMeasureListener;


  public RootFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  public RootFrameLayout(Context context) {
    super(context);
  }


  /**
   * MeasureSpec.getSize drops the mode, so an exact 1080 and an at-most 1080 both reach the
   * listener as 1080. The listener runs before super.onMeasure, so changes it makes apply to this
   * same pass. With no listener set, measuring behaves like a plain FrameLayout.
   */
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    PreMeasureListener listener = this.preMeasureListener;
    if (listener != null) {
      listener.onPreMeasure(
          MeasureSpec.getSize(widthMeasureSpec),
          MeasureSpec.getSize(heightMeasureSpec)
      );
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }


  public void setPreMeasureListener(PreMeasureListener listener) {
    this.preMeasureListener = listener;
  }
}
