package remote

import app.data.remote.ResponseConverter
import app.holder.ComponentHolder
import images.ImageEntry
import kotlinx.serialization.json.Json
import network.response2.DataResponse
import rulesapi.RulesApiResponse
import java.util.concurrent.ConcurrentHashMap

/**
 * The rules API of the content update: [executor] sends the requests, [parser] reads the rules
 * response, and [store] keeps the image entries of each downloaded rules version until the images
 * are downloaded.
 */
class RulesRemote(
    val executor: ComponentHolder,
    val parser: Parser,
    val store: ImagesStore
) {

    /** Reads a rules response (the API's data envelope around the rules) as a RulesApiResponse. */
    class Parser(json: Json) {
        private val converter = ResponseConverter(json, 3)

        fun parse(response: Any?): Any {
            val envelope = converter.transform(response) as DataResponse<*>
            return RulesApiResponse.from(envelope.data as rules.ApiRulesResponse)
        }
    }

    /** The image entries of each rules version, by its id. */
    class ImagesStore {
        private val images = ConcurrentHashMap<Long, List<ImageEntry>>()

        fun saveImages(rulesId: Long, entries: List<ImageEntry>) {
            images[rulesId] = ArrayList(entries)
        }

        fun getImages(rulesId: Long): List<ImageEntry> = images[rulesId].orEmpty()
    }
}
