/*
 * Applies an ImageSource to an ImageWidget. A ResourcesImage is set by its name through
 * setImageByName. A DrawableImage's file path goes to an SvgDrawableLoader for the widget, which
 * is wrapped in an SvgLoadTask and handed to y_2.r together with the widget's lifecycleOwner. Any
 * other source type throws NoWhenBranchMatchedException. The two kinds reach the same results and
 * differ only in which type they test first.
 */
package app.rules.search2;

import app.rules3.ImageWidget;
import app.rules3.SvgDrawableLoader;
import app.rules3.SvgLoadTask;

import ir.y_2;

import kotlin.NoWhenBranchMatchedException;

import ui.widget.Widget;
import ui.widget.WidgetListener;

import jalmero.DrawableImage;
import jalmero.ImageSource;
import jalmero.ResourcesImage;

import xq.Intrinsics;

public final class ImageSourceBinder implements WidgetListener {

  /**
   * 0 tests ResourcesImage first, and any other value tests DrawableImage first.
   */
  public final int kind;
  public final ImageSource source;

  public ImageSourceBinder(final ImageSource imageSource, final int index) {
    kind = index;
    source = imageSource;
  }

  @Override
  public void onWidget(final Widget controller) {
    switch (kind) {
      case 0x00: {
        Intrinsics.e(controller, "widget");
        final Object target = source;
        if (target instanceof ResourcesImage) {
          // The widget must be an ImageWidget here, or the cast throws ClassCastException.
          final ImageWidget widget = (ImageWidget) controller;
          widget.setImageByName(((ResourcesImage) source).name);
        } else {
          if (!(target instanceof DrawableImage)) {
            // Reached for a source that is neither type, including null, since instanceof is false
            // for null.
            throw new NoWhenBranchMatchedException();
          }
          final String filePath = ((DrawableImage) source).filePath;
          Intrinsics.e(filePath, "imageFilePath");
          final ImageWidget imageWidget = (ImageWidget) controller;
          y_2.r(
              imageWidget.lifecycleOwner, y_2.d(),
              null, new SvgLoadTask(new SvgDrawableLoader(imageWidget, filePath), null),
              2
          );
        }
        break;
      }
      default: {
        Intrinsics.e(controller, "widget");
        final Object target = source;
        if (target instanceof DrawableImage) {
          final String filePath = ((DrawableImage) source).filePath;
          Intrinsics.e(filePath, "imageFilePath");

          final ImageWidget imageWidget = (ImageWidget) controller;
          y_2.r(
              imageWidget.lifecycleOwner, y_2.d(),
              null, new SvgLoadTask(new SvgDrawableLoader(imageWidget, filePath), null),
              2
          );
        } else {
          if (!(target instanceof ResourcesImage)) {
            throw new NoWhenBranchMatchedException();
          }
          final ImageWidget widget = (ImageWidget) controller;
          widget.setImageByName(((ResourcesImage) source).name);
        }
        break;
      }
    }
  }
}
