package sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom sheet of the paid theme result: its actions open the next or the same theme in a new
 * solving screen, then close the sheet.
 */
public class SheetSlideCallback extends BottomSheetDialogFragment {

    /** Closes the sheet. */
    public void close() {
        dismiss();
    }
}
