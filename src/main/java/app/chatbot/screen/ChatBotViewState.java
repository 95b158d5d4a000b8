package app.chatbot.screen;

import app.curves.CurvePoints;
import app.curves.CurveState;
import app.curves.ErrorTracker;
import app.curves.FloatProperty;
import app.curves.FloatValue;

import app.curvesource.CurvePointsSource;

import ui.widget.Widget;

/**
 * Holds the parts a CurveState is built from. Fields are typed Object, but build casts each one to
 * its CurveState type.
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
      curveStart = new CurvePoints();
      curveEnd = new CurvePoints();
      curveControl = new CurvePoints();
      curveFill = new CurvePoints();
      startWidth = new FloatValue(0.0F);
      endWidth = new FloatValue(0.0F);
      startHeight = new FloatValue(0.0F);
      endHeight = new FloatValue(0.0F);
      pointsA = new ErrorTracker();
      pointsB = new ErrorTracker();
      pointsC = new ErrorTracker();
      pointsD = new ErrorTracker();
   }

   /**
    * Stores references, not copies. The result shares these objects with this instance. Fields
    * left null, as after the int constructor, become null in the result.
    */
   public CurveState build() {
      CurveState result = new CurveState(0);
      result.curveStart = (CurvePointsSource) curveStart;
      result.curveEnd = (CurvePointsSource) curveEnd;
      result.curveControl = (CurvePointsSource) curveControl;
      result.curveFill = (CurvePointsSource) curveFill;
      result.startWidth = (FloatProperty) startWidth;
      result.endWidth = (FloatProperty) endWidth;
      result.startHeight = (FloatProperty) startHeight;
      result.endHeight = (FloatProperty) endHeight;
      result.pointsA = (ErrorTracker) pointsA;
      result.pointsB = (ErrorTracker) pointsB;
      result.pointsC = (ErrorTracker) pointsC;
      result.pointsD = (ErrorTracker) pointsD;
      return result;
   }

   // Leaves every field unset.
   public ChatBotViewState(int ignored) {}
}
