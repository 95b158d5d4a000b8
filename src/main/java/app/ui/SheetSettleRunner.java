/*
 * Carries one of five layouts, chosen by constructor and recorded in kind, reusing the behavior,
 * settleCallback, posted and slideOffset fields for different values. Kinds 3 and 4 wrap a side or
 * bottom sheet behavior with a runnable bound to this object. For them, postSlideOffset stores the
 * newest offset and posts that runnable to the sheet's view on the next animation frame only while
 * posted is false. postSlideOffset treats kind 3 as a side sheet and every other kind as a bottom
 * sheet.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import runnables.CaseRunnable;

import consent.ConsentField;

import com.google.android.material.bottomsheet.BottomSheetSettling;

import dispatch.CaseTask;

public final class SheetSettleRunner {

    public final int kind;

    public Object behavior;
    public Object settleCallback;
    /**
     * Set once a callback is posted; while it is true, further offsets only overwrite slideOffset,
     * so several updates in one frame lead to a single post.
     */
    public boolean posted;
    public int slideOffset;
    /**
     * Kind 3: the side sheet's view. SideSheetBehavior keeps its view reference privately, so the
     * tracker keeps its own; whoever builds this kind sets it (nothing in the app builds it).
     */
    public Reference sheetView;

    public SheetSettleRunner(int slideOffset, String name, String tag, boolean posted) {
        kind = 0;
        this.slideOffset = slideOffset;
        // Kind 0 keeps name in settleCallback and tag in behavior, both as plain strings.
        this.settleCallback = name;
        this.behavior = tag;
        this.posted = posted;
    }

    public SheetSettleRunner() {
        kind = 1;
    }

    public SheetSettleRunner(
            SheetSettleRunner outerSheetSettleRunner,
            ConsentField[] fields,
            boolean posterCallbackState,
            int analyticsFeedbackType
    ) {
        kind = 2;

        this.behavior = outerSheetSettleRunner;
        this.settleCallback = fields;
        // Kind 2 counts as posted only when fields is non-null and the flag is true; a null array
        // forces false.
        posted = (fields != null) && posterCallbackState;
        slideOffset = analyticsFeedbackType;
    }

    /**
     * Конструктор для SideSheetBehavior
     */
    public SheetSettleRunner(SideSheetBehavior sideSheetBehavior) {
        kind = 3;
        this.behavior = sideSheetBehavior;
        this.settleCallback = new CaseRunnable(
                9,
                this
        );
    }

    /**
     * Конструктор для BottomSheetBehavior
     */
    public SheetSettleRunner(BottomSheetBehavior bottomSheetBehavior) {
        kind = 4;
        this.behavior = bottomSheetBehavior;
        this.settleCallback = new CaseTask(
                10,
                this
        );
    }

    /**
     * Posts sheet settle callback
     *
     * @param slideOffset slide offset
     */
    public void postSlideOffset(int slideOffset) {
        switch (kind) {
            case 3:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                Reference sideViewRef = this.sheetView;
                // Without a live view, whether the reference is null or cleared, the offset is
                // dropped and nothing is posted.
                if (sideViewRef == null
                        || sideViewRef.get() == null) {
                    break;
                }
                this.slideOffset = slideOffset;
                if (!posted) {
                    ((View) sideViewRef.get()).postOnAnimation((Runnable) settleCallback);
                    posted = true;
                }

                break;
            default:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // The bottom sheet's view reference is read through BottomSheetSettling, since
                // this class holds no view reference of its own for kind 4.
                Reference bottomViewRef = BottomSheetSettling.viewRef(bottomSheetBehavior);
                if (bottomViewRef == null
                        || bottomViewRef.get() == null) {
                    break;
                }
                this.slideOffset = slideOffset;
                if (!posted) {
                    ((View) bottomViewRef.get()).postOnAnimation((Runnable) settleCallback);
                    posted = true;
                }

                break;
        }
    }
}
