package loading

/** Loads one part of the content update (its rows, and where they came from). */
interface Loader {
    suspend fun load(): LoadResult
}
