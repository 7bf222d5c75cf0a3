/*
 * Defines the MeetPetV1 protobuf message: an immutable message with a required int id and string
 * time, optional User and Pet submessages, and two boolean flags, plus a mutable Builder that
 * assembles it. Bytes enter through PARSER, which runs the private stream constructor to fill
 * fields and set one presence bit per field in bitField0_. The Builder keeps the same bit layout
 * and copies values and bits into a new message in buildPartial; build also rejects a result
 * missing either required field. The presence bits drive the has-methods, writeTo,
 * getSerializedSize, equals and hashCode alike. A static block parses the schema descriptor and
 * field accessor table that reflection-based access reads.
 */
package com.dalrenix.json.wireless;

public final class MeetPetV1Protos {
  private MeetPetV1Protos() {}
  /**
   * Adds nothing to the registry because the body is empty, so any registry passed in is left
   * unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both MeetPetV1 and its Builder, so code that only reads fields
   * can accept either a finished message or one still being built.
   */
  public interface MeetPetV1OrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // required int32 meetId = 1;
    boolean hasMeetId();
    int getMeetId();

    // required string meetTime = 2;
    boolean hasMeetTime();
    String getMeetTime();
    com.google.protobuf.ByteString
        getMeetTimeBytes();

    // optional .com.dalrenix.json.wireless.User meetUser = 3;
    boolean hasMeetUser();
    com.dalrenix.json.wireless.UserProtos.User getMeetUser();
    com.dalrenix.json.wireless.UserProtos.UserOrBuilder getMeetUserOrBuilder();

    // optional .com.dalrenix.json.wireless.Pet meetPet = 4;
    boolean hasMeetPet();
    com.dalrenix.json.wireless.PetProtos.Pet getMeetPet();
    com.dalrenix.json.wireless.PetProtos.PetOrBuilder getMeetPetOrBuilder();

    // optional bool isUserFriend = 5 [default = false];
    boolean hasIsUserFriend();
    boolean getIsUserFriend();

    // optional bool isPetFriend = 6 [default = true];
    boolean hasIsPetFriend();
    boolean getIsPetFriend();

    // optional .com.dalrenix.json.wireless.Pet pet = 7;
    boolean hasPet();
    com.dalrenix.json.wireless.PetProtos.Pet getPet();
    com.dalrenix.json.wireless.PetProtos.PetOrBuilder getPetOrBuilder();
  }
  /**
   * Immutable message instance; its fields are assigned only by the stream constructor,
   * Builder.buildPartial or initFields, and are not changed afterwards, which lets the size, hash
   * and initialization checks be cached.
   */
  public static final class MeetPetV1 extends
      com.google.protobuf.GeneratedMessage
      implements MeetPetV1OrBuilder {
    // Use MeetPetV1.newBuilder() to construct.
    private MeetPetV1(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Called only from Builder.buildPartial, which assigns every field and bitField0_ directly
      // after this returns; only the unknown fields are taken from the builder here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private MeetPetV1(boolean noInit) {
      // Used only to create defaultInstance in the static block; fields stay at Java defaults
      // until that block calls initFields.
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Shared instance with every field at its default and no presence bits set; Builder.mergeFrom
     * compares against it by identity to skip merging an empty message.
     */
    private static final MeetPetV1 defaultInstance;
    public static MeetPetV1 getDefaultInstance() {
      return defaultInstance;
    }
    
    public MeetPetV1 getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Holds fields whose tags the parser did not recognise, so a message read from newer data
     * writes those bytes back out unchanged in writeTo.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private MeetPetV1(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs before reading so any field absent from the input keeps its declared default, for
      // example isPetFriend_ stays true rather than Java's false.
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input; a nonzero tag is the field number shifted left by 3
          // plus the wire type, so field 2 sent length-delimited gives 2 << 3 | 2 = 18.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches switch cases by value, so this default placed first still only handles
            // tags not listed below; such fields are kept in unknownFields, and a false return
            // from parseUnknownField ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint (1 << 3 | 0); if the field appears more than once, each
            // read overwrites the last, so the final value wins.
            case 8: {
              bitField0_ |= 0x00000001;
              meetId_ = input.readInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              // Kept as raw bytes; conversion to a String is deferred to getMeetTime, so parsing
              // never fails on the text's encoding.
              meetTime_ = input.readBytes();
              break;
            }
            // Tag 26 is field 3 length-delimited; when the field was already seen, the new
            // occurrence is merged into the earlier one through a builder instead of replacing it.
            case 26: {
              com.dalrenix.json.wireless.UserProtos.User.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = meetUser_.toBuilder();
              }
              meetUser_ = input.readMessage(com.dalrenix.json.wireless.UserProtos.User.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(meetUser_);
                meetUser_ = subBuilder.buildPartial();
              }
              // Set after the read so the check above sees whether an earlier occurrence exists.
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 34, field 4, with the same merge-on-repeat handling as meetUser.
            case 34: {
              com.dalrenix.json.wireless.PetProtos.Pet.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = meetPet_.toBuilder();
              }
              meetPet_ = input.readMessage(com.dalrenix.json.wireless.PetProtos.Pet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(meetPet_);
                meetPet_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 40 is field 5 as a varint (5 << 3 | 0), read as a bool.
            case 40: {
              bitField0_ |= 0x00000010;
              isUserFriend_ = input.readBool();
              break;
            }
            // Tag 48 is field 6 as a varint (6 << 3 | 0).
            case 48: {
              bitField0_ |= 0x00000020;
              isPetFriend_ = input.readBool();
              break;
            }
            // Tag 58, field 7, again merging repeated occurrences into the earlier Pet.
            case 58: {
              com.dalrenix.json.wireless.PetProtos.Pet.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = pet_.toBuilder();
              }
              pet_ = input.readMessage(com.dalrenix.json.wireless.PetProtos.Pet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(pet_);
                pet_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception so callers such as
        // Builder.mergeFrom can keep the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped as a protocol exception carrying the same partial
        // message, so callers handle one exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even the partial message attached to an exception has
        // its unknown fields built.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.dalrenix.json.wireless.MeetPetV1Protos.internal_static_com_dalrenix_json_wireless_MeetPetV1_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.dalrenix.json.wireless.MeetPetV1Protos.internal_static_com_dalrenix_json_wireless_MeetPetV1_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1.class,
              com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1.Builder.class);
    }
    
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates here; parsePartialFrom
     * itself does not check required fields, while the library's parseFrom variants check
     * isInitialized afterwards and throw if meetId or meetTime is missing.
     */
    public static com.google.protobuf.Parser<MeetPetV1> PARSER =
        new com.google.protobuf.AbstractParser<MeetPetV1>() {
      public MeetPetV1 parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new MeetPetV1(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public com.google.protobuf.Parser<MeetPetV1> getParserForType() {
      return PARSER;
    }
    
    /**
     * One presence bit per field: 0x01 meetId, 0x02 meetTime, 0x04 meetUser, 0x08 meetPet, 0x10
     * isUserFriend, 0x20 isPetFriend, 0x40 pet.
     */
    private int bitField0_;
    // required int32 meetId = 1;
    public static final int MEETID_FIELD_NUMBER = 1;
    private int meetId_;
    public boolean hasMeetId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getMeetId() {
      return meetId_;
    }
    
    // required string meetTime = 2;
    public static final int MEETTIME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the two getters below swap the stored form to
     * whichever was last requested.
     */
    private java.lang.Object meetTime_;
    public boolean hasMeetTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes bytes as UTF-8 and caches the String only when the bytes are valid UTF-8; invalid
     * bytes stay stored as-is, so writeTo still emits the original bytes and each call decodes
     * again.
     */
    public String getMeetTime() {
      java.lang.Object ref = meetTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          meetTime_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String to UTF-8 once and caches the bytes; writeTo and getSerializedSize
     * both call this, so the encoding happens only on first use.
     */
    public com.google.protobuf.ByteString
        getMeetTimeBytes() {
      java.lang.Object ref = meetTime_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        meetTime_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional .com.dalrenix.json.wireless.User meetUser = 3;
    public static final int MEETUSER_FIELD_NUMBER = 3;
    private com.dalrenix.json.wireless.UserProtos.User meetUser_;
    public boolean hasMeetUser() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Never returns null for an unset field: initFields stores the User default instance, so
     * callers must use hasMeetUser to tell unset from empty.
     */
    public com.dalrenix.json.wireless.UserProtos.User getMeetUser() {
      return meetUser_;
    }
    public com.dalrenix.json.wireless.UserProtos.UserOrBuilder getMeetUserOrBuilder() {
      return meetUser_;
    }
    
    // optional .com.dalrenix.json.wireless.Pet meetPet = 4;
    public static final int MEETPET_FIELD_NUMBER = 4;
    private com.dalrenix.json.wireless.PetProtos.Pet meetPet_;
    public boolean hasMeetPet() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.dalrenix.json.wireless.PetProtos.Pet getMeetPet() {
      return meetPet_;
    }
    public com.dalrenix.json.wireless.PetProtos.PetOrBuilder getMeetPetOrBuilder() {
      return meetPet_;
    }
    
    // optional bool isUserFriend = 5 [default = false];
    public static final int ISUSERFRIEND_FIELD_NUMBER = 5;
    private boolean isUserFriend_;
    public boolean hasIsUserFriend() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getIsUserFriend() {
      return isUserFriend_;
    }
    
    // optional bool isPetFriend = 6 [default = true];
    public static final int ISPETFRIEND_FIELD_NUMBER = 6;
    private boolean isPetFriend_;
    public boolean hasIsPetFriend() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getIsPetFriend() {
      return isPetFriend_;
    }
    
    // optional .com.dalrenix.json.wireless.Pet pet = 7;
    public static final int PET_FIELD_NUMBER = 7;
    private com.dalrenix.json.wireless.PetProtos.Pet pet_;
    public boolean hasPet() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.dalrenix.json.wireless.PetProtos.Pet getPet() {
      return pet_;
    }
    public com.dalrenix.json.wireless.PetProtos.PetOrBuilder getPetOrBuilder() {
      return pet_;
    }
    
    /**
     * Field defaults shared by parsing and the default instance; isPetFriend_ starts true to match
     * the field's declared default, while isUserFriend_ starts false.
     */
    private void initFields() {
      meetId_ = 0;
      meetTime_ = "";
      meetUser_ = com.dalrenix.json.wireless.UserProtos.User.getDefaultInstance();
      meetPet_ = com.dalrenix.json.wireless.PetProtos.Pet.getDefaultInstance();
      isUserFriend_ = false;
      isPetFriend_ = true;
      pet_ = com.dalrenix.json.wireless.PetProtos.Pet.getDefaultInstance();
    }
    /**
     * Cached result of isInitialized: -1 means not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // Both required fields must have their presence bits set; a value equal to the default still
      // counts only if it was set explicitly or parsed.
      if (!hasMeetId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasMeetTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Optional submessages are checked only when present, so an absent User or Pet never makes
      // this message uninitialized.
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
      if (hasPet()) {
        if (!getPet().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing sizes first memoizes the sizes of nested messages, which writeMessage needs to
      // write each submessage's length prefix.
      getSerializedSize();
      // Fields are written in field-number order and only when their presence bit is set, so unset
      // fields add no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, meetId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getMeetTimeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, meetUser_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, meetPet_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, isUserFriend_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, isPetFriend_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, pet_);
      }
      // Unknown fields from parsing are appended after the known ones.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks the size as not yet computed; the message cannot change, so once computed the value
     * is reused.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts tag plus value, for example meetId 5 costs one tag byte and one varint byte, 2
        // bytes in total; a negative int32 is written as a 10-byte varint.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, meetId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getMeetTimeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, meetUser_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, meetPet_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, isUserFriend_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, isPetFriend_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, pet_);
      }
      // Must match writeTo, which also writes the unknown fields, or length prefixes in enclosing
      // messages would be wrong.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is routed through the superclass's replacement object rather than writing
     * these fields directly.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      // Identity short-circuit; a different message type falls through to the superclass
      // comparison.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1)) {
        return super.equals(obj);
      }
      com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 other = (com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1) obj;
      
      boolean result = true;
      // For each field the presence bits must match first and values are compared only when set,
      // so two messages lacking the same field are equal whatever their stored defaults.
      result = result && (hasMeetId() == other.hasMeetId());
      if (hasMeetId()) {
        result = result && (getMeetId()
            == other.getMeetId());
      }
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
      result = result && (hasPet() == other.hasPet());
      if (hasPet()) {
        result = result && getPet()
            .equals(other.getPet());
      }
      // Unknown fields take part too, so two messages differing only in unrecognised data are not
      // equal.
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }
    
    /**
     * 0 marks the hash as not yet computed; a hash that happens to come out as 0 is recomputed on
     * every call.
     */
    private int memoizedHashCode = 0;
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Starts from the message type's descriptor and then mixes each present field's number and
      // value, covering the same fields as equals so equal messages get equal hashes.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasMeetId()) {
        hash = (37 * hash) + MEETID_FIELD_NUMBER;
        hash = (53 * hash) + getMeetId();
      }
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
      if (hasPet()) {
        hash = (37 * hash) + PET_FIELD_NUMBER;
        hash = (53 * hash) + getPet().hashCode();
      }
      // Unknown fields are mixed in last, matching their role in equals.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    
    /**
     * Every parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException when
     * the data is malformed or a required field is missing.
     */
    public static com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Each call returns a fresh Builder whose fields hold the same defaults as initFields.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 prototype) {
      // Copies the prototype's present fields into a new builder through the typed mergeFrom.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // Builder attached to a parent builder, which the library notifies when this builder changes
      // so the parent's cached state stays current.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of MeetPetV1 with the same presence-bit layout; each submessage field is
     * held either as a plain message reference or, once a nested builder is requested, by a
     * SingleFieldBuilder, and every accessor branches on which form is active.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1OrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.dalrenix.json.wireless.MeetPetV1Protos.internal_static_com_dalrenix_json_wireless_MeetPetV1_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.dalrenix.json.wireless.MeetPetV1Protos.internal_static_com_dalrenix_json_wireless_MeetPetV1_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1.class,
                com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1.Builder.class);
      }
      
      // Construct using com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1.newBuilder()
      private Builder() {
        super();
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library's alwaysUseFieldBuilders flag is on, the nested field builders are
        // created up front so the builder-based branches are always taken.
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getMeetUserFieldBuilder();
          getMeetPetFieldBuilder();
          getPetFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each value to its default and clears its bit; a submessage with an active field
       * builder is cleared through that builder, because its plain reference is null once the
       * builder exists.
       */
      public Builder clear() {
        super.clear();
        meetId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        meetTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        if (meetUserBuilder_ == null) {
          meetUser_ = com.dalrenix.json.wireless.UserProtos.User.getDefaultInstance();
        } else {
          meetUserBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (meetPetBuilder_ == null) {
          meetPet_ = com.dalrenix.json.wireless.PetProtos.Pet.getDefaultInstance();
        } else {
          meetPetBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        isUserFriend_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        // Resets to true, the field's declared default, not to false.
        isPetFriend_ = true;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (petBuilder_ == null) {
          pet_ = com.dalrenix.json.wireless.PetProtos.Pet.getDefaultInstance();
        } else {
          petBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      
      public Builder clone() {
        // Copies through buildPartial so cloning works even while required fields are still unset.
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1.getDescriptor();
      }
      
      public com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 getDefaultInstanceForType() {
        return com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1.getDefaultInstance();
      }
      
      /**
       * Throws an uninitialized-message exception when meetId or meetTime is unset or a present
       * submessage is itself uninitialized.
       */
      public com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 build() {
        com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 buildPartial() {
        com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 result = new com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1(this);
        // Every value is copied across, but a bit is set in the result only when it is set here,
        // so unset fields carry their defaults without counting as present.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.meetId_ = meetId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.meetTime_ = meetTime_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // With an active field builder the submessage is built from it; otherwise the stored
        // reference is shared with the result.
        if (meetUserBuilder_ == null) {
          result.meetUser_ = meetUser_;
        } else {
          result.meetUser_ = meetUserBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (meetPetBuilder_ == null) {
          result.meetPet_ = meetPet_;
        } else {
          result.meetPet_ = meetPetBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.isUserFriend_ = isUserFriend_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.isPetFriend_ = isPetFriend_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        if (petBuilder_ == null) {
          result.pet_ = pet_;
        } else {
          result.pet_ = petBuilder_.build();
        }
        // Bits are assigned after all values are copied, replacing whatever the constructor left.
        result.bitField0_ = to_bitField0_;
        // Tells the library the builder has produced a message, so later changes notify any parent
        // again.
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Same-type messages take the typed merge below; any other message type goes through the
        // superclass's descriptor-based merge.
        if (other instanceof com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1) {
          return mergeFrom((com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 other) {
        // Identity check against the shared default: it has no fields set, so there is nothing to
        // merge.
        if (other == com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1.getDefaultInstance()) return this;
        if (other.hasMeetId()) {
          setMeetId(other.getMeetId());
        }
        if (other.hasMeetTime()) {
          // Copies the stored object directly, String or ByteString, so no decoding or encoding
          // happens during the merge.
          bitField0_ |= 0x00000002;
          meetTime_ = other.meetTime_;
          onChanged();
        }
        if (other.hasMeetUser()) {
          // Submessages present in other are merged field by field into ours, while scalars and
          // the string simply overwrite.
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
        if (other.hasPet()) {
          mergePet(other.getPet());
        }
        // Unknown fields from other are combined with this builder's own.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Same checks as the message's isInitialized but not cached, because the builder's fields
       * can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasMeetId()) {
          
          return false;
        }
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
        if (hasPet()) {
          if (!getPet().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1 parsedMessage = null;
        try {
          // Parses into a temporary message first; it is merged into this builder rather than
          // parsed in place.
          parsedMessage = com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Recovers the fields read before the error so the finally block merges them, and then
          // rethrows to the caller.
          parsedMessage = (com.dalrenix.json.wireless.MeetPetV1Protos.MeetPetV1) e.getUnfinishedMessage();
          throw e;
        } finally {
          // Keep whatever was read, even when parsing stopped early
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      /**
       * Same bit layout as the message's bitField0_; buildPartial copies these bits across.
       */
      private int bitField0_;
      
      // required int32 meetId = 1;
      private int meetId_ ;
      public boolean hasMeetId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getMeetId() {
        return meetId_;
      }
      /**
       * Setting a value equal to the default still marks the field present, so it will be written
       * and counted by isInitialized.
       */
      public Builder setMeetId(int value) {
        bitField0_ |= 0x00000001;
        meetId_ = value;
        onChanged();
        return this;
      }
      public Builder clearMeetId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        meetId_ = 0;
        onChanged();
        return this;
      }
      
      // required string meetTime = 2;
      private java.lang.Object meetTime_ = "";
      public boolean hasMeetTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Unlike the message getter, this caches the decoded String without checking that the bytes
       * are valid UTF-8.
       */
      public String getMeetTime() {
        java.lang.Object ref = meetTime_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          meetTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getMeetTimeBytes() {
        java.lang.Object ref = meetTime_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          meetTime_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setMeetTime(
          String value) {
        // A null string is rejected before the bit is set, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        meetTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearMeetTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Restores the default instance's value, an empty string, and clears presence.
        meetTime_ = getDefaultInstance().getMeetTime();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without checking their encoding; decoding happens only when getMeetTime
       * is called.
       */
      public Builder setMeetTimeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        meetTime_ = value;
        onChanged();
        return this;
      }
      
      // optional .com.dalrenix.json.wireless.User meetUser = 3;
      private com.dalrenix.json.wireless.UserProtos.User meetUser_ = com.dalrenix.json.wireless.UserProtos.User.getDefaultInstance();
      /**
       * Null until getMeetUserFieldBuilder creates it; from then on the builder owns the value and
       * meetUser_ stays null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.UserProtos.User, com.dalrenix.json.wireless.UserProtos.User.Builder, com.dalrenix.json.wireless.UserProtos.UserOrBuilder> meetUserBuilder_;
      public boolean hasMeetUser() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Returns the default User when unset, never null, in either storage mode.
       */
      public com.dalrenix.json.wireless.UserProtos.User getMeetUser() {
        if (meetUserBuilder_ == null) {
          return meetUser_;
        } else {
          return meetUserBuilder_.getMessage();
        }
      }
      public Builder setMeetUser(com.dalrenix.json.wireless.UserProtos.User value) {
        // The null check applies only on the plain-reference path; with a field builder the value
        // goes to setMessage instead.
        if (meetUserBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          meetUser_ = value;
          onChanged();
        } else {
          meetUserBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setMeetUser(
          com.dalrenix.json.wireless.UserProtos.User.Builder builderForValue) {
        if (meetUserBuilder_ == null) {
          // Builds the given builder immediately, so later changes made to builderForValue are not
          // reflected here.
          meetUser_ = builderForValue.build();
          onChanged();
        } else {
          meetUserBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeMeetUser(com.dalrenix.json.wireless.UserProtos.User value) {
        if (meetUserBuilder_ == null) {
          // Merges into the existing value only when the field is set and not the shared default;
          // otherwise the incoming value is stored directly, so merging into an unset field just
          // adopts it.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              meetUser_ != com.dalrenix.json.wireless.UserProtos.User.getDefaultInstance()) {
            meetUser_ =
              com.dalrenix.json.wireless.UserProtos.User.newBuilder(meetUser_).mergeFrom(value).buildPartial();
          } else {
            meetUser_ = value;
          }
          onChanged();
        } else {
          meetUserBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Clears presence in both storage modes; with a field builder the builder is cleared instead
       * of swapping the reference.
       */
      public Builder clearMeetUser() {
        if (meetUserBuilder_ == null) {
          meetUser_ = com.dalrenix.json.wireless.UserProtos.User.getDefaultInstance();
          onChanged();
        } else {
          meetUserBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      public com.dalrenix.json.wireless.UserProtos.User.Builder getMeetUserBuilder() {
        // Marks the field present even if the caller never changes the returned builder, and
        // switches this field to field-builder storage from then on.
        bitField0_ |= 0x00000004;
        onChanged();
        return getMeetUserFieldBuilder().getBuilder();
      }
      public com.dalrenix.json.wireless.UserProtos.UserOrBuilder getMeetUserOrBuilder() {
        // Returns the live nested builder when one exists so reads see uncommitted changes;
        // otherwise the stored message.
        if (meetUserBuilder_ != null) {
          return meetUserBuilder_.getMessageOrBuilder();
        } else {
          return meetUser_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.UserProtos.User, com.dalrenix.json.wireless.UserProtos.User.Builder, com.dalrenix.json.wireless.UserProtos.UserOrBuilder> 
          getMeetUserFieldBuilder() {
        // Created lazily from the current value with this builder as parent, so edits to the
        // nested builder mark this builder changed; the plain reference is nulled because the
        // field builder now owns the value.
        if (meetUserBuilder_ == null) {
          meetUserBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.dalrenix.json.wireless.UserProtos.User, com.dalrenix.json.wireless.UserProtos.User.Builder, com.dalrenix.json.wireless.UserProtos.UserOrBuilder>(
                  meetUser_,
                  getParentForChildren(),
                  isClean());
          meetUser_ = null;
        }
        return meetUserBuilder_;
      }
      
      // optional .com.dalrenix.json.wireless.Pet meetPet = 4;
      private com.dalrenix.json.wireless.PetProtos.Pet meetPet_ = com.dalrenix.json.wireless.PetProtos.Pet.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.PetProtos.Pet, com.dalrenix.json.wireless.PetProtos.Pet.Builder, com.dalrenix.json.wireless.PetProtos.PetOrBuilder> meetPetBuilder_;
      public boolean hasMeetPet() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.dalrenix.json.wireless.PetProtos.Pet getMeetPet() {
        if (meetPetBuilder_ == null) {
          return meetPet_;
        } else {
          return meetPetBuilder_.getMessage();
        }
      }
      /**
       * Same two storage modes as meetUser: a plain reference until getMeetPetBuilder is called,
       * then the field builder.
       */
      public Builder setMeetPet(com.dalrenix.json.wireless.PetProtos.Pet value) {
        if (meetPetBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          meetPet_ = value;
          onChanged();
        } else {
          meetPetBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setMeetPet(
          com.dalrenix.json.wireless.PetProtos.Pet.Builder builderForValue) {
        if (meetPetBuilder_ == null) {
          meetPet_ = builderForValue.build();
          onChanged();
        } else {
          meetPetBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Merges into an existing non-default Pet; an unset or default value is simply replaced by
       * the incoming one.
       */
      public Builder mergeMeetPet(com.dalrenix.json.wireless.PetProtos.Pet value) {
        if (meetPetBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              meetPet_ != com.dalrenix.json.wireless.PetProtos.Pet.getDefaultInstance()) {
            meetPet_ =
              com.dalrenix.json.wireless.PetProtos.Pet.newBuilder(meetPet_).mergeFrom(value).buildPartial();
          } else {
            meetPet_ = value;
          }
          onChanged();
        } else {
          meetPetBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearMeetPet() {
        if (meetPetBuilder_ == null) {
          meetPet_ = com.dalrenix.json.wireless.PetProtos.Pet.getDefaultInstance();
          onChanged();
        } else {
          meetPetBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Marks meetPet present and moves it to field-builder storage for the rest of this builder's
       * life.
       */
      public com.dalrenix.json.wireless.PetProtos.Pet.Builder getMeetPetBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getMeetPetFieldBuilder().getBuilder();
      }
      public com.dalrenix.json.wireless.PetProtos.PetOrBuilder getMeetPetOrBuilder() {
        if (meetPetBuilder_ != null) {
          return meetPetBuilder_.getMessageOrBuilder();
        } else {
          return meetPet_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.PetProtos.Pet, com.dalrenix.json.wireless.PetProtos.Pet.Builder, com.dalrenix.json.wireless.PetProtos.PetOrBuilder> 
          getMeetPetFieldBuilder() {
        // After this runs meetPet_ is null and every meetPet accessor reads through
        // meetPetBuilder_.
        if (meetPetBuilder_ == null) {
          meetPetBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.dalrenix.json.wireless.PetProtos.Pet, com.dalrenix.json.wireless.PetProtos.Pet.Builder, com.dalrenix.json.wireless.PetProtos.PetOrBuilder>(
                  meetPet_,
                  getParentForChildren(),
                  isClean());
          meetPet_ = null;
        }
        return meetPetBuilder_;
      }
      
      // optional bool isUserFriend = 5 [default = false];
      private boolean isUserFriend_ ;
      public boolean hasIsUserFriend() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getIsUserFriend() {
        return isUserFriend_;
      }
      /**
       * Setting false still sets bit 0x10, so the field is written even though false is its
       * default.
       */
      public Builder setIsUserFriend(boolean value) {
        bitField0_ |= 0x00000010;
        isUserFriend_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsUserFriend() {
        bitField0_ = (bitField0_ & ~0x00000010);
        isUserFriend_ = false;
        onChanged();
        return this;
      }
      
      // optional bool isPetFriend = 6 [default = true];
      private boolean isPetFriend_ = true;
      public boolean hasIsPetFriend() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public boolean getIsPetFriend() {
        return isPetFriend_;
      }
      public Builder setIsPetFriend(boolean value) {
        bitField0_ |= 0x00000020;
        isPetFriend_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsPetFriend() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // Clearing restores true, not false, and clears bit 0x20.
        isPetFriend_ = true;
        onChanged();
        return this;
      }
      
      // optional .com.dalrenix.json.wireless.Pet pet = 7;
      private com.dalrenix.json.wireless.PetProtos.Pet pet_ = com.dalrenix.json.wireless.PetProtos.Pet.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.PetProtos.Pet, com.dalrenix.json.wireless.PetProtos.Pet.Builder, com.dalrenix.json.wireless.PetProtos.PetOrBuilder> petBuilder_;
      public boolean hasPet() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.dalrenix.json.wireless.PetProtos.Pet getPet() {
        if (petBuilder_ == null) {
          return pet_;
        } else {
          return petBuilder_.getMessage();
        }
      }
      /**
       * Handles pet, field 7, the same way as meetPet, with presence bit 0x40.
       */
      public Builder setPet(com.dalrenix.json.wireless.PetProtos.Pet value) {
        if (petBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pet_ = value;
          onChanged();
        } else {
          petBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setPet(
          com.dalrenix.json.wireless.PetProtos.Pet.Builder builderForValue) {
        if (petBuilder_ == null) {
          pet_ = builderForValue.build();
          onChanged();
        } else {
          petBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Merges into an existing non-default Pet, otherwise stores the incoming value as is.
       */
      public Builder mergePet(com.dalrenix.json.wireless.PetProtos.Pet value) {
        if (petBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              pet_ != com.dalrenix.json.wireless.PetProtos.Pet.getDefaultInstance()) {
            pet_ =
              com.dalrenix.json.wireless.PetProtos.Pet.newBuilder(pet_).mergeFrom(value).buildPartial();
          } else {
            pet_ = value;
          }
          onChanged();
        } else {
          petBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearPet() {
        if (petBuilder_ == null) {
          pet_ = com.dalrenix.json.wireless.PetProtos.Pet.getDefaultInstance();
          onChanged();
        } else {
          petBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * Marks pet present and hands out a nested builder whose edits flow back into this builder.
       */
      public com.dalrenix.json.wireless.PetProtos.Pet.Builder getPetBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getPetFieldBuilder().getBuilder();
      }
      public com.dalrenix.json.wireless.PetProtos.PetOrBuilder getPetOrBuilder() {
        if (petBuilder_ != null) {
          return petBuilder_.getMessageOrBuilder();
        } else {
          return pet_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.PetProtos.Pet, com.dalrenix.json.wireless.PetProtos.Pet.Builder, com.dalrenix.json.wireless.PetProtos.PetOrBuilder> 
          getPetFieldBuilder() {
        // Lazily created from the current value; pet_ is nulled afterwards because petBuilder_ now
        // holds it.
        if (petBuilder_ == null) {
          petBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.dalrenix.json.wireless.PetProtos.Pet, com.dalrenix.json.wireless.PetProtos.Pet.Builder, com.dalrenix.json.wireless.PetProtos.PetOrBuilder>(
                  pet_,
                  getParentForChildren(),
                  isClean());
          pet_ = null;
        }
        return petBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dalrenix.json.wireless.MeetPetV1)
    }
    
    static {
      // Created here rather than by a builder so it has no presence bits set; initFields then
      // gives it the declared defaults.
      defaultInstance = new MeetPetV1(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalrenix.json.wireless.MeetPetV1)
  }
  
  /**
   * Assigned by the descriptor assigner in the static block below; MeetPetV1.getDescriptor and
   * both accessor table lookups read these fields.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_dalrenix_json_wireless_MeetPetV1_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_dalrenix_json_wireless_MeetPetV1_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema description for this message, parsed once at class load together with the
    // descriptors it depends on.
    java.lang.String[] descriptorData = {
      "\n\017MeetPetV1.proto\022\032com.dalrenix.json.wir" +
      "eless\032\nUser.proto\032\tPet.proto\"\371\001\n\tMeetPet" +
      "V1\022\016\n\006meetId\030\001 \002(\005\022\020\n\010meetTime\030\002 \002(\t\0222\n\010" +
      "meetUser\030\003 \001(\0132 .com.dalrenix.json.wirel" +
      "ess.User\0220\n\007meetPet\030\004 \001(\0132\037.com.dalrenix" +
      ".json.wireless.Pet\022\033\n\014isUserFriend\030\005 \001(\010" +
      ":\005false\022\031\n\013isPetFriend\030\006 \001(\010:\004true\022,\n\003pe" +
      "t\030\007 \001(\0132\037.com.dalrenix.json.wireless.Pet" +
      "B2\n\032com.dalrenix.json.wirelessB\017MeetPetV" +
      "1ProtosH\001\240\001\001"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Runs once the file descriptor is parsed; it stores the root and then pulls out the
          // message type and builds the accessor table.
          descriptor = root;
          internal_static_com_dalrenix_json_wireless_MeetPetV1_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_com_dalrenix_json_wireless_MeetPetV1_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalrenix_json_wireless_MeetPetV1_descriptor,
              new java.lang.String[] { "MeetId", "MeetTime", "MeetUser", "MeetPet", "IsUserFriend", "IsPetFriend", "Pet", });
          // Null means there are no extensions to register for this file.
          return null;
        }
      };
    // The User and Pet file descriptors are passed as dependencies, so calling their getDescriptor
    // methods here initializes those classes first.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dalrenix.json.wireless.UserProtos.getDescriptor(),
          com.dalrenix.json.wireless.PetProtos.getDescriptor(),
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
