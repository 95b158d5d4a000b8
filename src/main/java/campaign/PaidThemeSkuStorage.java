package campaign;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The store product ids of the paid themes per sales campaign: the single themes' products and
 * the bundle product that sells them all together.
 */
public final class PaidThemeSkuStorage {

    private final Map<CampaignType, List<CampaignItem>> campaignItems;
    private final Map<CampaignType, String> bundleSkuIds;

    public PaidThemeSkuStorage(Map<CampaignType, List<CampaignItem>> campaignItems, Map<CampaignType, String> bundleSkuIds) {
        this.campaignItems = campaignItems;
        this.bundleSkuIds = bundleSkuIds;
    }

    public Map<CampaignType, List<CampaignItem>> getCampaignItems() {
        return Collections.unmodifiableMap(campaignItems);
    }

    /** The bundle's product id in the campaign, null when the campaign sells no bundle. */
    public String getBundleSkuId(CampaignType campaignType) {
        return bundleSkuIds.get(campaignType);
    }
}
