package navigation

/** The UTM campaign tags of the dashboard bulls experiment: for "more" and for one bulletin. */
interface AbTestUtmTagGenerator {
    fun moreTag(): String
    fun bulletinTag(): String
}
