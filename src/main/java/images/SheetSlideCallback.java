package images;

import okhttp3.OkHttpClient;

/**
 * A downloader of the content update's images, as its callers hold it: it downloads over the HTTP
 * client it was built with.
 */
public interface SheetSlideCallback {

    OkHttpClient getHttpClient();
}
