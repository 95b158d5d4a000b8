package app.chatbot.screen;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import ui.widget.Widget;

/**
 * Holds the parts a CurveState is built from. Fields are typed Object, but build casts each one to
 * its CurveState type. (Material's ShapeAppearanceModel.Builder merged in: the four corner
 * treatments, the four corner sizes and the four edge treatments, top-left first, clockwise; build
 * goes through the library's public builder.)
 */
public final class ChatBotViewState implements Widget {
   public Object curveStart;
   public Object curveEnd;
   public Object curveControl;
   public Object curveFill;
   public Object startWidth;
   public Object endWidth;
   public Object startHeight;
   public Object endHeight;
   public Object pointsA;
   public Object pointsB;
   public Object pointsC;
   public Object pointsD;

   public ChatBotViewState() {
      curveStart = new RoundedCornerTreatment();
      curveEnd = new RoundedCornerTreatment();
      curveControl = new RoundedCornerTreatment();
      curveFill = new RoundedCornerTreatment();
      startWidth = new AbsoluteCornerSize(0.0F);
      endWidth = new AbsoluteCornerSize(0.0F);
      startHeight = new AbsoluteCornerSize(0.0F);
      endHeight = new AbsoluteCornerSize(0.0F);
      pointsA = new EdgeTreatment();
      pointsB = new EdgeTreatment();
      pointsC = new EdgeTreatment();
      pointsD = new EdgeTreatment();
   }

   /**
    * Stores references, not copies. The result shares these objects with this instance. Fields
    * left null, as after the int constructor, become null in the result.
    */
   public ShapeAppearanceModel build() {
      ShapeAppearanceModel result = new ShapeAppearanceModel.Builder()
            .setTopLeftCorner((CornerTreatment) curveStart)
            .setTopRightCorner((CornerTreatment) curveEnd)
            .setBottomRightCorner((CornerTreatment) curveControl)
            .setBottomLeftCorner((CornerTreatment) curveFill)
            .setTopLeftCornerSize((CornerSize) startWidth)
            .setTopRightCornerSize((CornerSize) endWidth)
            .setBottomRightCornerSize((CornerSize) startHeight)
            .setBottomLeftCornerSize((CornerSize) endHeight)
            .setTopEdge((EdgeTreatment) pointsA)
            .setRightEdge((EdgeTreatment) pointsB)
            .setBottomEdge((EdgeTreatment) pointsC)
            .setLeftEdge((EdgeTreatment) pointsD)
            .build();
      return result;
   }

   // Leaves every field unset.
   public ChatBotViewState(int ignored) {}
}
