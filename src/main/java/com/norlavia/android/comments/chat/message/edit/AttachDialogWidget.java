/*
 * Opens the attachment dialog for a fragment, passing it the touch coordinates and making the
 * fragment its target so the dialog can deliver results back to it.
 */
package com.norlavia.android.comments.chat.message.edit;

import androidx.fragment.app.Fragment;

import com.norlavia.android.common.util.ScreenUtils;
import com.norlavia.android.comments.chat.ui.fragment.AttachDialogFragment;

public class AttachDialogWidget {

    private final Fragment fragment;

    public AttachDialogWidget(Fragment fragment) {
        this.fragment = fragment;
    }

    public void open(int x, int y) {
        final AttachDialogFragment attachDialogFragment = AttachDialogFragment.newInstance(x, y);
        attachDialogFragment.setTargetFragment(fragment, 0);
        ScreenUtils.showDialog(fragment.getFragmentManager(), "attach", attachDialogFragment);
    }
}
