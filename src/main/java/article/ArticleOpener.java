package article;

import android.content.Intent;
import android.net.Uri;

import nav.NavigationController;

/** Opens an article of a result screen in the browser. */
public final class ArticleOpener {

    public final NavigationController navigation;

    public ArticleOpener(NavigationController navigation) {
        this.navigation = navigation;
    }

    public void open(String url) {
        navigation.open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
