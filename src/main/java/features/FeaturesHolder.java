package features;

/** The features enabled for the user. */
public interface FeaturesHolder {
}
