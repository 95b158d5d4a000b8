package selection;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

/**
 * Receives the result of a region/city selection screen started for result. With
 * {@code Activity.RESULT_OK} (-1) and a result intent, the chosen region id ("extra_parent_id")
 * goes to {@link #target}; a cancelled selection or one without an id does nothing.
 * Kind 3 is the geo banner's "change" flow, whose target stores the new location.
 */
public final class SelectionCallback implements ActivityResultCallback<ActivityResult> {

    public final int kind;
    public final Function1 target;

    public SelectionCallback(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result == null || result.getResultCode() != -1) {
            return;
        }
        Intent data = result.getData();
        if (data == null || !data.hasExtra("extra_parent_id")) {
            return;
        }
        int regionId = data.getIntExtra("extra_parent_id", -1);
        if (regionId != -1) {
            target.invoke(Integer.valueOf(regionId));
        }
    }
}
