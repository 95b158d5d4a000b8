package quiz.result.model;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import wr.d0_2;
import wr.e1_2;
import wr.l0;

import xq.j;

/**
 * Elements may arrive in any order; each is matched by its index and sets bit 1 << index, so all
 * eight give 255
 */
public final class SearchParamsSerializer implements d0_2 {

	public static final SearchParamsSerializer instance;

	static {
		SearchParamsSerializer serializer = new SearchParamsSerializer();
		instance = serializer;
		// Eight elements; the indices 0 to 7 used in b, c and d must follow this registration
		// order
		e1_2 pluginDescriptor = new e1_2("ru.mibevia.pdd.quiz.result.data.model.SearchParams", serializer, 8);
		pluginDescriptor.l("firmId", false);
		pluginDescriptor.l("modelId", false);
		pluginDescriptor.l("generationNumber", false);
		pluginDescriptor.l("minPrice", false);
		pluginDescriptor.l("maxPrice", false);
		pluginDescriptor.l("minYear", false);
		pluginDescriptor.l("maxYear", false);
		pluginDescriptor.l("frameType", false);
		descriptor = pluginDescriptor;
	}

	private static final ur.g_2 descriptor;

	@Override
	public Object b(vr.c_2 decoder) {
		ur.g_2 descriptor = SearchParamsSerializer.descriptor;
		vr.a_2 input = decoder.d(descriptor);
		// Only index 7 has an entry in SearchParams.serializers; the Integer fields use l0.a
		// directly
		sr.a_2[] childSerializers = SearchParams.serializers;
		Integer firmId = null;
		Integer modelId = null;
		Integer generationNumber = null;
		Integer minPrice = null;
		Integer maxPrice = null;
		Integer minYear = null;
		Integer maxYear = null;
		List frameType = null;
		boolean reading = true;
		int seenMask = 0;

		while (reading) {
			// -1 ends the object; any index past 7 is rejected
			int index = input.r(descriptor);
			switch (index) {
			case -1:
				reading = false;
				break;
			case 0:
				firmId = (Integer) input.q(descriptor, 0, l0.a, firmId);
				seenMask |= 1;
				break;
			case 1:
				modelId = (Integer) input.q(descriptor, 1, l0.a, modelId);
				seenMask |= 2;
				break;
			case 2:
				generationNumber = (Integer) input.q(descriptor, 2, l0.a, generationNumber);
				seenMask |= 4;
				break;
			case 3:
				minPrice = (Integer) input.q(descriptor, 3, l0.a, minPrice);
				seenMask |= 8;
				break;
			case 4:
				maxPrice = (Integer) input.q(descriptor, 4, l0.a, maxPrice);
				seenMask |= 16;
				break;
			case 5:
				minYear = (Integer) input.q(descriptor, 5, l0.a, minYear);
				seenMask |= 32;
				break;
			case 6:
				maxYear = (Integer) input.q(descriptor, 6, l0.a, maxYear);
				seenMask |= 64;
				break;
			case 7:
				// The previous value is passed in, as for every other element
				frameType = (List) input.v(descriptor, 7, childSerializers[7], frameType);
				seenMask |= 128;
				break;
			default:
				throw new UnknownFieldException(index);
			}
		}

		// Missing elements are caught by the SearchParams constructor through seenMask
		input.c(descriptor);
		return new SearchParams(seenMask, firmId, modelId, generationNumber, minPrice, maxPrice, minYear, maxYear, frameType);
	}

	@Override
	public void c(vr.d_2 encoder, Object value) {
		SearchParams params = (SearchParams) value;
		// value must not be null
		j.e(params, "value");
		ur.g_2 descriptor = SearchParamsSerializer.descriptor;
		vr.b_2 output = encoder.d(descriptor);
		sr.a_2[] childSerializers = SearchParams.serializers;
		l0 intSerializer = l0.a;
		output.h(descriptor, 0, intSerializer, params.firmId);
		output.h(descriptor, 1, intSerializer, params.modelId);
		output.h(descriptor, 2, intSerializer, params.generationNumber);
		output.h(descriptor, 3, intSerializer, params.minPrice);
		output.h(descriptor, 4, intSerializer, params.maxPrice);
		output.h(descriptor, 5, intSerializer, params.minYear);
		output.h(descriptor, 6, intSerializer, params.maxYear);
		// frameType alone is written without a wrapped serializer, matching d()
		output.g(descriptor, 7, childSerializers[7], params.frameType);
		output.c(descriptor);
	}

	@Override
	public sr.a_2[] d() {
		sr.a_2[] childSerializers = SearchParams.serializers;
		l0 intSerializer = l0.a;
		return new sr.a_2[]{com.facebook.imagepipeline.nativecode.b_2.q(intSerializer),
				com.facebook.imagepipeline.nativecode.b_2.q(intSerializer),
				com.facebook.imagepipeline.nativecode.b_2.q(intSerializer),
				com.facebook.imagepipeline.nativecode.b_2.q(intSerializer),
				com.facebook.imagepipeline.nativecode.b_2.q(intSerializer),
				com.facebook.imagepipeline.nativecode.b_2.q(intSerializer),
				com.facebook.imagepipeline.nativecode.b_2.q(intSerializer), childSerializers[7]};
	}

	@Override
	public ur.g_2 e() {
		return descriptor;
	}
}
