/*
 * Declares the write side of structured encoding: typed writes of one element at a given index,
 * nested writes through a serializer, an inline-element encoder, endStructure, and a query about
 * whether default values are written. The structure is named by either a SerialDescriptor or a
 * SerialContainer, depending on the method.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

import containers.SerialContainer;

public interface CompositeEncoder {
    /**
     * Returns a separate Encoder for the element at the index, rather than writing a value
     * directly.
     */
    Encoder encodeInlineElement(SerialContainer serialContainer, int index);

    void encodeBooleanElement(SerialDescriptor serialDescriptor, int index, boolean value);

    void encodeByteElement(SerialContainer serialContainer, int index, byte value);

    void encodeCharElement(SerialContainer serialContainer, int index, char value);

    void encodeDoubleElement(SerialContainer serialContainer, int index, double value);

    void encodeFloatElement(SerialContainer serialContainer, int index, float value);

    /**
     * Unlike most methods here, the index and value come before the descriptor; the same order is
     * used in encodeStringElement.
     */
    void encodeIntElement(int index, int value, SerialDescriptor serialDescriptor);

    void encodeLongElement(SerialDescriptor serialDescriptor, int index, long value);

    void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int index, KSerializer kSerializer, Object value);

    void encodeSerializableElement(SerialDescriptor serialDescriptor, int index, KSerializer kSerializer, Object value);

    void encodeShortElement(SerialContainer serialContainer, int index, short value);

    void encodeStringElement(int index, String value, SerialDescriptor serialDescriptor);

    void endStructure(SerialDescriptor serialDescriptor);

    /**
     * Takes only the descriptor and no element index, so the answer applies to the whole
     * structure.
     */
    boolean shouldEncodeElementDefault(SerialDescriptor serialDescriptor);
}
