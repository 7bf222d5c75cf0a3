/*
 * Defines the TrackRes protocol buffer message with a required petID, an optional isSuccess flag,
 * an optional trackFailedType string, and optional duration and interval integers whose defaults
 * are 20 and 10. TrackRes is immutable once built: instances come from PARSER, which reads wire
 * tags in a private constructor, or from Builder, which collects values and copies them over in
 * buildPartial. Each side keeps a bitField0_ presence mask, and serialization, equality and
 * hashing consult that mask rather than the stored values. The outer class's static initializer
 * builds the file descriptor and the reflection accessor table. Both getDescriptor methods and
 * internalGetFieldAccessorTable read those tables.
 */
package com.dalrenix.json.wireless;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class TrackResProtos {
  /**
   * The private constructor makes this a pure holder for the nested types and static descriptor
   * state.
   */
  private TrackResProtos() {}
  /**
   * The body is empty because this schema declares no extensions, so calling it leaves the
   * registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read accessors shared by the message and its Builder, so code that only inspects fields can
   * take either one.
   */
  public interface TrackResOrBuilder
      extends MessageOrBuilder {

    // required int64 petID = 1;
    /**
     * <code>required int64 petID = 1;</code>
     */
    boolean hasPetID();
    /**
     * <code>required int64 petID = 1;</code>
     */
    long getPetID();

    // optional bool isSuccess = 2 [default = false];
    /**
     * <code>optional bool isSuccess = 2 [default = false];</code>
     */
    boolean hasIsSuccess();
    /**
     * <code>optional bool isSuccess = 2 [default = false];</code>
     */
    boolean getIsSuccess();

    // optional string trackFailedType = 3;
    /**
     * <code>optional string trackFailedType = 3;</code>
     */
    boolean hasTrackFailedType();
    /**
     * <code>optional string trackFailedType = 3;</code>
     */
    String getTrackFailedType();
    /**
     * <code>optional string trackFailedType = 3;</code>
     */
    com.google.protobuf.ByteString
        getTrackFailedTypeBytes();

    // optional int32 duration = 4 [default = 20];
    /**
     * <code>optional int32 duration = 4 [default = 20];</code>
     */
    boolean hasDuration();
    /**
     * <code>optional int32 duration = 4 [default = 20];</code>
     */
    int getDuration();

    // optional int32 interval = 5 [default = 10];
    /**
     * <code>optional int32 interval = 5 [default = 10];</code>
     */
    boolean hasInterval();
    /**
     * <code>optional int32 interval = 5 [default = 10];</code>
     */
    int getInterval();
  }
  /**
   * Protobuf type {@code com.dalrenix.json.wireless.TrackRes}
   */
  public static final class TrackRes extends
      GeneratedMessage
      implements TrackResOrBuilder {
    // Use TrackRes.newBuilder() to construct.
    private TrackRes(GeneratedMessage.Builder<?> builder) {
      // The superclass constructor receives the builder, and the parsed or set field values are
      // then copied in by buildPartial, not here.
      super(builder);
      // Unknown fields gathered by the builder, for example from merged input, travel with the
      // built message so they are written back out by writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create defaultInstance in the static block, before initFields has assigned the
     * schema defaults.
     */
    private TrackRes(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message returned for getDefaultInstance; its presence mask is zero, so every
     * has method returns false on it.
     */
    private static final TrackRes defaultInstance;
    public static TrackRes getDefaultInstance() {
      return defaultInstance;
    }

    public TrackRes getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields whose tags the parse loop does not recognise are kept here so a round trip through
     * this class keeps them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream; initFields runs first so that fields absent from the
     * input keep their defaults, such as duration 20 and interval 10.
     */
    private TrackRes(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left three bits OR the wire type, and readTag
          // returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField stores unrecognised fields and returns false on an end-group
              // tag, which also stops this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); every matched case also sets
            // that field's presence bit.
            case 8: {
              bitField0_ |= 0x00000001;
              petID_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              isSuccess_ = input.readBool();
              break;
            }
            // Tag 26 is field 3 with length-delimited wire type (3 << 3 | 2), so the raw bytes are
            // kept and UTF-8 decoding is left to getTrackFailedType.
            case 26: {
              bitField0_ |= 0x00000004;
              trackFailedType_ = input.readBytes();
              break;
            }
            // A field that repeats in the input overwrites the earlier value here, so the last
            // occurrence wins.
            case 32: {
              bitField0_ |= 0x00000008;
              duration_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              interval_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partially filled message is attached to the exception so Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are rewrapped so callers of PARSER only have to handle
        // InvalidProtocolBufferException, still carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so the partial message handed out through the
        // exception also has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TrackResProtos.internal_static_com_dalrenix_json_wireless_TrackRes_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TrackResProtos.internal_static_com_dalrenix_json_wireless_TrackRes_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TrackRes.class, Builder.class);
    }

    /**
     * All the static parseFrom and parseDelimitedFrom helpers below delegate to this parser, which
     * in turn calls the stream constructor.
     */
    public static Parser<TrackRes> PARSER =
        new AbstractParser<TrackRes>() {
      public TrackRes parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TrackRes(input, extensionRegistry);
      }
    };

    @Override
    public Parser<TrackRes> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x01 petID, 0x02 isSuccess, 0x04 trackFailedType, 0x08 duration, 0x10
     * interval.
     */
    private int bitField0_;
    // required int64 petID = 1;
    public static final int PETID_FIELD_NUMBER = 1;
    private long petID_;
    /**
     * <code>required int64 petID = 1;</code>
     */
    public boolean hasPetID() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int64 petID = 1;</code>
     */
    public long getPetID() {
      return petID_;
    }

    // optional bool isSuccess = 2 [default = false];
    public static final int ISSUCCESS_FIELD_NUMBER = 2;
    private boolean isSuccess_;
    /**
     * <code>optional bool isSuccess = 2 [default = false];</code>
     */
    public boolean hasIsSuccess() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional bool isSuccess = 2 [default = false];</code>
     */
    public boolean getIsSuccess() {
      return isSuccess_;
    }

    // optional string trackFailedType = 3;
    public static final int TRACKFAILEDTYPE_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. Parsing stores bytes, and the getters switch it
     * lazily to whichever form was last requested.
     */
    private Object trackFailedType_;
    /**
     * <code>optional string trackFailedType = 3;</code>
     */
    public boolean hasTrackFailedType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string trackFailedType = 3;</code>
     */
    public String getTrackFailedType() {
      // Decodes the bytes on demand and caches the String only when the bytes are valid UTF-8.
      // Invalid input keeps the original bytes, so re-serializing writes them unchanged, and each
      // call decodes again.
      Object ref = trackFailedType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          trackFailedType_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string trackFailedType = 3;</code>
     */
    public com.google.protobuf.ByteString
        getTrackFailedTypeBytes() {
      // Encodes a cached String once and keeps the bytes, so repeated writes and size computations
      // avoid re-encoding.
      Object ref = trackFailedType_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        trackFailedType_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 duration = 4 [default = 20];
    public static final int DURATION_FIELD_NUMBER = 4;
    private int duration_;
    /**
     * <code>optional int32 duration = 4 [default = 20];</code>
     */
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 duration = 4 [default = 20];</code>
     */
    public int getDuration() {
      return duration_;
    }

    // optional int32 interval = 5 [default = 10];
    public static final int INTERVAL_FIELD_NUMBER = 5;
    private int interval_;
    /**
     * <code>optional int32 interval = 5 [default = 10];</code>
     */
    public boolean hasInterval() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 interval = 5 [default = 10];</code>
     */
    public int getInterval() {
      return interval_;
    }

    /**
     * Gives the values returned when fields are unset. It does not touch bitField0_, so has
     * methods stay false.
     */
    private void initFields() {
      petID_ = 0L;
      isSuccess_ = false;
      trackFailedType_ = "";
      duration_ = 20;
      interval_ = 10;
    }
    /**
     * Tri-state cache: -1 not yet checked, 0 missing a required field, 1 complete. Caching is
     * valid because the message cannot change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // petID is the only required field, so a message built with buildPartial or parsed partially
      // without it reports false here.
      if (!hasPetID()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size memo before writing, so later size queries do not repeat the work.
      getSerializedSize();
      // Only fields whose presence bit is set are written, in field-number order. An unset
      // duration is left out even though getDuration returns 20.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, petID_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, isSuccess_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTrackFailedTypeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, duration_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, interval_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed yet. A real size is never negative, so the sentinel
     * cannot collide.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each term covers the tag and the value. For example petID 5 takes 1 tag byte plus 1 varint
      // byte, giving 2, while a negative petID takes the full 10-byte varint.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, petID_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBoolSize(2, isSuccess_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getTrackFailedTypeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, duration_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, interval_);
      }
      // Unknown fields are added last because writeTo also emits them after the known fields.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public boolean equals(final Object obj) {
      // An identical reference short-circuits before any field is compared.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TrackRes)) {
        // Other types fall back to the superclass comparison instead of returning false outright.
        return super.equals(obj);
      }
      TrackRes other = (TrackRes) obj;

      boolean result = true;
      // Presence is compared before values, so a message with duration explicitly set to 20 is not
      // equal to one where duration is unset, even though both getters return 20.
      result = result && (hasPetID() == other.hasPetID());
      if (hasPetID()) {
        result = result && (getPetID()
            == other.getPetID());
      }
      result = result && (hasIsSuccess() == other.hasIsSuccess());
      if (hasIsSuccess()) {
        result = result && (getIsSuccess()
            == other.getIsSuccess());
      }
      result = result && (hasTrackFailedType() == other.hasTrackFailedType());
      if (hasTrackFailedType()) {
        // Compared as decoded Strings, so one side holding a String and the other holding bytes
        // with the same content still match.
        result = result && getTrackFailedType()
            .equals(other.getTrackFailedType());
      }
      result = result && (hasDuration() == other.hasDuration());
      if (hasDuration()) {
        result = result && (getDuration()
            == other.getDuration());
      }
      result = result && (hasInterval() == other.hasInterval());
      if (hasInterval()) {
        result = result && (getInterval()
            == other.getInterval());
      }
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }

    /**
     * 0 means not computed. A hash that happens to come out as 0 is recomputed on every call but
     * stays correct.
     */
    private int memoizedHashCode = 0;
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor keeps messages of different types with the same field values from
      // hashing alike.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasPetID()) {
        // Each present field adds its field number and then its value, so the same value in
        // different fields hashes differently, matching the presence-aware equals.
        hash = (37 * hash) + PETID_FIELD_NUMBER;
        hash = (53 * hash) + hashLong(getPetID());
      }
      if (hasIsSuccess()) {
        hash = (37 * hash) + ISSUCCESS_FIELD_NUMBER;
        hash = (53 * hash) + hashBoolean(getIsSuccess());
      }
      if (hasTrackFailedType()) {
        hash = (37 * hash) + TRACKFAILEDTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getTrackFailedType().hashCode();
      }
      if (hasDuration()) {
        hash = (37 * hash) + DURATION_FIELD_NUMBER;
        // int fields are mixed in directly, while the long and boolean fields go through the
        // hashLong and hashBoolean helpers first.
        hash = (53 * hash) + getDuration();
      }
      if (hasInterval()) {
        hash = (37 * hash) + INTERVAL_FIELD_NUMBER;
        hash = (53 * hash) + getInterval();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom variants check initialization after parsing, so input without petID raises
     * InvalidProtocolBufferException rather than returning a partial message.
     */
    public static TrackRes parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TrackRes parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TrackRes parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TrackRes parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TrackRes parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TrackRes parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, which allows several messages to
     * share one stream, and returns null when the stream is already at its end.
     */
    public static TrackRes parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TrackRes parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TrackRes parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TrackRes parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype, so only the prototype's set fields
     * and unknown fields become set.
     */
    public static Builder newBuilder(TrackRes prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the protobuf runtime when this message is nested in another builder; the parent is
     * then notified of changes through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.dalrenix.json.wireless.TrackRes}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements TrackResOrBuilder {
      /**
       * Builder carries its own copy of every field plus a presence mask laid out like the
       * message's, and it is mutable until build or buildPartial copies the state out.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TrackResProtos.internal_static_com_dalrenix_json_wireless_TrackRes_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TrackResProtos.internal_static_com_dalrenix_json_wireless_TrackRes_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TrackRes.class, Builder.class);
      }

      // Construct using com.dalrenix.json.wireless.TrackResProtos.TrackRes.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The check has no body because this message has no message-typed fields that would need
       * nested field builders.
       */
      private void maybeForceBuilderInitialization() {
        if (TrackRes.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores each field to its schema default and clears its presence bit, leaving the builder
       * as if it were new.
       */
      public Builder clear() {
        super.clear();
        petID_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        isSuccess_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        trackFailedType_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        duration_ = 20;
        bitField0_ = (bitField0_ & ~0x00000008);
        interval_ = 10;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Snapshots the current state with buildPartial and merges it into a fresh builder, so an
       * incomplete builder can still be cloned without a missing-field error.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return TrackResProtos.internal_static_com_dalrenix_json_wireless_TrackRes_descriptor;
      }

      public TrackRes getDefaultInstanceForType() {
        return TrackRes.getDefaultInstance();
      }

      /**
       * Fails with an uninitialized-message exception when petID was never set; use buildPartial
       * to get the message anyway.
       */
      public TrackRes build() {
        TrackRes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Every value is copied whether set or not, and presence bits are carried over one by one,
       * so the built message's has methods match this builder. The builder stays usable
       * afterwards.
       */
      public TrackRes buildPartial() {
        TrackRes result = new TrackRes(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.petID_ = petID_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.isSuccess_ = isSuccess_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.trackFailedType_ = trackFailedType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.duration_ = duration_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.interval_ = interval_;
        result.bitField0_ = to_bitField0_;
        // Lets the runtime mark this builder as built, which it uses for parent change tracking.
        onBuilt();
        return result;
      }

      /**
       * Any other message type goes through the superclass's descriptor-based merge instead of the
       * typed merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof TrackRes) {
          return mergeFrom((TrackRes)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merge overwrites only fields that are set in other and leaves the rest of this builder
       * alone; merging the default instance returns at once because it has nothing set.
       */
      public Builder mergeFrom(TrackRes other) {
        if (other == TrackRes.getDefaultInstance()) return this;
        if (other.hasPetID()) {
          setPetID(other.getPetID());
        }
        if (other.hasIsSuccess()) {
          setIsSuccess(other.getIsSuccess());
        }
        if (other.hasTrackFailedType()) {
          // Copies the raw String-or-bytes object directly instead of using the setter, so no
          // decoding or re-encoding happens during a merge.
          bitField0_ |= 0x00000004;
          trackFailedType_ = other.trackFailedType_;
          onChanged();
        }
        if (other.hasDuration()) {
          setDuration(other.getDuration());
        }
        if (other.hasInterval()) {
          setInterval(other.getInterval());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not memoized, unlike the message, because setters and clear can change the answer at any
       * time.
       */
      public final boolean isInitialized() {
        if (!hasPetID()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses partially, then merges. On a parse error the finally block still merges the fields
       * read so far before the exception propagates, so the builder is left holding that partial
       * data.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TrackRes parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TrackRes) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's mask, and copied into it by buildPartial.
       */
      private int bitField0_;

      // required int64 petID = 1;
      private long petID_ ;
      /**
       * <code>required int64 petID = 1;</code>
       */
      public boolean hasPetID() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required int64 petID = 1;</code>
       */
      public long getPetID() {
        return petID_;
      }
      /**
       * <code>required int64 petID = 1;</code>
       */
      public Builder setPetID(long value) {
        // Setting a value marks the field present even when it equals the default, and onChanged
        // tells any parent builder.
        bitField0_ |= 0x00000001;
        petID_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int64 petID = 1;</code>
       */
      public Builder clearPetID() {
        // Clearing drops the presence bit and restores the default 0, so the field is no longer
        // written on serialization.
        bitField0_ = (bitField0_ & ~0x00000001);
        petID_ = 0L;
        onChanged();
        return this;
      }

      // optional bool isSuccess = 2 [default = false];
      private boolean isSuccess_ ;
      /**
       * <code>optional bool isSuccess = 2 [default = false];</code>
       */
      public boolean hasIsSuccess() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional bool isSuccess = 2 [default = false];</code>
       */
      public boolean getIsSuccess() {
        return isSuccess_;
      }
      /**
       * <code>optional bool isSuccess = 2 [default = false];</code>
       */
      public Builder setIsSuccess(boolean value) {
        bitField0_ |= 0x00000002;
        isSuccess_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isSuccess = 2 [default = false];</code>
       */
      public Builder clearIsSuccess() {
        bitField0_ = (bitField0_ & ~0x00000002);
        isSuccess_ = false;
        onChanged();
        return this;
      }

      // optional string trackFailedType = 3;
      private Object trackFailedType_ = "";
      /**
       * <code>optional string trackFailedType = 3;</code>
       */
      public boolean hasTrackFailedType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string trackFailedType = 3;</code>
       */
      public String getTrackFailedType() {
        // Unlike the message's getter, this caches the decoded String without a UTF-8 check, so
        // invalid bytes are replaced by the decoded text from then on.
        Object ref = trackFailedType_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          trackFailedType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string trackFailedType = 3;</code>
       */
      public com.google.protobuf.ByteString
          getTrackFailedTypeBytes() {
        Object ref = trackFailedType_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          trackFailedType_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string trackFailedType = 3;</code>
       */
      public Builder setTrackFailedType(
          String value) {
        // Null is rejected; clearTrackFailedType is the way to unset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        trackFailedType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string trackFailedType = 3;</code>
       */
      public Builder clearTrackFailedType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Resets to the default instance's value, which initFields sets to the empty string.
        trackFailedType_ = getDefaultInstance().getTrackFailedType();
        onChanged();
        return this;
      }
      /**
       * <code>optional string trackFailedType = 3;</code>
       */
      public Builder setTrackFailedTypeBytes(
          com.google.protobuf.ByteString value) {
        // Bytes are stored as given with no UTF-8 validation; invalid content only shows when the
        // value is read back as a String.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        trackFailedType_ = value;
        onChanged();
        return this;
      }

      // optional int32 duration = 4 [default = 20];
      private int duration_ = 20;
      /**
       * <code>optional int32 duration = 4 [default = 20];</code>
       */
      public boolean hasDuration() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 duration = 4 [default = 20];</code>
       */
      public int getDuration() {
        return duration_;
      }
      /**
       * <code>optional int32 duration = 4 [default = 20];</code>
       */
      public Builder setDuration(int value) {
        bitField0_ |= 0x00000008;
        duration_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 duration = 4 [default = 20];</code>
       */
      public Builder clearDuration() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // After clearing, getDuration still returns 20 but hasDuration is false, so the value is
        // no longer serialized or compared.
        duration_ = 20;
        onChanged();
        return this;
      }

      // optional int32 interval = 5 [default = 10];
      private int interval_ = 10;
      /**
       * <code>optional int32 interval = 5 [default = 10];</code>
       */
      public boolean hasInterval() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 interval = 5 [default = 10];</code>
       */
      public int getInterval() {
        return interval_;
      }
      /**
       * <code>optional int32 interval = 5 [default = 10];</code>
       */
      public Builder setInterval(int value) {
        bitField0_ |= 0x00000010;
        interval_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 interval = 5 [default = 10];</code>
       */
      public Builder clearInterval() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Same pattern as duration, with the schema default of 10.
        interval_ = 10;
        onChanged();
        return this;
      }
    }

    static {
      // The noInit constructor leaves values at Java zeros, so initFields is called right after to
      // give the shared default instance its schema defaults.
      defaultInstance = new TrackRes(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Filled in once by the assigner below, and read by both getDescriptor methods and by
   * reflection.
   */
  private static Descriptors.Descriptor
    internal_static_com_dalrenix_json_wireless_TrackRes_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalrenix_json_wireless_TrackRes_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema that the runtime parses into the file descriptor; its field numbers and
    // types must agree with the tags used in parsing and writeTo.
    String[] descriptorData = {
      "\n\016TrackRes.proto\022\032com.dalrenix.json.wire" +
      "less\"x\n\010TrackRes\022\r\n\005petID\030\001 \002(\003\022\030\n\tisSuc" +
      "cess\030\002 \001(\010:\005false\022\027\n\017trackFailedType\030\003 \001" +
      "(\t\022\024\n\010duration\030\004 \001(\005:\00220\022\024\n\010interval\030\005 \001" +
      "(\005:\00210B1\n\032com.dalrenix.json.wirelessB\016Tr" +
      "ackResProtosH\001\240\001\001"
    };
    // Called back after the descriptor data has been parsed. Only then are the descriptor and
    // accessor table usable.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_dalrenix_json_wireless_TrackRes_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_com_dalrenix_json_wireless_TrackRes_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalrenix_json_wireless_TrackRes_descriptor,
              new String[] { "PetID", "IsSuccess", "TrackFailedType", "Duration", "Interval", });
          // Returning null means no extension registry is needed to finish building the
          // descriptor.
          return null;
        }
      };
    // The empty dependency array means the schema imports no other descriptor files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
