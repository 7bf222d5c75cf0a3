/*
 * Defines one protocol-buffer message with eight numbered fields: four required strings, two
 * optional doubles, an optional boolean that defaults to true and an optional string. It also
 * holds the message's builder, parser and runtime descriptor. Bytes come in through PARSER, whose
 * parsing constructor reads tagged fields into a new message, and go out through writeTo, which
 * first fixes the length with getSerializedSize. A Builder collects values through setters. Then
 * build or buildPartial copies them into a message, and build rejects one that lacks a required
 * field. A presence bit per field in bitField0_ drives the has-methods, equality, hashing and
 * serialization. The descriptor and the accessor table used by the reflective methods are filled
 * in by the static block at the end.
 */
package com.dalrenix.json.wireless;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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

/**
 * Holder for the message class and its descriptor; the private constructor means it is never
 * instantiated.
 */
public final class BluetoothLogProtos {
  private BluetoothLogProtos() {}
  /**
   * No extensions are declared for this message, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder. A has-method reports whether the field's
   * presence bit is set. A getter still returns the field's default when the bit is clear. Each
   * string field is readable both as a String and as its UTF-8 ByteString.
   */
  public interface BluetoothLogOrBuilder
      extends MessageOrBuilder {
    
    // required string userName = 1;
    boolean hasUserName();
    String getUserName();
    ByteString
        getUserNameBytes();
    
    // required string terminalId = 2;
    boolean hasTerminalId();
    String getTerminalId();
    ByteString
        getTerminalIdBytes();
    
    // required string actionTime = 3;
    boolean hasActionTime();
    String getActionTime();
    ByteString
        getActionTimeBytes();
    
    // required string actionType = 4;
    boolean hasActionType();
    String getActionType();
    ByteString
        getActionTypeBytes();
    
    // optional double actionLon = 5 [default = 0];
    boolean hasActionLon();
    double getActionLon();
    
    // optional double actionLat = 6 [default = 0];
    boolean hasActionLat();
    double getActionLat();
    
    // optional bool successful = 7 [default = true];
    boolean hasSuccessful();
    boolean getSuccessful();
    
    // optional string comment = 8;
    boolean hasComment();
    String getComment();
    ByteString
        getCommentBytes();
  }
  /**
   * Immutable message. Its fields are written only by the parsing constructor, by
   * Builder.buildPartial, and by initFields for the default instance. Aside from that, only the
   * lazy String/ByteString caching inside the getters touches them.
   */
  public static final class BluetoothLog extends
      GeneratedMessage
      implements BluetoothLogOrBuilder {
    // Use BluetoothLog.newBuilder() to construct.
    private BluetoothLog(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Unknown fields collected by the builder are carried into the message, so they are written
      // back out on serialization.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create defaultInstance in the static block; fields are filled by initFields
     * right after.
     */
    private BluetoothLog(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty message: every presence bit is clear, so each getter returns its default value.
     */
    private static final BluetoothLog defaultInstance;
    public static BluetoothLog getDefaultInstance() {
      return defaultInstance;
    }
    
    public BluetoothLog getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Holds tag/value pairs whose field numbers this message does not define, so re-serializing
     * keeps them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used by PARSER. It reads tags until the end of input and stores each
     * known field's value with its presence bit. Anything else is collected as unknown fields.
     */
    private BluetoothLog(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults go in first, so a field missing from the input reads as its default; for example,
      // successful stays true.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 means the input (or the current length limit) is exhausted, which the first
          // case treats as normal termination.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // A tag is the field number shifted left by three, ORed with the wire type: 10 = (1 <<
            // 3) | 2, a length-delimited field 1. Raw bytes are kept and UTF-8 decoding is
            // deferred to the getter. If the field appears twice, the later value overwrites the
            // earlier one.
            case 10: {
              bitField0_ |= 0x00000001;
              userName_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              terminalId_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              actionTime_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              actionType_ = input.readBytes();
              break;
            }
            // 41 = (5 << 3) | 1, field 5 in the fixed 64-bit wire type that carries a double.
            case 41: {
              bitField0_ |= 0x00000010;
              actionLon_ = input.readDouble();
              break;
            }
            case 49: {
              bitField0_ |= 0x00000020;
              actionLat_ = input.readDouble();
              break;
            }
            // 56 = (7 << 3) | 0, field 7 encoded as a varint, which is how a bool travels.
            case 56: {
              bitField0_ |= 0x00000040;
              successful_ = input.readBool();
              break;
            }
            // 66 = (8 << 3) | 2, the length-delimited comment field.
            case 66: {
              bitField0_ |= 0x00000080;
              comment_ = input.readBytes();
              break;
            }
            default: {
              // Unrecognised tags, including known field numbers sent with an unexpected wire
              // type, are saved into unknownFields. The call returns false for an end-group tag,
              // which stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partially filled message travels with the exception, so a caller such as
        // Builder.mergeFrom can keep what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped with the same message text, so callers see one
        // exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message carries the unknown
        // fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BluetoothLogProtos.internal_static_com_dalrenix_json_wireless_BluetoothLog_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BluetoothLogProtos.internal_static_com_dalrenix_json_wireless_BluetoothLog_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BluetoothLog.class, Builder.class);
    }
    
    /**
     * Single entry point used by every static parseFrom overload and by Builder.mergeFrom.
     * parsePartialFrom does not check required fields; the AbstractParser parseFrom methods check
     * them after calling it.
     */
    public static Parser<BluetoothLog> PARSER =
        new AbstractParser<BluetoothLog>() {
      public BluetoothLog parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new BluetoothLog(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<BluetoothLog> getParserForType() {
      return PARSER;
    }
    
    /**
     * One presence bit per field, in field-number order: 0x01 for userName up to 0x80 for comment.
     */
    private int bitField0_;
    // required string userName = 1;
    public static final int USERNAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, whichever form was last produced or requested; the
     * two getters convert between them.
     */
    private Object userName_;
    public boolean hasUserName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * If the field holds raw bytes from parsing, they are decoded as UTF-8 on demand.
     */
    public String getUserName() {
      Object ref = userName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8. For invalid bytes
        // the decode repeats on each call, and getUserNameBytes still returns the original bytes
        // rather than replacement characters.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          userName_ = s;
        }
        return s;
      }
    }
    public ByteString
        getUserNameBytes() {
      // Encodes a cached String to UTF-8 and keeps the ByteString, so serialization does not
      // re-encode on later calls.
      Object ref = userName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        userName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // required string terminalId = 2;
    public static final int TERMINALID_FIELD_NUMBER = 2;
    private Object terminalId_;
    public boolean hasTerminalId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same String/ByteString caching as getUserName, with presence tracked by bit 0x02.
     */
    public String getTerminalId() {
      Object ref = terminalId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          terminalId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getTerminalIdBytes() {
      Object ref = terminalId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        terminalId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // required string actionTime = 3;
    public static final int ACTIONTIME_FIELD_NUMBER = 3;
    private Object actionTime_;
    public boolean hasActionTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same lazy decode as getUserName; presence bit 0x04.
     */
    public String getActionTime() {
      Object ref = actionTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          actionTime_ = s;
        }
        return s;
      }
    }
    public ByteString
        getActionTimeBytes() {
      Object ref = actionTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        actionTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // required string actionType = 4;
    public static final int ACTIONTYPE_FIELD_NUMBER = 4;
    private Object actionType_;
    public boolean hasActionType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Same lazy decode as getUserName; presence bit 0x08.
     */
    public String getActionType() {
      Object ref = actionType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          actionType_ = s;
        }
        return s;
      }
    }
    public ByteString
        getActionTypeBytes() {
      Object ref = actionType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        actionType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional double actionLon = 5 [default = 0];
    public static final int ACTIONLON_FIELD_NUMBER = 5;
    /**
     * A plain double that reads 0 when unset. Only hasActionLon tells an explicit 0 from an absent
     * value; the same holds for actionLat_.
     */
    private double actionLon_;
    public boolean hasActionLon() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public double getActionLon() {
      return actionLon_;
    }
    
    // optional double actionLat = 6 [default = 0];
    public static final int ACTIONLAT_FIELD_NUMBER = 6;
    private double actionLat_;
    public boolean hasActionLat() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public double getActionLat() {
      return actionLat_;
    }
    
    // optional bool successful = 7 [default = true];
    public static final int SUCCESSFUL_FIELD_NUMBER = 7;
    /**
     * Defaults to true, so getSuccessful returns true for a message that never set it. Callers
     * needing to know whether it was sent must check hasSuccessful.
     */
    private boolean successful_;
    public boolean hasSuccessful() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public boolean getSuccessful() {
      return successful_;
    }
    
    // optional string comment = 8;
    public static final int COMMENT_FIELD_NUMBER = 8;
    private Object comment_;
    public boolean hasComment() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * Same lazy decode as getUserName; presence bit 0x80.
     */
    public String getComment() {
      Object ref = comment_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          comment_ = s;
        }
        return s;
      }
    }
    public ByteString
        getCommentBytes() {
      Object ref = comment_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        comment_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    /**
     * Sets default values only; it leaves bitField0_ alone, so none of these defaults counts as
     * present.
     */
    private void initFields() {
      userName_ = "";
      terminalId_ = "";
      actionTime_ = "";
      actionType_ = "";
      actionLon_ = 0D;
      actionLat_ = 0D;
      successful_ = true;
      comment_ = "";
    }
    /**
     * Three-state memo: -1 not yet computed, 0 false, 1 true. The fields cannot change after
     * construction, so one answer holds for the message's lifetime.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // Only the four required fields are checked. Optional fields never make a message
      // uninitialized, whether set or not.
      if (!hasUserName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTerminalId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasActionTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasActionType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes the present fields in ascending field-number order, then the unknown fields. A field
     * whose bit is clear is skipped entirely, even if it holds a non-default value.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the total size before any bytes are written, so later size queries on
      // this message are answered from the memo.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTerminalIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getActionTimeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getActionTypeBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // writeDouble emits the tag followed by eight fixed little-endian bytes, matching wire
        // type 1 used when parsing.
        output.writeDouble(5, actionLon_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeDouble(6, actionLat_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, successful_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getCommentBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks the size as not yet computed; any real size is zero or more.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts the tag byte, a varint length and the UTF-8 bytes. For example, a 3-byte userName
        // costs 1 + 1 + 3 = 5 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getTerminalIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getActionTimeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getActionTypeBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // A double always costs its tag plus 8 bytes: 1 + 8 = 9 for field 5.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(5, actionLon_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, actionLat_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // A bool is a one-byte varint: 1 + 1 = 2 bytes for field 7, whether it is true or false.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, successful_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getCommentBytes());
      }
      // Unknown fields add their own encoded size, so the total matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is redirected to the base class's replacement object instead of writing
     * these fields directly.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Two messages are equal when each field has the same presence and, where present, the same
     * value, and their unknown fields are equal. An unset field's stored default is ignored.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof BluetoothLog)) {
        // Other message types fall back to the base comparison.
        return super.equals(obj);
      }
      BluetoothLog other = (BluetoothLog) obj;
      
      boolean result = true;
      // Presence is compared before values, so an explicit empty userName differs from a missing
      // one.
      result = result && (hasUserName() == other.hasUserName());
      if (hasUserName()) {
        result = result && getUserName()
            .equals(other.getUserName());
      }
      result = result && (hasTerminalId() == other.hasTerminalId());
      if (hasTerminalId()) {
        result = result && getTerminalId()
            .equals(other.getTerminalId());
      }
      result = result && (hasActionTime() == other.hasActionTime());
      if (hasActionTime()) {
        result = result && getActionTime()
            .equals(other.getActionTime());
      }
      result = result && (hasActionType() == other.hasActionType());
      if (hasActionType()) {
        result = result && getActionType()
            .equals(other.getActionType());
      }
      result = result && (hasActionLon() == other.hasActionLon());
      if (hasActionLon()) {
        // Comparing raw bits makes NaN equal to NaN and treats 0.0 and -0.0 as different, unlike
        // ==. This keeps equals consistent with hashCode.
        result = result && (Double.doubleToLongBits(getActionLon())
            == Double.doubleToLongBits(other.getActionLon()));
      }
      result = result && (hasActionLat() == other.hasActionLat());
      if (hasActionLat()) {
        result = result && (Double.doubleToLongBits(getActionLat())
            == Double.doubleToLongBits(other.getActionLat()));
      }
      result = result && (hasSuccessful() == other.hasSuccessful());
      if (hasSuccessful()) {
        result = result && (getSuccessful()
            == other.getSuccessful());
      }
      result = result && (hasComment() == other.hasComment());
      if (hasComment()) {
        result = result && getComment()
            .equals(other.getComment());
      }
      // Unknown fields take part in equality, so two messages differing only in unrecognised data
      // are not equal.
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }
    
    /**
     * 0 marks "not computed". A hash that really comes out as 0 is recomputed on each call but
     * gives the same result.
     */
    private int memoizedHashCode = 0;
    @Override
    public int hashCode() {
      int hash = memoizedHashCode;
      if (hash != 0) return hash;
      
      hash = 41;
      // Mixing in the descriptor's hash makes equal field values in different message types hash
      // apart.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasUserName()) {
        // Each present field adds its number and then its value. For hash h, userName "x" gives 53
        // * (37 * h + 1) + "x".hashCode(). Absent fields contribute nothing, mirroring equals.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getUserName().hashCode();
      }
      if (hasTerminalId()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getTerminalId().hashCode();
      }
      if (hasActionTime()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getActionTime().hashCode();
      }
      if (hasActionType()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getActionType().hashCode();
      }
      if (hasActionLon()) {
        hash = (37 * hash) + 5;
        // Doubles are hashed from the same raw bits equals compares, keeping the two consistent
        // for NaN and signed zero.
        hash = (53 * hash) + hashLong(
            Double.doubleToLongBits(getActionLon()));
      }
      if (hasActionLat()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + hashLong(
            Double.doubleToLongBits(getActionLat()));
      }
      if (hasSuccessful()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + hashBoolean(getSuccessful());
      }
      if (hasComment()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getComment().hashCode();
      }
      // Unknown fields are mixed in last, matching their role in equals.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    
    /**
     * Each parseFrom overload hands its input to PARSER. It throws InvalidProtocolBufferException
     * when the data is malformed or a required field is missing.
     */
    public static BluetoothLog parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BluetoothLog parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BluetoothLog parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BluetoothLog parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BluetoothLog parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static BluetoothLog parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream. Returns null if the stream is already at its end.
     */
    public static BluetoothLog parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static BluetoothLog parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static BluetoothLog parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static BluetoothLog parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Starts from an empty builder whose fields hold the same defaults as initFields.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(BluetoothLog prototype) {
      // Copies the prototype's present fields and unknown fields into a new builder; the prototype
      // itself is not changed.
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Lets a caller derive a modified copy, since the message cannot be changed in place.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the message, with its own presence bits and field values. Setters
     * return the builder for chaining.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements BluetoothLogOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return BluetoothLogProtos.internal_static_com_dalrenix_json_wireless_BluetoothLog_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BluetoothLogProtos.internal_static_com_dalrenix_json_wireless_BluetoothLog_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BluetoothLog.class, Builder.class);
      }
      
      // Construct using com.dalrenix.json.wireless.BluetoothLogProtos.BluetoothLog.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      /**
       * A builder created with a parent reports its changes back to that parent.
       */
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (BluetoothLog.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Restores every field to the default that initFields uses and clears all eight presence
       * bits. super.clear() also drops any unknown fields.
       */
      public Builder clear() {
        super.clear();
        userName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        terminalId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        actionTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        actionType_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        actionLon_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000010);
        actionLat_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000020);
        // Resets successful to true, not false, to match the declared default.
        successful_ = true;
        bitField0_ = (bitField0_ & ~0x00000040);
        comment_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      
      /**
       * Copies through buildPartial, which skips the required-field check, so a builder still
       * missing required fields can be cloned.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return BluetoothLogProtos.internal_static_com_dalrenix_json_wireless_BluetoothLog_descriptor;
      }
      
      public BluetoothLog getDefaultInstanceForType() {
        return BluetoothLog.getDefaultInstance();
      }
      
      /**
       * Same as buildPartial, but refuses a result missing any of the four required fields.
       */
      public BluetoothLog build() {
        BluetoothLog result = buildPartial();
        if (!result.isInitialized()) {
          // Throws an unchecked exception that names the missing fields; nothing is returned.
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies the builder's state into a new message without checking required fields. The
       * builder remains usable afterwards.
       */
      public BluetoothLog buildPartial() {
        BluetoothLog result = new BluetoothLog(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Presence bits are copied only where set, while values are copied unconditionally. An
        // unset field therefore carries the builder's default, which the message ignores because
        // its bit is clear.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userName_ = userName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.terminalId_ = terminalId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.actionTime_ = actionTime_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.actionType_ = actionType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.actionLon_ = actionLon_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.actionLat_ = actionLat_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.successful_ = successful_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.comment_ = comment_;
        // Bits are assigned once after all values, so the message never has a bit set without its
        // value.
        result.bitField0_ = to_bitField0_;
        // Tells the base builder a message was built from it.
        onBuilt();
        return result;
      }
      
      /**
       * A BluetoothLog takes the direct field-by-field path. Any other message is merged by the
       * base class using descriptors.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof BluetoothLog) {
          return mergeFrom((BluetoothLog)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Fields present in other overwrite this builder's values. Fields absent there are left as
       * they were, and unknown fields are merged.
       */
      public Builder mergeFrom(BluetoothLog other) {
        // The default instance has no present fields and no unknown fields, so merging it would
        // change nothing.
        if (other == BluetoothLog.getDefaultInstance()) return this;
        if (other.hasUserName()) {
          bitField0_ |= 0x00000001;
          // The raw stored object is copied, keeping whichever String or ByteString form it holds,
          // so no decode or re-encode happens here.
          userName_ = other.userName_;
          onChanged();
        }
        if (other.hasTerminalId()) {
          bitField0_ |= 0x00000002;
          terminalId_ = other.terminalId_;
          onChanged();
        }
        if (other.hasActionTime()) {
          bitField0_ |= 0x00000004;
          actionTime_ = other.actionTime_;
          onChanged();
        }
        if (other.hasActionType()) {
          bitField0_ |= 0x00000008;
          actionType_ = other.actionType_;
          onChanged();
        }
        if (other.hasActionLon()) {
          // The numeric and boolean fields go through their setters, which set the bit and call
          // onChanged just as the string branches do by hand.
          setActionLon(other.getActionLon());
        }
        if (other.hasActionLat()) {
          setActionLat(other.getActionLat());
        }
        if (other.hasSuccessful()) {
          setSuccessful(other.getSuccessful());
        }
        if (other.hasComment()) {
          bitField0_ |= 0x00000080;
          comment_ = other.comment_;
          onChanged();
        }
        // Unknown fields from other are combined with this builder's own rather than replacing
        // them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not memoized, unlike the message's version, because setters can change the answer at any
       * time.
       */
      public final boolean isInitialized() {
        if (!hasUserName()) {
          
          return false;
        }
        if (!hasTerminalId()) {
          
          return false;
        }
        if (!hasActionTime()) {
          
          return false;
        }
        if (!hasActionType()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Parses a message from the stream and merges it into this builder. If parsing fails
       * partway, the part read before the error is still merged before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        BluetoothLog parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Rescues the partial message from the exception, so the finally block can merge it
          // before the error propagates.
          parsedMessage = (BluetoothLog) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits, using the same masks as the message's bitField0_.
       */
      private int bitField0_;
      
      // required string userName = 1;
      private Object userName_ = "";
      public boolean hasUserName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this replaces the bytes with the decoded String without
       * checking UTF-8 validity.
       */
      public String getUserName() {
        Object ref = userName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          userName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Caches the encoded bytes in place of the String, so a following build hands the message
       * ready-to-write bytes.
       */
      public ByteString
          getUserNameBytes() {
        Object ref = userName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          userName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * The null check runs before the bit is set, so a rejected null leaves the builder
       * unchanged.
       */
      public Builder setUserName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        userName_ = value;
        // Notifies a parent builder, if one is attached, that this builder's content changed.
        onChanged();
        return this;
      }
      /**
       * Clears presence and restores the default instance's value, the empty string from
       * initFields.
       */
      public Builder clearUserName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userName_ = getDefaultInstance().getUserName();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes as given; they are decoded to a String only when getUserName is later
       * called.
       */
      public Builder setUserNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        userName_ = value;
        onChanged();
        return this;
      }
      
      // required string terminalId = 2;
      private Object terminalId_ = "";
      public boolean hasTerminalId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getTerminalId() {
        Object ref = terminalId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          terminalId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTerminalIdBytes() {
        Object ref = terminalId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          terminalId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null check and presence handling as setUserName, using bit 0x02.
       */
      public Builder setTerminalId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        terminalId_ = value;
        onChanged();
        return this;
      }
      public Builder clearTerminalId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        terminalId_ = getDefaultInstance().getTerminalId();
        onChanged();
        return this;
      }
      public Builder setTerminalIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        terminalId_ = value;
        onChanged();
        return this;
      }
      
      // required string actionTime = 3;
      private Object actionTime_ = "";
      public boolean hasActionTime() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getActionTime() {
        Object ref = actionTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          actionTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getActionTimeBytes() {
        Object ref = actionTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          actionTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null check and presence handling as setUserName, using bit 0x04.
       */
      public Builder setActionTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        actionTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearActionTime() {
        bitField0_ = (bitField0_ & ~0x00000004);
        actionTime_ = getDefaultInstance().getActionTime();
        onChanged();
        return this;
      }
      public Builder setActionTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        actionTime_ = value;
        onChanged();
        return this;
      }
      
      // required string actionType = 4;
      private Object actionType_ = "";
      public boolean hasActionType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getActionType() {
        Object ref = actionType_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          actionType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getActionTypeBytes() {
        Object ref = actionType_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          actionType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null check and presence handling as setUserName, using bit 0x08.
       */
      public Builder setActionType(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        actionType_ = value;
        onChanged();
        return this;
      }
      public Builder clearActionType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        actionType_ = getDefaultInstance().getActionType();
        onChanged();
        return this;
      }
      public Builder setActionTypeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        actionType_ = value;
        onChanged();
        return this;
      }
      
      // optional double actionLon = 5 [default = 0];
      private double actionLon_ ;
      public boolean hasActionLon() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public double getActionLon() {
        return actionLon_;
      }
      /**
       * Any double, including NaN, is stored and marked present; setting 0 still sets the bit, so
       * hasActionLon becomes true.
       */
      public Builder setActionLon(double value) {
        bitField0_ |= 0x00000010;
        actionLon_ = value;
        onChanged();
        return this;
      }
      /**
       * Clearing resets the value to 0 and drops presence, so the field is left out of
       * serialization.
       */
      public Builder clearActionLon() {
        bitField0_ = (bitField0_ & ~0x00000010);
        actionLon_ = 0D;
        onChanged();
        return this;
      }
      
      // optional double actionLat = 6 [default = 0];
      private double actionLat_ ;
      public boolean hasActionLat() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public double getActionLat() {
        return actionLat_;
      }
      /**
       * Same as setActionLon for field 6, bit 0x20.
       */
      public Builder setActionLat(double value) {
        bitField0_ |= 0x00000020;
        actionLat_ = value;
        onChanged();
        return this;
      }
      public Builder clearActionLat() {
        bitField0_ = (bitField0_ & ~0x00000020);
        actionLat_ = 0D;
        onChanged();
        return this;
      }
      
      // optional bool successful = 7 [default = true];
      private boolean successful_ = true;
      public boolean hasSuccessful() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public boolean getSuccessful() {
        return successful_;
      }
      /**
       * Setting false marks the field present, so it is written and compared even though it
       * differs only from the default.
       */
      public Builder setSuccessful(boolean value) {
        bitField0_ |= 0x00000040;
        successful_ = value;
        onChanged();
        return this;
      }
      public Builder clearSuccessful() {
        bitField0_ = (bitField0_ & ~0x00000040);
        successful_ = true;
        onChanged();
        return this;
      }
      
      // optional string comment = 8;
      private Object comment_ = "";
      public boolean hasComment() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getComment() {
        Object ref = comment_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          comment_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getCommentBytes() {
        Object ref = comment_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          comment_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null check and presence handling as setUserName, using bit 0x80.
       */
      public Builder setComment(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        comment_ = value;
        onChanged();
        return this;
      }
      public Builder clearComment() {
        bitField0_ = (bitField0_ & ~0x00000080);
        comment_ = getDefaultInstance().getComment();
        onChanged();
        return this;
      }
      public Builder setCommentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        comment_ = value;
        onChanged();
        return this;
      }
    }
    
    static {
      // Builds the shared empty instance when the class loads, using the noInit constructor
      // followed by the defaults.
      defaultInstance = new BluetoothLog(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Set once by the assigner in the static block below; every getDescriptor and
   * getDescriptorForType call returns it.
   */
  private static Descriptors.Descriptor
    internal_static_com_dalrenix_json_wireless_BluetoothLog_descriptor;
  /**
   * Binds descriptor fields to this class's accessor methods for reflective access; initialized
   * lazily via ensureFieldAccessorsInitialized.
   */
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalrenix_json_wireless_BluetoothLog_fieldAccessorTable;
  
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the message's file, passed as string pieces and parsed by the
    // protobuf runtime below.
    String[] descriptorData = {
      "\n\022BluetoothLog.proto\022\032com.dalrenix.json." +
      "wireless\"\263\001\n\014BluetoothLog\022\020\n\010userName\030\001 " +
      "\002(\t\022\022\n\nterminalId\030\002 \002(\t\022\022\n\nactionTime\030\003 " +
      "\002(\t\022\022\n\nactionType\030\004 \002(\t\022\024\n\tactionLon\030\005 \001" +
      "(\001:\0010\022\024\n\tactionLat\030\006 \001(\001:\0010\022\030\n\nsuccessfu" +
      "l\030\007 \001(\010:\004true\022\017\n\007comment\030\010 \001(\tB5\n\032com.da" +
      "lrenix.json.wirelessB\022BluetoothLogProtos" +
      "H\001\240\001\001"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Callback that receives the built file descriptor and stores it, along with the message
        // descriptor and its accessor table, in the static fields.
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_dalrenix_json_wireless_BluetoothLog_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_com_dalrenix_json_wireless_BluetoothLog_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalrenix_json_wireless_BluetoothLog_descriptor,
              new String[] { "UserName", "TerminalId", "ActionTime", "ActionType", "ActionLon", "ActionLat", "Successful", "Comment", });
          // Returning null means this file needs no extension registry.
          return null;
        }
      };
    // Builds the descriptor from the data above with an empty dependency list, then invokes the
    // assigner.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
