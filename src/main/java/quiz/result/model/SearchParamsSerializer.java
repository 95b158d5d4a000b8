/*
 * Maps SearchParams onto an eight-element kotlinx descriptor and back. A static block builds the
 * descriptor once, with all elements required, and publishes the sole instance used by
 * SearchParamsCompanion and by QuizCarSerializer for its nested element. deserialize loops over
 * whatever indices the decoder yields, storing each value and setting one bit, and the
 * SearchParams mask constructor then demands all eight bits. serialize writes the eight elements
 * in index order. Elements 0 to 6 use nullable IntSerializer, while frameType uses the list
 * serializer held in SearchParams.serializers at index 7.
 */
package quiz.result.model;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;

import xq.j;

public final class SearchParamsSerializer implements GeneratedSerializer {

	public static final SearchParamsSerializer instance;

	static {
		// The instance comes first because the descriptor is constructed with it as owner.
		SearchParamsSerializer serializer = new SearchParamsSerializer();
		instance = serializer;
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.model.SearchParams", serializer, 8);
		// The order of the addElement calls fixes the indices: firmId is 0 and frameType is 7,
		// matching the switch cases and the indices used in serialize and childSerializers.
		pluginDescriptor.addElement("firmId", false);
		pluginDescriptor.addElement("modelId", false);
		pluginDescriptor.addElement("generationNumber", false);
		pluginDescriptor.addElement("minPrice", false);
		pluginDescriptor.addElement("maxPrice", false);
		pluginDescriptor.addElement("minYear", false);
		pluginDescriptor.addElement("maxYear", false);
		pluginDescriptor.addElement("frameType", false);
		descriptor = pluginDescriptor;
	}

	private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

	@Override
	public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
		kotlinx.serialization.descriptors.SerialDescriptor descriptor = SearchParamsSerializer.descriptor;
		kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
		// Read once per call; slot 7 holds the list serializer used for frameType.
		kotlinx.serialization.KSerializer[] childSerializers = SearchParams.serializers;
		Integer firmId = null;
		Integer modelId = null;
		Integer generationNumber = null;
		Integer minPrice = null;
		Integer maxPrice = null;
		Integer minYear = null;
		Integer maxYear = null;
		List frameType = null;
		boolean reading = true;
		// Bit i records that index i was read, even when the value read was null.
		int seenMask = 0;

		while (reading) {
			// DECODE_DONE ends the object; any index past 7 is rejected
			int index = input.decodeElementIndex(descriptor);
			switch (index) {
			case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
				reading = false;
				break;
			case 0:
				firmId = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, firmId);
				seenMask |= 1;
				break;
			case 1:
				modelId = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, modelId);
				seenMask |= 2;
				break;
			case 2:
				generationNumber = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, generationNumber);
				seenMask |= 4;
				break;
			case 3:
				minPrice = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, minPrice);
				seenMask |= 8;
				break;
			case 4:
				maxPrice = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, maxPrice);
				seenMask |= 16;
				break;
			case 5:
				minYear = (Integer) input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, minYear);
				seenMask |= 32;
				break;
			case 6:
				maxYear = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, maxYear);
				seenMask |= 64;
				break;
			case 7:
				// Unlike the seven integers, frameType goes through the non-nullable decode, using
				// the list serializer from slot 7.
				frameType = (List) input.decodeSerializableElement(descriptor, 7, childSerializers[7], frameType);
				seenMask |= 128;
				break;
			default:
				throw new UnknownFieldException(index);
			}
		}

		input.endStructure(descriptor);
		// For example, input with only firmId and frameType gives mask 1 + 128 = 129, which the
		// constructor rejects because 129 & 255 is not 255.
		return new SearchParams(seenMask, firmId, modelId, generationNumber, minPrice, maxPrice, minYear, maxYear, frameType);
	}

	@Override
	public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
		SearchParams params = (SearchParams) value;
		j.e(params, "value");
		kotlinx.serialization.descriptors.SerialDescriptor descriptor = SearchParamsSerializer.descriptor;
		kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
		kotlinx.serialization.KSerializer[] childSerializers = SearchParams.serializers;
		IntSerializer intSerializer = IntSerializer.INSTANCE;
		// Each integer goes through the nullable encode call, so null values are handed to the
		// encoder as well; the eight calls run in index order.
		output.encodeNullableSerializableElement(descriptor, 0, intSerializer, params.firmId);
		output.encodeNullableSerializableElement(descriptor, 1, intSerializer, params.modelId);
		output.encodeNullableSerializableElement(descriptor, 2, intSerializer, params.generationNumber);
		output.encodeNullableSerializableElement(descriptor, 3, intSerializer, params.minPrice);
		output.encodeNullableSerializableElement(descriptor, 4, intSerializer, params.maxPrice);
		output.encodeNullableSerializableElement(descriptor, 5, intSerializer, params.minYear);
		output.encodeNullableSerializableElement(descriptor, 6, intSerializer, params.maxYear);
		output.encodeSerializableElement(descriptor, 7, childSerializers[7], params.frameType);
		output.endStructure(descriptor);
	}

	@Override
	public kotlinx.serialization.KSerializer[] childSerializers() {
		kotlinx.serialization.KSerializer[] childSerializers = SearchParams.serializers;
		IntSerializer intSerializer = IntSerializer.INSTANCE;
		// Seven nullable int serializers and then the list serializer, one per descriptor index;
		// the nullable wrappers mark null as allowed only for the integers.
		return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer),
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer),
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer),
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer),
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer),
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer),
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), childSerializers[7]};
	}

	@Override
	public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}
}
