/*
 * Defines a protocol buffer message, SysNotify, with two required strings (nType and ver) and two
 * optional nested messages (Notice and Verify), plus the metadata that ties these Java classes to
 * the message's descriptor. Bytes come in through PARSER, which runs the private stream
 * constructor and yields an immutable SysNotify. Values are put together in the mutable Builder,
 * whose build checks the required fields before it hands over a message. Both the message and the
 * Builder track presence in a bit mask, bitField0_, where bits 0x1, 0x2, 0x4 and 0x8 stand for
 * fields 1 to 4. Descriptor-based features, including hashCode and the accessor tables, rely on
 * the outer class's static block having built the file descriptor.
 */
package com.dalrenix.json.wireless;

/**
 * Holder class only: the private constructor blocks instances, and every member is static or a
 * nested type.
 */
public final class SysNotifyProtos {
  private SysNotifyProtos() {}
  /**
   * Leaves the given registry unchanged, because the body is empty.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by SysNotify and its Builder, so code can read a finished message and
   * one under construction alike. Each string field has a has, String and ByteString getter. Each
   * nested message field has a has, message and OrBuilder getter.
   */
  public interface SysNotifyOrBuilder extends com.google.protobuf.MessageOrBuilder {

    // required string nType = 1;
    /**
     * <code>required string nType = 1;</code>
     */
    boolean hasNType();
    /**
     * <code>required string nType = 1;</code>
     */
    java.lang.String getNType();
    /**
     * <code>required string nType = 1;</code>
     */
    com.google.protobuf.ByteString
        getNTypeBytes();

    // required string ver = 2;
    /**
     * <code>required string ver = 2;</code>
     */
    boolean hasVer();
    /**
     * <code>required string ver = 2;</code>
     */
    java.lang.String getVer();
    /**
     * <code>required string ver = 2;</code>
     */
    com.google.protobuf.ByteString
        getVerBytes();

    // optional .com.dalrenix.json.wireless.Notice notice = 3;
    /**
     * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
     */
    boolean hasNotice();
    /**
     * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
     */
    com.dalrenix.json.wireless.NoticeProtos.Notice getNotice();
    /**
     * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
     */
    com.dalrenix.json.wireless.NoticeProtos.NoticeOrBuilder getNoticeOrBuilder();

    // optional .com.dalrenix.json.wireless.Verify verify = 4;
    /**
     * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
     */
    boolean hasVerify();
    /**
     * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
     */
    com.dalrenix.json.wireless.VerifyProtos.Verify getVerify();
    /**
     * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
     */
    com.dalrenix.json.wireless.VerifyProtos.VerifyOrBuilder getVerifyOrBuilder();
  }
  /**
   * Protobuf type {@code com.dalrenix.json.wireless.SysNotify}
   */
  public static final class SysNotify extends
      com.google.protobuf.GeneratedMessage
      implements SysNotifyOrBuilder {
    // Use SysNotify.newBuilder() to construct.
    private SysNotify(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      // The builder's unknown fields are carried over, so fields this type does not handle survive
      // a build.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Called only from the static block that creates the default instance. It sets the unknown
     * fields to the empty set and skips initFields, which that block calls right afterwards.
     */
    private SysNotify(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Single shared empty instance, created in the static block near the end of the class.
     * Builder.mergeFrom compares against it by identity as a shortcut.
     */
    private static final SysNotify defaultInstance;
    public static SysNotify getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Returns the same shared empty instance as the static getDefaultInstance, for callers that
     * only hold an instance.
     */
    public SysNotify getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields read from the wire whose tags this type does not handle. They are written back out by
     * writeTo and take part in equals and hashCode.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private SysNotify(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults must be in place before the loop, because the loop only overwrites the fields
      // whose tags actually appear in the input.
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type. Strings and nested
          // messages use type 2, so field 1 arrives as 10, field 2 as 18, field 3 as 26 and field
          // 4 as 34. A tag of 0 means the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not matched below is stored in unknownFields rather than rejected, and that
            // includes a known field number with an unexpected wire type, such as 8 for field 1.
            // Parsing stops when parseUnknownField returns false.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              // The raw bytes are stored without a check. Decoding to String and the UTF-8 test
              // are left to getNType.
              nType_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              ver_ = input.readBytes();
              break;
            }
            // If notice already appeared earlier in the same input, the new occurrence is merged
            // into the earlier one rather than replacing it. Two partial copies therefore combine
            // field by field.
            case 26: {
              com.dalrenix.json.wireless.NoticeProtos.Notice.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = notice_.toBuilder();
              }
              notice_ = input.readMessage(com.dalrenix.json.wireless.NoticeProtos.Notice.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(notice_);
                notice_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Same merge rule as notice: a repeated verify occurrence is merged into the one
            // already read.
            case 34: {
              com.dalrenix.json.wireless.VerifyProtos.Verify.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = verify_.toBuilder();
              }
              verify_ = input.readMessage(com.dalrenix.json.wireless.VerifyProtos.Verify.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(verify_);
                verify_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets callers such as Builder.mergeFrom keep the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped, so this constructor throws only
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so the unfinished message attached to an exception still
        // has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads the static field filled in by the outer class's assigner; it stays null until that
      // static block has run.
      return com.dalrenix.json.wireless.SysNotifyProtos.internal_static_com_dalrenix_json_wireless_SysNotify_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds reflective field access to the accessor methods of this class and its Builder.
      // ensureFieldAccessorsInitialized sets this up on first use.
      return com.dalrenix.json.wireless.SysNotifyProtos.internal_static_com_dalrenix_json_wireless_SysNotify_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.dalrenix.json.wireless.SysNotifyProtos.SysNotify.class, com.dalrenix.json.wireless.SysNotifyProtos.SysNotify.Builder.class);
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload goes through this parser. parsePartialFrom
     * skips the required-field check, and the library's parseFrom methods perform that check
     * afterwards.
     */
    public static com.google.protobuf.Parser<SysNotify> PARSER =
        new com.google.protobuf.AbstractParser<SysNotify>() {
      public SysNotify parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new SysNotify(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<SysNotify> getParserForType() {
      // Returns the shared static parser, so reflective and generic code parse this type the same
      // way as the static parseFrom methods.
      return PARSER;
    }

    /**
     * Presence bits: 0x1 nType, 0x2 ver, 0x4 notice, 0x8 verify. A field whose bit is clear still
     * holds its default value, so the message getters never return null.
     */
    private int bitField0_;
    // required string nType = 1;
    public static final int NTYPE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The two getters convert between the forms and cache
     * the converted one in this same field.
     */
    private java.lang.Object nType_;
    /**
     * <code>required string nType = 1;</code>
     */
    public boolean hasNType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string nType = 1;</code>
     */
    public java.lang.String getNType() {
      java.lang.Object ref = nType_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the original
        // ByteString stays in place, so getNTypeBytes and serialization still produce the exact
        // bytes that were received.
        if (bs.isValidUtf8()) {
          nType_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string nType = 1;</code>
     */
    public com.google.protobuf.ByteString
        getNTypeBytes() {
      java.lang.Object ref = nType_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        // Caches the encoded bytes so that repeated serialization does not encode again. After
        // this call the field holds a ByteString, and getNType decodes it again on its next call.
        nType_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // required string ver = 2;
    public static final int VER_FIELD_NUMBER = 2;
    /**
     * Same String/ByteString caching scheme as nType_.
     */
    private java.lang.Object ver_;
    /**
     * <code>required string ver = 2;</code>
     */
    public boolean hasVer() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string ver = 2;</code>
     */
    public java.lang.String getVer() {
      java.lang.Object ref = ver_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // As with nType, invalid UTF-8 leaves the raw bytes in place.
        if (bs.isValidUtf8()) {
          ver_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string ver = 2;</code>
     */
    public com.google.protobuf.ByteString
        getVerBytes() {
      java.lang.Object ref = ver_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        ver_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .com.dalrenix.json.wireless.Notice notice = 3;
    public static final int NOTICE_FIELD_NUMBER = 3;
    /**
     * Never null in a message: initFields starts it at Notice's default instance, and parsing
     * replaces it with a parsed message.
     */
    private com.dalrenix.json.wireless.NoticeProtos.Notice notice_;
    /**
     * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
     */
    public boolean hasNotice() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
     */
    public com.dalrenix.json.wireless.NoticeProtos.Notice getNotice() {
      // Returns Notice's default instance, not null, when notice is absent. Use hasNotice to tell
      // an unset field from one set to an empty message.
      return notice_;
    }
    /**
     * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
     */
    public com.dalrenix.json.wireless.NoticeProtos.NoticeOrBuilder getNoticeOrBuilder() {
      return notice_;
    }

    // optional .com.dalrenix.json.wireless.Verify verify = 4;
    public static final int VERIFY_FIELD_NUMBER = 4;
    /**
     * Never null in a message, for the same reasons as notice_.
     */
    private com.dalrenix.json.wireless.VerifyProtos.Verify verify_;
    /**
     * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
     */
    public boolean hasVerify() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
     */
    public com.dalrenix.json.wireless.VerifyProtos.Verify getVerify() {
      // Returns Verify's default instance when verify is absent; only hasVerify tells the two
      // cases apart.
      return verify_;
    }
    /**
     * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
     */
    public com.dalrenix.json.wireless.VerifyProtos.VerifyOrBuilder getVerifyOrBuilder() {
      return verify_;
    }

    /**
     * Called before parsing, and for the default instance right after construction. The builder
     * path does not call it, because buildPartial assigns every field directly.
     */
    private void initFields() {
      nType_ = "";
      ver_ = "";
      notice_ = com.dalrenix.json.wireless.NoticeProtos.Notice.getDefaultInstance();
      verify_ = com.dalrenix.json.wireless.VerifyProtos.Verify.getDefaultInstance();
    }
    /**
     * -1 means not yet checked, 0 means false and 1 means true. Caching is possible because
     * nothing in this class changes the fields after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Both required strings must be present, but their values may be empty, since only the
      // presence bit is tested.
      if (!hasNType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasVer()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Optional nested messages are checked only when present, but a present one must satisfy its
      // own required fields.
      if (hasNotice()) {
        if (!getNotice().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasVerify()) {
        if (!getVerify().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called first so that the sizes of this message and its nested messages are computed and
      // memoized. writeMessage then takes the length prefixes for notice and verify from those
      // cached sizes.
      getSerializedSize();
      // Only fields whose presence bit is set are written, in field-number order, followed by the
      // unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getNTypeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getVerBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, notice_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, verify_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each string costs a tag, a length and its bytes. For example, nType "ab" costs 1 tag byte
      // + 1 length byte + 2 data bytes = 4.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getNTypeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getVerBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, notice_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, verify_);
      }
      // Unknown fields are counted as well, so the size matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects of any other type go to the superclass's equals.
      if (!(obj instanceof com.dalrenix.json.wireless.SysNotifyProtos.SysNotify)) {
        return super.equals(obj);
      }
      com.dalrenix.json.wireless.SysNotifyProtos.SysNotify other = (com.dalrenix.json.wireless.SysNotifyProtos.SysNotify) obj;

      // Equality needs the same fields present with equal values. A field that is absent in one
      // message and set to its default in the other counts as a difference.
      boolean result = true;
      result = result && (hasNType() == other.hasNType());
      if (hasNType()) {
        result = result && getNType()
            .equals(other.getNType());
      }
      result = result && (hasVer() == other.hasVer());
      if (hasVer()) {
        result = result && getVer()
            .equals(other.getVer());
      }
      result = result && (hasNotice() == other.hasNotice());
      if (hasNotice()) {
        result = result && getNotice()
            .equals(other.getNotice());
      }
      result = result && (hasVerify() == other.hasVerify());
      if (hasVerify()) {
        result = result && getVerify()
            .equals(other.getVerify());
      }
      // Unknown fields must also match, so two messages with the same known fields but different
      // extra wire data are not equal.
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }

    /**
     * 0 means not yet computed, so a hash that happens to work out to 0 is computed again on each
     * call.
     */
    private int memoizedHashCode = 0;
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in the descriptor's hash, then the number and value of each present field, so
      // presence affects the hash in the same way it affects equals.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasNType()) {
        hash = (37 * hash) + NTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getNType().hashCode();
      }
      if (hasVer()) {
        hash = (37 * hash) + VER_FIELD_NUMBER;
        hash = (53 * hash) + getVer().hashCode();
      }
      if (hasNotice()) {
        hash = (37 * hash) + NOTICE_FIELD_NUMBER;
        hash = (53 * hash) + getNotice().hashCode();
      }
      if (hasVerify()) {
        hash = (37 * hash) + VERIFY_FIELD_NUMBER;
        hash = (53 * hash) + getVerify().hashCode();
      }
      // Unknown fields are mixed in last, matching their part in equals.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom overloads differ only in the input source and in whether an extension registry
     * is passed. Each one fails when nType or ver is missing.
     */
    public static com.dalrenix.json.wireless.SysNotifyProtos.SysNotify parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dalrenix.json.wireless.SysNotifyProtos.SysNotify parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dalrenix.json.wireless.SysNotifyProtos.SysNotify parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dalrenix.json.wireless.SysNotifyProtos.SysNotify parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dalrenix.json.wireless.SysNotifyProtos.SysNotify parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dalrenix.json.wireless.SysNotifyProtos.SysNotify parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream. At the end of the stream it returns null instead of throwing.
     */
    public static com.dalrenix.json.wireless.SysNotifyProtos.SysNotify parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dalrenix.json.wireless.SysNotifyProtos.SysNotify parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dalrenix.json.wireless.SysNotifyProtos.SysNotify parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dalrenix.json.wireless.SysNotifyProtos.SysNotify parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh builder with every field absent.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's present fields into a fresh builder, so edits to that builder leave
     * the prototype unchanged.
     */
    public static Builder newBuilder(com.dalrenix.json.wireless.SysNotifyProtos.SysNotify prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Shorthand for newBuilder(this): the builder starts with this message's present fields and
     * unknown fields.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder attached to a parent builder, used when this message is edited as a nested field of
     * another builder. Changes made through it are then reported to the parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.dalrenix.json.wireless.SysNotify}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.dalrenix.json.wireless.SysNotifyProtos.SysNotifyOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.dalrenix.json.wireless.SysNotifyProtos.internal_static_com_dalrenix_json_wireless_SysNotify_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.dalrenix.json.wireless.SysNotifyProtos.internal_static_com_dalrenix_json_wireless_SysNotify_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.dalrenix.json.wireless.SysNotifyProtos.SysNotify.class, com.dalrenix.json.wireless.SysNotifyProtos.SysNotify.Builder.class);
      }

      // Construct using com.dalrenix.json.wireless.SysNotifyProtos.SysNotify.newBuilder()
      private Builder() {
        // Standalone builder with no parent, so onChanged has no one to notify.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is on, both nested field builders are
       * created at once, which moves notice_ and verify_ into them. Otherwise each is created only
       * on the first getNoticeBuilder or getVerifyBuilder call.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getNoticeFieldBuilder();
          getVerifyFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns every field to its default and clears its presence bit. An existing nested field
       * builder is cleared in place, so anyone holding it keeps a live reference.
       */
      public Builder clear() {
        super.clear();
        nType_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        ver_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        if (noticeBuilder_ == null) {
          notice_ = com.dalrenix.json.wireless.NoticeProtos.Notice.getDefaultInstance();
        } else {
          noticeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (verifyBuilder_ == null) {
          verify_ = com.dalrenix.json.wireless.VerifyProtos.Verify.getDefaultInstance();
        } else {
          verifyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        // Copies by building a partial message and merging it into a new builder, so a builder
        // that lacks required fields can still be cloned.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.dalrenix.json.wireless.SysNotifyProtos.internal_static_com_dalrenix_json_wireless_SysNotify_descriptor;
      }

      public com.dalrenix.json.wireless.SysNotifyProtos.SysNotify getDefaultInstanceForType() {
        // Delegates to the message class's shared default instance.
        return com.dalrenix.json.wireless.SysNotifyProtos.SysNotify.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException when nType or ver is absent, or when a present nested
       * message lacks its own required fields. buildPartial skips this check.
       */
      public com.dalrenix.json.wireless.SysNotifyProtos.SysNotify build() {
        com.dalrenix.json.wireless.SysNotifyProtos.SysNotify result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each value into a new message and carries the builder's presence bits across one by
       * one. Values are copied even for absent fields, since those then hold their defaults.
       */
      public com.dalrenix.json.wireless.SysNotifyProtos.SysNotify buildPartial() {
        com.dalrenix.json.wireless.SysNotifyProtos.SysNotify result = new com.dalrenix.json.wireless.SysNotifyProtos.SysNotify(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.nType_ = nType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.ver_ = ver_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // While a field builder is in use, notice_ is null and the value lives in noticeBuilder_,
        // so the message has to be taken from there.
        if (noticeBuilder_ == null) {
          result.notice_ = notice_;
        } else {
          result.notice_ = noticeBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (verifyBuilder_ == null) {
          result.verify_ = verify_;
        } else {
          result.verify_ = verifyBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean, so the next change is reported to a parent builder again.
        onBuilt();
        return result;
      }

      /**
       * Messages of some other type are handed to the superclass, which merges them through
       * reflection.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.dalrenix.json.wireless.SysNotifyProtos.SysNotify) {
          return mergeFrom((com.dalrenix.json.wireless.SysNotifyProtos.SysNotify)other);
        } else {
          // The superclass merge goes through the descriptor, so it relies on the file descriptor
          // being loaded.
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present strings in other overwrite the ones here, while present nested messages are merged
       * field by field. For example, merging {ver "2"} into a builder holding {nType "a", ver "1"}
       * gives {nType "a", ver "2"}.
       */
      public Builder mergeFrom(com.dalrenix.json.wireless.SysNotifyProtos.SysNotify other) {
        // Identity check against the shared empty instance: merging it changes nothing, so the
        // method returns early.
        if (other == com.dalrenix.json.wireless.SysNotifyProtos.SysNotify.getDefaultInstance()) return this;
        if (other.hasNType()) {
          bitField0_ |= 0x00000001;
          nType_ = other.nType_;
          onChanged();
        }
        if (other.hasVer()) {
          bitField0_ |= 0x00000002;
          ver_ = other.ver_;
          onChanged();
        }
        if (other.hasNotice()) {
          mergeNotice(other.getNotice());
        }
        if (other.hasVerify()) {
          mergeVerify(other.getVerify());
        }
        // Unknown fields of both sides are combined instead of replaced.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Performs the same checks as the message's isInitialized but caches nothing, since a
       * builder can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasNType()) {
          
          return false;
        }
        if (!hasVer()) {
          
          return false;
        }
        if (hasNotice()) {
          if (!getNotice().isInitialized()) {
            
            return false;
          }
        }
        if (hasVerify()) {
          if (!getVerify().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses from the stream and merges the result into this builder. On a parse error, the
       * fields read before the failure are still merged, and then the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.dalrenix.json.wireless.SysNotifyProtos.SysNotify parsedMessage = null;
        try {
          // Uses the partial parse so a message missing required fields can still be merged; any
          // required-field check is left to build.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.dalrenix.json.wireless.SysNotifyProtos.SysNotify) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the same bit layout as the message's bitField0_, and buildPartial copies it across.
       */
      private int bitField0_;

      // required string nType = 1;
      private java.lang.Object nType_ = "";
      /**
       * <code>required string nType = 1;</code>
       */
      public boolean hasNType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string nType = 1;</code>
       */
      public java.lang.String getNType() {
        // Decodes and caches the String form, so the field holds a String after this call.
        java.lang.Object ref = nType_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          nType_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>required string nType = 1;</code>
       */
      public com.google.protobuf.ByteString
          getNTypeBytes() {
        java.lang.Object ref = nType_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          nType_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>required string nType = 1;</code>
       */
      public Builder setNType(
          java.lang.String value) {
        // Null is rejected, so absence can only be expressed through clearNType and the cleared
        // presence bit.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        nType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string nType = 1;</code>
       */
      public Builder clearNType() {
        // Restores the default value from the default instance, which is the empty string set by
        // initFields.
        bitField0_ = (bitField0_ & ~0x00000001);
        nType_ = getDefaultInstance().getNType();
        onChanged();
        return this;
      }
      /**
       * <code>required string nType = 1;</code>
       */
      public Builder setNTypeBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as given, with no UTF-8 check; getNType decodes them later.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        nType_ = value;
        onChanged();
        return this;
      }

      // required string ver = 2;
      private java.lang.Object ver_ = "";
      /**
       * <code>required string ver = 2;</code>
       */
      public boolean hasVer() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required string ver = 2;</code>
       */
      public java.lang.String getVer() {
        java.lang.Object ref = ver_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          ver_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>required string ver = 2;</code>
       */
      public com.google.protobuf.ByteString
          getVerBytes() {
        java.lang.Object ref = ver_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          ver_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>required string ver = 2;</code>
       */
      public Builder setVer(
          java.lang.String value) {
        // Null is rejected, as for setNType.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        ver_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string ver = 2;</code>
       */
      public Builder clearVer() {
        // Clears the presence bit and restores the empty default, as clearNType does.
        bitField0_ = (bitField0_ & ~0x00000002);
        ver_ = getDefaultInstance().getVer();
        onChanged();
        return this;
      }
      /**
       * <code>required string ver = 2;</code>
       */
      public Builder setVerBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes without a UTF-8 check, as setNTypeBytes does.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        ver_ = value;
        onChanged();
        return this;
      }

      // optional .com.dalrenix.json.wireless.Notice notice = 3;
      private com.dalrenix.json.wireless.NoticeProtos.Notice notice_ = com.dalrenix.json.wireless.NoticeProtos.Notice.getDefaultInstance();
      /**
       * Created lazily by getNoticeFieldBuilder. Once it exists it owns the notice value and
       * notice_ is null, so every accessor checks this field first.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.NoticeProtos.Notice, com.dalrenix.json.wireless.NoticeProtos.Notice.Builder, com.dalrenix.json.wireless.NoticeProtos.NoticeOrBuilder> noticeBuilder_;
      /**
       * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
       */
      public boolean hasNotice() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
       */
      public com.dalrenix.json.wireless.NoticeProtos.Notice getNotice() {
        // Reads from whichever holder currently owns the value: notice_ directly, or the field
        // builder once one exists.
        if (noticeBuilder_ == null) {
          return notice_;
        } else {
          return noticeBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
       */
      public Builder setNotice(com.dalrenix.json.wireless.NoticeProtos.Notice value) {
        // On the direct path null is rejected here. On either path the presence bit is set
        // afterwards.
        if (noticeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          notice_ = value;
          onChanged();
        } else {
          noticeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
       */
      public Builder setNotice(
          com.dalrenix.json.wireless.NoticeProtos.Notice.Builder builderForValue) {
        // Builds the given builder immediately, so later edits to builderForValue do not reach
        // this field.
        if (noticeBuilder_ == null) {
          notice_ = builderForValue.build();
          onChanged();
        } else {
          noticeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
       */
      public Builder mergeNotice(com.dalrenix.json.wireless.NoticeProtos.Notice value) {
        // If a non-default notice is already present, the two are merged field by field. Otherwise
        // value simply replaces it, as when notice was absent or held only the default instance.
        if (noticeBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              notice_ != com.dalrenix.json.wireless.NoticeProtos.Notice.getDefaultInstance()) {
            notice_ =
              com.dalrenix.json.wireless.NoticeProtos.Notice.newBuilder(notice_).mergeFrom(value).buildPartial();
          } else {
            notice_ = value;
          }
          onChanged();
        } else {
          noticeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
       */
      public Builder clearNotice() {
        // Clears an existing field builder in place instead of discarding it, so references to it
        // stay valid.
        if (noticeBuilder_ == null) {
          notice_ = com.dalrenix.json.wireless.NoticeProtos.Notice.getDefaultInstance();
          onChanged();
        } else {
          noticeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
       */
      public com.dalrenix.json.wireless.NoticeProtos.Notice.Builder getNoticeBuilder() {
        // Marks notice present before returning its builder. Even an untouched nested builder
        // therefore makes hasNotice true, and notice gets serialized.
        bitField0_ |= 0x00000004;
        onChanged();
        return getNoticeFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
       */
      public com.dalrenix.json.wireless.NoticeProtos.NoticeOrBuilder getNoticeOrBuilder() {
        // Returns a read view without forcing the field builder to be created.
        if (noticeBuilder_ != null) {
          return noticeBuilder_.getMessageOrBuilder();
        } else {
          return notice_;
        }
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Notice notice = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.NoticeProtos.Notice, com.dalrenix.json.wireless.NoticeProtos.Notice.Builder, com.dalrenix.json.wireless.NoticeProtos.NoticeOrBuilder> 
          getNoticeFieldBuilder() {
        // Moves the current value into a new SingleFieldBuilder and nulls notice_, leaving the
        // SingleFieldBuilder as the only holder. isClean decides whether its first change is
        // passed up at once.
        if (noticeBuilder_ == null) {
          noticeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.dalrenix.json.wireless.NoticeProtos.Notice, com.dalrenix.json.wireless.NoticeProtos.Notice.Builder, com.dalrenix.json.wireless.NoticeProtos.NoticeOrBuilder>(
                  notice_,
                  getParentForChildren(),
                  isClean());
          notice_ = null;
        }
        return noticeBuilder_;
      }

      // optional .com.dalrenix.json.wireless.Verify verify = 4;
      private com.dalrenix.json.wireless.VerifyProtos.Verify verify_ = com.dalrenix.json.wireless.VerifyProtos.Verify.getDefaultInstance();
      /**
       * Follows the same lazy ownership scheme as noticeBuilder_: once created it holds the value,
       * and verify_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.VerifyProtos.Verify, com.dalrenix.json.wireless.VerifyProtos.Verify.Builder, com.dalrenix.json.wireless.VerifyProtos.VerifyOrBuilder> verifyBuilder_;
      /**
       * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
       */
      public boolean hasVerify() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
       */
      public com.dalrenix.json.wireless.VerifyProtos.Verify getVerify() {
        // As with getNotice, the value is read from the field builder once one exists.
        if (verifyBuilder_ == null) {
          return verify_;
        } else {
          return verifyBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
       */
      public Builder setVerify(com.dalrenix.json.wireless.VerifyProtos.Verify value) {
        // Null is rejected on the direct path, and the presence bit is set on both paths.
        if (verifyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          verify_ = value;
          onChanged();
        } else {
          verifyBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
       */
      public Builder setVerify(
          com.dalrenix.json.wireless.VerifyProtos.Verify.Builder builderForValue) {
        // Builds builderForValue right away, so later edits to it are not seen here.
        if (verifyBuilder_ == null) {
          verify_ = builderForValue.build();
          onChanged();
        } else {
          verifyBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
       */
      public Builder mergeVerify(com.dalrenix.json.wireless.VerifyProtos.Verify value) {
        // Merges into a present, non-default verify field by field; otherwise value replaces it.
        if (verifyBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              verify_ != com.dalrenix.json.wireless.VerifyProtos.Verify.getDefaultInstance()) {
            verify_ =
              com.dalrenix.json.wireless.VerifyProtos.Verify.newBuilder(verify_).mergeFrom(value).buildPartial();
          } else {
            verify_ = value;
          }
          onChanged();
        } else {
          verifyBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
       */
      public Builder clearVerify() {
        // An existing field builder is cleared in place, and the presence bit is cleared
        // afterwards.
        if (verifyBuilder_ == null) {
          verify_ = com.dalrenix.json.wireless.VerifyProtos.Verify.getDefaultInstance();
          onChanged();
        } else {
          verifyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
       */
      public com.dalrenix.json.wireless.VerifyProtos.Verify.Builder getVerifyBuilder() {
        // As with getNoticeBuilder, fetching the builder sets the presence bit.
        bitField0_ |= 0x00000008;
        onChanged();
        return getVerifyFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
       */
      public com.dalrenix.json.wireless.VerifyProtos.VerifyOrBuilder getVerifyOrBuilder() {
        // Avoids creating the field builder just to read the value.
        if (verifyBuilder_ != null) {
          return verifyBuilder_.getMessageOrBuilder();
        } else {
          return verify_;
        }
      }
      /**
       * <code>optional .com.dalrenix.json.wireless.Verify verify = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.VerifyProtos.Verify, com.dalrenix.json.wireless.VerifyProtos.Verify.Builder, com.dalrenix.json.wireless.VerifyProtos.VerifyOrBuilder> 
          getVerifyFieldBuilder() {
        // Moves verify_ into a new SingleFieldBuilder and nulls it, as getNoticeFieldBuilder does
        // for notice.
        if (verifyBuilder_ == null) {
          verifyBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.dalrenix.json.wireless.VerifyProtos.Verify, com.dalrenix.json.wireless.VerifyProtos.Verify.Builder, com.dalrenix.json.wireless.VerifyProtos.VerifyOrBuilder>(
                  verify_,
                  getParentForChildren(),
                  isClean());
          verify_ = null;
        }
        return verifyBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.dalrenix.json.wireless.SysNotify)
    }

    static {
      // Built with the no-init constructor and then filled with defaults. It has no presence bits
      // set, so its own isInitialized returns false.
      defaultInstance = new SysNotify(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.dalrenix.json.wireless.SysNotify)
  }

  /**
   * Both are set by the assigner below once the file descriptor has been built, not at their
   * declaration.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_dalrenix_json_wireless_SysNotify_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_dalrenix_json_wireless_SysNotify_fieldAccessorTable;

  /**
   * Returns the file-level descriptor that the static block below builds when the class loads.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of this file's descriptor, split over several literals that are joined at
    // compile time.
    java.lang.String[] descriptorData = {
      "\n\017SysNotify.proto\022\032com.dalrenix.json.wir" +
      "eless\032\014Notice.proto\032\014Verify.proto\"\217\001\n\tSy" +
      "sNotify\022\r\n\005nType\030\001 \002(\t\022\013\n\003ver\030\002 \002(\t\0222\n\006n" +
      "otice\030\003 \001(\0132\".com.dalrenix.json.wireless" +
      ".Notice\0222\n\006verify\030\004 \001(\0132\".com.dalrenix.j" +
      "son.wireless.VerifyB2\n\032com.dalrenix.json" +
      ".wirelessB\017SysNotifyProtosH\001\240\001\001"
    };
    // Called back with the built descriptor. It stores the descriptor, takes the first message
    // type in the file, and builds the accessor table from it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_dalrenix_json_wireless_SysNotify_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names "NType", "Ver", "Notice" and "Verify" are matched against accessor methods
          // such as getNType and hasVer, so they must follow the Java method names exactly.
          internal_static_com_dalrenix_json_wireless_SysNotify_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalrenix_json_wireless_SysNotify_descriptor,
              new java.lang.String[] { "NType", "Ver", "Notice", "Verify", });
          // Returning null means no extensions need to be registered for this file.
          return null;
        }
      };
    // The descriptors of the imported Notice and Verify files are passed as dependencies. Calling
    // their getDescriptor methods initializes those outer classes before this one finishes
    // loading.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dalrenix.json.wireless.NoticeProtos.getDescriptor(),
          com.dalrenix.json.wireless.VerifyProtos.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
