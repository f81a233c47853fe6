/*
 * Declares the read side of structured decoding: typed reads of the element at a given index, a
 * read of which index comes next, and endStructure and closeInput for finishing. Some element
 * reads identify the structure by a SerialDescriptor and others by a SerialContainer, so
 * implementations must handle both. getSerializersModule exposes the module holder that goes with
 * the decoder.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import deserializers.DeserializerRef;

import containers.SerialContainer;

import modules.SerializersModuleHolder;

public interface CompositeDecoder {
    void closeInput();

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int index);

    byte decodeByteElement(SerialContainer serialContainer, int index);

    char decodeCharElement(SerialContainer serialContainer, int index);

    double decodeDoubleElement(SerialContainer serialContainer, int index);

    int decodeElementIndex(SerialDescriptor serialDescriptor);

    float decodeFloatElement(SerialContainer serialContainer, int index);

    int decodeIntElement(SerialDescriptor serialDescriptor, int index);

    Decoder decodeInlineElement(SerialContainer serialContainer, int index);

    long decodeLongElement(SerialDescriptor serialDescriptor, int index);

    /**
     * The nullable variant takes a DeserializerRef, while the non-null variant below takes a
     * KSerializer; both receive the element's previous value.
     */
    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int index, DeserializerRef deserializerRef, Object previousValue);

    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int index, KSerializer kSerializer, Object previousValue);

    short decodeShortElement(SerialContainer serialContainer, int index);

    String decodeStringElement(SerialDescriptor serialDescriptor, int index);

    void endStructure(SerialDescriptor serialDescriptor);

    SerializersModuleHolder getSerializersModule();
}
