/*
 * Interface extending com.google.protobuf.n2_2 without declaring any members of its own.
 */
package media.protocol;

public interface MediaSectionOrBuilder extends com.google.protobuf.n2_2 {}
