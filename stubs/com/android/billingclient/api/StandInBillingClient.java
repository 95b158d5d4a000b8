package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play's billing service (the Play Store app that the served billing client binds; it is not on
 * this host): a client that connects at once and answers as Play does for a user who has bought nothing. The store
 * holds no purchases and every purchase flow ends cancelled; only a test's own call ({@link #addPurchase}) puts a
 * purchase into it. Like the served client, it answers each call on the main thread.
 */
public final class StandInBillingClient extends BillingClient {

    private static final List<Purchase> purchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int state = ConnectionState.DISCONNECTED;

    public StandInBillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: from now on the store holds this purchase (Play's purchase JSON). */
    public static synchronized void addPurchase(String originalJson) throws JSONException {
        purchases.add(new Purchase(originalJson, ""));
    }

    /** For tests only: the store holds no purchase again. */
    public static synchronized void clearPurchases() {
        purchases.clear();
    }

    private static synchronized List<Purchase> storedPurchases() {
        return new ArrayList<>(purchases);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        state = ConnectionState.CONNECTING;
        // Setup always finishes with OK on a later main-loop turn, while the library binds to the
        // Play Store's service and can report errors such as BILLING_UNAVAILABLE or
        // SERVICE_DISCONNECTED.
        mainHandler.post(() -> {
            state = ConnectionState.CONNECTED;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    @Override
    public void endConnection() {
        state = ConnectionState.CLOSED;
    }

    @Override
    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Override
    public int getConnectionState() {
        return state;
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> owned = SkuType.INAPP.equals(skuType) ? storedPurchases() : new ArrayList<>();
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = storedPurchases();
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
    }

    /** The asked products, each with its id and type (the store's catalogue has nothing more here). */
    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType()).toString()));
            }
        } catch (JSONException e) {
            mainHandler.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.ERROR), null));
            return;
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        // Always an empty product list, whatever products are asked for, unlike the library, which
        // returns Play's details for each known product.
        mainHandler.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), new ArrayList<>()));
    }

    /** The flow starts, and the user leaves it without buying. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen appears: the listener always gets USER_CANCELED with a null list,
        // while the library shows Play's purchase UI and reports its real outcome.
        mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        // Always ITEM_NOT_OWNED, even for a purchase added with addPurchase, which also stays
        // stored; the library consumes an owned purchase and answers OK.
        mainHandler.post(() -> responseListener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken()));
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener responseListener) {
        mainHandler.post(() -> responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), new ArrayList<>()));
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        mainHandler.post(() -> responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), new ArrayList<>()));
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // Every feature is reported unsupported, unlike the library, where Play answers OK for the
        // features it supports on the device.
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener responseListener) {
        mainHandler.post(() -> responseListener.onBillingConfigResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null));
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener availabilityListener) {
        mainHandler.post(() -> availabilityListener.onAlternativeBillingOnlyAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED)));
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener detailsListener) {
        mainHandler.post(() -> detailsListener.onAlternativeBillingOnlyTokenResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null));
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener dialogListener) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener availabilityListener) {
        mainHandler.post(() -> availabilityListener.onExternalOfferAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED)));
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener detailsListener) {
        mainHandler.post(() -> detailsListener.onExternalOfferReportingDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null));
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener dialogListener) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener responseListener) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }
}
