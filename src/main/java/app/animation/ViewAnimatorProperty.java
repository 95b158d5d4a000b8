/*
 * Adapts six View float attributes to FloatPropertyCompat, with one integer index choosing which
 * attribute getValue and setValue read or write. The indices are 0 alpha, 1 scaleX, 2 scaleY, 3
 * rotation and 4 rotationX, and every other value means rotationY. The constructor passes the same
 * index through nameOf to the superclass, so the name, getter and setter always describe the same
 * attribute.
 */
package app.animation;

import android.view.View;
import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class ViewAnimatorProperty extends FloatPropertyCompat {

    public final int property;

    @Override
    public final void setValue(Object obj, float value) {
        // The animated object is cast to View in every branch, so any other target throws
        // ClassCastException.
        switch (property) {
            case 0 -> {
                View view1 = (View) obj;
                view1.setAlpha(value);
            }
            case 1 -> {
                View view2 = (View) obj;
                view2.setScaleX(value);
            }
            case 2 -> {
                View view3 = (View) obj;
                view3.setScaleY(value);
            }
            case 3 -> {
                View view4 = (View) obj;
                view4.setRotation(value);
            }
            case 4 -> {
                View view5 = (View) obj;
                view5.setRotationX(value);
            }
            // Any index outside 0..4, negatives included, lands here; for example, 7 animates
            // rotationY.
            default -> {
                View view6 = (View) obj;
                view6.setRotationY(value);
            }
        }
    }

    @Override
    public final float getValue(Object obj) {
        switch (property) {
            case 0 -> {
                View view1 = (View) obj;
                return view1.getAlpha();
            }
            case 1 -> {
                View view2 = (View) obj;
                return view2.getScaleX();
            }
            case 2 -> {
                View view3 = (View) obj;
                return view3.getScaleY();
            }
            case 3 -> {
                View view4 = (View) obj;
                return view4.getRotation();
            }
            case 4 -> {
                View view5 = (View) obj;
                return view5.getRotationX();
            }
            // The fallback here mirrors the setter's default, so an unknown index reads and writes
            // the same attribute.
            default -> {
                View view6 = (View) obj;
                return view6.getRotationY();
            }
        }
    }

    /**
     * The index is fixed for the object's life. The static nameOf is used because super must run
     * before the field is assigned.
     */
    public ViewAnimatorProperty(int value) {
        // FloatPropertyCompat (dynamicanimation's ViewProperty base) takes the property's name.
        super(nameOf(value));
        this.property = value;
    }

    /** The View attribute's name for a property index (as the mapping above). */
    static String nameOf(int property) {
        switch (property) {
            case 0: return "alpha";
            case 1: return "scaleX";
            case 2: return "scaleY";
            case 3: return "rotation";
            case 4: return "rotationX";
            default: return "rotationY";
        }
    }
}
