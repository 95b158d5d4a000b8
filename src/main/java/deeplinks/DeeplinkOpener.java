package deeplinks;

import android.content.Intent;
import android.net.Uri;

import navigation.NavigationResolver;

import routing.ActivityRouter;

/** Opens a deep link: the app screen it resolves to, or else the browser. */
public final class DeeplinkOpener {

    public final NavigationResolver resolver;
    public final ActivityRouter router;

    public DeeplinkOpener(NavigationResolver resolver, ActivityRouter router) {
        this.resolver = resolver;
        this.router = router;
    }

    public void open(String deeplink) {
        Uri uri = Uri.parse(deeplink);
        Intent intent = resolver != null ? resolver.resolve(uri) : null;
        router.startActivity(intent != null ? intent : new Intent(Intent.ACTION_VIEW, uri));
    }
}
