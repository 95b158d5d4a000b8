/*
 * Converts QuizCar to and from any kotlinx format by walking a fixed seven-element descriptor. The
 * static block builds that descriptor once, with every element marked non-optional, and publishes
 * the single instance that QuizCarCompanion returns. deserialize accepts elements in whatever
 * order the decoder reports them, records each seen index as a bit, and leaves the completeness
 * check to QuizCar's mask constructor. serialize issues all seven element calls in index order.
 * childSerializers lists the per-index serializers, so its order and nullability must stay in step
 * with both methods.
 */
package quiz.result.model;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import xq.j;

public final class QuizCarSerializer implements GeneratedSerializer {

	public static final QuizCarSerializer instance;

	static {
		// The instance is created first because the descriptor is constructed with it as its
		// owning serializer.
		QuizCarSerializer serializer = new QuizCarSerializer();
		instance = serializer;
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.model.QuizCar", serializer, 7);
		// Indices follow the order of these addElement calls, 0 for label through 6 for deepLink;
		// the switch in deserialize and the index arguments in serialize depend on that order.
		pluginDescriptor.addElement("label", false);
		pluginDescriptor.addElement("description", false);
		pluginDescriptor.addElement("minPrice", false);
		pluginDescriptor.addElement("bullCount", false);
		pluginDescriptor.addElement("thumbnailUrl", false);
		pluginDescriptor.addElement("searchParams", false);
		pluginDescriptor.addElement("deepLink", false);
		descriptor = pluginDescriptor;
	}

	private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

	@Override
	public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
		kotlinx.serialization.descriptors.SerialDescriptor descriptor = QuizCarSerializer.descriptor;
		kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
		// Values start null and seenMask starts at 0, so any element the input lacks stays null
		// and its bit stays unset.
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
			// DECODE_DONE ends the object; any index past 6 is rejected
			int index = input.decodeElementIndex(descriptor);
			switch (index) {
				case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
					reading = false;
					break;
				case 0:
					label = input.decodeStringElement(descriptor, 0);
					seenMask |= 1;
					break;
				case 1:
					// The nullable decoders receive the current value as the previous one; an
					// explicit null still sets the bit, so a key that is present but null differs
					// from an absent one.
					description = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
					seenMask |= 2;
					break;
				case 2:
					minPrice = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, minPrice);
					seenMask |= 4;
					break;
				case 3:
					bullCount = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, bullCount);
					seenMask |= 8;
					break;
				case 4:
					thumbnailUrl = input.decodeStringElement(descriptor, 4);
					seenMask |= 16;
					break;
				case 5:
					// The nested object is decoded by the shared SearchParamsSerializer, which
					// runs its own mask check before this bit is set.
					searchParams = (SearchParams) input.decodeSerializableElement(descriptor, 5, SearchParamsSerializer.instance, searchParams);
					seenMask |= 32;
					break;
				case 6:
					deepLink = input.decodeStringElement(descriptor, 6);
					seenMask |= 64;
					break;
				default:
					throw new UnknownFieldException(index);
			}
		}

		input.endStructure(descriptor);
		// For example, input with every key except minPrice yields 1+2+8+16+32+64 = 123, which the
		// constructor rejects because 123 & 127 is not 127.
		return new QuizCar(seenMask, label, description, minPrice, bullCount, thumbnailUrl, searchParams, deepLink);
	}

	@Override
	public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
		QuizCar car = (QuizCar) value;
		j.e(car, "value");
		kotlinx.serialization.descriptors.SerialDescriptor descriptor = QuizCarSerializer.descriptor;
		kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
		output.encodeStringElement(descriptor, 0, car.label);
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// One StringSerializer serves both nullable strings; null values are passed to the
		// encoder's nullable path rather than left out of the calls.
		output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, car.description);
		output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, car.minPrice);
		output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, car.bullCount);
		output.encodeStringElement(descriptor, 4, car.thumbnailUrl);
		output.encodeSerializableElement(descriptor, 5, SearchParamsSerializer.instance, car.searchParams);
		output.encodeStringElement(descriptor, 6, car.deepLink);
		output.endStructure(descriptor);
	}

	@Override
	public kotlinx.serialization.KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// Entries line up with descriptor indices 0 to 6: plain serializers for the four required
		// elements, and nullable wrappers for description, minPrice and bullCount.
		return new kotlinx.serialization.KSerializer[]{stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), stringSerializer,
				SearchParamsSerializer.instance, stringSerializer};
	}

	@Override
	public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
		// QuizCar has no type parameters, so the interface default is used.
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}
}
