package e10

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Downloads a step's pictures before the step is shown (so all of them appear at once, from the
 * HTTP cache); reports on the main thread that all came, or the first failure.
 */
class ImageLoader(
    private val httpClient: OkHttpClient,
    private val executor: Executor = Executors.newSingleThreadExecutor(),
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun load(urls: List<String>, onSuccess: () -> Unit, onError: (Throwable?) -> Unit) {
        executor.execute {
            try {
                for (url in urls) {
                    httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                        response.body?.bytes()
                    }
                }
                mainHandler.post { onSuccess() }
            } catch (e: Exception) {
                mainHandler.post { onError(e) }
            }
        }
    }
}
