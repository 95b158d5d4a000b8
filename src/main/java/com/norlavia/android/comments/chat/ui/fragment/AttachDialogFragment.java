package com.norlavia.android.comments.chat.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.norlavia.android.comments.chat.R;

/**
 * The chat's attach menu, opened at the point the attach button was touched: pick an image from the
 * gallery or take a photo. The chosen picker is started from the target fragment, so its result (the
 * image) comes back to that fragment with the target request code.
 */
public class AttachDialogFragment extends DialogFragment {

    private static final String ARG_X = "x";
    private static final String ARG_Y = "y";

    public static AttachDialogFragment newInstance(int x, int y) {
        AttachDialogFragment fragment = new AttachDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_X, x);
        args.putInt(ARG_Y, y);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] options = {getString(R.string.cmt_attach_gallery), getString(R.string.cmt_attach_camera)};
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setItems(options, (d, which) -> startPicker(which == 0
                        ? new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        : new Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
                .create();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = requireArguments().getInt(ARG_X);
            params.y = requireArguments().getInt(ARG_Y);
            window.setAttributes(params);
        }
        return dialog;
    }

    private void startPicker(Intent intent) {
        Fragment target = getTargetFragment();
        if (target != null) {
            target.startActivityForResult(intent, getTargetRequestCode());
        }
        dismiss();
    }
}
