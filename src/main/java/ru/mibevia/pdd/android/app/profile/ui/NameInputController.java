package ru.mibevia.pdd.android.app.profile.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The nickname input of the profile screen: shows the name's length beside it and reports each
 * change of the text to the listener.
 */
public class NameInputController {

    /** Hears the new nickname after each change. */
    public interface OnNameChangeListener {
        void onNameChanged(String name);
    }

    private final EditText nameEdit;
    private final TextView nameLength;
    private OnNameChangeListener listener;

    public NameInputController(EditText nameEdit, TextView nameLength) {
        this.nameEdit = nameEdit;
        this.nameLength = nameLength;
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showLength(s.length());
                if (listener != null) {
                    listener.onNameChanged(s.toString());
                }
            }
        });
        showLength(nameEdit.length());
    }

    public void setOnNameChangeListener(OnNameChangeListener listener) {
        this.listener = listener;
    }

    /** Puts the name in the input (the listener hears it, as any change). */
    public void setNickName(String nickName) {
        nameEdit.setText(nickName);
        if (nickName != null) {
            nameEdit.setSelection(nickName.length());
        }
    }

    private void showLength(int length) {
        nameLength.setText(String.valueOf(length));
    }
}
