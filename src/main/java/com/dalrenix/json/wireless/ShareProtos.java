/*
 * Defines the protocol buffer message Share. It has one required string, uuid, and twelve optional
 * fields: seven strings, two doubles, one int64 and two int32 values. It also holds the descriptor
 * setup the protobuf runtime needs for reflection. Bytes enter through the static parseFrom
 * methods or PARSER, which run a private constructor that reads tags into fields and sets one
 * presence bit per field in bitField0_. Messages leave through writeTo, which writes only fields
 * whose bit is set. Instances are made through the nested Builder, which keeps its own values and
 * bits and copies them into a new Share in buildPartial.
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
 * Groups the Share type with the file descriptor that describes it; the private constructor keeps
 * the holder from being instantiated.
 */
public final class ShareProtos {
  private ShareProtos() {}
  /**
   * Leaves the registry passed in as it was, since the body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by Share and its Builder, so code can read a field without knowing which
   * of the two it holds. Every field has a has-method that reports its presence bit, and each
   * string field can also be read as raw UTF-8 bytes.
   */
  public interface ShareOrBuilder
      extends MessageOrBuilder {
    
    // required string uuid = 1;
    /**
     * <code>required string uuid = 1;</code>
     */
    boolean hasUuid();
    /**
     * <code>required string uuid = 1;</code>
     */
    String getUuid();
    /**
     * <code>required string uuid = 1;</code>
     */
    ByteString
        getUuidBytes();
    
    // optional string shareType = 2;
    /**
     * <code>optional string shareType = 2;</code>
     */
    boolean hasShareType();
    /**
     * <code>optional string shareType = 2;</code>
     */
    String getShareType();
    /**
     * <code>optional string shareType = 2;</code>
     */
    ByteString
        getShareTypeBytes();
    
    // optional string shareChannel = 3;
    /**
     * <code>optional string shareChannel = 3;</code>
     */
    boolean hasShareChannel();
    /**
     * <code>optional string shareChannel = 3;</code>
     */
    String getShareChannel();
    /**
     * <code>optional string shareChannel = 3;</code>
     */
    ByteString
        getShareChannelBytes();
    
    // optional string shareTime = 4;
    /**
     * <code>optional string shareTime = 4;</code>
     */
    boolean hasShareTime();
    /**
     * <code>optional string shareTime = 4;</code>
     */
    String getShareTime();
    /**
     * <code>optional string shareTime = 4;</code>
     */
    ByteString
        getShareTimeBytes();
    
    // optional string userName = 5;
    /**
     * <code>optional string userName = 5;</code>
     */
    boolean hasUserName();
    /**
     * <code>optional string userName = 5;</code>
     */
    String getUserName();
    /**
     * <code>optional string userName = 5;</code>
     */
    ByteString
        getUserNameBytes();
    
    // optional string content = 6;
    /**
     * <code>optional string content = 6;</code>
     */
    boolean hasContent();
    /**
     * <code>optional string content = 6;</code>
     */
    String getContent();
    /**
     * <code>optional string content = 6;</code>
     */
    ByteString
        getContentBytes();
    
    // optional double lat = 7;
    /**
     * <code>optional double lat = 7;</code>
     */
    boolean hasLat();
    /**
     * <code>optional double lat = 7;</code>
     */
    double getLat();
    
    // optional double lon = 8;
    /**
     * <code>optional double lon = 8;</code>
     */
    boolean hasLon();
    /**
     * <code>optional double lon = 8;</code>
     */
    double getLon();
    
    // optional int64 petID = 9;
    /**
     * <code>optional int64 petID = 9;</code>
     */
    boolean hasPetID();
    /**
     * <code>optional int64 petID = 9;</code>
     */
    long getPetID();
    
    // optional string startTime = 10;
    /**
     * <code>optional string startTime = 10;</code>
     */
    boolean hasStartTime();
    /**
     * <code>optional string startTime = 10;</code>
     */
    String getStartTime();
    /**
     * <code>optional string startTime = 10;</code>
     */
    ByteString
        getStartTimeBytes();
    
    // optional string endTime = 11;
    /**
     * <code>optional string endTime = 11;</code>
     */
    boolean hasEndTime();
    /**
     * <code>optional string endTime = 11;</code>
     */
    String getEndTime();
    /**
     * <code>optional string endTime = 11;</code>
     */
    ByteString
        getEndTimeBytes();
    
    // optional int32 browseNumber = 12 [default = 0];
    /**
     * <code>optional int32 browseNumber = 12 [default = 0];</code>
     */
    boolean hasBrowseNumber();
    /**
     * <code>optional int32 browseNumber = 12 [default = 0];</code>
     */
    int getBrowseNumber();
    
    // optional int32 shareNumber = 13 [default = 0];
    /**
     * <code>optional int32 shareNumber = 13 [default = 0];</code>
     */
    boolean hasShareNumber();
    /**
     * <code>optional int32 shareNumber = 13 [default = 0];</code>
     */
    int getShareNumber();
  }
  /**
   * Protobuf type {@code com.dalrenix.json.wireless.Share}
   */
  public static final class Share extends
      GeneratedMessage
      implements ShareOrBuilder {
    // Use Share.newBuilder() to construct.
    private Share(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Keeps the unknown fields the builder collected, so tags this type does not declare still
      // survive a build.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used by the static initializer to make the default instance; its field values stay at Java
     * defaults until initFields runs there.
     */
    private Share(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared instance with every field at its default and no presence bits set; Builder.mergeFrom
     * compares against it by reference to skip pointless merges.
     */
    private static final Share defaultInstance;
    public static Share getDefaultInstance() {
      return defaultInstance;
    }
    
    public Share getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Tags read during parsing that match no declared field. It is final, yet it is assigned in
     * the parsing constructor's finally block, so it is set even when parsing fails.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER. It resets values with initFields, then reads tags until
     * the input ends, storing each known field and setting its presence bit.
     */
    private Share(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag packs the field number and wire type as (number << 3) | type. Case 10 is
          // field 1 with type 2 (length-delimited), case 57 is field 7 with type 1 (64-bit), and
          // case 72 is field 9 with type 0 (varint).
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Java matches cases by value, so this default still catches only tags that no
            // numbered case lists, even though it comes first. Such fields go into unknownFields;
            // parseUnknownField returns false on an end-group tag, which also stops reading.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Strings are stored as raw bytes here and decoded lazily by the getters. If a tag
              // repeats, the later value overwrites the earlier one, so the last occurrence wins.
              bitField0_ |= 0x00000001;
              uuid_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              shareType_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              shareChannel_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              shareTime_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              userName_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              content_ = input.readBytes();
              break;
            }
            // Wire type 1 is a fixed 8-byte value, read here as a double.
            case 57: {
              bitField0_ |= 0x00000040;
              lat_ = input.readDouble();
              break;
            }
            case 65: {
              bitField0_ |= 0x00000080;
              lon_ = input.readDouble();
              break;
            }
            // Field 9 arrives as a varint, and readInt64 accepts the full signed 64-bit range.
            case 72: {
              bitField0_ |= 0x00000100;
              petID_ = input.readInt64();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              startTime_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000400;
              endTime_ = input.readBytes();
              break;
            }
            // Tag 96 is 12 << 3 with wire type 0, a varint read as a signed 32-bit value.
            case 96: {
              bitField0_ |= 0x00000800;
              browseNumber_ = input.readInt32();
              break;
            }
            case 104: {
              bitField0_ |= 0x00001000;
              shareNumber_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so a caller such as Builder.mergeFrom can keep the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped, so every parse error reaches callers as
        // InvalidProtocolBufferException with the partial message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the unfinished message handed out in the catch
        // blocks also carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor for Share, read from the static that the outer class's initializer fills through
     * its assigner.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ShareProtos.internal_static_com_dalrenix_json_wireless_Share_descriptor;
    }
    
    /**
     * Reflection table that pairs descriptor fields with the accessors of Share and Builder;
     * ensureFieldAccessorsInitialized binds them on first use.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ShareProtos.internal_static_com_dalrenix_json_wireless_Share_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Share.class, Builder.class);
    }
    
    /**
     * Single entry point for every static parseFrom variant. parsePartialFrom does not check that
     * uuid is present; the AbstractParser parseFrom methods make that check after it returns.
     */
    public static Parser<Share> PARSER =
        new AbstractParser<Share>() {
      public Share parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Share(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<Share> getParserForType() {
      return PARSER;
    }
    
    /**
     * One presence bit per field, with field number n at bit n-1: uuid is 0x1 and shareNumber,
     * field 13, is 0x1000. A clear bit means the field is absent, whatever its value slot holds.
     */
    private int bitField0_;
    // required string uuid = 1;
    public static final int UUID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The getters convert between the two forms and store
     * the result back, so each conversion happens once.
     */
    private Object uuid_;
    /**
     * <code>required string uuid = 1;</code>
     */
    public boolean hasUuid() {
      // Presence comes from the bit, not the value, so a uuid parsed as an empty string still
      // reports true.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string uuid = 1;</code>
     */
    public String getUuid() {
      Object ref = uuid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is stored back only when the bytes are valid UTF-8. Invalid input is
        // therefore decoded again on every call, and getUuidBytes keeps returning the exact
        // original bytes.
        if (bs.isValidUtf8()) {
          uuid_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string uuid = 1;</code>
     */
    public ByteString
        getUuidBytes() {
      // Encodes a stored String to UTF-8 once and keeps the bytes, which getSerializedSize and
      // writeTo then reuse without encoding again.
      Object ref = uuid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        uuid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string shareType = 2;
    public static final int SHARETYPE_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString scheme as uuid_, but it is optional, so isInitialized
     * never looks at it.
     */
    private Object shareType_;
    /**
     * <code>optional string shareType = 2;</code>
     */
    public boolean hasShareType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string shareType = 2;</code>
     */
    public String getShareType() {
      // When shareType is absent, this returns the empty string that initFields left in place, not
      // null; use hasShareType to tell absent from empty.
      Object ref = shareType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          shareType_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string shareType = 2;</code>
     */
    public ByteString
        getShareTypeBytes() {
      Object ref = shareType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        shareType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string shareChannel = 3;
    public static final int SHARECHANNEL_FIELD_NUMBER = 3;
    /**
     * Optional text; nothing in this class restricts which values it may hold.
     */
    private Object shareChannel_;
    /**
     * <code>optional string shareChannel = 3;</code>
     */
    public boolean hasShareChannel() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string shareChannel = 3;</code>
     */
    public String getShareChannel() {
      Object ref = shareChannel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          shareChannel_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string shareChannel = 3;</code>
     */
    public ByteString
        getShareChannelBytes() {
      Object ref = shareChannel_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        shareChannel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string shareTime = 4;
    public static final int SHARETIME_FIELD_NUMBER = 4;
    /**
     * Kept as plain text; nothing here parses or validates it as a time.
     */
    private Object shareTime_;
    /**
     * <code>optional string shareTime = 4;</code>
     */
    public boolean hasShareTime() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string shareTime = 4;</code>
     */
    public String getShareTime() {
      Object ref = shareTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          shareTime_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string shareTime = 4;</code>
     */
    public ByteString
        getShareTimeBytes() {
      Object ref = shareTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        shareTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string userName = 5;
    public static final int USERNAME_FIELD_NUMBER = 5;
    /**
     * Optional text, written only when its bit 0x10 is set.
     */
    private Object userName_;
    /**
     * <code>optional string userName = 5;</code>
     */
    public boolean hasUserName() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string userName = 5;</code>
     */
    public String getUserName() {
      Object ref = userName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string userName = 5;</code>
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
    
    // optional string content = 6;
    public static final int CONTENT_FIELD_NUMBER = 6;
    /**
     * Optional text of any length; its encoded size counts toward the length prefix computed by
     * getSerializedSize.
     */
    private Object content_;
    /**
     * <code>optional string content = 6;</code>
     */
    public boolean hasContent() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string content = 6;</code>
     */
    public String getContent() {
      Object ref = content_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          content_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string content = 6;</code>
     */
    public ByteString
        getContentBytes() {
      Object ref = content_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        content_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional double lat = 7;
    public static final int LAT_FIELD_NUMBER = 7;
    /**
     * Raw double. NaN and negative zero are stored as given, and equals compares their bit
     * patterns.
     */
    private double lat_;
    /**
     * <code>optional double lat = 7;</code>
     */
    public boolean hasLat() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional double lat = 7;</code>
     */
    public double getLat() {
      return lat_;
    }
    
    // optional double lon = 8;
    public static final int LON_FIELD_NUMBER = 8;
    /**
     * Always sent as a fixed 8-byte value, so a present lon costs 9 bytes including its tag,
     * whatever its magnitude.
     */
    private double lon_;
    /**
     * <code>optional double lon = 8;</code>
     */
    public boolean hasLon() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional double lon = 8;</code>
     */
    public double getLon() {
      return lon_;
    }
    
    // optional int64 petID = 9;
    public static final int PETID_FIELD_NUMBER = 9;
    /**
     * Encoded as a varint, so small non-negative IDs take few bytes and the full signed 64-bit
     * range is carried.
     */
    private long petID_;
    /**
     * <code>optional int64 petID = 9;</code>
     */
    public boolean hasPetID() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int64 petID = 9;</code>
     */
    public long getPetID() {
      return petID_;
    }
    
    // optional string startTime = 10;
    public static final int STARTTIME_FIELD_NUMBER = 10;
    /**
     * Like shareTime_, kept as text; this class enforces no ordering between startTime and
     * endTime.
     */
    private Object startTime_;
    /**
     * <code>optional string startTime = 10;</code>
     */
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string startTime = 10;</code>
     */
    public String getStartTime() {
      Object ref = startTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          startTime_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string startTime = 10;</code>
     */
    public ByteString
        getStartTimeBytes() {
      Object ref = startTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        startTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string endTime = 11;
    public static final int ENDTIME_FIELD_NUMBER = 11;
    /**
     * Optional text under field 11, presence bit 0x400.
     */
    private Object endTime_;
    /**
     * <code>optional string endTime = 11;</code>
     */
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string endTime = 11;</code>
     */
    public String getEndTime() {
      Object ref = endTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          endTime_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string endTime = 11;</code>
     */
    public ByteString
        getEndTimeBytes() {
      Object ref = endTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        endTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional int32 browseNumber = 12 [default = 0];
    public static final int BROWSENUMBER_FIELD_NUMBER = 12;
    /**
     * Reads as 0 both when absent and when explicitly set to 0, so hasBrowseNumber is the only way
     * to tell the two apart.
     */
    private int browseNumber_;
    /**
     * <code>optional int32 browseNumber = 12 [default = 0];</code>
     */
    public boolean hasBrowseNumber() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional int32 browseNumber = 12 [default = 0];</code>
     */
    public int getBrowseNumber() {
      return browseNumber_;
    }
    
    // optional int32 shareNumber = 13 [default = 0];
    public static final int SHARENUMBER_FIELD_NUMBER = 13;
    /**
     * Optional int32 under field 13; it has the highest presence bit, 0x1000.
     */
    private int shareNumber_;
    /**
     * <code>optional int32 shareNumber = 13 [default = 0];</code>
     */
    public boolean hasShareNumber() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional int32 shareNumber = 13 [default = 0];</code>
     */
    public int getShareNumber() {
      return shareNumber_;
    }
    
    /**
     * Sets every value slot to its default without touching bitField0_. The parsing constructor
     * and the default instance both rely on it, so getters for absent fields return an empty
     * string or 0 rather than null.
     */
    private void initFields() {
      uuid_ = "";
      shareType_ = "";
      shareChannel_ = "";
      shareTime_ = "";
      userName_ = "";
      content_ = "";
      lat_ = 0D;
      lon_ = 0D;
      petID_ = 0L;
      startTime_ = "";
      endTime_ = "";
      browseNumber_ = 0;
      shareNumber_ = 0;
    }
    /**
     * -1 means not yet computed, 0 means false and 1 means true; caching holds because a built
     * Share is not changed afterwards.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // uuid is the only required field, so it alone decides the result.
      if (!hasUuid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize before writing. The String-to-bytes conversions it triggers
      // are stored in the fields, so the writes below reuse them.
      getSerializedSize();
      // Fields are written in field-number order and only when their bit is set, so absent fields
      // add no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getUuidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getShareTypeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getShareChannelBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getShareTimeBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getContentBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeDouble(7, lat_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeDouble(8, lon_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(9, petID_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getStartTimeBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getEndTimeBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(12, browseNumber_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt32(13, shareNumber_);
      }
      // Unknown fields go last, so tags read but not understood are written back unchanged.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks the size as not computed. A message with no fields set computes 0, and that result
     * is cached too.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // With uuid "ab" set, this adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getUuidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getShareTypeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getShareChannelBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getShareTimeBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getContentBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // Each double adds 9 bytes: 1 tag byte plus 8 data bytes.
        size += CodedOutputStream
          .computeDoubleSize(7, lat_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeDoubleSize(8, lon_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        // The varint size depends on the value: petID 5 adds 2 bytes, 300 adds 3, and any negative
        // value adds 11.
        size += CodedOutputStream
          .computeInt64Size(9, petID_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(10, getStartTimeBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBytesSize(11, getEndTimeBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        // computeInt32Size sign-extends negative values to 10 bytes, so browseNumber -1 adds 11
        // bytes including the tag.
        size += CodedOutputStream
          .computeInt32Size(12, browseNumber_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeInt32Size(13, shareNumber_);
      }
      // Adds the unknown fields' encoded size, so the total matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Hands Java serialization to the superclass's replacement object instead of writing these
     * fields directly.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // A non-Share argument is passed to the superclass comparison rather than rejected here.
      if (!(obj instanceof Share)) {
        return super.equals(obj);
      }
      Share other = (Share) obj;
      
      // Two messages are equal when every field has the same presence and, where present, the same
      // value, and their unknown fields also match. A field explicitly set to its default is
      // therefore not equal to an absent one.
      boolean result = true;
      result = result && (hasUuid() == other.hasUuid());
      if (hasUuid()) {
        result = result && getUuid()
            .equals(other.getUuid());
      }
      result = result && (hasShareType() == other.hasShareType());
      if (hasShareType()) {
        result = result && getShareType()
            .equals(other.getShareType());
      }
      result = result && (hasShareChannel() == other.hasShareChannel());
      if (hasShareChannel()) {
        result = result && getShareChannel()
            .equals(other.getShareChannel());
      }
      result = result && (hasShareTime() == other.hasShareTime());
      if (hasShareTime()) {
        result = result && getShareTime()
            .equals(other.getShareTime());
      }
      result = result && (hasUserName() == other.hasUserName());
      if (hasUserName()) {
        result = result && getUserName()
            .equals(other.getUserName());
      }
      result = result && (hasContent() == other.hasContent());
      if (hasContent()) {
        result = result && getContent()
            .equals(other.getContent());
      }
      result = result && (hasLat() == other.hasLat());
      if (hasLat()) {
        // Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, in line with
        // hashCode.
        result = result && (Double.doubleToLongBits(getLat())
            == Double.doubleToLongBits(other.getLat()));
      }
      result = result && (hasLon() == other.hasLon());
      if (hasLon()) {
        result = result && (Double.doubleToLongBits(getLon())
            == Double.doubleToLongBits(other.getLon()));
      }
      result = result && (hasPetID() == other.hasPetID());
      if (hasPetID()) {
        result = result && (getPetID()
            == other.getPetID());
      }
      result = result && (hasStartTime() == other.hasStartTime());
      if (hasStartTime()) {
        result = result && getStartTime()
            .equals(other.getStartTime());
      }
      result = result && (hasEndTime() == other.hasEndTime());
      if (hasEndTime()) {
        result = result && getEndTime()
            .equals(other.getEndTime());
      }
      result = result && (hasBrowseNumber() == other.hasBrowseNumber());
      if (hasBrowseNumber()) {
        result = result && (getBrowseNumber()
            == other.getBrowseNumber());
      }
      result = result && (hasShareNumber() == other.hasShareNumber());
      if (hasShareNumber()) {
        result = result && (getShareNumber()
            == other.getShareNumber());
      }
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }
    
    /**
     * 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on every
     * call.
     */
    private int memoizedHashCode = 0;
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in the descriptor, then each present field's number (times 37) and value (times 53),
      // then the unknown fields (times 29), with int overflow wrapping. With only uuid set, the
      // result is 29*(53*(37*(19*41+d)+1)+u)+k, where d, u and k are the hashes of the descriptor,
      // uuid and unknown fields.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasUuid()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getUuid().hashCode();
      }
      if (hasShareType()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getShareType().hashCode();
      }
      if (hasShareChannel()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getShareChannel().hashCode();
      }
      if (hasShareTime()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getShareTime().hashCode();
      }
      if (hasUserName()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getUserName().hashCode();
      }
      if (hasContent()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getContent().hashCode();
      }
      if (hasLat()) {
        hash = (37 * hash) + 7;
        // Doubles are hashed through their bit pattern, which keeps hashCode consistent with
        // equals.
        hash = (53 * hash) + hashLong(
            Double.doubleToLongBits(getLat()));
      }
      if (hasLon()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + hashLong(
            Double.doubleToLongBits(getLon()));
      }
      if (hasPetID()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + hashLong(getPetID());
      }
      if (hasStartTime()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getStartTime().hashCode();
      }
      if (hasEndTime()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getEndTime().hashCode();
      }
      if (hasBrowseNumber()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + getBrowseNumber();
      }
      if (hasShareNumber()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getShareNumber();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    
    /**
     * Each overload forwards to PARSER and fails with InvalidProtocolBufferException when the
     * input ends up without a uuid.
     */
    public static Share parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Share parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Share parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Share parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
     * share a stream.
     */
    public static Share parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Share parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so messages can be read one after another from the same
     * stream.
     */
    public static Share parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Share parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Share parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Share parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype's set fields, so the prototype itself
     * is never modified.
     */
    public static Builder newBuilder(Share prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Creates a builder tied to a parent, so its changes are reported upward through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.dalrenix.json.wireless.Share}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ShareOrBuilder {
      /**
       * Builder keeps Share's fields and presence bits in mutable form; this descriptor and the
       * accessor table below are the same statics that Share reads.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ShareProtos.internal_static_com_dalrenix_json_wireless_Share_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ShareProtos.internal_static_com_dalrenix_json_wireless_Share_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Share.class, Builder.class);
      }
      
      // Construct using com.dalrenix.json.wireless.ShareProtos.Share.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets all thirteen fields to their defaults and clears every presence bit; super.clear
       * also drops the unknown fields.
       */
      public Builder clear() {
        super.clear();
        uuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        shareType_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        shareChannel_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        shareTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        userName_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        content_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        lat_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000040);
        lon_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000080);
        petID_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        startTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        endTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        browseNumber_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        shareNumber_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }
      
      /**
       * Copies through buildPartial, so cloning works before uuid is set and the copy keeps the
       * same presence bits.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ShareProtos.internal_static_com_dalrenix_json_wireless_Share_descriptor;
      }
      
      public Share getDefaultInstanceForType() {
        return Share.getDefaultInstance();
      }
      
      /**
       * Throws when uuid was never set; buildPartial is the variant that skips that check.
       */
      public Share build() {
        Share result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public Share buildPartial() {
        // The new message takes the builder's String or ByteString references. Later setter calls
        // replace the builder's references and leave the built message as it was.
        Share result = new Share(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only the presence bits are checked here; values are copied unconditionally, and an unset
        // field's slot still holds its default.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uuid_ = uuid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.shareType_ = shareType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.shareChannel_ = shareChannel_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.shareTime_ = shareTime_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.userName_ = userName_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.lat_ = lat_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.lon_ = lon_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.petID_ = petID_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.startTime_ = startTime_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.endTime_ = endTime_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.browseNumber_ = browseNumber_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.shareNumber_ = shareNumber_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Messages of another class go through the superclass's descriptor-driven merge instead of
       * the typed one below.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Share) {
          return mergeFrom((Share)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(Share other) {
        // Merging the default instance would change nothing, so the method returns at once.
        if (other == Share.getDefaultInstance()) return this;
        // Each field present in other overwrites this builder's value, and absent ones leave it
        // alone. String fields copy the stored reference, keeping whichever String or ByteString
        // form other held.
        if (other.hasUuid()) {
          bitField0_ |= 0x00000001;
          uuid_ = other.uuid_;
          onChanged();
        }
        if (other.hasShareType()) {
          bitField0_ |= 0x00000002;
          shareType_ = other.shareType_;
          onChanged();
        }
        if (other.hasShareChannel()) {
          bitField0_ |= 0x00000004;
          shareChannel_ = other.shareChannel_;
          onChanged();
        }
        if (other.hasShareTime()) {
          bitField0_ |= 0x00000008;
          shareTime_ = other.shareTime_;
          onChanged();
        }
        if (other.hasUserName()) {
          bitField0_ |= 0x00000010;
          userName_ = other.userName_;
          onChanged();
        }
        if (other.hasContent()) {
          bitField0_ |= 0x00000020;
          content_ = other.content_;
          onChanged();
        }
        // Scalar fields go through their setters, which set the bit and call onChanged just as the
        // string branches do inline.
        if (other.hasLat()) {
          setLat(other.getLat());
        }
        if (other.hasLon()) {
          setLon(other.getLon());
        }
        if (other.hasPetID()) {
          setPetID(other.getPetID());
        }
        if (other.hasStartTime()) {
          bitField0_ |= 0x00000200;
          startTime_ = other.startTime_;
          onChanged();
        }
        if (other.hasEndTime()) {
          bitField0_ |= 0x00000400;
          endTime_ = other.endTime_;
          onChanged();
        }
        if (other.hasBrowseNumber()) {
          setBrowseNumber(other.getBrowseNumber());
        }
        if (other.hasShareNumber()) {
          setShareNumber(other.getShareNumber());
        }
        // Unknown fields are merged with this builder's, not replaced by them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Makes the same required-field check as Share.isInitialized, but without caching, because a
       * builder keeps changing.
       */
      public final boolean isInitialized() {
        if (!hasUuid()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * If parsing fails partway, the fields read before the error are still merged into this
       * builder before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Share parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Share) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as Share.bitField0_; buildPartial carries each set bit over to the
       * message.
       */
      private int bitField0_;
      
      // required string uuid = 1;
      private Object uuid_ = "";
      /**
       * <code>required string uuid = 1;</code>
       */
      public boolean hasUuid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string uuid = 1;</code>
       */
      public String getUuid() {
        // Decodes and stores the String form whenever bytes are held, replacing the ByteString in
        // the builder.
        Object ref = uuid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          uuid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string uuid = 1;</code>
       */
      public ByteString
          getUuidBytes() {
        // Encodes a String to UTF-8 once and keeps the bytes until a String setter replaces them.
        Object ref = uuid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          uuid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string uuid = 1;</code>
       */
      public Builder setUuid(
          String value) {
        // Null is rejected before any state changes, so the builder stays as it was.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        uuid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string uuid = 1;</code>
       */
      public Builder clearUuid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Restores the default instance's empty string and clears the bit; build then throws until
        // uuid is set again.
        uuid_ = getDefaultInstance().getUuid();
        onChanged();
        return this;
      }
      /**
       * <code>required string uuid = 1;</code>
       */
      public Builder setUuidBytes(
          ByteString value) {
        // Stores the bytes as given, with no UTF-8 check; they are decoded only when getUuid is
        // next called.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        uuid_ = value;
        onChanged();
        return this;
      }
      
      // optional string shareType = 2;
      private Object shareType_ = "";
      /**
       * <code>optional string shareType = 2;</code>
       */
      public boolean hasShareType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string shareType = 2;</code>
       */
      public String getShareType() {
        Object ref = shareType_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          shareType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string shareType = 2;</code>
       */
      public ByteString
          getShareTypeBytes() {
        Object ref = shareType_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          shareType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string shareType = 2;</code>
       */
      public Builder setShareType(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        shareType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string shareType = 2;</code>
       */
      public Builder clearShareType() {
        // Clearing also restores the default value, so a cleared shareType reads back as an empty
        // string rather than its old text.
        bitField0_ = (bitField0_ & ~0x00000002);
        shareType_ = getDefaultInstance().getShareType();
        onChanged();
        return this;
      }
      /**
       * <code>optional string shareType = 2;</code>
       */
      public Builder setShareTypeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        shareType_ = value;
        onChanged();
        return this;
      }
      
      // optional string shareChannel = 3;
      private Object shareChannel_ = "";
      /**
       * <code>optional string shareChannel = 3;</code>
       */
      public boolean hasShareChannel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string shareChannel = 3;</code>
       */
      public String getShareChannel() {
        Object ref = shareChannel_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          shareChannel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string shareChannel = 3;</code>
       */
      public ByteString
          getShareChannelBytes() {
        Object ref = shareChannel_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          shareChannel_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string shareChannel = 3;</code>
       */
      public Builder setShareChannel(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        shareChannel_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string shareChannel = 3;</code>
       */
      public Builder clearShareChannel() {
        bitField0_ = (bitField0_ & ~0x00000004);
        shareChannel_ = getDefaultInstance().getShareChannel();
        onChanged();
        return this;
      }
      /**
       * <code>optional string shareChannel = 3;</code>
       */
      public Builder setShareChannelBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        shareChannel_ = value;
        onChanged();
        return this;
      }
      
      // optional string shareTime = 4;
      private Object shareTime_ = "";
      /**
       * <code>optional string shareTime = 4;</code>
       */
      public boolean hasShareTime() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string shareTime = 4;</code>
       */
      public String getShareTime() {
        Object ref = shareTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          shareTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string shareTime = 4;</code>
       */
      public ByteString
          getShareTimeBytes() {
        Object ref = shareTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          shareTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string shareTime = 4;</code>
       */
      public Builder setShareTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        shareTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string shareTime = 4;</code>
       */
      public Builder clearShareTime() {
        bitField0_ = (bitField0_ & ~0x00000008);
        shareTime_ = getDefaultInstance().getShareTime();
        onChanged();
        return this;
      }
      /**
       * <code>optional string shareTime = 4;</code>
       */
      public Builder setShareTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        shareTime_ = value;
        onChanged();
        return this;
      }
      
      // optional string userName = 5;
      private Object userName_ = "";
      /**
       * <code>optional string userName = 5;</code>
       */
      public boolean hasUserName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string userName = 5;</code>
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
       * <code>optional string userName = 5;</code>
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
       * <code>optional string userName = 5;</code>
       */
      public Builder setUserName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        userName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string userName = 5;</code>
       */
      public Builder clearUserName() {
        bitField0_ = (bitField0_ & ~0x00000010);
        userName_ = getDefaultInstance().getUserName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string userName = 5;</code>
       */
      public Builder setUserNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        userName_ = value;
        onChanged();
        return this;
      }
      
      // optional string content = 6;
      private Object content_ = "";
      /**
       * <code>optional string content = 6;</code>
       */
      public boolean hasContent() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string content = 6;</code>
       */
      public String getContent() {
        Object ref = content_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          content_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string content = 6;</code>
       */
      public ByteString
          getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          content_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string content = 6;</code>
       */
      public Builder setContent(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        content_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string content = 6;</code>
       */
      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000020);
        content_ = getDefaultInstance().getContent();
        onChanged();
        return this;
      }
      /**
       * <code>optional string content = 6;</code>
       */
      public Builder setContentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        content_ = value;
        onChanged();
        return this;
      }
      
      // optional double lat = 7;
      private double lat_ ;
      /**
       * <code>optional double lat = 7;</code>
       */
      public boolean hasLat() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional double lat = 7;</code>
       */
      public double getLat() {
        return lat_;
      }
      /**
       * <code>optional double lat = 7;</code>
       */
      public Builder setLat(double value) {
        // Accepts any double, including NaN and the infinities; no coordinate range is checked.
        bitField0_ |= 0x00000040;
        lat_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double lat = 7;</code>
       */
      public Builder clearLat() {
        // Turns the bit off and resets the value to 0.0, so an absent lat reads back as 0.0.
        bitField0_ = (bitField0_ & ~0x00000040);
        lat_ = 0D;
        onChanged();
        return this;
      }
      
      // optional double lon = 8;
      private double lon_ ;
      /**
       * <code>optional double lon = 8;</code>
       */
      public boolean hasLon() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional double lon = 8;</code>
       */
      public double getLon() {
        return lon_;
      }
      /**
       * <code>optional double lon = 8;</code>
       */
      public Builder setLon(double value) {
        bitField0_ |= 0x00000080;
        lon_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double lon = 8;</code>
       */
      public Builder clearLon() {
        bitField0_ = (bitField0_ & ~0x00000080);
        lon_ = 0D;
        onChanged();
        return this;
      }
      
      // optional int64 petID = 9;
      private long petID_ ;
      /**
       * <code>optional int64 petID = 9;</code>
       */
      public boolean hasPetID() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int64 petID = 9;</code>
       */
      public long getPetID() {
        return petID_;
      }
      /**
       * <code>optional int64 petID = 9;</code>
       */
      public Builder setPetID(long value) {
        // Accepts any long; setting 0 still marks the field present, so it is written, unlike
        // after clearPetID.
        bitField0_ |= 0x00000100;
        petID_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 petID = 9;</code>
       */
      public Builder clearPetID() {
        bitField0_ = (bitField0_ & ~0x00000100);
        petID_ = 0L;
        onChanged();
        return this;
      }
      
      // optional string startTime = 10;
      private Object startTime_ = "";
      /**
       * <code>optional string startTime = 10;</code>
       */
      public boolean hasStartTime() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional string startTime = 10;</code>
       */
      public String getStartTime() {
        Object ref = startTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          startTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string startTime = 10;</code>
       */
      public ByteString
          getStartTimeBytes() {
        Object ref = startTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          startTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string startTime = 10;</code>
       */
      public Builder setStartTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        startTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string startTime = 10;</code>
       */
      public Builder clearStartTime() {
        bitField0_ = (bitField0_ & ~0x00000200);
        startTime_ = getDefaultInstance().getStartTime();
        onChanged();
        return this;
      }
      /**
       * <code>optional string startTime = 10;</code>
       */
      public Builder setStartTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        startTime_ = value;
        onChanged();
        return this;
      }
      
      // optional string endTime = 11;
      private Object endTime_ = "";
      /**
       * <code>optional string endTime = 11;</code>
       */
      public boolean hasEndTime() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional string endTime = 11;</code>
       */
      public String getEndTime() {
        Object ref = endTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          endTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string endTime = 11;</code>
       */
      public ByteString
          getEndTimeBytes() {
        Object ref = endTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          endTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string endTime = 11;</code>
       */
      public Builder setEndTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        endTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string endTime = 11;</code>
       */
      public Builder clearEndTime() {
        bitField0_ = (bitField0_ & ~0x00000400);
        endTime_ = getDefaultInstance().getEndTime();
        onChanged();
        return this;
      }
      /**
       * <code>optional string endTime = 11;</code>
       */
      public Builder setEndTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        endTime_ = value;
        onChanged();
        return this;
      }
      
      // optional int32 browseNumber = 12 [default = 0];
      private int browseNumber_ ;
      /**
       * <code>optional int32 browseNumber = 12 [default = 0];</code>
       */
      public boolean hasBrowseNumber() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional int32 browseNumber = 12 [default = 0];</code>
       */
      public int getBrowseNumber() {
        return browseNumber_;
      }
      /**
       * <code>optional int32 browseNumber = 12 [default = 0];</code>
       */
      public Builder setBrowseNumber(int value) {
        // Setting 0 still marks the field present, so it is written and hasBrowseNumber returns
        // true, unlike after clearBrowseNumber.
        bitField0_ |= 0x00000800;
        browseNumber_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 browseNumber = 12 [default = 0];</code>
       */
      public Builder clearBrowseNumber() {
        bitField0_ = (bitField0_ & ~0x00000800);
        browseNumber_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 shareNumber = 13 [default = 0];
      private int shareNumber_ ;
      /**
       * <code>optional int32 shareNumber = 13 [default = 0];</code>
       */
      public boolean hasShareNumber() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional int32 shareNumber = 13 [default = 0];</code>
       */
      public int getShareNumber() {
        return shareNumber_;
      }
      /**
       * <code>optional int32 shareNumber = 13 [default = 0];</code>
       */
      public Builder setShareNumber(int value) {
        bitField0_ |= 0x00001000;
        shareNumber_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 shareNumber = 13 [default = 0];</code>
       */
      public Builder clearShareNumber() {
        // Resets the value to 0, the same as the declared default, and clears bit 0x1000, so the
        // field is left out of output.
        bitField0_ = (bitField0_ & ~0x00001000);
        shareNumber_ = 0;
        onChanged();
        return this;
      }
    }
    
    static {
      // Created without a builder, so it has no unknown fields and no presence bits; initFields
      // then gives its slots their default values.
      defaultInstance = new Share(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Filled by the assigner in the static initializer below; both Share and its Builder read it.
   */
  private static Descriptors.Descriptor
    internal_static_com_dalrenix_json_wireless_Share_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalrenix_json_wireless_Share_fieldAccessorTable;
  
  /**
   * Returns the file descriptor that the static initializer below builds and assigns.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the message type, split across string pieces; the runtime parses
    // it into the file descriptor.
    String[] descriptorData = {
      "\n\013Share.proto\022\032com.dalrenix.json.wireles" +
      "s\"\362\001\n\005Share\022\014\n\004uuid\030\001 \002(\t\022\021\n\tshareType\030\002" +
      " \001(\t\022\024\n\014shareChannel\030\003 \001(\t\022\021\n\tshareTime\030" +
      "\004 \001(\t\022\020\n\010userName\030\005 \001(\t\022\017\n\007content\030\006 \001(\t" +
      "\022\013\n\003lat\030\007 \001(\001\022\013\n\003lon\030\010 \001(\001\022\r\n\005petID\030\t \001(" +
      "\003\022\021\n\tstartTime\030\n \001(\t\022\017\n\007endTime\030\013 \001(\t\022\027\n" +
      "\014browseNumber\030\014 \001(\005:\0010\022\026\n\013shareNumber\030\r " +
      "\001(\005:\0010B.\n\032com.dalrenix.json.wirelessB\013Sh" +
      "areProtosH\001\240\001\001"
    };
    // Called back by the runtime once the descriptor is built. It stores the file descriptor,
    // takes its first message type as Share's, and builds the accessor table.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_dalrenix_json_wireless_Share_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names must follow the descriptor's field order, because the runtime resolves each
          // one to the matching accessors on Share and Builder.
          internal_static_com_dalrenix_json_wireless_Share_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
                internal_static_com_dalrenix_json_wireless_Share_descriptor,
                new String[] { "Uuid", "ShareType", "ShareChannel", "ShareTime", "UserName", "Content", "Lat", "Lon", "PetID", "StartTime", "EndTime", "BrowseNumber", "ShareNumber", });
          // Returning null gives the runtime no extension registry to apply.
          return null;
        }
      };
    // Builds the descriptor from the serialized data with no dependency files, as the empty array
    // shows, and then calls the assigner above.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
