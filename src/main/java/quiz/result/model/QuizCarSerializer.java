package quiz.result.model;

import kotlinx.serialization.UnknownFieldException;

import wr.d0_2;
import wr.e1_2;
import wr.l0;
import wr.q1_2;

import xq.j;

/**
 * Elements may arrive in any order; each is matched by its index and sets bit 1 << index in
 * seenMask
 */
public final class QuizCarSerializer implements d0_2 {

	public static final QuizCarSerializer instance;

	static {
		QuizCarSerializer serializer = new QuizCarSerializer();
		instance = serializer;
		// Seven elements; the indices 0 to 6 used in b, c and d must follow this registration
		// order
		e1_2 pluginDescriptor = new e1_2("ru.mibevia.pdd.quiz.result.data.model.QuizCar", serializer, 7);
		pluginDescriptor.l("label", false);
		pluginDescriptor.l("description", false);
		pluginDescriptor.l("minPrice", false);
		pluginDescriptor.l("bullCount", false);
		pluginDescriptor.l("thumbnailUrl", false);
		pluginDescriptor.l("searchParams", false);
		pluginDescriptor.l("deepLink", false);
		descriptor = pluginDescriptor;
	}

	private static final ur.g_2 descriptor;

	@Override
	public Object b(vr.c_2 decoder) {
		ur.g_2 descriptor = QuizCarSerializer.descriptor;
		vr.a_2 input = decoder.d(descriptor);
		String label = null;
		String description = null;
		String minPrice = null;
		Integer bullCount = null;
		String thumbnailUrl = null;
		SearchParams searchParams = null;
		String deepLink = null;
		boolean reading = true;
		int seenMask = 0;

		while (reading) {
			// -1 ends the object; any index past 6 is rejected
			int index = input.r(descriptor);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					label = input.m(descriptor, 0);
					seenMask |= 1;
					break;
				case 1:
					// Indices 1 to 3 may hold null, matching the wrapped serializers returned by
					// d()
					description = (String) input.q(descriptor, 1, q1_2.a, description);
					seenMask |= 2;
					break;
				case 2:
					minPrice = (String) input.q(descriptor, 2, q1_2.a, minPrice);
					seenMask |= 4;
					break;
				case 3:
					bullCount = (Integer) input.q(descriptor, 3, l0.a, bullCount);
					seenMask |= 8;
					break;
				case 4:
					thumbnailUrl = input.m(descriptor, 4);
					seenMask |= 16;
					break;
				case 5:
					searchParams = (SearchParams) input.v(descriptor, 5, SearchParamsSerializer.instance, searchParams);
					seenMask |= 32;
					break;
				case 6:
					deepLink = input.m(descriptor, 6);
					seenMask |= 64;
					break;
				default:
					throw new UnknownFieldException(index);
			}
		}

		// Missing fields are caught by the QuizCar constructor through seenMask, not here
		input.c(descriptor);
		return new QuizCar(seenMask, label, description, minPrice, bullCount, thumbnailUrl, searchParams, deepLink);
	}

	@Override
	public void c(vr.d_2 encoder, Object value) {
		QuizCar car = (QuizCar) value;
		// value must not be null
		j.e(car, "value");
		ur.g_2 descriptor = QuizCarSerializer.descriptor;
		vr.b_2 output = encoder.d(descriptor);
		output.q(descriptor, 0, car.label);
		q1_2 stringSerializer = q1_2.a;
		output.h(descriptor, 1, stringSerializer, car.description);
		output.h(descriptor, 2, stringSerializer, car.minPrice);
		output.h(descriptor, 3, l0.a, car.bullCount);
		output.q(descriptor, 4, car.thumbnailUrl);
		output.g(descriptor, 5, SearchParamsSerializer.instance, car.searchParams);
		output.q(descriptor, 6, car.deepLink);
		output.c(descriptor);
	}

	@Override
	public sr.a_2[] d() {
		q1_2 stringSerializer = q1_2.a;
		return new sr.a_2[]{stringSerializer, com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer),
				com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer),
				com.facebook.imagepipeline.nativecode.b_2.q(l0.a), stringSerializer,
				SearchParamsSerializer.instance, stringSerializer};
	}

	@Override
	public ur.g_2 e() {
		return descriptor;
	}
}
