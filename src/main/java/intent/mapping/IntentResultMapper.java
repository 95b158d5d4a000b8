/*
 * Contract for turning a returned Intent into an ImageList.
 */
package intent.mapping;

import android.content.Intent;

import photopicker.ImageList;

public interface IntentResultMapper {
    ImageList mapIntent(Intent intent);
}
