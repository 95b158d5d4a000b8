package recommender

/** The recommender's layout experiment variant of the dashboard bulls block. */
enum class RecommenderOrientationVariant {
    DEFAULT,
    OLD,
    NEW
}
