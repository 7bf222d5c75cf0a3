/*
 * Defines the FriendDetails protocol buffer message, which holds two required strings (userName,
 * friendName), two required embedded messages (a Friend and a UserStatus) and a repeated list of
 * PetBound messages. An immutable FriendDetails comes from one of two places. PARSER's stream
 * constructor reads tagged fields into private fields and records which ones were seen in
 * bitField0_. The Builder's buildPartial copies the builder's fields and presence bits across.
 * writeTo and getSerializedSize turn a message back into bytes, emitting only fields whose
 * presence bit is set plus any unknown fields kept from parsing. The outer static block builds the
 * descriptor used for reflection, and that step needs the FriendProtos, UserStatusProtos and
 * PetBoundProtos descriptors.
 */
package com.dalrenix.json.wireless;

/**
 * Holder class for the message type and its descriptor state. The private constructor keeps it
 * from being instantiated, so it is used only through its static members.
 */
public final class FriendDetailsProtos {
  private FriendDetailsProtos() {}
  /**
   * The body is empty, so the registry passed in is returned to the caller unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so code that only reads fields
   * can accept either one. Each string field has a presence check, a String getter and a raw-bytes
   * getter. Each embedded message has a presence check, a getter and an OrBuilder getter. The
   * repeated field has list, indexed, count and OrBuilder forms.
   */
  public interface FriendDetailsOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // required string userName = 1;
    /**
     * <code>required string userName = 1;</code>
     */
    boolean hasUserName();
    /**
     * <code>required string userName = 1;</code>
     */
    java.lang.String getUserName();
    /**
     * <code>required string userName = 1;</code>
     */
    com.google.protobuf.ByteString
        getUserNameBytes();

    // required string friendName = 2;
    /**
     * <code>required string friendName = 2;</code>
     */
    boolean hasFriendName();
    /**
     * <code>required string friendName = 2;</code>
     */
    java.lang.String getFriendName();
    /**
     * <code>required string friendName = 2;</code>
     */
    com.google.protobuf.ByteString
        getFriendNameBytes();

    // required .com.dalrenix.json.wireless.Friend friend = 3;
    /**
     * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
     */
    boolean hasFriend();
    /**
     * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
     */
    com.dalrenix.json.wireless.FriendProtos.Friend getFriend();
    /**
     * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
     */
    com.dalrenix.json.wireless.FriendProtos.FriendOrBuilder getFriendOrBuilder();

    // required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;
    /**
     * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
     */
    boolean hasFriendStatus();
    /**
     * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
     */
    com.dalrenix.json.wireless.UserStatusProtos.UserStatus getFriendStatus();
    /**
     * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
     */
    com.dalrenix.json.wireless.UserStatusProtos.UserStatusOrBuilder getFriendStatusOrBuilder();

    // repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;
    /**
     * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
     */
    java.util.List<com.dalrenix.json.wireless.PetBoundProtos.PetBound> 
        getPetBoundsList();
    /**
     * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
     */
    com.dalrenix.json.wireless.PetBoundProtos.PetBound getPetBounds(int index);
    /**
     * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
     */
    int getPetBoundsCount();
    /**
     * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
     */
    java.util.List<? extends com.dalrenix.json.wireless.PetBoundProtos.PetBoundOrBuilder> 
        getPetBoundsOrBuilderList();
    /**
     * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
     */
    com.dalrenix.json.wireless.PetBoundProtos.PetBoundOrBuilder getPetBoundsOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code com.dalrenix.json.wireless.FriendDetails}
   */
  public static final class FriendDetails extends
      com.google.protobuf.GeneratedMessage
      implements FriendDetailsOrBuilder {
    // Use FriendDetails.newBuilder() to construct.
    private FriendDetails(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Only the unknown fields are taken from the builder here. buildPartial assigns every
      // declared field and the presence bits right after this constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create defaultInstance in the static block. The fields stay null until
     * initFields runs there, and bitField0_ stays 0, so every has method on the default instance
     * returns false.
     */
    private FriendDetails(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message. Builder.mergeFrom checks for it by identity and returns early, since
     * it carries no set fields.
     */
    private static final FriendDetails defaultInstance;
    public static FriendDetails getDefaultInstance() {
      return defaultInstance;
    }

    public FriendDetails getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields whose tags this class does not recognise. They are kept so writeTo can emit
     * them again, which lets data from a newer schema survive a parse and write round trip.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor called by PARSER. It reads tags until end of input and fills the fields
     * directly, so the message is complete when the constructor returns. Required fields are not
     * checked here.
     */
    private FriendDetails(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults have to be in place before the loop. Any field missing from the input then reads
      // as an empty string, a default instance or an empty list instead of null.
      initFields();
      // Bit 0x10 records whether petBounds_ has already been swapped for a fresh ArrayList during
      // this parse. initFields leaves the shared empty list in the field, and that list cannot be
      // added to.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (fieldNumber << 3) | wireType. For example, field 1 with length-delimited
          // wire type 2 gives (1 << 3) | 2 = 10, and field 5 gives (5 << 3) | 2 = 42. A tag of 0
          // means the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not matched below is copied into the unknown-field set. parseUnknownField
            // returns false on a tag that closes a group, and that stops the loop the same way end
            // of input does.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // The raw bytes are stored without UTF-8 decoding. getUserName decodes them on first
            // use.
            case 10: {
              bitField0_ |= 0x00000001;
              userName_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              friendName_ = input.readBytes();
              break;
            }
            // If field 3 appears more than once, the occurrences are merged field by field rather
            // than the later one replacing the earlier one. The existing value is turned into a
            // builder, the new value is merged into it, and the result is built without a
            // required-field check.
            case 26: {
              com.dalrenix.json.wireless.FriendProtos.Friend.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = friend_.toBuilder();
              }
              friend_ = input.readMessage(com.dalrenix.json.wireless.FriendProtos.Friend.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(friend_);
                friend_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            case 34: {
              // Same merge-on-repeat handling as field 3, applied to the UserStatus.
              com.dalrenix.json.wireless.UserStatusProtos.UserStatus.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = friendStatus_.toBuilder();
              }
              friendStatus_ = input.readMessage(com.dalrenix.json.wireless.UserStatusProtos.UserStatus.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(friendStatus_);
                friendStatus_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            case 42: {
              // On the first PetBound record, the shared empty list is replaced with an ArrayList
              // that this parse owns. Each later field 5 record appends one element, so input
              // order is kept.
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                petBounds_ = new java.util.ArrayList<com.dalrenix.json.wireless.PetBoundProtos.PetBound>();
                mutable_bitField0_ |= 0x00000010;
              }
              petBounds_.add(input.readMessage(com.dalrenix.json.wireless.PetBoundProtos.PetBound.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped in the protobuf exception type so callers have a single
        // exception to handle, and the partial message is attached here too.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          petBounds_ = java.util.Collections.unmodifiableList(petBounds_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Refers to the static field that the outer class's descriptor assigner fills in. Before
      // that assignment it is null.
      return com.dalrenix.json.wireless.FriendDetailsProtos.internal_static_com_dalrenix_json_wireless_FriendDetails_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection table that maps descriptor fields to this class's accessors.
      // ensureFieldAccessorsInitialized binds it to the message and Builder classes on first use.
      return com.dalrenix.json.wireless.FriendDetailsProtos.internal_static_com_dalrenix_json_wireless_FriendDetails_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails.class, com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails.Builder.class);
    }

    /**
     * Entry point for every static parseFrom and parseDelimitedFrom overload. parsePartialFrom
     * only runs the stream constructor. The AbstractParser parseFrom methods add the isInitialized
     * check and throw when a required field is missing.
     */
    public static com.google.protobuf.Parser<FriendDetails> PARSER =
        new com.google.protobuf.AbstractParser<FriendDetails>() {
      public FriendDetails parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FriendDetails(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<FriendDetails> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 userName, 0x2 friendName, 0x4 friend, 0x8 friendStatus. The repeated
     * field has no presence bit, so its emptiness is judged by its size.
     */
    private int bitField0_;
    // required string userName = 1;
    public static final int USERNAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The two getters below convert between them on demand
     * and cache the conversion in this field.
     */
    private java.lang.Object userName_;
    /**
     * <code>required string userName = 1;</code>
     */
    public boolean hasUserName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string userName = 1;</code>
     */
    public java.lang.String getUserName() {
      // If the field holds bytes, they are decoded as UTF-8. The decoded String is cached only
      // when the bytes are valid UTF-8. Invalid bytes therefore stay in the field, are decoded
      // again on each call, and are still returned unchanged by getUserNameBytes.
      java.lang.Object ref = userName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string userName = 1;</code>
     */
    public com.google.protobuf.ByteString
        getUserNameBytes() {
      // A cached String is encoded to UTF-8 and the resulting ByteString is stored in its place.
      // Calls that alternate between the two getters swap the cached representation back and
      // forth.
      java.lang.Object ref = userName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        userName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // required string friendName = 2;
    public static final int FRIENDNAME_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage as userName_, handled by the same lazy conversion rules.
     */
    private java.lang.Object friendName_;
    /**
     * <code>required string friendName = 2;</code>
     */
    public boolean hasFriendName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string friendName = 2;</code>
     */
    public java.lang.String getFriendName() {
      // Decodes and caches in the same way as getUserName, caching only when the bytes are valid
      // UTF-8.
      java.lang.Object ref = friendName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          friendName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string friendName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getFriendNameBytes() {
      // Encodes and caches in the same way as getUserNameBytes.
      java.lang.Object ref = friendName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        friendName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // required .com.dalrenix.json.wireless.Friend friend = 3;
    public static final int FRIEND_FIELD_NUMBER = 3;
    /**
     * Starts as Friend's default instance after initFields. Check hasFriend to tell an unset field
     * from one explicitly set to an empty Friend.
     */
    private com.dalrenix.json.wireless.FriendProtos.Friend friend_;
    /**
     * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
     */
    public boolean hasFriend() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
     */
    public com.dalrenix.json.wireless.FriendProtos.Friend getFriend() {
      // Returns the default instance, not null, when field 3 was never set.
      return friend_;
    }
    /**
     * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
     */
    public com.dalrenix.json.wireless.FriendProtos.FriendOrBuilder getFriendOrBuilder() {
      return friend_;
    }

    // required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;
    public static final int FRIENDSTATUS_FIELD_NUMBER = 4;
    /**
     * Embedded UserStatus. Like friend_, it starts as the default instance, and its presence is
     * tracked by bit 0x8.
     */
    private com.dalrenix.json.wireless.UserStatusProtos.UserStatus friendStatus_;
    /**
     * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
     */
    public boolean hasFriendStatus() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
     */
    public com.dalrenix.json.wireless.UserStatusProtos.UserStatus getFriendStatus() {
      return friendStatus_;
    }
    /**
     * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
     */
    public com.dalrenix.json.wireless.UserStatusProtos.UserStatusOrBuilder getFriendStatusOrBuilder() {
      return friendStatus_;
    }

    // repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;
    public static final int PETBOUNDS_FIELD_NUMBER = 5;
    /**
     * Returned to callers without a copy. Parsing and buildPartial wrap any list they filled
     * themselves in an unmodifiable view before it reaches this field.
     */
    private java.util.List<com.dalrenix.json.wireless.PetBoundProtos.PetBound> petBounds_;
    /**
     * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
     */
    public java.util.List<com.dalrenix.json.wireless.PetBoundProtos.PetBound> getPetBoundsList() {
      return petBounds_;
    }
    /**
     * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
     */
    public java.util.List<? extends com.dalrenix.json.wireless.PetBoundProtos.PetBoundOrBuilder> 
        getPetBoundsOrBuilderList() {
      return petBounds_;
    }
    /**
     * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
     */
    public int getPetBoundsCount() {
      // An empty list gives 0, which is how this field's absence shows up.
      return petBounds_.size();
    }
    /**
     * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
     */
    public com.dalrenix.json.wireless.PetBoundProtos.PetBound getPetBounds(int index) {
      // Throws IndexOutOfBoundsException for an index below 0 or at least getPetBoundsCount().
      return petBounds_.get(index);
    }
    /**
     * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
     */
    public com.dalrenix.json.wireless.PetBoundProtos.PetBoundOrBuilder getPetBoundsOrBuilder(
        int index) {
      return petBounds_.get(index);
    }

    /**
     * Default values: an empty string for each string field, the type's default instance for each
     * embedded message, and the shared immutable empty list for petBounds_.
     */
    private void initFields() {
      userName_ = "";
      friendName_ = "";
      friend_ = com.dalrenix.json.wireless.FriendProtos.Friend.getDefaultInstance();
      friendStatus_ = com.dalrenix.json.wireless.UserStatusProtos.UserStatus.getDefaultInstance();
      petBounds_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true. Caching
     * works because a built message's fields are not reassigned.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Checks that the four required fields are present, then asks each embedded message, and each
     * PetBound in turn, whether it is itself initialized. For example, a message with all four
     * fields set but with a PetBound whose isInitialized returns false gives false here.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasUserName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasFriendName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasFriend()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasFriendStatus()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // The nested checks come after the presence checks. An unset embedded field holds a default
      // instance, and the nested check alone would not catch that the field is missing.
      if (!getFriend().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getFriendStatus().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // An empty list passes, because the repeated field is optional. Every element must pass its
      // own check.
      for (int i = 0; i < getPetBoundsCount(); i++) {
        if (!getPetBounds(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its caching side effect. writeMessage prefixes each embedded message with its
      // length, so computing all sizes first means they are ready when writing starts.
      getSerializedSize();
      // Fields are written in field-number order, and only when their presence bit is set. No
      // required-field check happens here, so an incomplete message is written with those fields
      // left out.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getFriendNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, friend_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, friendStatus_);
      }
      // Each element is written as its own field 5 record. Readers rebuild the list from the
      // records in this order.
      for (int i = 0; i < petBounds_.size(); i++) {
        output.writeMessage(5, petBounds_.get(i));
      }
      // Unknown fields from parsing are written last, so unrecognised data is preserved.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed yet. The computed value is stored once and reused by
     * later calls and by writeTo.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each compute call counts the tag, the length prefix and the payload. For example, a
      // userName of "ab" gives 1 tag byte plus 1 length byte plus 2 payload bytes, which is 4.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getFriendNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, friend_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, friendStatus_);
      }
      // Adds one full record size per element, the same records that writeTo writes one by one.
      for (int i = 0; i < petBounds_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, petBounds_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization is handed to the superclass's replacement object instead of serializing
      // these fields directly.
      return super.writeReplace();
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails)) {
        // Any object that is not a FriendDetails is left to the superclass's comparison.
        return super.equals(obj);
      }
      com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails other = (com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails) obj;

      boolean result = true;
      result = result && (hasUserName() == other.hasUserName());
      if (hasUserName()) {
        result = result && getUserName()
            .equals(other.getUserName());
      }
      result = result && (hasFriendName() == other.hasFriendName());
      if (hasFriendName()) {
        result = result && getFriendName()
            .equals(other.getFriendName());
      }
      result = result && (hasFriend() == other.hasFriend());
      if (hasFriend()) {
        result = result && getFriend()
            .equals(other.getFriend());
      }
      result = result && (hasFriendStatus() == other.hasFriendStatus());
      if (hasFriendStatus()) {
        result = result && getFriendStatus()
            .equals(other.getFriendStatus());
      }
      result = result && getPetBoundsList()
          .equals(other.getPetBoundsList());
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }

    /**
     * 0 means the hash has not been computed. A hash that really works out to 0 is simply
     * recomputed on each call, and the answer is the same each time.
     */
    private int memoizedHashCode = 0;
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 41, folds in the descriptor's hash, then adds each present field's number and
      // value hash, and finally the unknown fields. For example, the first step gives 19 * 41 =
      // 779 plus the descriptor hash. int overflow just wraps around.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasUserName()) {
        hash = (37 * hash) + USERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getUserName().hashCode();
      }
      if (hasFriendName()) {
        hash = (37 * hash) + FRIENDNAME_FIELD_NUMBER;
        hash = (53 * hash) + getFriendName().hashCode();
      }
      if (hasFriend()) {
        hash = (37 * hash) + FRIEND_FIELD_NUMBER;
        hash = (53 * hash) + getFriend().hashCode();
      }
      if (hasFriendStatus()) {
        hash = (37 * hash) + FRIENDSTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getFriendStatus().hashCode();
      }
      // An empty list adds nothing, which keeps the hash in line with equals, where two empty
      // lists are equal.
      if (getPetBoundsCount() > 0) {
        hash = (37 * hash) + PETBOUNDS_FIELD_NUMBER;
        hash = (53 * hash) + getPetBoundsList().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. Missing required fields cause an
     * InvalidProtocolBufferException rather than returning an incomplete message.
     */
    public static com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes. This allows several
     * messages to be read in a row from one stream.
     */
    public static com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh Builder with no fields set. The prototype overload copies a message's set
     * fields through mergeFrom, and toBuilder does the same with this message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // The builder is created with a parent. Its onChanged calls then notify that parent, which
      // is how an enclosing builder learns that this nested one was edited.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.dalrenix.json.wireless.FriendDetails}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetailsOrBuilder {
      /**
       * The Builder keeps its own presence bits and fields, and for each embedded or repeated
       * field it can also hold a field builder. When a field builder exists, it owns that field's
       * value and the plain field is null. The Builder's descriptor is the same one the message
       * uses.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.dalrenix.json.wireless.FriendDetailsProtos.internal_static_com_dalrenix_json_wireless_FriendDetails_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.dalrenix.json.wireless.FriendDetailsProtos.internal_static_com_dalrenix_json_wireless_FriendDetails_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails.class, com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails.Builder.class);
      }

      // Construct using com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails.newBuilder()
      private Builder() {
        // Sets up the nested field builders up front when the library flag asks for it. Otherwise
        // they are created lazily.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library's alwaysUseFieldBuilders flag is off, each nested builder is created
        // only when its getter is first called, such as getFriendBuilder or getPetBoundsBuilder.
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getFriendFieldBuilder();
          getFriendStatusFieldBuilder();
          getPetBoundsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        // Resets each field to its default and clears its bit. A nested builder that already
        // exists is cleared in place rather than dropped, so views the caller already holds stay
        // attached to this builder.
        super.clear();
        userName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        friendName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        if (friendBuilder_ == null) {
          friend_ = com.dalrenix.json.wireless.FriendProtos.Friend.getDefaultInstance();
        } else {
          friendBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (friendStatusBuilder_ == null) {
          friendStatus_ = com.dalrenix.json.wireless.UserStatusProtos.UserStatus.getDefaultInstance();
        } else {
          friendStatusBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (petBoundsBuilder_ == null) {
          petBounds_ = java.util.Collections.emptyList();
          // Clearing 0x10 marks the list as no longer owned by this builder. The next change will
          // copy it instead of writing into the shared empty list.
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          petBoundsBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        // Copies by building a partial message and merging it into a new builder. This skips the
        // required-field check that build would do.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.dalrenix.json.wireless.FriendDetailsProtos.internal_static_com_dalrenix_json_wireless_FriendDetails_descriptor;
      }

      public com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails getDefaultInstanceForType() {
        return com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails.getDefaultInstance();
      }

      public com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails build() {
        // Calls buildPartial, then throws an UninitializedMessageException if isInitialized fails.
        // Use buildPartial to get an incomplete message instead.
        com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails buildPartial() {
        // Copies presence bits 0x1 to 0x8 into the result. The field values are copied even when
        // their bits are clear, so an unset field passes its default to the message. Bit 0x10 is
        // builder-only and never reaches the message.
        com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails result = new com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userName_ = userName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.friendName_ = friendName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // When a nested field builder exists, it holds the current value, so the result takes what
        // that builder builds. Otherwise the plain field is used.
        if (friendBuilder_ == null) {
          result.friend_ = friend_;
        } else {
          result.friend_ = friendBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (friendStatusBuilder_ == null) {
          result.friendStatus_ = friendStatus_;
        } else {
          result.friendStatus_ = friendStatusBuilder_.build();
        }
        if (petBoundsBuilder_ == null) {
          // If this builder owns a mutable list, it is wrapped as unmodifiable and ownership is
          // given up. The message and the builder then share the frozen list, and a later add on
          // the builder copies it first, so the built message does not change.
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            petBounds_ = java.util.Collections.unmodifiableList(petBounds_);
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.petBounds_ = petBounds_;
        } else {
          result.petBounds_ = petBoundsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A FriendDetails goes to the typed merge below. Any other Message goes to the
        // superclass's descriptor-based merge.
        if (other instanceof com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails) {
          return mergeFrom((com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails other) {
        // The default instance has no fields set, so merging it would change nothing.
        if (other == com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails.getDefaultInstance()) return this;
        // In the typed merge, a string field that is present in other overwrites this builder's
        // value. Embedded messages are merged field by field, PetBound lists are appended, and
        // unknown fields are merged.
        if (other.hasUserName()) {
          bitField0_ |= 0x00000001;
          userName_ = other.userName_;
          onChanged();
        }
        if (other.hasFriendName()) {
          bitField0_ |= 0x00000002;
          friendName_ = other.friendName_;
          onChanged();
        }
        if (other.hasFriend()) {
          mergeFriend(other.getFriend());
        }
        if (other.hasFriendStatus()) {
          mergeFriendStatus(other.getFriendStatus());
        }
        if (petBoundsBuilder_ == null) {
          if (!other.petBounds_.isEmpty()) {
            // When this builder's list is empty, it takes the other message's list directly
            // without copying. The ownership bit is cleared so the first later change copies the
            // list. For example, after adopting a 3-element list, one add copies those 3 elements,
            // then adds, leaving 4 here and 3 in other.
            if (petBounds_.isEmpty()) {
              petBounds_ = other.petBounds_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              // Otherwise the list is made private to this builder before other's elements are
              // appended after the existing ones.
              ensurePetBoundsIsMutable();
              petBounds_.addAll(other.petBounds_);
            }
            onChanged();
          }
        } else {
          if (!other.petBounds_.isEmpty()) {
            // When the repeated field builder holds no elements, it is discarded in favour of
            // sharing other's list. It is recreated right away only when the library flag requires
            // field builders.
            if (petBoundsBuilder_.isEmpty()) {
              petBoundsBuilder_.dispose();
              petBoundsBuilder_ = null;
              petBounds_ = other.petBounds_;
              bitField0_ = (bitField0_ & ~0x00000010);
              petBoundsBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getPetBoundsFieldBuilder() : null;
            } else {
              petBoundsBuilder_.addAllMessages(other.petBounds_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Runs the same checks as the message's isInitialized but does not cache the answer, because
       * the builder's fields can still change.
       */
      public final boolean isInitialized() {
        if (!hasUserName()) {
          
          return false;
        }
        if (!hasFriendName()) {
          
          return false;
        }
        if (!hasFriend()) {
          
          return false;
        }
        if (!hasFriendStatus()) {
          
          return false;
        }
        if (!getFriend().isInitialized()) {
          
          return false;
        }
        if (!getFriendStatus().isInitialized()) {
          
          return false;
        }
        for (int i = 0; i < getPetBoundsCount(); i++) {
          if (!getPetBounds(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses into a temporary message and merges it into this builder. If parsing fails, the
       * finally block still merges the partial message that came with the exception before it is
       * rethrown, so fields read before the error are kept.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.dalrenix.json.wireless.FriendDetailsProtos.FriendDetails) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits 0x1 to 0x8 work as they do in the message. Bit 0x10 means petBounds_ is an
       * ArrayList owned by this builder and can be changed in place. When it is clear, the list
       * may be shared and must be copied before any change.
       */
      private int bitField0_;

      // required string userName = 1;
      private java.lang.Object userName_ = "";
      /**
       * <code>required string userName = 1;</code>
       */
      public boolean hasUserName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string userName = 1;</code>
       */
      public java.lang.String getUserName() {
        // Unlike the message's getter, this one caches the decoded String with no UTF-8 validity
        // check. After that, getUserNameBytes returns the re-encoded String rather than the bytes
        // that were originally set.
        java.lang.Object ref = userName_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          userName_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>required string userName = 1;</code>
       */
      public com.google.protobuf.ByteString
          getUserNameBytes() {
        // Encodes a cached String and stores the ByteString in its place. The next getUserName
        // decodes it again.
        java.lang.Object ref = userName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          userName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>required string userName = 1;</code>
       */
      public Builder setUserName(
          java.lang.String value) {
        // Rejects null, sets the presence bit, and calls onChanged so an enclosing parent builder
        // sees the edit.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        userName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string userName = 1;</code>
       */
      public Builder clearUserName() {
        // Clears the presence bit and restores the empty-string default taken from the default
        // instance.
        bitField0_ = (bitField0_ & ~0x00000001);
        userName_ = getDefaultInstance().getUserName();
        onChanged();
        return this;
      }
      /**
       * <code>required string userName = 1;</code>
       */
      public Builder setUserNameBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as they are, with no UTF-8 check. Decoding waits until getUserName is
        // called.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        userName_ = value;
        onChanged();
        return this;
      }

      // required string friendName = 2;
      private java.lang.Object friendName_ = "";
      /**
       * <code>required string friendName = 2;</code>
       */
      public boolean hasFriendName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required string friendName = 2;</code>
       */
      public java.lang.String getFriendName() {
        // Same decode-and-cache behaviour as the builder's getUserName.
        java.lang.Object ref = friendName_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          friendName_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>required string friendName = 2;</code>
       */
      public com.google.protobuf.ByteString
          getFriendNameBytes() {
        java.lang.Object ref = friendName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          friendName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>required string friendName = 2;</code>
       */
      public Builder setFriendName(
          java.lang.String value) {
        // Same null check, presence bit and change notification as setUserName.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        friendName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string friendName = 2;</code>
       */
      public Builder clearFriendName() {
        // Clears bit 0x2 and restores the default empty string.
        bitField0_ = (bitField0_ & ~0x00000002);
        friendName_ = getDefaultInstance().getFriendName();
        onChanged();
        return this;
      }
      /**
       * <code>required string friendName = 2;</code>
       */
      public Builder setFriendNameBytes(
          com.google.protobuf.ByteString value) {
        // Stores raw bytes without a UTF-8 check, as setUserNameBytes does.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        friendName_ = value;
        onChanged();
        return this;
      }

      // required .com.dalrenix.json.wireless.Friend friend = 3;
      private com.dalrenix.json.wireless.FriendProtos.Friend friend_ = com.dalrenix.json.wireless.FriendProtos.Friend.getDefaultInstance();
      /**
       * While null, friend_ holds the value. Once created by getFriendFieldBuilder, this builder
       * owns the value and friend_ is set to null, so each accessor below checks it first.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.FriendProtos.Friend, com.dalrenix.json.wireless.FriendProtos.Friend.Builder, com.dalrenix.json.wireless.FriendProtos.FriendOrBuilder> friendBuilder_;
      /**
       * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
       */
      public boolean hasFriend() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
       */
      public com.dalrenix.json.wireless.FriendProtos.Friend getFriend() {
        // Returns the nested builder's current message when one exists, otherwise the plain field.
        if (friendBuilder_ == null) {
          return friend_;
        } else {
          return friendBuilder_.getMessage();
        }
      }
      /**
       * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
       */
      public Builder setFriend(com.dalrenix.json.wireless.FriendProtos.Friend value) {
        // The null check here covers only the plain-field path. On the builder path the value is
        // passed to setMessage. In both cases bit 0x4 is set afterwards.
        if (friendBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          friend_ = value;
          onChanged();
        } else {
          friendBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
       */
      public Builder setFriend(
          com.dalrenix.json.wireless.FriendProtos.Friend.Builder builderForValue) {
        // Builds builderForValue immediately, so edits made to it afterwards are not seen by this
        // builder.
        if (friendBuilder_ == null) {
          friend_ = builderForValue.build();
          onChanged();
        } else {
          friendBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
       */
      public Builder mergeFriend(com.dalrenix.json.wireless.FriendProtos.Friend value) {
        if (friendBuilder_ == null) {
          // Merges field by field only when a Friend is already set and it is not the default
          // instance. Otherwise the incoming value simply replaces the current one. For example,
          // if hasFriend() is false, value is stored as it is.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              friend_ != com.dalrenix.json.wireless.FriendProtos.Friend.getDefaultInstance()) {
            friend_ =
              com.dalrenix.json.wireless.FriendProtos.Friend.newBuilder(friend_).mergeFrom(value).buildPartial();
          } else {
            friend_ = value;
          }
          onChanged();
        } else {
          friendBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
       */
      public Builder clearFriend() {
        // Resets to the default instance, or clears the nested builder in place, and then drops
        // bit 0x4.
        if (friendBuilder_ == null) {
          friend_ = com.dalrenix.json.wireless.FriendProtos.Friend.getDefaultInstance();
          onChanged();
        } else {
          friendBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
       */
      public com.dalrenix.json.wireless.FriendProtos.Friend.Builder getFriendBuilder() {
        // Marks the field present straight away, even if the caller never edits the returned
        // builder, and switches this field to builder mode for the rest of this builder's life.
        bitField0_ |= 0x00000004;
        onChanged();
        return getFriendFieldBuilder().getBuilder();
      }
      /**
       * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
       */
      public com.dalrenix.json.wireless.FriendProtos.FriendOrBuilder getFriendOrBuilder() {
        // Gives a read-only view without forcing the nested builder to be created.
        if (friendBuilder_ != null) {
          return friendBuilder_.getMessageOrBuilder();
        } else {
          return friend_;
        }
      }
      /**
       * <code>required .com.dalrenix.json.wireless.Friend friend = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.FriendProtos.Friend, com.dalrenix.json.wireless.FriendProtos.Friend.Builder, com.dalrenix.json.wireless.FriendProtos.FriendOrBuilder> 
          getFriendFieldBuilder() {
        // Moves the current value into a new single-field builder, with this builder registered as
        // the parent for change notifications. friend_ is then set to null so the value has only
        // one owner.
        if (friendBuilder_ == null) {
          friendBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.dalrenix.json.wireless.FriendProtos.Friend, com.dalrenix.json.wireless.FriendProtos.Friend.Builder, com.dalrenix.json.wireless.FriendProtos.FriendOrBuilder>(
                  friend_,
                  getParentForChildren(),
                  isClean());
          friend_ = null;
        }
        return friendBuilder_;
      }

      // required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;
      private com.dalrenix.json.wireless.UserStatusProtos.UserStatus friendStatus_ = com.dalrenix.json.wireless.UserStatusProtos.UserStatus.getDefaultInstance();
      /**
       * Nested builder for friendStatus_. It follows the same ownership rule as friendBuilder_:
       * while it exists, friendStatus_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.UserStatusProtos.UserStatus, com.dalrenix.json.wireless.UserStatusProtos.UserStatus.Builder, com.dalrenix.json.wireless.UserStatusProtos.UserStatusOrBuilder> friendStatusBuilder_;
      /**
       * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
       */
      public boolean hasFriendStatus() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
       */
      public com.dalrenix.json.wireless.UserStatusProtos.UserStatus getFriendStatus() {
        // Reads from the nested builder when one exists, otherwise from the plain field.
        if (friendStatusBuilder_ == null) {
          return friendStatus_;
        } else {
          return friendStatusBuilder_.getMessage();
        }
      }
      /**
       * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
       */
      public Builder setFriendStatus(com.dalrenix.json.wireless.UserStatusProtos.UserStatus value) {
        // Same set logic as setFriend, recording presence in bit 0x8.
        if (friendStatusBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          friendStatus_ = value;
          onChanged();
        } else {
          friendStatusBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
       */
      public Builder setFriendStatus(
          com.dalrenix.json.wireless.UserStatusProtos.UserStatus.Builder builderForValue) {
        // Takes a snapshot of builderForValue by building it now.
        if (friendStatusBuilder_ == null) {
          friendStatus_ = builderForValue.build();
          onChanged();
        } else {
          friendStatusBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
       */
      public Builder mergeFriendStatus(com.dalrenix.json.wireless.UserStatusProtos.UserStatus value) {
        if (friendStatusBuilder_ == null) {
          // Merges field by field only into a value that is set and not the default instance.
          // Otherwise it replaces the value, as mergeFriend does.
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              friendStatus_ != com.dalrenix.json.wireless.UserStatusProtos.UserStatus.getDefaultInstance()) {
            friendStatus_ =
              com.dalrenix.json.wireless.UserStatusProtos.UserStatus.newBuilder(friendStatus_).mergeFrom(value).buildPartial();
          } else {
            friendStatus_ = value;
          }
          onChanged();
        } else {
          friendStatusBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
       */
      public Builder clearFriendStatus() {
        // Resets the value or clears the nested builder, then drops bit 0x8.
        if (friendStatusBuilder_ == null) {
          friendStatus_ = com.dalrenix.json.wireless.UserStatusProtos.UserStatus.getDefaultInstance();
          onChanged();
        } else {
          friendStatusBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
       */
      public com.dalrenix.json.wireless.UserStatusProtos.UserStatus.Builder getFriendStatusBuilder() {
        // Marks friendStatus present and hands out the nested builder, creating it if needed.
        bitField0_ |= 0x00000008;
        onChanged();
        return getFriendStatusFieldBuilder().getBuilder();
      }
      /**
       * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
       */
      public com.dalrenix.json.wireless.UserStatusProtos.UserStatusOrBuilder getFriendStatusOrBuilder() {
        // Read-only view. Calling this does not create the nested builder.
        if (friendStatusBuilder_ != null) {
          return friendStatusBuilder_.getMessageOrBuilder();
        } else {
          return friendStatus_;
        }
      }
      /**
       * <code>required .com.dalrenix.json.wireless.UserStatus friendStatus = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.dalrenix.json.wireless.UserStatusProtos.UserStatus, com.dalrenix.json.wireless.UserStatusProtos.UserStatus.Builder, com.dalrenix.json.wireless.UserStatusProtos.UserStatusOrBuilder> 
          getFriendStatusFieldBuilder() {
        // Moves friendStatus_ into a new single-field builder and sets the plain field to null.
        if (friendStatusBuilder_ == null) {
          friendStatusBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.dalrenix.json.wireless.UserStatusProtos.UserStatus, com.dalrenix.json.wireless.UserStatusProtos.UserStatus.Builder, com.dalrenix.json.wireless.UserStatusProtos.UserStatusOrBuilder>(
                  friendStatus_,
                  getParentForChildren(),
                  isClean());
          friendStatus_ = null;
        }
        return friendStatusBuilder_;
      }

      // repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;
      private java.util.List<com.dalrenix.json.wireless.PetBoundProtos.PetBound> petBounds_ =
        java.util.Collections.emptyList();
      private void ensurePetBoundsIsMutable() {
        // Copy-on-write step. While bit 0x10 is clear, petBounds_ may be the shared empty list or
        // another message's list, so it is copied into a new ArrayList before any change and the
        // bit is set.
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          petBounds_ = new java.util.ArrayList<com.dalrenix.json.wireless.PetBoundProtos.PetBound>(petBounds_);
          bitField0_ |= 0x00000010;
         }
      }

      /**
       * When non-null, this builder holds the PetBound elements and petBounds_ is null. Each list
       * method checks it first.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.dalrenix.json.wireless.PetBoundProtos.PetBound, com.dalrenix.json.wireless.PetBoundProtos.PetBound.Builder, com.dalrenix.json.wireless.PetBoundProtos.PetBoundOrBuilder> petBoundsBuilder_;

      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public java.util.List<com.dalrenix.json.wireless.PetBoundProtos.PetBound> getPetBoundsList() {
        if (petBoundsBuilder_ == null) {
          // The unmodifiable wrapper is a view of the builder's current list, not a copy, so
          // elements added later show up through it.
          return java.util.Collections.unmodifiableList(petBounds_);
        } else {
          return petBoundsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public int getPetBoundsCount() {
        if (petBoundsBuilder_ == null) {
          return petBounds_.size();
        } else {
          return petBoundsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public com.dalrenix.json.wireless.PetBoundProtos.PetBound getPetBounds(int index) {
        if (petBoundsBuilder_ == null) {
          return petBounds_.get(index);
        } else {
          return petBoundsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public Builder setPetBounds(
          int index, com.dalrenix.json.wireless.PetBoundProtos.PetBound value) {
        // The index must be in the range 0 to count minus 1, otherwise List.set throws. The list
        // is made private before it is changed.
        if (petBoundsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePetBoundsIsMutable();
          petBounds_.set(index, value);
          onChanged();
        } else {
          petBoundsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public Builder setPetBounds(
          int index, com.dalrenix.json.wireless.PetBoundProtos.PetBound.Builder builderForValue) {
        // Builds builderForValue now and stores the result at index.
        if (petBoundsBuilder_ == null) {
          ensurePetBoundsIsMutable();
          petBounds_.set(index, builderForValue.build());
          onChanged();
        } else {
          petBoundsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public Builder addPetBounds(com.dalrenix.json.wireless.PetBoundProtos.PetBound value) {
        // Appends one element, making the list private first if it is still shared.
        if (petBoundsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePetBoundsIsMutable();
          petBounds_.add(value);
          onChanged();
        } else {
          petBoundsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public Builder addPetBounds(
          int index, com.dalrenix.json.wireless.PetBoundProtos.PetBound value) {
        // The index may be anywhere from 0 to the current count. Inserting at the count appends.
        if (petBoundsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePetBoundsIsMutable();
          petBounds_.add(index, value);
          onChanged();
        } else {
          petBoundsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public Builder addPetBounds(
          com.dalrenix.json.wireless.PetBoundProtos.PetBound.Builder builderForValue) {
        // Appends a snapshot built from builderForValue.
        if (petBoundsBuilder_ == null) {
          ensurePetBoundsIsMutable();
          petBounds_.add(builderForValue.build());
          onChanged();
        } else {
          petBoundsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public Builder addPetBounds(
          int index, com.dalrenix.json.wireless.PetBoundProtos.PetBound.Builder builderForValue) {
        // Inserts a snapshot built from builderForValue at index.
        if (petBoundsBuilder_ == null) {
          ensurePetBoundsIsMutable();
          petBounds_.add(index, builderForValue.build());
          onChanged();
        } else {
          petBoundsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public Builder addAllPetBounds(
          java.lang.Iterable<? extends com.dalrenix.json.wireless.PetBoundProtos.PetBound> values) {
        // Makes the list private, then uses the base builder's addAll helper to append the values
        // in iteration order.
        if (petBoundsBuilder_ == null) {
          ensurePetBoundsIsMutable();
          super.addAll(values, petBounds_);
          onChanged();
        } else {
          petBoundsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public Builder clearPetBounds() {
        // Goes back to the shared empty list and gives up ownership. No copy is made until the
        // next change.
        if (petBoundsBuilder_ == null) {
          petBounds_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
          onChanged();
        } else {
          petBoundsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public Builder removePetBounds(int index) {
        // Later elements shift down by one. An index outside 0 to count minus 1 throws.
        if (petBoundsBuilder_ == null) {
          ensurePetBoundsIsMutable();
          petBounds_.remove(index);
          onChanged();
        } else {
          petBoundsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public com.dalrenix.json.wireless.PetBoundProtos.PetBound.Builder getPetBoundsBuilder(
          int index) {
        // Switches the repeated field to builder mode and returns a live builder for that element.
        return getPetBoundsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public com.dalrenix.json.wireless.PetBoundProtos.PetBoundOrBuilder getPetBoundsOrBuilder(
          int index) {
        // Read-only access that does not create the repeated field builder.
        if (petBoundsBuilder_ == null) {
          return petBounds_.get(index);  } else {
          return petBoundsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public java.util.List<? extends com.dalrenix.json.wireless.PetBoundProtos.PetBoundOrBuilder> 
           getPetBoundsOrBuilderList() {
        // Returns the builder's own view when one exists, otherwise an unmodifiable view of the
        // plain list.
        if (petBoundsBuilder_ != null) {
          return petBoundsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(petBounds_);
        }
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public com.dalrenix.json.wireless.PetBoundProtos.PetBound.Builder addPetBoundsBuilder() {
        // Appends a new default PetBound and returns its builder. The element stays in the list
        // even if the caller never sets any of its fields.
        return getPetBoundsFieldBuilder().addBuilder(
            com.dalrenix.json.wireless.PetBoundProtos.PetBound.getDefaultInstance());
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public com.dalrenix.json.wireless.PetBoundProtos.PetBound.Builder addPetBoundsBuilder(
          int index) {
        // Inserts a default PetBound at index and returns its builder. The index may range from 0
        // to the count.
        return getPetBoundsFieldBuilder().addBuilder(
            index, com.dalrenix.json.wireless.PetBoundProtos.PetBound.getDefaultInstance());
      }
      /**
       * <code>repeated .com.dalrenix.json.wireless.PetBound petBounds = 5;</code>
       */
      public java.util.List<com.dalrenix.json.wireless.PetBoundProtos.PetBound.Builder> 
           getPetBoundsBuilderList() {
        // The returned builders are live, so editing them changes this builder's elements.
        return getPetBoundsFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.dalrenix.json.wireless.PetBoundProtos.PetBound, com.dalrenix.json.wireless.PetBoundProtos.PetBound.Builder, com.dalrenix.json.wireless.PetBoundProtos.PetBoundOrBuilder> 
          getPetBoundsFieldBuilder() {
        // Passes the current list together with the ownership bit. The field builder then knows
        // whether it may change the list in place or has to copy it first. Afterwards petBounds_
        // is set to null, leaving the field builder as the only owner.
        if (petBoundsBuilder_ == null) {
          petBoundsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.dalrenix.json.wireless.PetBoundProtos.PetBound, com.dalrenix.json.wireless.PetBoundProtos.PetBound.Builder, com.dalrenix.json.wireless.PetBoundProtos.PetBoundOrBuilder>(
                  petBounds_,
                  ((bitField0_ & 0x00000010) == 0x00000010),
                  getParentForChildren(),
                  isClean());
          petBounds_ = null;
        }
        return petBoundsBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.dalrenix.json.wireless.FriendDetails)
    }

    static {
      // The default instance is built with the no-init constructor and then given default field
      // values. Its bitField0_ is 0, so isInitialized returns false for it.
      defaultInstance = new FriendDetails(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.dalrenix.json.wireless.FriendDetails)
  }

  /**
   * Filled in by the assigner below once the file descriptor exists. getDescriptor on the message
   * and the Builder read this field.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_dalrenix_json_wireless_FriendDetails_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_dalrenix_json_wireless_FriendDetails_fieldAccessorTable;

  /**
   * Returns the file-level descriptor set by the assigner during this class's static
   * initialization.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the message schema. internalBuildGeneratedFileFrom parses it into
    // the file descriptor.
    java.lang.String[] descriptorData = {
      "\n\023FriendDetails.proto\022\032com.dalrenix.json" +
      ".wireless\032\014Friend.proto\032\020UserStatus.prot" +
      "o\032\016PetBound.proto\"\340\001\n\rFriendDetails\022\020\n\010u" +
      "serName\030\001 \002(\t\022\022\n\nfriendName\030\002 \002(\t\0222\n\006fri" +
      "end\030\003 \002(\0132\".com.dalrenix.json.wireless.F" +
      "riend\022<\n\014friendStatus\030\004 \002(\0132&.com.dalren" +
      "ix.json.wireless.UserStatus\0227\n\tpetBounds" +
      "\030\005 \003(\0132$.com.dalrenix.json.wireless.PetB" +
      "oundB6\n\032com.dalrenix.json.wirelessB\023Frie" +
      "ndDetailsProtosH\001\240\001\001"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Called once the file descriptor has been built. It caches the first message type as
        // FriendDetails's descriptor and builds the reflection accessor table from the five
        // property names in field order.
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_dalrenix_json_wireless_FriendDetails_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_com_dalrenix_json_wireless_FriendDetails_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalrenix_json_wireless_FriendDetails_descriptor,
              new java.lang.String[] { "UserName", "FriendName", "Friend", "FriendStatus", "PetBounds", });
          // Returning null means no extension registry is needed for this file.
          return null;
        }
      };
    // The three dependency descriptors are fetched first, which runs their classes' static setup
    // before this file's descriptor is linked to them.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dalrenix.json.wireless.FriendProtos.getDescriptor(),
          com.dalrenix.json.wireless.UserStatusProtos.getDescriptor(),
          com.dalrenix.json.wireless.PetBoundProtos.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
