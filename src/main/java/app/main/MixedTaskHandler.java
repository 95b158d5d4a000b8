package app.main;

import app.delegates2.ScopeRegistry;

/**
 * A lazy handle on one app-wide component: it keeps the component's class and asks the scope
 * registry for the registered instance each time it is read.
 */
public final class MixedTaskHandler implements com.norlavia.android.httpbox.HttpExecutor, app.holder.RequestExecutor,
        com.esotericsoftware.kryo.pool.KryoCallback, app.dialog.DialogProvider {
    /** The class the component is registered under. */
    public final Class<?> componentClass;

    /**
     * Second role, read by the paid theme solving presenter: the theme's session task holder
     * (a SharedTaskHolder) and the theme id (a String).
     */
    public Object primary;
    public Object secondary;

    /**
     * A pair role: the two values it is built from (the paid theme's task holder and theme id; the
     * worker state storage's preferences and Json converter).
     */
    public MixedTaskHandler(Object primary, Object secondary) {
        this.componentClass = null;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Question pager role (the pager holder's listener slot, set by app.paper.ResultShareController
     * and read by app.paper.PageChangeListener kind 1): the selection callback (an
     * app.paper.RangeCallback) and the hint FAB's holder (an app.images.MultiRoleAdapter, or null).
     */
    public Object callback;
    public Object fabHolder;

    public MixedTaskHandler(Class<?> componentClass) {
        this.componentClass = componentClass;
    }

    /**
     * Zenbebex send counter role (network2.ServiceContainer.getPreferencesStore): {@code primary} is
     * the number of send-events work requests enqueued so far, kept in the given preferences
     * (SendZenbebexEventsScheduler adds one per request). The key name is this class's choice.
     */
    public MixedTaskHandler(android.content.SharedPreferences preferences) {
        this.componentClass = null;
        this.primary = new app.prefs.PrimitivePreference(preferences, "zenbebex_send_events_enqueued", 0, 2);
        // The number of send runs done so far (ServiceHolder kind 4 adds one per run, sent or
        // failed); the key name is this class's choice too.
        this.secondary = new prefs.TypedPreference(preferences, "zenbebex_send_events_sent", 0, 2);
    }

    /**
     * Question page role (app.mistake.MistakeFragment: favorite toggle, image binder, add-favorite
     * root; question.ui.QuestionFragment: answers adapter, the page's analytics controller, error
     * tracker): the page's three parts, kept together for the page's image binder that is built
     * with this holder.
     */
    public Object third;

    public MixedTaskHandler(Object primary, Object secondary, Object third) {
        this.componentClass = null;
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
        // Mistake page role: the add-favourite button (app.support.ServiceHolder kind 19) toggles the
        // question's favourite through ui.gallery.ActionClickListener kind 13, which reads the toggle
        // as primary and the button as secondary; the button shows the current state.
        if (third instanceof app.support.ServiceHolder) {
            app.support.ServiceHolder button = (app.support.ServiceHolder) third;
            this.secondary = button;
            this.third = secondary;
            ((android.view.View) button.primary).setOnClickListener(new ui.gallery.ActionClickListener(13, this));
            boolean favorite = ((app.paper.ResultShareController) primary).shouldTrackLastValue;
            ((android.widget.ImageView) button.secondary).setImageResource(favorite
                    ? ru.mibevia.pdd.android.app.R.drawable.ic_remove_from_favorites : ru.mibevia.pdd.android.app.R.drawable.ic_add_to_favorites);
            ((android.widget.TextView) button.tertiary).setText(favorite
                    ? ru.mibevia.pdd.android.app.R.string.favorite_remove_from_favorite : ru.mibevia.pdd.android.app.R.string.favorite_add_to_favorite);
        }
    }

    /**
     * Dictionary cache role (kind 22, FileDictionaryCache.deserialize): a Kryo task that reads the
     * cached dictionary from {@code input} with the cache's own serializer (the counterpart of the
     * write task app.support.ServiceHolder kind 28).
     */
    public MixedTaskHandler(app.dictionary.cache.FileDictionaryCache cache, int kind,
            com.esotericsoftware.kryo.io.Input input) {
        this.componentClass = null;
        this.primary = cache;
        this.secondary = input;
    }

    @Override
    public Object execute(com.esotericsoftware.kryo.Kryo kryo) {
        app.dictionary.cache.FileDictionaryCache cache = (app.dictionary.cache.FileDictionaryCache) primary;
        return kryo.readObject((com.esotericsoftware.kryo.io.Input) secondary,
                com.norlavia.android.dictionary.bulls.BullsDictionary.class, cache.serializer);
    }

    /**
     * Window role (the papers list's column count): the window manager, and the metrics object
     * its default display fills in on each measurement.
     */
    public Object windowManager;
    public Object displayMetrics;

    public MixedTaskHandler(android.view.WindowManager windowManager) {
        this.componentClass = null;
        this.windowManager = windowManager;
        this.displayMetrics = new android.util.DisplayMetrics();
    }

    /**
     * HTTP role (the http box's transport, as NetworkConfig builds it): {@code primary} is the
     * AppDatabase whose first value is the ClientFactory of the OkHttp client the requests run on.
     */
    public MixedTaskHandler(app.images2.AppDatabase clients) {
        this.componentClass = null;
        this.primary = clients;
    }

    /** The OkHttp client of the HTTP role, made by the ClientFactory on the first request. */
    public okhttp3.OkHttpClient client;

    /** The running calls of the HTTP role by the request model they were built from. */
    public final java.util.Map<Object, okhttp3.Call> runningCalls =
            java.util.Collections.synchronizedMap(new java.util.IdentityHashMap<>());

    /**
     * Runs one request of the http box on the OkHttp client and gives back its status, headers
     * and body text. A non-2xx status fails with HttpCodeException, a call cancelled through
     * {@link #cancel(Object)} with HttpCancelException, a transport failure with HttpException.
     * The response converter (the box's fourth part) reads the reply afterwards.
     */
    /**
     * Request executor role (an http box built straight over this executor, as the version
     * tracker's box of app.monitoring.ComponentFactory kind 1): runs the request over this
     * handler's OkHttp client, as {@link #executeHttpRequest} does; the converter is the box's
     * response converter. An HTTP failure is rethrown as it is (undeclared, as
     * app.sync3.PurchaseHolder's logging executor rethrows it).
     */
    @Override
    public app.images2.HttpResponse execute(Object method, network.HttpRequest request, helpers.RequestConverter responseConverter) {
        try {
            return executeHttpRequest(method, request, (app.sync.SharedTaskHolder) responseConverter);
        } catch (com.norlavia.android.httpbox.exception.HttpException e) {
            throw MixedTaskHandler.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public app.images2.HttpResponse executeHttpRequest(Object requestModel, network.HttpRequest request,
            app.sync.SharedTaskHolder responseConverter) throws com.norlavia.android.httpbox.exception.HttpException {
        okhttp3.OkHttpClient httpClient;
        synchronized (this) {
            if (client == null) {
                client = ((app.network2.ClientFactory) ((app.images2.AppDatabase) primary).first).create();
            }
            httpClient = client;
        }
        okhttp3.Call call = httpClient.newCall(toOkHttpRequest(request));
        runningCalls.put(requestModel, call);
        try (okhttp3.Response response = call.execute()) {
            // OkHttp lower-cases the names; readers look them up as sent ("Last-Modified").
            java.util.Map<String, java.util.List<String>> headers = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            headers.putAll(response.headers().toMultimap());
            okhttp3.ResponseBody responseBody = response.body();
            String body = responseBody != null ? responseBody.string() : null;
            if (!response.isSuccessful()) {
                throw new com.norlavia.android.httpbox.exception.HttpCodeException(response.code());
            }
            return new app.images2.HttpResponse(response.code(), response.message(), headers, body);
        } catch (com.norlavia.android.httpbox.exception.HttpException e) {
            throw e;
        } catch (java.io.IOException e) {
            if (call.isCanceled()) {
                throw new com.norlavia.android.httpbox.exception.HttpCancelException(requestModel, e);
            }
            throw new com.norlavia.android.httpbox.exception.HttpException(e);
        } finally {
            runningCalls.remove(requestModel);
        }
    }

    /** Cancels the running call built from the request model, if there is one. */
    @Override
    public void cancel(Object requestModel) {
        okhttp3.Call call = runningCalls.get(requestModel);
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * The OkHttp request of the box's request: its url with path and query parameters, its
     * headers, and as body the multipart parts (with the form parameters), the raw body, or the
     * form parameters (for a method that has a body).
     */
    public static okhttp3.Request toOkHttpRequest(network.HttpRequest request) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.resolveUri().toString());
        for (Object entryObj : request.headers.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) entryObj;
            for (Object value : (java.util.List) entry.getValue()) {
                builder.addHeader((String) entry.getKey(), String.valueOf(value));
            }
        }
        String method = request.method != null ? request.method : "GET";
        okhttp3.RequestBody body = null;
        if (okhttp3.internal.http.HttpMethod.permitsRequestBody(method)) {
            if (request.multipart) {
                okhttp3.MultipartBody.Builder multipart = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
                for (net.brasalor.QueryParam param : request.bodyParams.toArray()) {
                    multipart.addFormDataPart(param.path(), String.valueOf(param.value));
                }
                for (Object partObj : request.parts) {
                    app.request.MultipartItem part = (app.request.MultipartItem) partObj;
                    multipart.addFormDataPart(part.name, part.fileName, partBody(part));
                }
                body = multipart.build();
            } else if (request.body != null) {
                body = okhttp3.RequestBody.create(request.body, okhttp3.MediaType.parse("application/json; charset=utf-8"));
            } else if (okhttp3.internal.http.HttpMethod.requiresRequestBody(method) || !request.bodyParams.params.isEmpty()) {
                body = okhttp3.RequestBody.create(request.formBody(),
                        okhttp3.MediaType.parse("application/x-www-form-urlencoded"));
            }
        }
        return builder.method(method, body).build();
    }

    /** The content of one file part: a File, a file: URI, bytes, a ByteBuffer or a value's text. */
    public static okhttp3.RequestBody partBody(app.request.MultipartItem part) {
        okhttp3.MediaType type = part.type == null || part.type.isEmpty() ? null : okhttp3.MediaType.parse(part.type);
        Object value = part.value;
        if (value instanceof java.net.URI && "file".equals(((java.net.URI) value).getScheme())) {
            value = new java.io.File((java.net.URI) value);
        }
        if (value instanceof java.io.File) {
            return okhttp3.RequestBody.create((java.io.File) value, type);
        }
        if (value instanceof byte[]) {
            return okhttp3.RequestBody.create((byte[]) value, type);
        }
        if (value instanceof java.nio.ByteBuffer) {
            java.nio.ByteBuffer buffer = ((java.nio.ByteBuffer) value).duplicate();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return okhttp3.RequestBody.create(bytes, type);
        }
        return okhttp3.RequestBody.create(String.valueOf(value), type);
    }

    /** The component registered for the class; the registry builds it on the first lookup. */
    public Object resolveRepository() {
        return ScopeRegistry.resolve(componentClass);
    }

    /** Same as {@link #resolveRepository()}, for callers that read the handle as a provider. */
    public Object get() {
        return resolveRepository();
    }

    /**
     * Device-info role (app.analytics6.ErrorTrackerFactory builds it for the composite error
     * tracker, which tags every report with what collectDeviceInfo() returns): the app, the supplier
     * of the app's installer source (app.autoupdate.papers.MultiTask kind 29), and the two values
     * its builder passes with them.
     */
    public Object app;
    public Object installerSource;
    public int infoFlags;
    public boolean infoFlag;

    public MixedTaskHandler(Object app, Object installerSource, int infoFlags, boolean infoFlag) {
        this.componentClass = null;
        this.app = app;
        this.installerSource = installerSource;
        this.infoFlags = infoFlags;
        this.infoFlag = infoFlag;
    }

    /**
     * The device and app facts the error reports are tagged with: maker, model, OS release and API
     * level, locale, the app's package and version, and its installer source (when one is stored).
     */
    public java.util.Map<String, Object> collectDeviceInfo() {
        java.util.HashMap<String, Object> info = new java.util.HashMap<>();
        info.put("device.manufacturer", android.os.Build.MANUFACTURER);
        info.put("device.model", android.os.Build.MODEL);
        info.put("os.release", android.os.Build.VERSION.RELEASE);
        info.put("os.api", android.os.Build.VERSION.SDK_INT);
        info.put("device.locale", java.util.Locale.getDefault().toString());
        android.content.Context context = (android.content.Context) app;
        info.put("app.package", context.getPackageName());
        try {
            android.content.pm.PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put("app.version", packageInfo.versionName);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // The running app's own package is always known; nothing to add otherwise.
        }
        Object installer = ((kotlin.jvm.functions.Function0) installerSource).invoke();
        if (installer != null) {
            info.put("app.installer", installer);
        }
        return info;
    }

    /**
     * Dialog role, kind 27 (the distance-learning hub: {@code (activity, windowConfig, 27, false)},
     * given to SwitchHolder(dialogRegistry, this)): the hub's "request in progress" dialog, made
     * each time it is asked for; it cannot be cancelled by back or an outside touch (the hub
     * hides it when its request ends). The context is the activity (the first value).
     */
    @Override
    public android.app.Dialog createDialog() {
        android.content.Context context = (android.content.Context) this.app;
        android.view.View view = android.view.LayoutInflater.from(context)
                .inflate(ru.mibevia.pdd.android.app.R.layout.alrevio_dialog_progress, null, false);
        ((android.widget.TextView) view.findViewById(ru.mibevia.pdd.android.app.R.id.message))
                .setText(ru.mibevia.pdd.android.app.R.string.contacts_request_progress);
        android.app.Dialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    // ---- Image store role (dradezo.CalroToImagesLoader: the paid themes' photos) ----

    /** Image store role: the folder the photos are saved in (one file per image name). */
    public java.io.File imagesDir;
    /** Image store role: every photo the paid themes show (name and download address). */
    public java.util.Collection<app.calroto.CalroToImage> wantedImages;

    /** Image store role: a store that keeps {@code images} as files under {@code dir}. */
    public static MixedTaskHandler imageStore(java.io.File dir, java.util.Collection<app.calroto.CalroToImage> images) {
        MixedTaskHandler store = new MixedTaskHandler((Object) dir, (Object) images);
        store.imagesDir = dir;
        store.wantedImages = images;
        return store;
    }

    /** Image store role: the wanted photos that have no file yet, in their order. */
    public java.util.LinkedHashSet<app.calroto.CalroToImage> getMissingImages() {
        java.util.LinkedHashSet<app.calroto.CalroToImage> missing = new java.util.LinkedHashSet<>();
        if (wantedImages == null) {
            return missing;
        }
        for (app.calroto.CalroToImage image : wantedImages) {
            if (imagesDir == null || !new java.io.File(imagesDir, image.name).isFile()) {
                missing.add(image);
            }
        }
        return missing;
    }

    /** Image store role: writes the photo's bytes to its file (through a temporary file, then renamed). */
    public void saveImage(String name, byte[] bytes) throws java.io.FileNotFoundException {
        if (imagesDir == null) {
            throw new java.io.FileNotFoundException("no images folder");
        }
        imagesDir.mkdirs();
        java.io.File target = new java.io.File(imagesDir, name);
        java.io.File temp = new java.io.File(imagesDir, name + ".tmp");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(temp)) {
            out.write(bytes);
        } catch (java.io.FileNotFoundException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new java.io.FileNotFoundException(e.getMessage());
        }
        if (!temp.renameTo(target)) {
            target.delete();
            temp.renameTo(target);
        }
    }
}
