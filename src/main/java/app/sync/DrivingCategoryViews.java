/*
 * Holds the views of a driving-category settings screen, bound once in the constructor, and
 * toggles which group of them is shown. setDetailsVisible switches between the question counter on
 * one side and the options block with two of its labels on the other.
 */
package app.sync;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import ui.widget.Widget;

public final class DrivingCategoryViews implements Widget {
    public final TextView optionLabelD;
    public final TextView optionLabelST;
    public final TextView optionLabelT;
    public final LinearLayout optionsBlock;
    public final View optionsTopShadow;
    public final TextView progressText;
    public final TextView questionCounter;
    public final RadioGroup selectionGroup;
    public final MaterialSwitch switchD;
    public final View switchControlST;
    public final MaterialSwitch switchST;
    public final View switchControlT;
    public final MaterialSwitch switchT;
    public final TextView themeSubtitle;
    public final TextView themeSubtitleShort;
    public final TextView themeTitle;
    public final TextView themeTitleName;
    public final TextView topShadowCaption;
    public final TextView welcomeText;

    /**
     * Parameters are assigned in this order, not in field order. Most are TextViews, so swapping
     * two compiles but binds the wrong view; for example, textView7 must be the T option label and
     * textView11 the shadow caption.
     */
    public DrivingCategoryViews(RadioGroup radioGroup, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LinearLayout linearLayout, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, View view, MaterialSwitch materialSwitch, View view2, MaterialSwitch materialSwitch2, View view3, MaterialSwitch materialSwitch3) {
        this.selectionGroup = radioGroup;
        this.welcomeText = textView;
        this.questionCounter = textView2;
        this.themeTitle = textView3;
        this.themeTitleName = textView4;
        this.themeSubtitle = textView5;
        this.themeSubtitleShort = textView6;
        this.optionsBlock = linearLayout;
        this.optionLabelT = textView7;
        this.optionLabelST = textView8;
        this.optionLabelD = textView9;
        this.progressText = textView10;
        this.topShadowCaption = textView11;
        this.optionsTopShadow = view;
        this.switchT = materialSwitch;
        this.switchControlT = view2;
        this.switchST = materialSwitch2;
        this.switchControlST = view3;
        this.switchD = materialSwitch3;
    }

    // Shows the details views and hides the question counter, or the other way round.
    public final void setDetailsVisible(boolean z) {
        // 0 is View.VISIBLE and 8 is View.GONE. With true, the counter becomes GONE and the
        // options block plus the ST and D labels become VISIBLE; false gives the reverse. The T
        // label, the switches and the other texts keep their visibility.
        this.questionCounter.setVisibility(!z ? 0 : 8);
        this.optionsBlock.setVisibility(z ? 0 : 8);
        this.optionLabelST.setVisibility(z ? 0 : 8);
        this.optionLabelD.setVisibility(z ? 0 : 8);
    }

}
