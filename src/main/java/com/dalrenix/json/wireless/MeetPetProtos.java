/*
 * Defines the MeetPet message, which holds a required meet time string, optional nested User and
 * Pet messages and two optional flags, and provides binary encoding and decoding, value equality
 * and a mutable Builder. Decoding runs through PARSER into a private constructor that reads tagged
 * fields and records which ones were seen in bitField0_. Encoding writes only fields whose
 * presence bit is set, followed by any unknown fields kept from input. The Builder keeps the same
 * fields and bits, and buildPartial copies them into a fresh message, while build also requires
 * the meet time to be present. The outer class's static block builds the descriptor from the User
 * and Pet descriptors, and the reflective accessors and getDescriptor depend on it.
 */
package com.dalrenix.json.wireless;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.dalrenix.json.wireless.PetProtos.Pet;
import com.dalrenix.json.wireless.PetProtos.PetOrBuilder;
import com.dalrenix.json.wireless.UserProtos.User;
import com.dalrenix.json.wireless.UserProtos.UserOrBuilder;

import java.io.InputStream;

/** 
* 
* 约会宠物消息
* 用户个人信息，请参见  UserProtos 中的User消息
* 宠物信息，请参见  PetProtos 中的Pet消息 
* 
*/

public final class MeetPetProtos {
  /**
   * The private constructor stops instances from being made; the outer class only groups the
   * message, its builder and the descriptor state.
   */
  private MeetPetProtos() {}
  /**
   * The body is empty, so the registry is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by MeetPet and its Builder, so code can read fields from either one
   * without building first.
   */
  public interface MeetPetOrBuilder extends MessageOrBuilder {
    
    // 邂逅的时间
    boolean hasMeetTime();
    String getMeetTime();
    /**
     * Returns the meet time as UTF-8 bytes; both implementers may cache the converted form in
     * place of the string.
     */
    ByteString getMeetTimeBytes();
    
    // 邂逅的人 该字段可省略
    boolean hasMeetUser();
    User getMeetUser();
    /**
     * On the Builder this can be a live view of a nested builder rather than a built message.
     */
    UserOrBuilder getMeetUserOrBuilder();
    
    // 邂逅的宠物 该字段可省略
    boolean hasMeetPet();
    Pet getMeetPet();
    PetOrBuilder getMeetPetOrBuilder();
    
    // 标识请求者能否与该用户特征的人见面,默认不可以
    boolean hasIsUserFriend();
    /**
     * When unset this returns the default false, so hasIsUserFriend is needed to tell an explicit
     * false from absence.
     */
    boolean getIsUserFriend();
    
    // 标识请求者的宠物能否与当前的宠物见面，默认可以
    boolean hasIsPetFriend();
    /**
     * When unset this returns true, not false; for example, a message parsed from an empty byte
     * array has hasIsPetFriend() false yet getIsPetFriend() true.
     */
    boolean getIsPetFriend();
  }
  /**
   * Protobuf type {@code com.dalrenix.json.wireless.MeetPet}
   */
  public static final class MeetPet extends
      GeneratedMessage implements MeetPetOrBuilder {
    // Use MeetPet.newBuilder() to construct.
    private MeetPet(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Unknown fields held by the builder carry over, so fields this class does not handle
      // survive a build and a re-encode.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to make the default instance; it skips field setup, so
     * initFields must run afterwards.
     */
    private MeetPet(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty message, set in the static block at the end of this class; mergeFrom(MeetPet)
     * compares against it by identity to skip work.
     */
    private static final MeetPet defaultInstance;
    public static MeetPet getDefaultInstance() {
      return defaultInstance;
    }
    
    public MeetPet getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Fields read from input whose tags are not handled below; writeTo emits them after the known
     * fields, and equals and hashCode include them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decoding constructor behind PARSER: it reads one tag after another until end of input,
     * filling fields and presence bits, and on any failure it still attaches this partly filled
     * message to the thrown exception.
     */
    private MeetPet(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first so a field absent from the input still reads as its declared
      // default, such as isPetFriend_ being true.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type; readTag returns 0
          // at end of input, which the case below turns into loop exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags not matched by the other cases land here and are kept in the unknown set; a
              // false result stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. The raw
            // bytes are kept and only decoded to a String when first read.
            case 10: {
              bitField0_ |= 0x00000001;
              meetTime_ = input.readBytes();
              break;
            }
            case 18: {
              User.Builder subBuilder = null;
              // Tag 18 = (2 << 3) | 2. If the user field already appeared earlier in the same
              // input, the new occurrence is merged into the earlier one instead of replacing it.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = meetUser_.toBuilder();
              }
              meetUser_ = input.readMessage(User.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(meetUser_);
                meetUser_ = subBuilder.buildPartial();
              }
              // The bit is set only after reading, so the check above sees earlier occurrences and
              // never the current one.
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              Pet.Builder subBuilder = null;
              // Tag 26 = (3 << 3) | 2; it uses the same merge handling for repeated occurrences as
              // the user field.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = meetPet_.toBuilder();
              }
              meetPet_ = input.readMessage(Pet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(meetPet_);
                meetPet_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            case 32: {
              // Tag 32 = (4 << 3) | 0, a varint-encoded bool.
              bitField0_ |= 0x00000008;
              isUserFriend_ = input.readBool();
              break;
            }
            case 40: {
              // Tag 40 = (5 << 3) | 0 for the pet flag.
              bitField0_ |= 0x00000010;
              isPetFriend_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly parsed message travels with the exception, so a builder's mergeFrom can still
        // keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are wrapped so callers of PARSER see one exception type that carries
        // the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so the message handed out with an exception still has
        // its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return MeetPetProtos.internal_static_com_dalrenix_json_wireless_MeetPet_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds reflective accessors for MeetPet and Builder on
      // first use; the table itself is created in the outer static block.
      return MeetPetProtos.internal_static_com_dalrenix_json_wireless_MeetPet_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MeetPet.class, Builder.class);
    }
    
    /**
     * Single entry point for every parseFrom overload. parsePartialFrom does no required-field
     * check, while AbstractParser's parseFrom variants do and throw when meetTime is missing.
     */
    public static Parser<MeetPet> PARSER =
        new AbstractParser<MeetPet>() {
      public MeetPet parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MeetPet(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<MeetPet> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits: 0x01 meetTime, 0x02 meetUser, 0x04 meetPet, 0x08 isUserFriend, 0x10
     * isPetFriend.
     */
    private int bitField0_;
    // required string meetTime = 1;
    public static final int MEETTIME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw ByteString read from the wire; the two getters convert
     * between them and cache the result.
     */
    private Object meetTime_;
    public boolean hasMeetTime() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the bytes on first call. The String replaces the bytes only when they are valid
     * UTF-8; otherwise the bytes stay and are decoded again on each call.
     */
    public String getMeetTime() {
      Object ref = meetTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          meetTime_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String to UTF-8 and caches it, so getSerializedSize and writeTo reuse the same
     * bytes.
     */
    public ByteString getMeetTimeBytes() {
      Object ref = meetTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        meetTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional .com.dalrenix.json.wireless.User meetUser = 2;
    public static final int MEETUSER_FIELD_NUMBER = 2;
    private User meetUser_;
    public boolean hasMeetUser() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns the default User, not null, when the field is unset; use hasMeetUser to tell the
     * cases apart.
     */
    public User getMeetUser() {
      return meetUser_;
    }
    public UserOrBuilder getMeetUserOrBuilder() {
      return meetUser_;
    }
    
    // optional .com.dalrenix.json.wireless.Pet meetPet = 3;
    public static final int MEETPET_FIELD_NUMBER = 3;
    private Pet meetPet_;
    public boolean hasMeetPet() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns the default Pet when unset; hasMeetPet tells whether it was present.
     */
    public Pet getMeetPet() {
      return meetPet_;
    }
    public PetOrBuilder getMeetPetOrBuilder() {
      return meetPet_;
    }
    
    // optional bool isUserFriend = 4 [default = false];
    public static final int ISUSERFRIEND_FIELD_NUMBER = 4;
    private boolean isUserFriend_;
    public boolean hasIsUserFriend() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getIsUserFriend() {
      return isUserFriend_;
    }
    
    // optional bool isPetFriend = 5 [default = true];
    public static final int ISPETFRIEND_FIELD_NUMBER = 5;
    private boolean isPetFriend_;
    public boolean hasIsPetFriend() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getIsPetFriend() {
      return isPetFriend_;
    }
    
    /**
     * Field defaults: isPetFriend_ starts true to match its declared default, and isUserFriend_
     * starts false.
     */
    private void initFields() {
      meetTime_ = "";
      meetUser_ = User.getDefaultInstance();
      meetPet_ = Pet.getDefaultInstance();
      isUserFriend_ = false;
      isPetFriend_ = true;
    }
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Only meetTime is required; the nested User and Pet are checked recursively, and only when
     * present, so an absent user never fails the check.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasMeetTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasMeetUser()) {
        if (!getMeetUser().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasMeetPet()) {
        if (!getMeetPet().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes the size before any bytes are written; the value itself is not used
      // here.
      getSerializedSize();
      // Fields go out in field-number order and only when their presence bit is set, so a default
      // such as isPetFriend true is written only if it was set explicitly.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getMeetTimeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, meetUser_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, meetPet_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, isUserFriend_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, isPetFriend_);
      }
      // Unknown fields are appended last, so fields read from input that this class does not
      // handle are written back out.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not yet computed; the first call caches the total and later calls return it
     * directly.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Each entry counts tag, length prefix and payload; for example, a meetTime of "abc" takes
        // 1 tag byte + 1 length byte + 3 bytes = 5.
        size += CodedOutputStream.computeBytesSize(1, getMeetTimeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeMessageSize(2, meetUser_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeMessageSize(3, meetPet_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A present bool adds 2 bytes: one tag byte and one varint byte.
        size += CodedOutputStream.computeBoolSize(4, isUserFriend_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeBoolSize(5, isPetFriend_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Delegates to the superclass so Java serialization writes a replacement form instead of
      // this object's fields.
      return super.writeReplace();
    }
    
    /**
     * Two messages are equal when each field has the same presence and, where present, the same
     * value, and their unknown fields match. An unset isPetFriend and one set explicitly to true
     * therefore compare unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // Other Message types fall back to the superclass comparison.
      if (!(obj instanceof MeetPet)) {
        return super.equals(obj);
      }
      MeetPet other = (MeetPet) obj;
      
      boolean result = true;
      result = result && (hasMeetTime() == other.hasMeetTime());
      if (hasMeetTime()) {
        result = result && getMeetTime()
            .equals(other.getMeetTime());
      }
      result = result && (hasMeetUser() == other.hasMeetUser());
      if (hasMeetUser()) {
        result = result && getMeetUser()
            .equals(other.getMeetUser());
      }
      result = result && (hasMeetPet() == other.hasMeetPet());
      if (hasMeetPet()) {
        result = result && getMeetPet()
            .equals(other.getMeetPet());
      }
      result = result && (hasIsUserFriend() == other.hasIsUserFriend());
      if (hasIsUserFriend()) {
        result = result && (getIsUserFriend()
            == other.getIsUserFriend());
      }
      result = result && (hasIsPetFriend() == other.hasIsPetFriend());
      if (hasIsPetFriend()) {
        result = result && (getIsPetFriend()
            == other.getIsPetFriend());
      }
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }
    
    /**
     * 0 means not computed, so a hash that works out to exactly 0 is recomputed on every call.
     */
    private int memoizedHashCode = 0;
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in the descriptor, then each present field's number and value with fixed
      // multipliers, so presence affects the hash the same way it affects equals.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasMeetTime()) {
        hash = (37 * hash) + MEETTIME_FIELD_NUMBER;
        hash = (53 * hash) + getMeetTime().hashCode();
      }
      if (hasMeetUser()) {
        hash = (37 * hash) + MEETUSER_FIELD_NUMBER;
        hash = (53 * hash) + getMeetUser().hashCode();
      }
      if (hasMeetPet()) {
        hash = (37 * hash) + MEETPET_FIELD_NUMBER;
        hash = (53 * hash) + getMeetPet().hashCode();
      }
      if (hasIsUserFriend()) {
        hash = (37 * hash) + ISUSERFRIEND_FIELD_NUMBER;
        hash = (53 * hash) + hashBoolean(getIsUserFriend());
      }
      if (hasIsPetFriend()) {
        hash = (37 * hash) + ISPETFRIEND_FIELD_NUMBER;
        hash = (53 * hash) + hashBoolean(getIsPetFriend());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    
    /**
     * Every parseFrom overload below delegates to PARSER, so each one rejects input that lacks
     * meetTime.
     */
    public static MeetPet parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MeetPet parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MeetPet parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MeetPet parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MeetPet parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static MeetPet parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages written one after another can be
     * read back from one stream.
     */
    public static MeetPet parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static MeetPet parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static MeetPet parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static MeetPet parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * A new builder starts from the field defaults with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds a builder by merging, so only fields set on the prototype get their bits set.
     */
    public static Builder newBuilder(MeetPet prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Creates a builder attached to a parent builder, so edits to it are reported to that parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.dalrenix.json.wireless.MeetPet}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements MeetPetOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return MeetPetProtos.internal_static_com_dalrenix_json_wireless_MeetPet_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MeetPetProtos.internal_static_com_dalrenix_json_wireless_MeetPet_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MeetPet.class, Builder.class);
      }
      
      // Construct using com.dalrenix.json.wireless.MeetPetProtos.MeetPet.newBuilder()
      private Builder() {
        // Nested field builders are created eagerly only when the alwaysUseFieldBuilders flag is
        // set; otherwise they appear on the first getMeetUserBuilder or getMeetPetBuilder call.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (MeetPet.alwaysUseFieldBuilders) {
          getMeetUserFieldBuilder();
          getMeetPetFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears all five presence bits; nested field builders
       * that already exist are cleared in place rather than dropped.
       */
      public Builder clear() {
        super.clear();
        meetTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (meetUserBuilder_ == null) {
          meetUser_ = User.getDefaultInstance();
        } else {
          meetUserBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (meetPetBuilder_ == null) {
          meetPet_ = Pet.getDefaultInstance();
        } else {
          meetPetBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        isUserFriend_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        isPetFriend_ = true;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      /**
       * Copies through buildPartial, so a clone works even while the required meetTime is missing.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return MeetPetProtos.internal_static_com_dalrenix_json_wireless_MeetPet_descriptor;
      }
      
      public MeetPet getDefaultInstanceForType() {
        return MeetPet.getDefaultInstance();
      }
      
      /**
       * Throws when meetTime is absent or a present nested message fails its own check; call
       * buildPartial to skip this check.
       */
      public MeetPet build() {
        MeetPet result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Values are copied as they are, while presence is rebuilt in to_bitField0_ from the bits
       * set here; nested values come from the field builder when one exists.
       */
      public MeetPet buildPartial() {
        MeetPet result = new MeetPet(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.meetTime_ = meetTime_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (meetUserBuilder_ == null) {
          result.meetUser_ = meetUser_;
        } else {
          result.meetUser_ = meetUserBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (meetPetBuilder_ == null) {
          result.meetPet_ = meetPet_;
        } else {
          result.meetPet_ = meetPetBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.isUserFriend_ = isUserFriend_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.isPetFriend_ = isPetFriend_;
        result.bitField0_ = to_bitField0_;
        // Tells the builder a message was produced, so the next change is reported to any parent
        // builder.
        onBuilt();
        return result;
      }
      
      /**
       * Uses the typed merge when possible; other Message types go through the superclass merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof MeetPet) {
          return mergeFrom((MeetPet)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Only fields set on other are copied: the string and bools overwrite, while User and Pet
       * are merged field by field. For example, merging a message that has only isPetFriend=false
       * leaves meetTime unchanged and sets bit 0x10.
       */
      public Builder mergeFrom(MeetPet other) {
        if (other == MeetPet.getDefaultInstance()) return this;
        if (other.hasMeetTime()) {
          bitField0_ |= 0x00000001;
          // The raw field is copied, so a ByteString stays undecoded until read.
          meetTime_ = other.meetTime_;
          onChanged();
        }
        if (other.hasMeetUser()) {
          mergeMeetUser(other.getMeetUser());
        }
        if (other.hasMeetPet()) {
          mergeMeetPet(other.getMeetPet());
        }
        if (other.hasIsUserFriend()) {
          setIsUserFriend(other.getIsUserFriend());
        }
        if (other.hasIsPetFriend()) {
          setIsPetFriend(other.getIsPetFriend());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Applies the same rule as the message's isInitialized, but without a cache, because builder
       * fields keep changing.
       */
      public final boolean isInitialized() {
        if (!hasMeetTime()) {
          
          return false;
        }
        if (hasMeetUser()) {
          if (!getMeetUser().isInitialized()) {
            
            return false;
          }
        }
        if (hasMeetPet()) {
          if (!getMeetPet().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Parses into a temporary message and merges it; the finally block also merges whatever was
       * read before an error, and then the error is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        MeetPet parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The parsing constructor attached itself to the exception, so the fields it had read
          // are recovered here.
          parsedMessage = (MeetPet) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      // required string meetTime = 1;
      private Object meetTime_ = "";
      public boolean hasMeetTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message's getter, this always replaces the bytes with the decoded String, even
       * when they are not valid UTF-8.
       */
      public String getMeetTime() {
        Object ref = meetTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          meetTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getMeetTimeBytes() {
        Object ref = meetTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          meetTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected; the string is stored as given and encoded to UTF-8 only when bytes are
       * needed.
       */
      public Builder setMeetTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        meetTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearMeetTime() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to the default instance's value, an empty string, and clears bit 0x01.
        meetTime_ = getDefaultInstance().getMeetTime();
        onChanged();
        return this;
      }
      /**
       * Stores the raw bytes without a UTF-8 check; getMeetTime decodes them later.
       */
      public Builder setMeetTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        meetTime_ = value;
        onChanged();
        return this;
      }
      
      // optional .com.dalrenix.json.wireless.User meetUser = 2;
      private User meetUser_ = User.getDefaultInstance();
      /**
       * Created lazily. Once it exists it owns the user value and meetUser_ is null, which is why
       * every accessor checks it first.
       */
      private SingleFieldBuilder<
          User, User.Builder, UserOrBuilder> meetUserBuilder_;
      public boolean hasMeetUser() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public User getMeetUser() {
        if (meetUserBuilder_ == null) {
          return meetUser_;
        } else {
          return meetUserBuilder_.getMessage();
        }
      }
      /**
       * Without a field builder, null is rejected here; with one, the value goes to its
       * setMessage.
       */
      public Builder setMeetUser(User value) {
        if (meetUserBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          meetUser_ = value;
          onChanged();
        } else {
          meetUserBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds the given builder now, so later changes to builderForValue do not affect this
       * field.
       */
      public Builder setMeetUser(
          User.Builder builderForValue) {
        if (meetUserBuilder_ == null) {
          meetUser_ = builderForValue.build();
          onChanged();
        } else {
          meetUserBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into the stored user only when the field is set and is not the shared default
       * instance; otherwise value replaces it outright. Merging into an unset field, for example,
       * just stores value.
       */
      public Builder mergeMeetUser(User value) {
        if (meetUserBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              meetUser_ != User.getDefaultInstance()) {
            meetUser_ =
              User.newBuilder(meetUser_).mergeFrom(value).buildPartial();
          } else {
            meetUser_ = value;
          }
          onChanged();
        } else {
          meetUserBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Resets to the default User and clears bit 0x02.
       */
      public Builder clearMeetUser() {
        if (meetUserBuilder_ == null) {
          meetUser_ = User.getDefaultInstance();
          onChanged();
        } else {
          meetUserBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Sets the presence bit before handing out the nested builder, so the field counts as
       * present even if the caller never changes it.
       */
      public User.Builder getMeetUserBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getMeetUserFieldBuilder().getBuilder();
      }
      /**
       * Returns the live builder's view when one exists, so no build is needed.
       */
      public UserOrBuilder getMeetUserOrBuilder() {
        if (meetUserBuilder_ != null) {
          return meetUserBuilder_.getMessageOrBuilder();
        } else {
          return meetUser_;
        }
      }
      /**
       * Moves the current value into a new SingleFieldBuilder linked to this builder as its
       * parent, passing isClean() along.
       */
      private SingleFieldBuilder<
          User, User.Builder, UserOrBuilder>
          getMeetUserFieldBuilder() {
        if (meetUserBuilder_ == null) {
          meetUserBuilder_ = new SingleFieldBuilder<
              User, User.Builder, UserOrBuilder>(
                  meetUser_,
                  getParentForChildren(),
                  isClean());
          // From this point meetUser_ must not be read directly; all reads go through
          // meetUserBuilder_.
          meetUser_ = null;
        }
        return meetUserBuilder_;
      }
      
      // optional .com.dalrenix.json.wireless.Pet meetPet = 3;
      private Pet meetPet_ = Pet.getDefaultInstance();
      private SingleFieldBuilder<
          Pet, Pet.Builder, PetOrBuilder> meetPetBuilder_;
      public boolean hasMeetPet() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Reads from the field builder once it exists, just as getMeetUser does.
       */
      public Pet getMeetPet() {
        if (meetPetBuilder_ == null) {
          return meetPet_;
        } else {
          return meetPetBuilder_.getMessage();
        }
      }
      /**
       * Same rules as setMeetUser(User), applied to the pet and bit 0x04.
       */
      public Builder setMeetPet(Pet value) {
        if (meetPetBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          meetPet_ = value;
          onChanged();
        } else {
          meetPetBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setMeetPet(
          Pet.Builder builderForValue) {
        if (meetPetBuilder_ == null) {
          meetPet_ = builderForValue.build();
          onChanged();
        } else {
          meetPetBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Merges into a stored pet only when the field is set and is not the default Pet; otherwise
       * value replaces it.
       */
      public Builder mergeMeetPet(Pet value) {
        if (meetPetBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              meetPet_ != Pet.getDefaultInstance()) {
            meetPet_ =
              Pet.newBuilder(meetPet_).mergeFrom(value).buildPartial();
          } else {
            meetPet_ = value;
          }
          onChanged();
        } else {
          meetPetBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearMeetPet() {
        if (meetPetBuilder_ == null) {
          meetPet_ = Pet.getDefaultInstance();
          onChanged();
        } else {
          meetPetBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Marks the pet present before returning its nested builder.
       */
      public Pet.Builder getMeetPetBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getMeetPetFieldBuilder().getBuilder();
      }
      public PetOrBuilder getMeetPetOrBuilder() {
        if (meetPetBuilder_ != null) {
          return meetPetBuilder_.getMessageOrBuilder();
        } else {
          return meetPet_;
        }
      }
      /**
       * Moves meetPet_ into the new field builder and nulls it, after which reads go through
       * meetPetBuilder_.
       */
      private SingleFieldBuilder<
          Pet, Pet.Builder, PetOrBuilder>
          getMeetPetFieldBuilder() {
        if (meetPetBuilder_ == null) {
          meetPetBuilder_ = new SingleFieldBuilder<
              Pet, Pet.Builder, PetOrBuilder>(
                  meetPet_,
                  getParentForChildren(),
                  isClean());
          meetPet_ = null;
        }
        return meetPetBuilder_;
      }
      
      // optional bool isUserFriend = 4 [default = false];
      private boolean isUserFriend_ ;
      public boolean hasIsUserFriend() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public boolean getIsUserFriend() {
        return isUserFriend_;
      }
      /**
       * Sets bit 0x08 even when value is the default false, so writeTo then emits the field.
       */
      public Builder setIsUserFriend(boolean value) {
        bitField0_ |= 0x00000008;
        isUserFriend_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores false and clears bit 0x08.
       */
      public Builder clearIsUserFriend() {
        bitField0_ = (bitField0_ & ~0x00000008);
        isUserFriend_ = false;
        onChanged();
        return this;
      }
      
      // optional bool isPetFriend = 5 [default = true];
      private boolean isPetFriend_ = true;
      public boolean hasIsPetFriend() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getIsPetFriend() {
        return isPetFriend_;
      }
      /**
       * Sets bit 0x10 even when value is the default true, so writeTo then emits it.
       */
      public Builder setIsPetFriend(boolean value) {
        bitField0_ |= 0x00000010;
        isPetFriend_ = value;
        onChanged();
        return this;
      }
      /**
       * Clearing restores true, the declared default, not false.
       */
      public Builder clearIsPetFriend() {
        bitField0_ = (bitField0_ & ~0x00000010);
        isPetFriend_ = true;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dalrenix.json.wireless.MeetPet)
    }
    
    static {
      // Built without field setup, then initFields fills in the defaults; getDefaultInstance
      // returns this object.
      defaultInstance = new MeetPet(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalrenix.json.wireless.MeetPet)
  }
  
  /**
   * Assigned by the assigner in the static block below; the getDescriptor methods of MeetPet and
   * Builder read it.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_dalrenix_json_wireless_MeetPet_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_dalrenix_json_wireless_MeetPet_fieldAccessorTable;
  
  /**
   * Returns the file descriptor built in the static block below.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data, passed as string pieces to internalBuildGeneratedFileFrom below.
    String[] descriptorData = {
      "\n\rMeetPet.proto\022\032com.dalrenix.json.wirel" +
      "ess\032\nUser.proto\032\tPet.proto\"\271\001\n\007MeetPet\022\020" +
      "\n\010meetTime\030\001 \002(\t\0222\n\010meetUser\030\002 \001(\0132 .com" +
      ".dalrenix.json.wireless.User\0220\n\007meetPet\030" +
      "\003 \001(\0132\037.com.dalrenix.json.wireless.Pet\022\033" +
      "\n\014isUserFriend\030\004 \001(\010:\005false\022\031\n\013isPetFrie" +
      "nd\030\005 \001(\010:\004trueB0\n\032com.dalrenix.json.wire" +
      "lessB\rMeetPetProtosH\001\240\001\001"
    };
    // Callback run once the file descriptor is built: it stores the root, takes its first message
    // type as MeetPet's descriptor and builds the accessor table.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_dalrenix_json_wireless_MeetPet_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are the accessor stems in field order, such as MeetTime for getMeetTime,
          // hasMeetTime and setMeetTime.
          internal_static_com_dalrenix_json_wireless_MeetPet_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalrenix_json_wireless_MeetPet_descriptor,
              new String[] { "MeetTime", "MeetUser", "MeetPet", "IsUserFriend", "IsPetFriend", });
          // Returning null means no extension registry is supplied.
          return null;
        }
      };
    // The User and Pet file descriptors are passed as dependencies, so UserProtos and PetProtos
    // are initialized before this descriptor is built.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dalrenix.json.wireless.UserProtos.getDescriptor(),
          com.dalrenix.json.wireless.PetProtos.getDescriptor(),
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
