package campaign;

/**
 * One product of a sales campaign: the store product id a paid theme is sold under.
 */
public final class CampaignItem {

    public final String skuId;

    public CampaignItem(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuId() {
        return skuId;
    }
}
