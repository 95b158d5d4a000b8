package dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The items of a dialog list: an ArrayAdapter whose ids are the positions, so they stay stable. */
public final class CheckedItemAdapter extends ArrayAdapter<CharSequence> {

    public CheckedItemAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects == null ? new CharSequence[0] : objects);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
