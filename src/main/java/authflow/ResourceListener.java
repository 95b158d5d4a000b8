package authflow;

import android.view.View;

import app.auth.LoginTaskCallback;
import app.di15.StringProviderDelegate;
import app.webview.WebNavigator;

import auth.GoogleSignInController;
import auth.SignInClientManager;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import lottie.cache.ContextHelper;

import savedstate2.SavedStateRegistryImpl;

import w8.AuthListener;

/**
 * The Google sign-in state of the auth screen: the screen's messages, its loading view (shown
 * while Play services connect), the web navigator that checks a returned sign-in code, and the
 * sign-in client and controller. {@link #verifying} is set while the next page load is the server
 * check of a code.
 */
public final class ResourceListener implements listeners.RequestListener {

    /**
     * The site's sign-in page (assumed: the first commit names only the Google code check,
     * accounts.example/fauth/verify with the same state); through the app.server setting.
     */
    public static final String LOGIN_URL = "https://accounts.example/fauth/login?state=10094500";

    public final ContextHelper screen;
    public final Object backButtonController;
    public final LoadingView loadingView;
    public final Progress progress;
    public final Progress loader;
    public final WebNavigator webNavigator;
    public final String[] sectionNames;
    public final SavedStateRegistryImpl stateRegistry;
    public final SignInClientManager clientManager;
    public final SignInClientManager signInManager;
    public final GoogleSignInController signInController;
    public final StringProviderDelegate stringProvider;
    public boolean verifying;
    public AuthListener listener;
    public LoginTaskCallback loginCallback;

    public ResourceListener(ContextHelper screen, Object backButtonController, LoadingView loadingView,
            WebNavigator webNavigator, String[] sectionNames, SavedStateRegistryImpl stateRegistry,
            SignInClientManager clientManager, GoogleSignInController signInController,
            StringProviderDelegate stringProvider) {
        this.screen = screen;
        this.backButtonController = backButtonController;
        this.loadingView = loadingView;
        this.progress = new Progress(loadingView);
        this.loader = this.progress;
        this.webNavigator = webNavigator;
        this.sectionNames = sectionNames;
        this.stateRegistry = stateRegistry;
        this.clientManager = clientManager;
        this.signInManager = clientManager;
        this.signInController = signInController;
        this.stringProvider = stringProvider;
        // A successful Google sign-in comes back here to have its code checked by the server.
        signInController.successListener = new GoogleSuccessListener(this);
        // The pages the site opens tell this screen the session they carry; the first is the sign-in page.
        webNavigator.addRequestListener(this);
        webNavigator.load(new app.webview.WebUrlRequest(app.api.ServerAddress.of(LOGIN_URL)));
    }

    /**
     * The page the site opens once the user is signed in carries the session in its address (the
     * {@code boobs} token and the {@code ring} signature, the parameters the screen keeps out of its
     * error reports): the login task signs in with them, as a Google sign-in when the page is the
     * answer to the check of a Google code ({@link #verifying}).
     */
    @Override
    public void onPageStarted(String url) {
        android.net.Uri page = android.net.Uri.parse(url);
        String token = page.isHierarchical() ? page.getQueryParameter(app.queue.ConnectivityChecker.KEY_TOKEN) : null;
        String signature = page.isHierarchical() ? page.getQueryParameter(app.queue.ConnectivityChecker.KEY_SIGNATURE) : null;
        if (token == null || signature == null || loginCallback == null) {
            return;
        }
        login.AuthSource source = verifying ? login.AuthSource.GOOGLE : login.AuthSource.FORM;
        verifying = false;
        loginCallback.state.login(new app.auth.AuthToken(token, signature), source, loginCallback);
    }

    /** The loading view shown while a sign-in waits for Play services. */
    public static final class Progress {
        public final LoadingView view;

        public Progress(LoadingView view) {
            this.view = view;
        }

        public void show() {
            view.setVisibility(View.VISIBLE);
        }

        public void dismiss() {
            view.hide();
        }
    }
}
