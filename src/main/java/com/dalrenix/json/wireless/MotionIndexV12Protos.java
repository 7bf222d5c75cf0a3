/*
 * Defines an immutable protocol buffer message and a mutable Builder for it, plus the static
 * descriptor state both depend on. The message holds a pet identifier, start and stop time
 * strings, an interval, several integer counters, a list of nested Motion messages and two sync
 * time strings. Data comes in through PARSER, whose parsing constructor reads tagged fields from a
 * CodedInputStream, or through Builder setters followed by build or buildPartial, which copy
 * builder state into a new message. Data goes out through writeTo and getSerializedSize, which
 * test the same presence bits in field number order. The message and Builder keep presence bits in
 * different layouts, so buildPartial translates between them.
 */
package com.dalrenix.json.wireless;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.dalrenix.json.wireless.MotionProtos.Motion;
import com.dalrenix.json.wireless.MotionProtos.MotionOrBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the message class, its read-only interface and the static descriptor fields
 * filled by the static block at the end; it has no instance state of its own.
 */
public final class MotionIndexV12Protos {
  /**
   * Only static members are used, so instantiation is blocked.
   */
  private MotionIndexV12Protos() {}
  /**
   * The body is empty, so passing any registry here adds nothing to it; callers can still call it
   * uniformly alongside other message families.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so code that only reads fields
   * can accept either without knowing whether the data is still being edited.
   */
  public interface MotionIndexV12OrBuilder
      extends MessageOrBuilder {

    // required int64 petID = 1 [default = 0];
    boolean hasPetID();
    /**
     * Returns 0 when the field is absent; hasPetID is the only way to tell an absent value from an
     * explicit 0.
     */
    long getPetID();

    // required string startTime = 2;
    boolean hasStartTime();
    /**
     * Returns the text decoded as UTF-8; the bytes form below returns the same content without
     * decoding.
     */
    String getStartTime();
    ByteString getStartTimeBytes();

    // required string stopTime = 3;
    boolean hasStopTime();
    /**
     * Same String/bytes pairing as startTime, for the stop time.
     */
    String getStopTime();
    ByteString getStopTimeBytes();

    // required int32 interval = 4 [default = 30];
    boolean hasInterval();
    /**
     * Returns 30 when the field is absent, because the defaults set by initFields and the Builder
     * field initializer are 30 rather than 0.
     */
    int getInterval();

    // optional int32 motionMinutes = 5 [default = 0];
    boolean hasMotionMinutes();
    /**
     * Absent counters read as 0, so callers that must tell absent from zero need the matching has
     * method.
     */
    int getMotionMinutes();

    // optional int32 motionStrength = 6 [default = 0];
    boolean hasMotionStrength();
    int getMotionStrength();

    // optional int32 similarRank = 7 [default = 0];
    boolean hasSimilarRank();
    int getSimilarRank();

    // optional int32 contrastRank = 8 [default = 0];
    boolean hasContrastRank();
    int getContrastRank();

    // repeated .com.dalrenix.json.wireless.Motion motions = 9;
    List<Motion> 
        getMotionsList();
    /**
     * Valid indexes run from 0 to getMotionsCount() - 1; the list may be empty, in which case no
     * index is valid.
     */
    Motion getMotions(int index);
    int getMotionsCount();
    /**
     * Lets a Builder return entries that may still be live sub-builders, while the message returns
     * its plain Motion list through the same signature.
     */
    List<? extends MotionOrBuilder> 
        getMotionsOrBuilderList();
    MotionOrBuilder getMotionsOrBuilder(
        int index);

    // optional int32 motionIndex = 10 [default = 0];
    boolean hasMotionIndex();
    /**
     * Returns 0 when absent; hasMotionIndex distinguishes the two cases.
     */
    int getMotionIndex();

    // optional string syncTime = 11;
    boolean hasSyncTime();
    /**
     * Unlike the required time strings, this one is optional, so an absent value reads as an empty
     * string.
     */
    String getSyncTime();
    ByteString getSyncTimeBytes();

    // optional string syncDataTime = 12;
    boolean hasSyncDataTime();
    /**
     * Same optional String/bytes pairing as syncTime.
     */
    String getSyncDataTime();
    ByteString getSyncDataTimeBytes();

    // optional int32 strongMotionMinutes = 13 [default = 0];
    boolean hasStrongMotionMinutes();
    /**
     * Absent value reads as 0, matching the default written in initFields.
     */
    int getStrongMotionMinutes();
  }
  /**
   * Immutable message: instances come only from Builder.buildPartial, the parsing constructor used
   * by PARSER, or the static default instance, and no field changes after construction except the
   * lazy String/ByteString caching in the string getters.
   */
  public static final class MotionIndexV12 extends
      GeneratedMessage
      implements MotionIndexV12OrBuilder {
    // Use MotionIndexV12.newBuilder() to construct.
    private MotionIndexV12(GeneratedMessage.Builder<?> builder) {
      // The superclass constructor records the builder; field values and the presence bitField0_
      // are assigned afterwards by buildPartial, not here.
      super(builder);
      // Takes over the builder's unknown fields so that tags this type does not know survive a
      // rebuild.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance, which then gets its field
     * defaults from initFields.
     */
    private MotionIndexV12(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance returned by getDefaultInstance; Builder.mergeFrom uses identity with
     * it as a shortcut for nothing-to-merge.
     */
    private static final MotionIndexV12 defaultInstance;
    public static MotionIndexV12 getDefaultInstance() {
      return defaultInstance;
    }

    public MotionIndexV12 getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds tags the parser did not recognize, so they are written back by writeTo and counted in
     * getSerializedSize, equals and hashCode.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor: reads tags until end of input or an end-group marker, storing each
     * known field and setting its presence bit, and collects everything else into unknownFields.
     */
    private MotionIndexV12(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults must be in place before reading, so absent fields keep values such as interval 30
      // and empty strings rather than Java zero values or null.
      initFields();
      // Local flag word used only during parsing: bit 0x100 records that motions_ has been
      // replaced by a growable ArrayList; it is separate from the presence bits in bitField0_.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag combines the field number shifted left by three with the wire type, e.g. field 2
          // as length-delimited (type 2) gives 2 << 3 | 2 = 18.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Tags not matched by any case are kept as unknown fields; a false result means an
            // end-group tag was reached, which also stops the loop. Placing default first does not
            // change which case matches.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint (1 << 3 | 0); if the field appears more than once, the
            // last value wins.
            case 8: {
              bitField0_ |= 0x00000001;
              petID_ = input.readInt64();
              break;
            }
            // The raw bytes are kept as a ByteString and only decoded to a String when
            // getStartTime is first called.
            case 18: {
              bitField0_ |= 0x00000002;
              startTime_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              stopTime_ = input.readBytes();
              break;
            }
            // Tag 32 is field 4 as a varint; reading it sets presence even when the value equals
            // the default of 30.
            case 32: {
              bitField0_ |= 0x00000008;
              interval_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              motionMinutes_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              motionStrength_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              similarRank_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              contrastRank_ = input.readInt32();
              break;
            }
            // Tag 74 is field 9 length-delimited (9 << 3 | 2). The first occurrence swaps the
            // immutable empty list for an ArrayList, and every occurrence appends, so repeated
            // entries accumulate instead of overwriting.
            case 74: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                motions_ = new ArrayList<Motion>();
                mutable_bitField0_ |= 0x00000100;
              }
              motions_.add(input.readMessage(Motion.PARSER, extensionRegistry));
              break;
            }
            // In the message layout there is no presence bit for the motions list, so motionIndex
            // uses 0x100, one bit lower than in the Builder.
            case 80: {
              bitField0_ |= 0x00000100;
              motionIndex_ = input.readInt32();
              break;
            }
            // Tag 90 is field 11 length-delimited; like the other strings it is stored undecoded.
            case 90: {
              bitField0_ |= 0x00000200;
              syncTime_ = input.readBytes();
              break;
            }
            case 98: {
              bitField0_ |= 0x00000400;
              syncDataTime_ = input.readBytes();
              break;
            }
            // Tag 104 is field 13 as a varint (13 << 3 | 0), the highest field number in this
            // message.
            case 104: {
              bitField0_ |= 0x00000800;
              strongMotionMinutes_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so Builder.mergeFrom can still merge
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped in the protocol buffer exception type, also carrying
        // the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even an unfinished message has its motions list made
        // unmodifiable and its unknown fields set.
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          motions_ = Collections.unmodifiableList(motions_);
        }
        this.unknownFields = unknownFields.build();
        // Freezes any extension state held by the superclass, completing immutability after
        // parsing.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptor
        getDescriptor() {
      // Returns the message descriptor assigned by the outer static block's assigner callback.
      return com.dalrenix.json.wireless.MotionIndexV12Protos.internal_static_com_dalrenix_json_wireless_MotionIndexV12_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table maps field names to getter and setter methods for reflection;
      // ensureFieldAccessorsInitialized binds it to the message and Builder classes before
      // returning it.
      return com.dalrenix.json.wireless.MotionIndexV12Protos.internal_static_com_dalrenix_json_wireless_MotionIndexV12_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12.class, com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12.Builder.class);
    }

    /**
     * Every static parseFrom entry point delegates here; parsePartialFrom itself does not check
     * required fields, while the non-partial AbstractParser entry points reject a result missing
     * any of them.
     */
    public static Parser<MotionIndexV12> PARSER =
        new AbstractParser<MotionIndexV12>() {
      public MotionIndexV12 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MotionIndexV12(input, extensionRegistry);
      }
    };

    @Override
    public Parser<MotionIndexV12> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits in message layout: 0x1 to 0x80 for fields 1 to 8, then 0x100 motionIndex,
     * 0x200 syncTime, 0x400 syncDataTime and 0x800 strongMotionMinutes; the motions list has no
     * bit and is judged by its size.
     */
    private int bitField0_;
    // required int64 petID = 1 [default = 0];
    public static final int PETID_FIELD_NUMBER = 1;
    private long petID_;
    /**
     * True only when field 1 was parsed or set on the builder; a message built without it fails
     * isInitialized.
     */
    public boolean hasPetID() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getPetID() {
      return petID_;
    }

    // required string startTime = 2;
    public static final int STARTTIME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; whichever form a getter last produced is cached here
     * so repeated reads avoid re-encoding or re-decoding.
     */
    private Object startTime_;
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes cached bytes as UTF-8 and stores the String back only when the bytes are valid
     * UTF-8; invalid bytes stay cached as bytes, so getStartTimeBytes still returns them unchanged
     * and each getStartTime call decodes again.
     */
    public String getStartTime() {
      Object ref = startTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          startTime_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 once and stores the bytes back; writeTo and
     * getSerializedSize rely on this form, so serializing after a String read pays for one
     * encoding.
     */
    public ByteString getStartTimeBytes() {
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

    // required string stopTime = 3;
    public static final int STOPTIME_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString cache as startTime_, for the stop time.
     */
    private Object stopTime_;
    public boolean hasStopTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same validity-guarded decode and cache as getStartTime.
     */
    public String getStopTime() {
      Object ref = stopTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          stopTime_ = s;
        }
        return s;
      }
    }
    /**
     * Same encode-and-cache step as getStartTimeBytes.
     */
    public ByteString getStopTimeBytes() {
      Object ref = stopTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        stopTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required int32 interval = 4 [default = 30];
    public static final int INTERVAL_FIELD_NUMBER = 4;
    /**
     * Holds 30 when absent, set by initFields before any parse.
     */
    private int interval_;
    public boolean hasInterval() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getInterval() {
      return interval_;
    }

    // optional int32 motionMinutes = 5 [default = 0];
    public static final int MOTIONMINUTES_FIELD_NUMBER = 5;
    private int motionMinutes_;
    /**
     * Presence bit 0x10; an explicit 0 sets the bit and is serialized, while an absent value
     * writes nothing.
     */
    public boolean hasMotionMinutes() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getMotionMinutes() {
      return motionMinutes_;
    }

    // optional int32 motionStrength = 6 [default = 0];
    public static final int MOTIONSTRENGTH_FIELD_NUMBER = 6;
    /**
     * Optional counter, 0 when absent; presence bit 0x20.
     */
    private int motionStrength_;
    public boolean hasMotionStrength() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getMotionStrength() {
      return motionStrength_;
    }

    // optional int32 similarRank = 7 [default = 0];
    public static final int SIMILARRANK_FIELD_NUMBER = 7;
    /**
     * Optional counter, 0 when absent; presence bit 0x40.
     */
    private int similarRank_;
    public boolean hasSimilarRank() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getSimilarRank() {
      return similarRank_;
    }

    // optional int32 contrastRank = 8 [default = 0];
    public static final int CONTRASTRANK_FIELD_NUMBER = 8;
    /**
     * Optional counter, 0 when absent; presence bit 0x80.
     */
    private int contrastRank_;
    public boolean hasContrastRank() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getContrastRank() {
      return contrastRank_;
    }

    // repeated .com.dalrenix.json.wireless.Motion motions = 9;
    public static final int MOTIONS_FIELD_NUMBER = 9;
    /**
     * Never null in a message: initFields sets an empty list, and parsing or buildPartial replace
     * it with the collected entries.
     */
    private List<Motion> motions_;
    /**
     * The field itself is returned without copying, so callers see the same list object on every
     * call.
     */
    public List<Motion> getMotionsList() {
      return motions_;
    }
    /**
     * Motion is a MotionOrBuilder, so the same list serves as the read-only view without
     * conversion.
     */
    public List<? extends MotionOrBuilder> 
        getMotionsOrBuilderList() {
      return motions_;
    }
    public int getMotionsCount() {
      // Used by isInitialized and hashCode to decide whether any nested messages exist.
      return motions_.size();
    }
    public Motion getMotions(int index) {
      // Delegates to List.get, so an index outside 0 to getMotionsCount() - 1 throws
      // IndexOutOfBoundsException.
      return motions_.get(index);
    }
    public MotionOrBuilder getMotionsOrBuilder(
        int index) {
      return motions_.get(index);
    }

    // optional int32 motionIndex = 10 [default = 0];
    public static final int MOTIONINDEX_FIELD_NUMBER = 10;
    /**
     * Presence bit 0x100 in the message, which maps from 0x200 in the Builder.
     */
    private int motionIndex_;
    public boolean hasMotionIndex() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getMotionIndex() {
      return motionIndex_;
    }

    // optional string syncTime = 11;
    public static final int SYNCTIME_FIELD_NUMBER = 11;
    /**
     * String-or-ByteString cache for syncTime, presence bit 0x200.
     */
    private Object syncTime_;
    public boolean hasSyncTime() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * Same validity-guarded decode as getStartTime; an absent field returns the empty string set
     * by initFields.
     */
    public String getSyncTime() {
      Object ref = syncTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          syncTime_ = s;
        }
        return s;
      }
    }
    /**
     * Same encode-and-cache as getStartTimeBytes.
     */
    public ByteString getSyncTimeBytes() {
      Object ref = syncTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        syncTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string syncDataTime = 12;
    public static final int SYNCDATATIME_FIELD_NUMBER = 12;
    /**
     * String-or-ByteString cache for syncDataTime, presence bit 0x400.
     */
    private Object syncDataTime_;
    public boolean hasSyncDataTime() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * Same validity-guarded decode; returns the empty string when absent.
     */
    public String getSyncDataTime() {
      Object ref = syncDataTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          syncDataTime_ = s;
        }
        return s;
      }
    }
    /**
     * Same encode-and-cache step, used when serializing field 12.
     */
    public ByteString getSyncDataTimeBytes() {
      Object ref = syncDataTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        syncDataTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional int32 strongMotionMinutes = 13 [default = 0];
    public static final int STRONGMOTIONMINUTES_FIELD_NUMBER = 13;
    /**
     * Optional counter with presence bit 0x800, the highest bit in the message layout.
     */
    private int strongMotionMinutes_;
    public boolean hasStrongMotionMinutes() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public int getStrongMotionMinutes() {
      return strongMotionMinutes_;
    }

    /**
     * Sets every field to its default without touching presence bits; called before parsing and
     * for the default instance, so strings are never null and motions is an empty list.
     */
    private void initFields() {
      petID_ = 0L;
      startTime_ = "";
      stopTime_ = "";
      interval_ = 30;
      motionMinutes_ = 0;
      motionStrength_ = 0;
      similarRank_ = 0;
      contrastRank_ = 0;
      motions_ = Collections.emptyList();
      motionIndex_ = 0;
      syncTime_ = "";
      syncDataTime_ = "";
      strongMotionMinutes_ = 0;
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true; caching is possible because
     * the message never changes.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * True only when the four required fields petID, startTime, stopTime and interval are present
     * and every nested Motion is itself initialized; optional fields are ignored.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasPetID()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStartTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStopTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasInterval()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // A single incomplete nested Motion makes the whole message uninitialized, so build on a
      // builder holding one fails.
      for (int i = 0; i < getMotionsCount(); i++) {
        if (!getMotions(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each present field in field number order, then unknown fields; fields whose presence
     * bit is clear produce no bytes at all.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect of filling memoizedSerializedSize before any bytes are written;
      // the return value is not used.
      getSerializedSize();
      // Presence, not value, decides output: an explicitly set petID of 0 is written, an absent
      // one is not.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, petID_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Uses the bytes form, which encodes and caches a String value on first use.
        output.writeBytes(2, getStartTimeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getStopTimeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, interval_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, motionMinutes_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, motionStrength_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, similarRank_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, contrastRank_);
      }
      // Each nested Motion becomes its own length-delimited field 9 entry, in list order; an empty
      // list writes nothing.
      for (int i = 0; i < motions_.size(); i++) {
        output.writeMessage(9, motions_.get(i));
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(10, motionIndex_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(11, getSyncTimeBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(12, getSyncDataTimeBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(13, strongMotionMinutes_);
      }
      // Unknown fields are appended last, so unrecognized tags survive a parse-and-write round
      // trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; the value is cached because the message never changes.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the encoded size of every field writeTo emits, under the same presence conditions, so
     * the two must stay in step. For example, petID 5 costs 2 bytes (one tag byte, one varint
     * byte) and startTime "ab" costs 4 (tag, length, two bytes).
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, petID_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getStartTimeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getStopTimeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, interval_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, motionMinutes_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, motionStrength_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, similarRank_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(8, contrastRank_);
      }
      // Each entry adds its tag, its length prefix and its own serialized size.
      for (int i = 0; i < motions_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(9, motions_.get(i));
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(10, motionIndex_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(11, getSyncTimeBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBytesSize(12, getSyncDataTimeBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeInt32Size(13, strongMotionMinutes_);
      }
      // Includes unknown fields so the total matches what writeTo actually emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization of this message goes through the replacement object returned by the
     * superclass writeReplace.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Compares presence first and value second for each field, then the motions lists and unknown
     * fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects of any other type are left to the superclass comparison.
      if (!(obj instanceof com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12)) {
        return super.equals(obj);
      }
      com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 other = (com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12) obj;

      boolean result = true;
      // Presence must match before values are compared, so an absent field never equals a present
      // one even if the present one holds the default; for example interval absent versus interval
      // set to 30 is unequal.
      result = result && (hasPetID() == other.hasPetID());
      if (hasPetID()) {
        result = result && (getPetID()
            == other.getPetID());
      }
      result = result && (hasStartTime() == other.hasStartTime());
      if (hasStartTime()) {
        // Strings are compared after decoding through the getters, so one side holding a String
        // and the other a ByteString still compares by content.
        result = result && getStartTime()
            .equals(other.getStartTime());
      }
      result = result && (hasStopTime() == other.hasStopTime());
      if (hasStopTime()) {
        result = result && getStopTime()
            .equals(other.getStopTime());
      }
      result = result && (hasInterval() == other.hasInterval());
      if (hasInterval()) {
        result = result && (getInterval()
            == other.getInterval());
      }
      result = result && (hasMotionMinutes() == other.hasMotionMinutes());
      if (hasMotionMinutes()) {
        result = result && (getMotionMinutes()
            == other.getMotionMinutes());
      }
      result = result && (hasMotionStrength() == other.hasMotionStrength());
      if (hasMotionStrength()) {
        result = result && (getMotionStrength()
            == other.getMotionStrength());
      }
      result = result && (hasSimilarRank() == other.hasSimilarRank());
      if (hasSimilarRank()) {
        result = result && (getSimilarRank()
            == other.getSimilarRank());
      }
      result = result && (hasContrastRank() == other.hasContrastRank());
      if (hasContrastRank()) {
        result = result && (getContrastRank()
            == other.getContrastRank());
      }
      // Compared with List.equals, so element order matters and an empty list equals only an empty
      // list.
      result = result && getMotionsList()
          .equals(other.getMotionsList());
      result = result && (hasMotionIndex() == other.hasMotionIndex());
      if (hasMotionIndex()) {
        result = result && (getMotionIndex()
            == other.getMotionIndex());
      }
      result = result && (hasSyncTime() == other.hasSyncTime());
      if (hasSyncTime()) {
        result = result && getSyncTime()
            .equals(other.getSyncTime());
      }
      result = result && (hasSyncDataTime() == other.hasSyncDataTime());
      if (hasSyncDataTime()) {
        result = result && getSyncDataTime()
            .equals(other.getSyncDataTime());
      }
      result = result && (hasStrongMotionMinutes() == other.hasStrongMotionMinutes());
      if (hasStrongMotionMinutes()) {
        result = result && (getStrongMotionMinutes()
            == other.getStrongMotionMinutes());
      }
      // Two messages that differ only in unrecognized tags are still unequal.
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }

    /**
     * 0 means not yet computed; a hash that happens to work out to 0 is recomputed on every call.
     */
    private int memoizedHashCode = 0;
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41 and mixes in the descriptor hash, then for each present field mixes in its
      // field number (by 37) and its value (by 53); e.g. with interval 30 present, h becomes 53 *
      // (37 * h + 4) + 30.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasPetID()) {
        hash = (37 * hash) + PETID_FIELD_NUMBER;
        // hashLong folds the 64-bit id into an int before mixing.
        hash = (53 * hash) + hashLong(getPetID());
      }
      if (hasStartTime()) {
        hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
        hash = (53 * hash) + getStartTime().hashCode();
      }
      if (hasStopTime()) {
        hash = (37 * hash) + STOPTIME_FIELD_NUMBER;
        hash = (53 * hash) + getStopTime().hashCode();
      }
      if (hasInterval()) {
        hash = (37 * hash) + INTERVAL_FIELD_NUMBER;
        hash = (53 * hash) + getInterval();
      }
      if (hasMotionMinutes()) {
        hash = (37 * hash) + MOTIONMINUTES_FIELD_NUMBER;
        hash = (53 * hash) + getMotionMinutes();
      }
      if (hasMotionStrength()) {
        hash = (37 * hash) + MOTIONSTRENGTH_FIELD_NUMBER;
        hash = (53 * hash) + getMotionStrength();
      }
      if (hasSimilarRank()) {
        hash = (37 * hash) + SIMILARRANK_FIELD_NUMBER;
        hash = (53 * hash) + getSimilarRank();
      }
      if (hasContrastRank()) {
        hash = (37 * hash) + CONTRASTRANK_FIELD_NUMBER;
        hash = (53 * hash) + getContrastRank();
      }
      // The list is mixed in only when non-empty, matching equals, where all empty lists are
      // equal.
      if (getMotionsCount() > 0) {
        hash = (37 * hash) + MOTIONS_FIELD_NUMBER;
        hash = (53 * hash) + getMotionsList().hashCode();
      }
      if (hasMotionIndex()) {
        hash = (37 * hash) + MOTIONINDEX_FIELD_NUMBER;
        hash = (53 * hash) + getMotionIndex();
      }
      if (hasSyncTime()) {
        hash = (37 * hash) + SYNCTIME_FIELD_NUMBER;
        hash = (53 * hash) + getSyncTime().hashCode();
      }
      if (hasSyncDataTime()) {
        hash = (37 * hash) + SYNCDATATIME_FIELD_NUMBER;
        hash = (53 * hash) + getSyncDataTime().hashCode();
      }
      if (hasStrongMotionMinutes()) {
        hash = (37 * hash) + STRONGMOTIONMINUTES_FIELD_NUMBER;
        hash = (53 * hash) + getStrongMotionMinutes();
      }
      // Unknown fields are mixed in last with multiplier 29, consistent with equals comparing
      // them.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER and fails with InvalidProtocolBufferException
     * when the bytes are malformed or a required field is missing.
     */
    public static com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder whose defaults match initFields, including interval 30.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies every present field of the prototype into the new builder and appends its motions.
     */
    public static Builder newBuilder(com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Edits go to a new builder; this message stays unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by parent builders: changes in this nested builder are reported to the given parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder. Its bitField0_ layout differs from the message: 0x100 marks motions_ as a
     * private growable ArrayList, and fields 10 to 13 sit one bit higher (0x200 to 0x1000), so
     * buildPartial shifts those bits down.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12OrBuilder {
      public static final Descriptor
          getDescriptor() {
        return com.dalrenix.json.wireless.MotionIndexV12Protos.internal_static_com_dalrenix_json_wireless_MotionIndexV12_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.dalrenix.json.wireless.MotionIndexV12Protos.internal_static_com_dalrenix_json_wireless_MotionIndexV12_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12.class, com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12.Builder.class);
      }

      // Construct using com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12.newBuilder()
      private Builder() {
        // Creates the motions field builder at once only when the alwaysUseFieldBuilders flag is
        // on; otherwise the plain list is used until builder-style access is requested.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // Forcing the field builder early means every motions method takes the motionsBuilder_
        // branch from the start.
        if (com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12.alwaysUseFieldBuilders) {
          getMotionsFieldBuilder();
        }
      }
      private static Builder create() {
        // Plain factory behind newBuilder; the resulting builder has no parent to notify.
        return new Builder();
      }

      /**
       * Resets each field to its default and clears its bit in builder layout, so hasX returns
       * false afterwards; the motions list is either replaced or cleared inside its field builder.
       */
      public Builder clear() {
        super.clear();
        petID_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        startTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        stopTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        // interval resets to 30, not 0, matching its declared default.
        interval_ = 30;
        bitField0_ = (bitField0_ & ~0x00000008);
        motionMinutes_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        motionStrength_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        similarRank_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        contrastRank_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        // Without a field builder the list is dropped and the mutable bit cleared, so the next
        // edit starts from a new copy.
        if (motionsBuilder_ == null) {
          motions_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
        } else {
          motionsBuilder_.clear();
        }
        motionIndex_ = 0;
        // Builder-layout bits from here on: motionIndex 0x200, syncTime 0x400, syncDataTime 0x800,
        // strongMotionMinutes 0x1000.
        bitField0_ = (bitField0_ & ~0x00000200);
        syncTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        syncDataTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        strongMotionMinutes_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }

      /**
       * Snapshots the current state with buildPartial and merges it into a new builder; required
       * fields need not be set for this to work.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptor
          getDescriptorForType() {
        return com.dalrenix.json.wireless.MotionIndexV12Protos.internal_static_com_dalrenix_json_wireless_MotionIndexV12_descriptor;
      }

      public com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 getDefaultInstanceForType() {
        return com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12.getDefaultInstance();
      }

      /**
       * Like buildPartial, but throws an UninitializedMessageException if any required field is
       * absent or any nested Motion is incomplete.
       */
      public com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 build() {
        com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value into a new message regardless of presence and builds the message's
       * presence word from the builder's, without checking required fields.
       */
      public com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 buildPartial() {
        com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 result = new com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied even when absent, so an unset field carries the builder's current
        // default into the message.
        result.petID_ = petID_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.startTime_ = startTime_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.stopTime_ = stopTime_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.interval_ = interval_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.motionMinutes_ = motionMinutes_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.motionStrength_ = motionStrength_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.similarRank_ = similarRank_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.contrastRank_ = contrastRank_;
        // A privately owned ArrayList is wrapped unmodifiable and the mutable bit is cleared, so
        // the next builder edit copies first through ensureMotionsIsMutable and the built message
        // never changes under it.
        if (motionsBuilder_ == null) {
          if (((bitField0_ & 0x00000100) == 0x00000100)) {
            motions_ = Collections.unmodifiableList(motions_);
            bitField0_ = (bitField0_ & ~0x00000100);
          }
          result.motions_ = motions_;
        } else {
          // With a field builder in use, that builder produces the list.
          result.motions_ = motionsBuilder_.build();
        }
        // Bit translation from builder to message layout, e.g. motionIndex 0x200 in the builder
        // becomes 0x100 in the message.
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.motionIndex_ = motionIndex_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000200;
        }
        result.syncTime_ = syncTime_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.syncDataTime_ = syncDataTime_;
        // strongMotionMinutes 0x1000 in the builder becomes 0x800 in the message.
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.strongMotionMinutes_ = strongMotionMinutes_;
        result.bitField0_ = to_bitField0_;
        // Notifies the superclass that a message was built from this builder.
        onBuilt();
        return result;
      }

      /**
       * A message of this type takes the typed merge below; anything else falls back to the
       * reflective superclass merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12) {
          return mergeFrom((com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges field by field: each field present in other overwrites this builder's value, absent
       * fields leave it alone, and motions are appended. Merging the default instance returns at
       * once.
       */
      public Builder mergeFrom(com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 other) {
        if (other == com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12.getDefaultInstance()) return this;
        if (other.hasPetID()) {
          setPetID(other.getPetID());
        }
        if (other.hasStartTime()) {
          // Copies the raw Object, String or ByteString, without decoding, then sets the
          // builder-layout presence bit.
          bitField0_ |= 0x00000002;
          startTime_ = other.startTime_;
          onChanged();
        }
        if (other.hasStopTime()) {
          bitField0_ |= 0x00000004;
          stopTime_ = other.stopTime_;
          onChanged();
        }
        if (other.hasInterval()) {
          setInterval(other.getInterval());
        }
        if (other.hasMotionMinutes()) {
          setMotionMinutes(other.getMotionMinutes());
        }
        if (other.hasMotionStrength()) {
          setMotionStrength(other.getMotionStrength());
        }
        if (other.hasSimilarRank()) {
          setSimilarRank(other.getSimilarRank());
        }
        if (other.hasContrastRank()) {
          setContrastRank(other.getContrastRank());
        }
        // Motions from other are appended after existing entries, never replacing them.
        if (motionsBuilder_ == null) {
          if (!other.motions_.isEmpty()) {
            // When this builder holds no entries, it shares other's list instead of copying it and
            // clears the mutable bit, so the shared list is copied before any later change.
            if (motions_.isEmpty()) {
              motions_ = other.motions_;
              bitField0_ = (bitField0_ & ~0x00000100);
            } else {
              ensureMotionsIsMutable();
              motions_.addAll(other.motions_);
            }
            onChanged();
          }
        } else {
          if (!other.motions_.isEmpty()) {
            // An empty field builder is discarded so the list can be shared as above; it is
            // recreated at once only when alwaysUseFieldBuilders is on.
            if (motionsBuilder_.isEmpty()) {
              motionsBuilder_.dispose();
              motionsBuilder_ = null;
              motions_ = other.motions_;
              bitField0_ = (bitField0_ & ~0x00000100);
              motionsBuilder_ = 
                com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12.alwaysUseFieldBuilders ?
                   getMotionsFieldBuilder() : null;
            } else {
              // A non-empty field builder receives copies of other's entries appended to its own.
              motionsBuilder_.addAllMessages(other.motions_);
            }
          }
        }
        if (other.hasMotionIndex()) {
          setMotionIndex(other.getMotionIndex());
        }
        if (other.hasSyncTime()) {
          // Builder-layout bit 0x400 for syncTime, one above the message's 0x200.
          bitField0_ |= 0x00000400;
          syncTime_ = other.syncTime_;
          onChanged();
        }
        if (other.hasSyncDataTime()) {
          bitField0_ |= 0x00000800;
          syncDataTime_ = other.syncDataTime_;
          onChanged();
        }
        if (other.hasStrongMotionMinutes()) {
          setStrongMotionMinutes(other.getStrongMotionMinutes());
        }
        // Unknown fields from other are merged into this builder's set rather than replacing it.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same required-field and nested checks as the message's isInitialized, but not cached,
       * because the builder can still change.
       */
      public final boolean isInitialized() {
        if (!hasPetID()) {
          
          return false;
        }
        if (!hasStartTime()) {
          
          return false;
        }
        if (!hasStopTime()) {
          
          return false;
        }
        if (!hasInterval()) {
          
          return false;
        }
        for (int i = 0; i < getMotionsCount(); i++) {
          if (!getMotions(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses without checking required fields, then merges the result into this builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partial message is taken from the exception; the finally block
          // merges it before the exception propagates, so fields read before the error remain in
          // the builder.
          parsedMessage = (com.dalrenix.json.wireless.MotionIndexV12Protos.MotionIndexV12) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence and list-ownership bits in builder layout, described on the Builder class.
       */
      private int bitField0_;

      // required int64 petID = 1 [default = 0];
      private long petID_ ;
      public boolean hasPetID() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getPetID() {
        return petID_;
      }
      /**
       * Sets the value and its presence bit, then reports the change to any parent builder.
       */
      public Builder setPetID(long value) {
        bitField0_ |= 0x00000001;
        petID_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears presence and restores 0, so the field no longer counts toward isInitialized.
       */
      public Builder clearPetID() {
        bitField0_ = (bitField0_ & ~0x00000001);
        petID_ = 0L;
        onChanged();
        return this;
      }

      // required string startTime = 2;
      private Object startTime_ = "";
      public boolean hasStartTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes cached bytes and always stores the String back, without the UTF-8 validity check
       * the message getter applies before caching.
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
       * Encodes and caches the bytes form, the same scheme as the message getter.
       */
      public ByteString getStartTimeBytes() {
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
      public Builder setStartTime(
          String value) {
        // Null is rejected with NullPointerException before any state changes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        startTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearStartTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Takes the default instance's value, which is the empty string from initFields.
        startTime_ = getDefaultInstance().getStartTime();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes as given, without UTF-8 validation; decoding happens on the next
       * getStartTime call.
       */
      public Builder setStartTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        startTime_ = value;
        onChanged();
        return this;
      }

      // required string stopTime = 3;
      private Object stopTime_ = "";
      public boolean hasStopTime() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Same decode-and-cache as the startTime getter, without a validity check.
       */
      public String getStopTime() {
        Object ref = stopTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          stopTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getStopTimeBytes() {
        Object ref = stopTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          stopTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null before setting bit 0x4 and the value.
       */
      public Builder setStopTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        stopTime_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears presence.
       */
      public Builder clearStopTime() {
        bitField0_ = (bitField0_ & ~0x00000004);
        stopTime_ = getDefaultInstance().getStopTime();
        onChanged();
        return this;
      }
      /**
       * Stores bytes unvalidated, decoded on read.
       */
      public Builder setStopTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        stopTime_ = value;
        onChanged();
        return this;
      }

      // required int32 interval = 4 [default = 30];
      private int interval_ = 30;
      public boolean hasInterval() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getInterval() {
        return interval_;
      }
      /**
       * Sets presence bit 0x8; explicitly setting 30 still marks the field present.
       */
      public Builder setInterval(int value) {
        bitField0_ |= 0x00000008;
        interval_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores 30, not 0, and clears presence, which makes build fail until it is set again.
       */
      public Builder clearInterval() {
        bitField0_ = (bitField0_ & ~0x00000008);
        interval_ = 30;
        onChanged();
        return this;
      }

      // optional int32 motionMinutes = 5 [default = 0];
      private int motionMinutes_ ;
      public boolean hasMotionMinutes() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getMotionMinutes() {
        return motionMinutes_;
      }
      /**
       * Sets bit 0x10; optional, so clearing it does not affect isInitialized.
       */
      public Builder setMotionMinutes(int value) {
        bitField0_ |= 0x00000010;
        motionMinutes_ = value;
        onChanged();
        return this;
      }
      public Builder clearMotionMinutes() {
        bitField0_ = (bitField0_ & ~0x00000010);
        motionMinutes_ = 0;
        onChanged();
        return this;
      }

      // optional int32 motionStrength = 6 [default = 0];
      private int motionStrength_ ;
      public boolean hasMotionStrength() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getMotionStrength() {
        return motionStrength_;
      }
      /**
       * Sets bit 0x20 and notifies any parent builder.
       */
      public Builder setMotionStrength(int value) {
        bitField0_ |= 0x00000020;
        motionStrength_ = value;
        onChanged();
        return this;
      }
      public Builder clearMotionStrength() {
        bitField0_ = (bitField0_ & ~0x00000020);
        motionStrength_ = 0;
        onChanged();
        return this;
      }

      // optional int32 similarRank = 7 [default = 0];
      private int similarRank_ ;
      public boolean hasSimilarRank() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getSimilarRank() {
        return similarRank_;
      }
      /**
       * Sets bit 0x40 and notifies any parent builder.
       */
      public Builder setSimilarRank(int value) {
        bitField0_ |= 0x00000040;
        similarRank_ = value;
        onChanged();
        return this;
      }
      public Builder clearSimilarRank() {
        bitField0_ = (bitField0_ & ~0x00000040);
        similarRank_ = 0;
        onChanged();
        return this;
      }

      // optional int32 contrastRank = 8 [default = 0];
      private int contrastRank_ ;
      public boolean hasContrastRank() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getContrastRank() {
        return contrastRank_;
      }
      /**
       * Sets bit 0x80 and notifies any parent builder.
       */
      public Builder setContrastRank(int value) {
        bitField0_ |= 0x00000080;
        contrastRank_ = value;
        onChanged();
        return this;
      }
      public Builder clearContrastRank() {
        bitField0_ = (bitField0_ & ~0x00000080);
        contrastRank_ = 0;
        onChanged();
        return this;
      }

      // repeated .com.dalrenix.json.wireless.Motion motions = 9;
      private List<Motion> motions_ =
        Collections.emptyList();
      /**
       * Copy-on-write: the first edit copies the current list, which may be the shared empty list
       * or another message's list, into a new ArrayList and sets bit 0x100; later calls do
       * nothing.
       */
      private void ensureMotionsIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          motions_ = new ArrayList<Motion>(motions_);
          bitField0_ |= 0x00000100;
         }
      }

      /**
       * Null until builder-style access to motions is requested; once created it owns the entries
       * and motions_ becomes null, so every motions method branches on this field.
       */
      private RepeatedFieldBuilder<
          Motion, Motion.Builder, MotionOrBuilder> motionsBuilder_;

      /**
       * Returns an unmodifiable view in list mode, so callers cannot bypass the copy-on-write
       * step.
       */
      public List<Motion> getMotionsList() {
        if (motionsBuilder_ == null) {
          return Collections.unmodifiableList(motions_);
        } else {
          return motionsBuilder_.getMessageList();
        }
      }
      public int getMotionsCount() {
        if (motionsBuilder_ == null) {
          return motions_.size();
        } else {
          return motionsBuilder_.getCount();
        }
      }
      public Motion getMotions(int index) {
        if (motionsBuilder_ == null) {
          return motions_.get(index);
        } else {
          return motionsBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the entry at index; null is rejected and an index outside the list throws from
       * List.set.
       */
      public Builder setMotions(
          int index, Motion value) {
        if (motionsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMotionsIsMutable();
          motions_.set(index, value);
          onChanged();
        } else {
          motionsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Stores the result of building the given builder, not the builder itself, so later changes
       * to that builder are not seen here.
       */
      public Builder setMotions(
          int index, Motion.Builder builderForValue) {
        if (motionsBuilder_ == null) {
          ensureMotionsIsMutable();
          motions_.set(index, builderForValue.build());
          onChanged();
        } else {
          motionsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends after ensuring the list is privately owned; null is rejected in list mode.
       */
      public Builder addMotions(Motion value) {
        if (motionsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMotionsIsMutable();
          motions_.add(value);
          onChanged();
        } else {
          motionsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index, shifting later entries right; List.add rejects an index above the
       * current size.
       */
      public Builder addMotions(
          int index, Motion value) {
        if (motionsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMotionsIsMutable();
          motions_.add(index, value);
          onChanged();
        } else {
          motionsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addMotions(
          Motion.Builder builderForValue) {
        if (motionsBuilder_ == null) {
          ensureMotionsIsMutable();
          motions_.add(builderForValue.build());
          onChanged();
        } else {
          motionsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addMotions(
          int index, Motion.Builder builderForValue) {
        if (motionsBuilder_ == null) {
          ensureMotionsIsMutable();
          motions_.add(index, builderForValue.build());
          onChanged();
        } else {
          motionsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies all values into the owned list through the superclass helper, or into the field
       * builder when one exists.
       */
      public Builder addAllMotions(
          Iterable<? extends Motion> values) {
        if (motionsBuilder_ == null) {
          ensureMotionsIsMutable();
          super.addAll(values, motions_);
          onChanged();
        } else {
          motionsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In list mode drops the list and clears the mutable bit, so the next edit starts a new
       * copy.
       */
      public Builder clearMotions() {
        if (motionsBuilder_ == null) {
          motions_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
          onChanged();
        } else {
          motionsBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the entry at index, shifting later entries left.
       */
      public Builder removeMotions(int index) {
        if (motionsBuilder_ == null) {
          ensureMotionsIsMutable();
          motions_.remove(index);
          onChanged();
        } else {
          motionsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches permanently to field-builder mode, then returns a live builder for the entry so
       * edits through it show up in this builder.
       */
      public Motion.Builder getMotionsBuilder(
          int index) {
        return getMotionsFieldBuilder().getBuilder(index);
      }
      /**
       * Reads from whichever mode is active without switching modes.
       */
      public MotionOrBuilder getMotionsOrBuilder(
          int index) {
        if (motionsBuilder_ == null) {
          return motions_.get(index);  } else {
          return motionsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends MotionOrBuilder> 
           getMotionsOrBuilderList() {
        if (motionsBuilder_ != null) {
          return motionsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(motions_);
        }
      }
      /**
       * Appends a new default Motion as a live sub-builder, switching to field-builder mode.
       */
      public Motion.Builder addMotionsBuilder() {
        return getMotionsFieldBuilder().addBuilder(
            Motion.getDefaultInstance());
      }
      public Motion.Builder addMotionsBuilder(
          int index) {
        return getMotionsFieldBuilder().addBuilder(
            index, Motion.getDefaultInstance());
      }
      public List<Motion.Builder> 
           getMotionsBuilderList() {
        return getMotionsFieldBuilder().getBuilderList();
      }
      /**
       * Lazily creates the field builder from the current list, passing whether that list is
       * privately owned (bit 0x100) so it knows whether it must copy, then nulls motions_ so the
       * list cannot be read stale.
       */
      private RepeatedFieldBuilder<
          Motion, Motion.Builder, MotionOrBuilder> 
          getMotionsFieldBuilder() {
        if (motionsBuilder_ == null) {
          motionsBuilder_ = new RepeatedFieldBuilder<
              Motion, Motion.Builder, MotionOrBuilder>(
                  motions_,
                  ((bitField0_ & 0x00000100) == 0x00000100),
                  getParentForChildren(),
                  isClean());
          motions_ = null;
        }
        return motionsBuilder_;
      }

      // optional int32 motionIndex = 10 [default = 0];
      private int motionIndex_ ;
      public boolean hasMotionIndex() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public int getMotionIndex() {
        return motionIndex_;
      }
      /**
       * Builder-layout bit 0x200; buildPartial maps it to message bit 0x100.
       */
      public Builder setMotionIndex(int value) {
        bitField0_ |= 0x00000200;
        motionIndex_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores 0 and clears bit 0x200.
       */
      public Builder clearMotionIndex() {
        bitField0_ = (bitField0_ & ~0x00000200);
        motionIndex_ = 0;
        onChanged();
        return this;
      }

      // optional string syncTime = 11;
      private Object syncTime_ = "";
      public boolean hasSyncTime() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * Same decode-and-cache as the other builder string getters, without a validity check.
       */
      public String getSyncTime() {
        Object ref = syncTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          syncTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getSyncTimeBytes() {
        Object ref = syncTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          syncTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null before setting bit 0x400.
       */
      public Builder setSyncTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        syncTime_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default from the default instance and clears presence.
       */
      public Builder clearSyncTime() {
        bitField0_ = (bitField0_ & ~0x00000400);
        syncTime_ = getDefaultInstance().getSyncTime();
        onChanged();
        return this;
      }
      /**
       * Stores bytes unvalidated; decoding happens on read.
       */
      public Builder setSyncTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        syncTime_ = value;
        onChanged();
        return this;
      }

      // optional string syncDataTime = 12;
      private Object syncDataTime_ = "";
      public boolean hasSyncDataTime() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * Same decode-and-cache scheme for syncDataTime.
       */
      public String getSyncDataTime() {
        Object ref = syncDataTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          syncDataTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getSyncDataTimeBytes() {
        Object ref = syncDataTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          syncDataTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null before setting bit 0x800.
       */
      public Builder setSyncDataTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        syncDataTime_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears presence.
       */
      public Builder clearSyncDataTime() {
        bitField0_ = (bitField0_ & ~0x00000800);
        syncDataTime_ = getDefaultInstance().getSyncDataTime();
        onChanged();
        return this;
      }
      /**
       * Stores bytes unvalidated; decoding happens on read.
       */
      public Builder setSyncDataTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        syncDataTime_ = value;
        onChanged();
        return this;
      }

      // optional int32 strongMotionMinutes = 13 [default = 0];
      private int strongMotionMinutes_ ;
      public boolean hasStrongMotionMinutes() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public int getStrongMotionMinutes() {
        return strongMotionMinutes_;
      }
      /**
       * Builder-layout bit 0x1000; buildPartial maps it to message bit 0x800.
       */
      public Builder setStrongMotionMinutes(int value) {
        bitField0_ |= 0x00001000;
        strongMotionMinutes_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores 0 and clears bit 0x1000.
       */
      public Builder clearStrongMotionMinutes() {
        bitField0_ = (bitField0_ & ~0x00001000);
        strongMotionMinutes_ = 0;
        onChanged();
        return this;
      }
    }

    static {
      // Runs once at class load; the no-init constructor is followed by initFields so the default
      // instance has the declared defaults and no presence bits.
      defaultInstance = new MotionIndexV12(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Assigned by the assigner callback in the static block below and read by both getDescriptor
   * methods and the accessor tables.
   */
  private static Descriptor
    internal_static_com_dalrenix_json_wireless_MotionIndexV12_descriptor;
  private static 
    FieldAccessorTable internal_static_com_dalrenix_json_wireless_MotionIndexV12_fieldAccessorTable;

  /**
   * File-level descriptor assigned by the assigner callback when the static block builds it.
   */
  public static FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor data, split into string pieces joined with +; it is handed as-is
    // to the descriptor builder below.
    String[] descriptorData = {
      "\n\024MotionIndexV12.proto\022\032com.dalrenix.jso" +
      "n.wireless\032\014Motion.proto\"\330\002\n\016MotionIndex" +
      "V12\022\020\n\005petID\030\001 \002(\003:\0010\022\021\n\tstartTime\030\002 \002(\t" +
      "\022\020\n\010stopTime\030\003 \002(\t\022\024\n\010interval\030\004 \002(\005:\00230" +
      "\022\030\n\rmotionMinutes\030\005 \001(\005:\0010\022\031\n\016motionStre" +
      "ngth\030\006 \001(\005:\0010\022\026\n\013similarRank\030\007 \001(\005:\0010\022\027\n" +
      "\014contrastRank\030\010 \001(\005:\0010\0223\n\007motions\030\t \003(\0132" +
      "\".com.dalrenix.json.wireless.Motion\022\026\n\013m" +
      "otionIndex\030\n \001(\005:\0010\022\020\n\010syncTime\030\013 \001(\t\022\024\n" +
      "\014syncDataTime\030\014 \001(\t\022\036\n\023strongMotionMinut" +
      "es\030\r \001(\005:\0010B7\n\032com.dalrenix.json.wireles" +
      "sB\024MotionIndexV12ProtosH\001\240\001\001"
    };
    // Called back once the file descriptor is built: stores it, takes its first message type as
    // this message's descriptor, and creates the accessor table.
    FileDescriptor.InternalDescriptorAssigner assigner =
      new FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            FileDescriptor root) {
          descriptor = root;
          internal_static_com_dalrenix_json_wireless_MotionIndexV12_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_com_dalrenix_json_wireless_MotionIndexV12_fieldAccessorTable = new
            FieldAccessorTable(
              internal_static_com_dalrenix_json_wireless_MotionIndexV12_descriptor,
              new String[] { "PetID", "StartTime", "StopTime", "Interval", "MotionMinutes", "MotionStrength", "SimilarRank", "ContrastRank", "Motions", "MotionIndex", "SyncTime", "SyncDataTime", "StrongMotionMinutes", });
          // Returning null means no extension registry has to be filled for this file.
          return null;
        }
      };
    // Builds the file descriptor from the data above with the MotionProtos descriptor as its
    // dependency, then invokes the assigner.
    FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {
          com.dalrenix.json.wireless.MotionProtos.getDescriptor(),
        }, assigner);
  }
}
