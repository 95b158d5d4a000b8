package navigation;

import android.content.Intent;
import android.net.Uri;

/** Turns a deep link into the intent that opens it. */
public interface NavigationResolver {

    Intent resolve(Uri deeplink);
}
