package dialog;

import android.view.View;
import android.widget.AdapterView;

import alert.DialogParams;

/**
 * A click on an item of a dialog list: tells the builder's listener which item was picked, and
 * closes the dialog unless the list is single choice.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final DialogController controller;

    public ListItemClickListener(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.onClickListener.onClick(controller.dialog, position);
        if (!params.isSingleChoice) {
            controller.dialog.dismiss();
        }
    }
}
