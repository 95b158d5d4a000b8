package campaign;

/**
 * The sales campaign the paid themes are offered under: the regular prices, or the discount that
 * the discount reminder announces. Each campaign has its own product ids.
 */
public enum CampaignType {
    REGULAR,
    DISCOUNT
}
