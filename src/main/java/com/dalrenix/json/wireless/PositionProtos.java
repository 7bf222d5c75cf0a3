/*
 * Holds one message type with nineteen fields (seven doubles, seven strings, four int32s and one
 * bool) and encodes and decodes it in the protocol buffer binary format. Bytes come in through
 * PARSER, whose stream constructor reads tag after tag, stores each value and sets that field's
 * presence bit in bitField0_. writeTo writes back only the fields whose bit is set. Position is
 * immutable once built; its nested Builder keeps the same fields and bits, and buildPartial copies
 * them into a new Position. Reflective calls such as getDescriptor and
 * internalGetFieldAccessorTable depend on the outer class's static block having built the file
 * descriptor first.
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

/**
 * Groups the message class, its builder and the descriptor state they share; all members are
 * static and the private constructor stops anyone from creating an instance.
 */
public final class PositionProtos {

    private PositionProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    /**
     * Read-only view that both Position and Position.Builder implement, so code that only reads
     * values can take either one. Each field has a has-method that reports its presence bit and a
     * getter that returns the stored value, which is the default when the bit is clear; string
     * fields also offer their UTF-8 bytes as a ByteString.
     */
    public interface PositionOrBuilder extends MessageOrBuilder {

        /**
         * <code>required double lon = 1 [default = 0];</code>
         */
        boolean hasLon();

        /**
         * <code>required double lon = 1 [default = 0];</code>
         */
        double getLon();

        /**
         * <code>required double lat = 2 [default = 0];</code>
         */
        boolean hasLat();

        /**
         * <code>required double lat = 2 [default = 0];</code>
         */
        double getLat();

        /**
         * <code>optional double speed = 3 [default = 0];</code>
         */
        boolean hasSpeed();

        /**
         * <code>optional double speed = 3 [default = 0];</code>
         */
        double getSpeed();

        /**
         * <code>optional double direction = 4 [default = 0];</code>
         */
        boolean hasDirection();

        /**
         * <code>optional double direction = 4 [default = 0];</code>
         */
        double getDirection();

        /**
         * <code>optional double height = 5;</code>
         */
        boolean hasHeight();

        /**
         * <code>optional double height = 5;</code>
         */
        double getHeight();

        /**
         * <code>required string time = 6;</code>
         */
        boolean hasTime();

        /**
         * <code>required string time = 6;</code>
         */
        String getTime();

        /**
         * <code>required string time = 6;</code>
         */
        com.google.protobuf.ByteString
        getTimeBytes();

        /**
         * <code>optional string province = 7;</code>
         */
        boolean hasProvince();

        /**
         * <code>optional string province = 7;</code>
         */
        String getProvince();

        /**
         * <code>optional string province = 7;</code>
         */
        com.google.protobuf.ByteString
        getProvinceBytes();

        /**
         * <code>optional string city = 8;</code>
         */
        boolean hasCity();

        /**
         * <code>optional string city = 8;</code>
         */
        String getCity();

        /**
         * <code>optional string city = 8;</code>
         */
        com.google.protobuf.ByteString
        getCityBytes();

        /**
         * <code>optional string district = 9;</code>
         */
        boolean hasDistrict();

        /**
         * <code>optional string district = 9;</code>
         */
        String getDistrict();

        /**
         * <code>optional string district = 9;</code>
         */
        com.google.protobuf.ByteString
        getDistrictBytes();

        /**
         * <code>optional string road = 10;</code>
         */
        boolean hasRoad();

        /**
         * <code>optional string road = 10;</code>
         */
        String getRoad();

        /**
         * <code>optional string road = 10;</code>
         */
        com.google.protobuf.ByteString
        getRoadBytes();

        /**
         * <code>optional int32 electricity = 11;</code>
         */
        boolean hasElectricity();

        /**
         * <code>optional int32 electricity = 11;</code>
         */
        int getElectricity();

        /**
         * <code>required string statusType = 12 [default = "GPSPosition"];</code>
         */
        boolean hasStatusType();

        /**
         * <code>required string statusType = 12 [default = "GPSPosition"];</code>
         */
        String getStatusType();

        /**
         * <code>required string statusType = 12 [default = "GPSPosition"];</code>
         */
        com.google.protobuf.ByteString
        getStatusTypeBytes();

        /**
         * <code>optional int32 singalRaduis = 13;</code>
         */
        boolean hasSingalRaduis();

        /**
         * <code>optional int32 singalRaduis = 13;</code>
         */
        int getSingalRaduis();

        /**
         * <code>optional int32 singalStrength = 14;</code>
         */
        boolean hasSingalStrength();

        /**
         * <code>optional int32 singalStrength = 14;</code>
         */
        int getSingalStrength();

        /**
         * <code>optional string coordType = 15;</code>
         */
        boolean hasCoordType();

        /**
         * <code>optional string coordType = 15;</code>
         */
        String getCoordType();

        /**
         * <code>optional string coordType = 15;</code>
         */
        com.google.protobuf.ByteString
        getCoordTypeBytes();

        /**
         * <code>optional double encLon = 16;</code>
         */
        boolean hasEncLon();

        /**
         * <code>optional double encLon = 16;</code>
         */
        double getEncLon();

        /**
         * <code>optional double encLat = 17;</code>
         */
        boolean hasEncLat();

        /**
         * <code>optional double encLat = 17;</code>
         */
        double getEncLat();

        /**
         * <code>optional bool charging = 18 [default = false];</code>
         */
        boolean hasCharging();

        /**
         * <code>optional bool charging = 18 [default = false];</code>
         */
        boolean getCharging();

        /**
         * <code>optional int32 sleepModel = 19 [default = 0];</code>
         */
        boolean hasSleepModel();

        /**
         * <code>optional int32 sleepModel = 19 [default = 0];</code>
         */
        int getSleepModel();
    }

    /**
     * Protobuf type {@code com.dalrenix.json.wireless.Position}
     */
    public static final class Position extends
            GeneratedMessage implements PositionOrBuilder {
        // Use Position.newBuilder() to construct.
        private Position(GeneratedMessage.Builder<?> builder) {
            // Only buildPartial calls this, and it then copies the field values and presence bits
            // itself, so this constructor leaves them at their Java defaults.
            super(builder);
            // Taking the builder's unknown fields means tags this type does not recognize survive
            // a round trip through a builder and are written out again by writeTo.
            this.unknownFields = builder.getUnknownFields();
        }

        private Position(boolean noInit) {
            // This constructor is used only for the default instance in the static block at the
            // end of Position; it skips initFields, so every string field is still null until that
            // block calls initFields.
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Single shared instance with no presence bits and no unknown fields. The builder's string
         * clear methods read their defaults from it, and mergeFrom(Position) compares against it
         * by identity to return early.
         */
        private static final Position defaultInstance;

        public static Position getDefaultInstance() {
            return defaultInstance;
        }

        public Position getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Data from tags the parser did not recognize, kept in wire order so getSerializedSize,
         * writeTo, equals and hashCode all take it into account; each constructor assigns it
         * exactly once.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Position(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults have to be in place before the loop, because the loop only touches fields
            // that appear in the input. Without this call a missing string field would stay null
            // and its getter would fail on the ByteString cast.
            initFields();
            // Collects every field this type does not know, along with its value, so the message
            // can write it out again unchanged.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop. Any other tag
                    // packs the field number and wire type as (number << 3) | type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are skipped into unknownFields. parseUnknownField
                            // returns false when it meets an end-group tag, and that also ends
                            // this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 9 is field 1 with wire type 1, a fixed 64-bit value: (1 << 3) | 1 =
                        // 9. The bit is set before the read, and if the field appears twice the
                        // later value overwrites the earlier one.
                        case 9: {
                            this.bitField0_ |= 0x00000001;
                            this.lon_ = input.readDouble();
                            break;
                        }
                        // (2 << 3) | 1 = 17, so lat is another fixed eight-byte double; bit 0x2 is
                        // 1 << 1 for field 2.
                        case 17: {
                            this.bitField0_ |= 0x00000002;
                            this.lat_ = input.readDouble();
                            break;
                        }
                        // Tags 25, 33 and 41 follow the same rule for fields 3, 4 and 5; each
                        // marks its bit and reads eight bytes.
                        case 25: {
                            this.bitField0_ |= 0x00000004;
                            this.speed_ = input.readDouble();
                            break;
                        }
                        case 33: {
                            this.bitField0_ |= 0x00000008;
                            this.direction_ = input.readDouble();
                            break;
                        }
                        case 41: {
                            this.bitField0_ |= 0x00000010;
                            this.height_ = input.readDouble();
                            break;
                        }
                        // Tag 50 is field 6 with wire type 2, length-delimited: (6 << 3) | 2 = 50.
                        // The raw bytes are stored without any UTF-8 check, and getTime decodes
                        // them on first use.
                        case 50: {
                            this.bitField0_ |= 0x00000020;
                            com.google.protobuf.ByteString bs = input.readBytes();
                            this.time_ = bs;
                            break;
                        }
                        // Province (58), city (66), district (74) and road (82) are also
                        // length-delimited and are stored as raw bytes, just like time.
                        case 58: {
                            this.bitField0_ |= 0x00000040;
                            com.google.protobuf.ByteString bs = input.readBytes();
                            this.province_ = bs;
                            break;
                        }
                        case 66: {
                            this.bitField0_ |= 0x00000080;
                            com.google.protobuf.ByteString bs = input.readBytes();
                            this.city_ = bs;
                            break;
                        }
                        case 74: {
                            this.bitField0_ |= 0x00000100;
                            com.google.protobuf.ByteString bs = input.readBytes();
                            this.district_ = bs;
                            break;
                        }
                        case 82: {
                            this.bitField0_ |= 0x00000200;
                            com.google.protobuf.ByteString bs = input.readBytes();
                            this.road_ = bs;
                            break;
                        }
                        // Tag 88 is (11 << 3) | 0, a varint. readInt32 accepts the ten-byte form
                        // that negative numbers use on the wire.
                        case 88: {
                            this.bitField0_ |= 0x00000400;
                            this.electricity_ = input.readInt32();
                            break;
                        }
                        // statusType is stored as plain bytes whenever it appears, and its bit is
                        // set only here; its default text from initFields alone never sets bit
                        // 0x800.
                        case 98: {
                            this.bitField0_ |= 0x00000800;
                            com.google.protobuf.ByteString bs = input.readBytes();
                            this.statusType_ = bs;
                            break;
                        }
                        // Tags 104 and 112 are the varint fields 13 and 14; each read keeps the
                        // low 32 bits of the decoded value.
                        case 104: {
                            this.bitField0_ |= 0x00001000;
                            this.singalRaduis_ = input.readInt32();
                            break;
                        }
                        case 112: {
                            this.bitField0_ |= 0x00002000;
                            this.singalStrength_ = input.readInt32();
                            break;
                        }
                        case 122: {
                            this.bitField0_ |= 0x00004000;
                            com.google.protobuf.ByteString bs = input.readBytes();
                            this.coordType_ = bs;
                            break;
                        }
                        // Field 16 no longer fits a one-byte tag: (16 << 3) | 1 = 129, which takes
                        // two varint bytes on the wire but is matched here as the decoded int.
                        case 129: {
                            this.bitField0_ |= 0x00008000;
                            this.encLon_ = input.readDouble();
                            break;
                        }
                        // (17 << 3) | 1 = 137; bit 0x10000 is 1 << 16 for field 17.
                        case 137: {
                            this.bitField0_ |= 0x00010000;
                            this.encLat_ = input.readDouble();
                            break;
                        }
                        // Tag 144 = (18 << 3) | 0; readBool turns any nonzero varint into true.
                        case 144: {
                            this.bitField0_ |= 0x00020000;
                            this.charging_ = input.readBool();
                            break;
                        }
                        // Tag 152 = (19 << 3) | 0, and bit 0x40000 = 1 << 18 is the highest bit
                        // used in bitField0_.
                        case 152: {
                            this.bitField0_ |= 0x00040000;
                            this.sleepModel_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception, so Builder.mergeFrom can still
                // merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped the same way, so callers deal with one exception
                // type that also carries the unfinished message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message carries the
                // unknown fields gathered up to the point of failure.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads a static of the outer class, so calling this first triggers the outer static
            // block that builds the descriptor.
            return PositionProtos.internal_static_com_dalrenix_json_wireless_Position_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // On first use, ensureFieldAccessorsInitialized binds the field names listed in the
            // outer static block to the get, set and has methods of Position and Builder;
            // reflective access such as getField goes through this table.
            return PositionProtos.internal_static_com_dalrenix_json_wireless_Position_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Position.class, Builder.class);
        }

        /**
         * Every static parse method below delegates here. parsePartialFrom builds the message
         * without checking required fields, while the library's parseFrom methods then check them
         * and throw if lon, lat, time or statusType is missing.
         */
        public static Parser<Position> PARSER =
                new AbstractParser<Position>() {
                    public Position parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Position(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<Position> getParserForType() {
            return PARSER;
        }

        /**
         * One presence bit per field, by field number: field n uses 1 << (n - 1). So lon is 0x1,
         * statusType (field 12) is 1 << 11 = 0x800 and sleepModel (field 19) is 1 << 18 = 0x40000.
         */
        private int bitField0_;
        /**
         * Field numbers match the wire tags that the stream constructor decodes, and hashCode
         * mixes them in so equal values in different fields hash differently.
         */
        public static final int LON_FIELD_NUMBER = 1;
        private double lon_;
        /**
         * <code>required double lon = 1 [default = 0];</code>
         */
        public boolean hasLon() {
            // False means lon was absent from the input, or never set on the builder, even though
            // getLon still returns a number.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required double lon = 1 [default = 0];</code>
         */
        public double getLon() {
            // Returns the stored value whatever the bit says, so a missing lon reads as 0.0; only
            // hasLon tells it apart from a real 0.0.
            return lon_;
        }

        public static final int LAT_FIELD_NUMBER = 2;
        private double lat_;
        /**
         * <code>required double lat = 2 [default = 0];</code>
         */
        public boolean hasLat() {
            // Mask 0x2 isolates bit 1, which the parser sets on tag 17.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required double lat = 2 [default = 0];</code>
         */
        public double getLat() {
            return lat_;
        }

        public static final int SPEED_FIELD_NUMBER = 3;
        private double speed_;
        /**
         * <code>optional double speed = 3 [default = 0];</code>
         */
        public boolean hasSpeed() {
            // Mask 0x4 isolates bit 2 for field 3; speed is optional, so a clear bit does not stop
            // isInitialized from passing.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional double speed = 3 [default = 0];</code>
         */
        public double getSpeed() {
            return speed_;
        }

        public static final int DIRECTION_FIELD_NUMBER = 4;
        private double direction_;
        /**
         * <code>optional double direction = 4 [default = 0];</code>
         */
        public boolean hasDirection() {
            // Mask 0x8 isolates bit 3 for field 4, set by the parser on tag 33.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional double direction = 4 [default = 0];</code>
         */
        public double getDirection() {
            return direction_;
        }

        public static final int HEIGHT_FIELD_NUMBER = 5;
        private double height_;
        /**
         * <code>optional double height = 5;</code>
         */
        public boolean hasHeight() {
            // Mask 0x10 isolates bit 4 for field 5; when the bit is clear, getHeight returns 0.0
            // from initFields.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional double height = 5;</code>
         */
        public double getHeight() {
            return height_;
        }

        public static final int TIME_FIELD_NUMBER = 6;
        /**
         * Holds either a String or a ByteString. Parsing stores bytes, and each getter swaps in
         * the form it was last asked for, so that form is reused on the next call.
         */
        private Object time_;
        /**
         * <code>required string time = 6;</code>
         */
        public boolean hasTime() {
            // Bit 0x20 = 1 << 5 for field 6; time is one of the four fields isInitialized
            // requires.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>required string time = 6;</code>
         */
        public String getTime() {
            Object ref = time_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the
                // raw bytes stay in place, so writeTo sends them unchanged and every later call
                // decodes them again.
                if (bs.isValidUtf8()) {
                    time_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string time = 6;</code>
         */
        public com.google.protobuf.ByteString
        getTimeBytes() {
            Object ref = time_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // Replaces a cached String with its UTF-8 bytes so repeated writes reuse them. For
                // example, after getTime turned the bytes into "12:00", this stores a new
                // five-byte ByteString.
                time_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int PROVINCE_FIELD_NUMBER = 7;
        private Object province_;
        /**
         * <code>optional string province = 7;</code>
         */
        public boolean hasProvince() {
            // Bit 0x40 = 1 << 6 for field 7; it is set only when tag 58 was read, or copied in
            // from a builder that had it set.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional string province = 7;</code>
         */
        public String getProvince() {
            Object ref = province_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Same lazy decoding as getTime: valid UTF-8 is cached as a String, and invalid
                // bytes are decoded afresh on each call so the originals are kept.
                if (bs.isValidUtf8()) {
                    province_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string province = 7;</code>
         */
        public com.google.protobuf.ByteString
        getProvinceBytes() {
            Object ref = province_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // Caching the encoded form here is what lets getSerializedSize and writeTo, which
                // both call this method, avoid encoding the same String twice.
                province_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int CITY_FIELD_NUMBER = 8;
        private Object city_;
        /**
         * <code>optional string city = 8;</code>
         */
        public boolean hasCity() {
            // Bit 0x80 = 1 << 7 for field 8, set by tag 66.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>optional string city = 8;</code>
         */
        public String getCity() {
            Object ref = city_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Both this getter and getCityBytes may replace city_ without synchronization;
                // each stored form holds the same text, so readers get an equal value either way.
                if (bs.isValidUtf8()) {
                    city_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string city = 8;</code>
         */
        public com.google.protobuf.ByteString
        getCityBytes() {
            Object ref = city_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // After this, city_ holds a ByteString until getCity next converts it back.
                city_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int DISTRICT_FIELD_NUMBER = 9;
        private Object district_;
        /**
         * <code>optional string district = 9;</code>
         */
        public boolean hasDistrict() {
            // Bit 0x100 = 1 << 8 for field 9, set by tag 74.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional string district = 9;</code>
         */
        public String getDistrict() {
            Object ref = district_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // The isValidUtf8 test decides whether district_ switches from bytes to a String;
                // with invalid input the field stays as bytes for good.
                if (bs.isValidUtf8()) {
                    district_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string district = 9;</code>
         */
        public com.google.protobuf.ByteString
        getDistrictBytes() {
            Object ref = district_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // The encoded bytes replace the String so the next size computation or write can
                // use them directly.
                district_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int ROAD_FIELD_NUMBER = 10;
        private Object road_;
        /**
         * <code>optional string road = 10;</code>
         */
        public boolean hasRoad() {
            // Bit 0x200 = 1 << 9 for field 10, set by tag 82.
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>optional string road = 10;</code>
         */
        public String getRoad() {
            Object ref = road_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Same rule as the other string getters: only a clean decode is cached.
                if (bs.isValidUtf8()) {
                    road_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string road = 10;</code>
         */
        public com.google.protobuf.ByteString
        getRoadBytes() {
            Object ref = road_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // Stores the encoded form for reuse by writeTo and getSerializedSize.
                road_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int ELECTRICITY_FIELD_NUMBER = 11;
        private int electricity_;
        /**
         * <code>optional int32 electricity = 11;</code>
         */
        public boolean hasElectricity() {
            // Bit 0x400 = 1 << 10 for field 11, set by tag 88.
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <code>optional int32 electricity = 11;</code>
         */
        public int getElectricity() {
            // Holds the full int32 range; a negative value is legal here and costs ten bytes on
            // the wire.
            return electricity_;
        }

        public static final int STATUSTYPE_FIELD_NUMBER = 12;
        /**
         * Starts as "GPSPosition" from initFields, but that default alone does not set bit 0x800.
         */
        private Object statusType_;
        /**
         * <code>required string statusType = 12 [default = "GPSPosition"];</code>
         */
        public boolean hasStatusType() {
            // Bit 0x800 = 1 << 11 for field 12. It stays clear even while getStatusType returns
            // its default text, and in that case isInitialized returns false.
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <code>required string statusType = 12 [default = "GPSPosition"];</code>
         */
        public String getStatusType() {
            Object ref = statusType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Text parsed from the wire is cached as a String only if it is valid UTF-8, so an
                // unset field returns the default String and a parsed one may stay as bytes.
                if (bs.isValidUtf8()) {
                    statusType_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string statusType = 12 [default = "GPSPosition"];</code>
         */
        public com.google.protobuf.ByteString
        getStatusTypeBytes() {
            Object ref = statusType_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // Both getSerializedSize and writeTo call this, so the encoding is done once and
                // reused.
                statusType_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int SINGALRADUIS_FIELD_NUMBER = 13;
        private int singalRaduis_;
        /**
         * <code>optional int32 singalRaduis = 13;</code>
         */
        public boolean hasSingalRaduis() {
            // Bit 0x1000 = 1 << 12 for field 13, set by tag 104.
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * <code>optional int32 singalRaduis = 13;</code>
         */
        public int getSingalRaduis() {
            return singalRaduis_;
        }

        public static final int SINGALSTRENGTH_FIELD_NUMBER = 14;
        private int singalStrength_;
        /**
         * <code>optional int32 singalStrength = 14;</code>
         */
        public boolean hasSingalStrength() {
            // Bit 0x2000 = 1 << 13 for field 14, set by tag 112.
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * <code>optional int32 singalStrength = 14;</code>
         */
        public int getSingalStrength() {
            return singalStrength_;
        }

        public static final int COORDTYPE_FIELD_NUMBER = 15;
        private Object coordType_;
        /**
         * <code>optional string coordType = 15;</code>
         */
        public boolean hasCoordType() {
            // Bit 0x4000 = 1 << 14 for field 15, set by tag 122.
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        /**
         * <code>optional string coordType = 15;</code>
         */
        public String getCoordType() {
            Object ref = coordType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Valid bytes are swapped for their String; invalid ones stay as bytes so writeTo
                // can send the original data back.
                if (bs.isValidUtf8()) {
                    coordType_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string coordType = 15;</code>
         */
        public com.google.protobuf.ByteString
        getCoordTypeBytes() {
            Object ref = coordType_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // The String is replaced by its UTF-8 bytes, which later writes reuse.
                coordType_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int ENCLON_FIELD_NUMBER = 16;
        private double encLon_;
        /**
         * <code>optional double encLon = 16;</code>
         */
        public boolean hasEncLon() {
            // Bit 0x8000 = 1 << 15 for field 16, the first field whose tag (129) takes two bytes.
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        /**
         * <code>optional double encLon = 16;</code>
         */
        public double getEncLon() {
            return encLon_;
        }

        public static final int ENCLAT_FIELD_NUMBER = 17;
        private double encLat_;
        /**
         * <code>optional double encLat = 17;</code>
         */
        public boolean hasEncLat() {
            // Bit 0x10000 = 1 << 16 for field 17, set by tag 137.
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        /**
         * <code>optional double encLat = 17;</code>
         */
        public double getEncLat() {
            return encLat_;
        }

        public static final int CHARGING_FIELD_NUMBER = 18;
        private boolean charging_;
        /**
         * <code>optional bool charging = 18 [default = false];</code>
         */
        public boolean hasCharging() {
            // Bit 0x20000 = 1 << 17 for field 18. A clear bit and a stored false both make
            // getCharging return false; only this method tells them apart.
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        /**
         * <code>optional bool charging = 18 [default = false];</code>
         */
        public boolean getCharging() {
            return charging_;
        }

        public static final int SLEEPMODEL_FIELD_NUMBER = 19;
        private int sleepModel_;
        /**
         * <code>optional int32 sleepModel = 19 [default = 0];</code>
         */
        public boolean hasSleepModel() {
            // Bit 0x40000 = 1 << 18 for field 19, the last of the nineteen bits.
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        /**
         * <code>optional int32 sleepModel = 19 [default = 0];</code>
         */
        public int getSleepModel() {
            return sleepModel_;
        }

        /**
         * Puts every field back to its declared default. Only the stream constructor and the
         * static block call it, and neither one touches bitField0_, so right afterwards every
         * has-method returns false. statusType is the only field whose default is a nonempty
         * string.
         */
        private void initFields() {
            lon_ = 0D;
            lat_ = 0D;
            speed_ = 0D;
            direction_ = 0D;
            height_ = 0D;
            time_ = "";
            province_ = "";
            city_ = "";
            district_ = "";
            road_ = "";
            electricity_ = 0;
            statusType_ = "GPSPosition";
            singalRaduis_ = 0;
            singalStrength_ = 0;
            coordType_ = "";
            encLon_ = 0D;
            encLat_ = 0D;
            charging_ = false;
            sleepModel_ = 0;
        }

        /**
         * -1 means not yet checked, 0 means a required field is missing, and 1 means all are
         * present; caching is possible because a Position never changes after construction.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Only lon, lat, time and statusType are checked, and in that order; the first missing
            // one records 0 and returns. Whether a field is present depends on its bit, not its
            // value, so lon = 0.0 set on purpose counts as present.
            if (!hasLon()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLat()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasStatusType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the total size before anything is written; the returned value is
            // not used here but fills memoizedSerializedSize.
            getSerializedSize();
            // Fields are written in field-number order and only when their bit is set. An unset
            // optional costs nothing, while a set field equal to its default is still written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeDouble(1, lon_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeDouble(2, lat_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeDouble(3, speed_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, direction_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, height_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Writes through getTimeBytes rather than time_, so a String value is encoded to
                // UTF-8 once and kept as bytes.
                output.writeBytes(6, getTimeBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getProvinceBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getCityBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getDistrictBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getRoadBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                // A negative electricity is written as a ten-byte varint because int32 values are
                // sign-extended to 64 bits.
                output.writeInt32(11, electricity_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                // Only a set bit writes statusType, so the "GPSPosition" default is never sent on
                // its own.
                output.writeBytes(12, getStatusTypeBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(13, singalRaduis_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeInt32(14, singalStrength_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBytes(15, getCoordTypeBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                // Tag 129 is written as two varint bytes, followed by the eight-byte double.
                output.writeDouble(16, encLon_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeDouble(17, encLat_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBool(18, charging_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeInt32(19, sleepModel_);
            }
            // Unknown fields always come last, after every known field, whatever their position in
            // the input was.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks the size as not yet computed; any real size is zero or more.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A Position is immutable, so once cached the size stays correct for the life of the
            // object.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Example: lon alone costs 9 bytes, one tag byte (9) plus eight fixed bytes.
                size += CodedOutputStream
                        .computeDoubleSize(1, lon_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeDoubleSize(2, lat_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeDoubleSize(3, speed_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeDoubleSize(4, direction_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeDoubleSize(5, height_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // For time = "12:00": one tag byte (50), one length byte (5) and five data bytes
                // make 7.
                size += CodedOutputStream
                        .computeBytesSize(6, getTimeBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getProvinceBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getCityBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getDistrictBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(10, getRoadBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                // computeInt32Size gives 1 + 1 = 2 bytes for 0 to 127, but 1 + 10 = 11 for any
                // negative value.
                size += CodedOutputStream
                        .computeInt32Size(11, electricity_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                // statusType "GPSPosition" has 11 bytes, so it costs 1 tag + 1 length + 11 = 13.
                size += CodedOutputStream
                        .computeBytesSize(12, getStatusTypeBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeInt32Size(13, singalRaduis_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeInt32Size(14, singalStrength_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeBytesSize(15, getCoordTypeBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                // Fields 16 and above need a two-byte tag, so encLon costs 2 + 8 = 10 bytes.
                size += CodedOutputStream
                        .computeDoubleSize(16, encLon_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .computeDoubleSize(17, encLat_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                // A bool costs 2 + 1 = 3 bytes here, because tag 144 needs two varint bytes.
                size += CodedOutputStream
                        .computeBoolSize(18, charging_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                        .computeInt32Size(19, sleepModel_);
            }
            size += getUnknownFields().getSerializedSize();
            // Example: a message with only its four required fields, lon, lat, time "12:00" and
            // statusType "GPSPosition", comes to 9 + 9 + 7 + 13 = 38 bytes, and that number is
            // cached.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            // Defers to the superclass, which supplies the replacement object used by Java
            // serialization.
            return super.writeReplace();
        }

        @java.lang.Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Position)) {
                // Any object that is not a Position goes to the superclass's generic comparison.
                return super.equals(obj);
            }
            Position other = (Position) obj;

            boolean result = true;
            // Presence must match first; values are compared only when both sides have the field,
            // so two messages without lon are equal whatever lon_ holds.
            result = result && (hasLon() == other.hasLon());
            if (hasLon()) {
                // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0
                // differ, which is not how == behaves.
                result = result && (Double.doubleToLongBits(getLon())
                        == Double.doubleToLongBits(other.getLon()));
            }
            result = result && (hasLat() == other.hasLat());
            if (hasLat()) {
                result = result && (Double.doubleToLongBits(getLat())
                        == Double.doubleToLongBits(other.getLat()));
            }
            result = result && (hasSpeed() == other.hasSpeed());
            if (hasSpeed()) {
                result = result && (Double.doubleToLongBits(getSpeed())
                        == Double.doubleToLongBits(other.getSpeed()));
            }
            result = result && (hasDirection() == other.hasDirection());
            if (hasDirection()) {
                result = result && (Double.doubleToLongBits(getDirection())
                        == Double.doubleToLongBits(other.getDirection()));
            }
            result = result && (hasHeight() == other.hasHeight());
            if (hasHeight()) {
                result = result && (Double.doubleToLongBits(getHeight())
                        == Double.doubleToLongBits(other.getHeight()));
            }
            result = result && (hasTime() == other.hasTime());
            if (hasTime()) {
                // Strings are compared as decoded text, and the getters may convert and cache
                // stored bytes on either message along the way.
                result = result && getTime()
                        .equals(other.getTime());
            }
            result = result && (hasProvince() == other.hasProvince());
            if (hasProvince()) {
                result = result && getProvince()
                        .equals(other.getProvince());
            }
            result = result && (hasCity() == other.hasCity());
            if (hasCity()) {
                result = result && getCity()
                        .equals(other.getCity());
            }
            result = result && (hasDistrict() == other.hasDistrict());
            if (hasDistrict()) {
                result = result && getDistrict()
                        .equals(other.getDistrict());
            }
            result = result && (hasRoad() == other.hasRoad());
            if (hasRoad()) {
                result = result && getRoad()
                        .equals(other.getRoad());
            }
            result = result && (hasElectricity() == other.hasElectricity());
            if (hasElectricity()) {
                // int32, bool and other primitive fields are compared with == once both presence
                // bits agree.
                result = result && (getElectricity()
                        == other.getElectricity());
            }
            result = result && (hasStatusType() == other.hasStatusType());
            if (hasStatusType()) {
                result = result && getStatusType()
                        .equals(other.getStatusType());
            }
            result = result && (hasSingalRaduis() == other.hasSingalRaduis());
            if (hasSingalRaduis()) {
                result = result && (getSingalRaduis()
                        == other.getSingalRaduis());
            }
            result = result && (hasSingalStrength() == other.hasSingalStrength());
            if (hasSingalStrength()) {
                result = result && (getSingalStrength()
                        == other.getSingalStrength());
            }
            result = result && (hasCoordType() == other.hasCoordType());
            if (hasCoordType()) {
                result = result && getCoordType()
                        .equals(other.getCoordType());
            }
            result = result && (hasEncLon() == other.hasEncLon());
            if (hasEncLon()) {
                result = result && (Double.doubleToLongBits(getEncLon())
                        == Double.doubleToLongBits(other.getEncLon()));
            }
            result = result && (hasEncLat() == other.hasEncLat());
            if (hasEncLat()) {
                result = result && (Double.doubleToLongBits(getEncLat())
                        == Double.doubleToLongBits(other.getEncLat()));
            }
            result = result && (hasCharging() == other.hasCharging());
            if (hasCharging()) {
                result = result && (getCharging()
                        == other.getCharging());
            }
            result = result && (hasSleepModel() == other.hasSleepModel());
            if (hasSleepModel()) {
                result = result && (getSleepModel()
                        == other.getSleepModel());
            }
            // Unknown fields count too, so two messages that differ only in an unrecognized tag
            // are not equal.
            result = result &&
                    getUnknownFields().equals(other.getUnknownFields());
            return result;
        }

        /**
         * 0 means not computed; a message whose hash really comes out as 0 is hashed again on
         * every call.
         */
        private int memoizedHashCode = 0;

        @java.lang.Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts at 41 and mixes in the descriptor. For each present field it multiplies by 37
            // and adds the field number, then multiplies by 53 and adds the value's hash, so lon =
            // 1.0 alone and lat = 1.0 alone hash differently through numbers 1 and 2.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasLon()) {
                hash = (37 * hash) + LON_FIELD_NUMBER;
                // The double is hashed through its bit pattern, which matches equals: NaN hashes
                // consistently and 0.0 and -0.0 may differ.
                hash = (53 * hash) + hashLong(
                        Double.doubleToLongBits(getLon()));
            }
            if (hasLat()) {
                hash = (37 * hash) + LAT_FIELD_NUMBER;
                hash = (53 * hash) + hashLong(
                        Double.doubleToLongBits(getLat()));
            }
            if (hasSpeed()) {
                hash = (37 * hash) + SPEED_FIELD_NUMBER;
                hash = (53 * hash) + hashLong(
                        Double.doubleToLongBits(getSpeed()));
            }
            if (hasDirection()) {
                hash = (37 * hash) + DIRECTION_FIELD_NUMBER;
                hash = (53 * hash) + hashLong(
                        Double.doubleToLongBits(getDirection()));
            }
            if (hasHeight()) {
                hash = (37 * hash) + HEIGHT_FIELD_NUMBER;
                hash = (53 * hash) + hashLong(
                        Double.doubleToLongBits(getHeight()));
            }
            if (hasTime()) {
                hash = (37 * hash) + TIME_FIELD_NUMBER;
                // String fields hash their decoded text, the same form that equals compares.
                hash = (53 * hash) + getTime().hashCode();
            }
            if (hasProvince()) {
                hash = (37 * hash) + PROVINCE_FIELD_NUMBER;
                hash = (53 * hash) + getProvince().hashCode();
            }
            if (hasCity()) {
                hash = (37 * hash) + CITY_FIELD_NUMBER;
                hash = (53 * hash) + getCity().hashCode();
            }
            if (hasDistrict()) {
                hash = (37 * hash) + DISTRICT_FIELD_NUMBER;
                hash = (53 * hash) + getDistrict().hashCode();
            }
            if (hasRoad()) {
                hash = (37 * hash) + ROAD_FIELD_NUMBER;
                hash = (53 * hash) + getRoad().hashCode();
            }
            if (hasElectricity()) {
                hash = (37 * hash) + ELECTRICITY_FIELD_NUMBER;
                // int32 fields add their value directly after the multiply by 53; overflow simply
                // wraps.
                hash = (53 * hash) + getElectricity();
            }
            if (hasStatusType()) {
                hash = (37 * hash) + STATUSTYPE_FIELD_NUMBER;
                hash = (53 * hash) + getStatusType().hashCode();
            }
            if (hasSingalRaduis()) {
                hash = (37 * hash) + SINGALRADUIS_FIELD_NUMBER;
                hash = (53 * hash) + getSingalRaduis();
            }
            if (hasSingalStrength()) {
                hash = (37 * hash) + SINGALSTRENGTH_FIELD_NUMBER;
                hash = (53 * hash) + getSingalStrength();
            }
            if (hasCoordType()) {
                hash = (37 * hash) + COORDTYPE_FIELD_NUMBER;
                hash = (53 * hash) + getCoordType().hashCode();
            }
            if (hasEncLon()) {
                hash = (37 * hash) + ENCLON_FIELD_NUMBER;
                hash = (53 * hash) + hashLong(
                        Double.doubleToLongBits(getEncLon()));
            }
            if (hasEncLat()) {
                hash = (37 * hash) + ENCLAT_FIELD_NUMBER;
                hash = (53 * hash) + hashLong(
                        Double.doubleToLongBits(getEncLat()));
            }
            if (hasCharging()) {
                hash = (37 * hash) + CHARGING_FIELD_NUMBER;
                hash = (53 * hash) + hashBoolean(getCharging());
            }
            if (hasSleepModel()) {
                hash = (37 * hash) + SLEEPMODEL_FIELD_NUMBER;
                hash = (53 * hash) + getSleepModel();
            }
            // Mixing in unknown fields with factor 29 keeps hashCode consistent with equals, which
            // compares them as well.
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Position parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            // All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException
            // if the bytes are malformed or a required field is missing.
            return PARSER.parseFrom(data);
        }

        public static Position parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The registry is passed through to the stream constructor, which hands it only to
            // parseUnknownField.
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Position parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Parses the whole array as exactly one message; trailing fields simply add to or
            // overwrite earlier ones.
            return PARSER.parseFrom(data);
        }

        public static Position parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Position parseFrom(InputStream input)
                throws IOException {
            // Reads the stream up to its end as one message; to read several messages from one
            // stream, use parseDelimitedFrom.
            return PARSER.parseFrom(input);
        }

        public static Position parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Position parseDelimitedFrom(InputStream input)
                throws IOException {
            // Expects a varint byte length before the message and reads only that many bytes, so
            // messages written one after another with a length prefix can be read back one at a
            // time.
            return PARSER.parseDelimitedFrom(input);
        }

        public static Position parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Position parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from the coded stream's current position until end of input or an end-group
            // tag.
            return PARSER.parseFrom(input);
        }

        public static Position parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Each call returns a fresh builder with every bit clear and every field at its
            // default.
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Position prototype) {
            // Copies only the prototype's set fields, plus its unknown fields, into the new
            // builder; the prototype is left unchanged.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // Starts a builder from this message; edits to the builder never affect this immutable
            // instance.
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Used by the library when this message is edited as part of a parent builder; the
            // builder's onChanged calls then notify that parent.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.dalrenix.json.wireless.Position}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements PositionOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PositionProtos.internal_static_com_dalrenix_json_wireless_Position_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same accessor table as Position's, bound to the Builder class for reflective
                // setters.
                return PositionProtos.internal_static_com_dalrenix_json_wireless_Position_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Position.class, Builder.class);
            }

            // Construct using Position.newBuilder()
            private Builder() {
                // Starts with all bits clear; the field initializers below give the string fields
                // their defaults.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Keeps the parent so later changes can mark it dirty through onChanged.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Position.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // super.clear drops the unknown fields. Each field then returns to its default
                // with its bit cleared, so statusType_ goes back to "GPSPosition" while
                // hasStatusType reports false, and build fails until it is set again.
                super.clear();
                lon_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000001);
                lat_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000002);
                speed_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000004);
                direction_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000008);
                height_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000010);
                time_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                province_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                city_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                district_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                road_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                electricity_ = 0;
                bitField0_ = (bitField0_ & ~0x00000400);
                statusType_ = "GPSPosition";
                bitField0_ = (bitField0_ & ~0x00000800);
                singalRaduis_ = 0;
                bitField0_ = (bitField0_ & ~0x00001000);
                singalStrength_ = 0;
                bitField0_ = (bitField0_ & ~0x00002000);
                coordType_ = "";
                bitField0_ = (bitField0_ & ~0x00004000);
                encLon_ = 0D;
                bitField0_ = (bitField0_ & ~0x00008000);
                encLat_ = 0D;
                bitField0_ = (bitField0_ & ~0x00010000);
                charging_ = false;
                bitField0_ = (bitField0_ & ~0x00020000);
                sleepModel_ = 0;
                bitField0_ = (bitField0_ & ~0x00040000);
                return this;
            }

            public Builder clone() {
                // buildPartial skips the required-field check, so even an incomplete builder can
                // be cloned; the copy shares the immutable String and ByteString values.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                // Returns the same descriptor as Position.getDescriptor, read from the outer
                // static state.
                return PositionProtos.internal_static_com_dalrenix_json_wireless_Position_descriptor;
            }

            public Position getDefaultInstanceForType() {
                return Position.getDefaultInstance();
            }

            public Position build() {
                // For example, a builder with lon, lat and time set but no statusType fails here,
                // even though getStatusType returns "GPSPosition".
                Position result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Position buildPartial() {
                Position result = new Position(this);
                // Every value is copied whether or not it is set, but only the set bits move into
                // to_bitField0_, so the result's has-methods match the builder's exactly.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.lon_ = lon_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.lat_ = lat_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.speed_ = speed_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.direction_ = direction_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.height_ = height_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                // The String or ByteString object is shared, not converted; the Position getters
                // decode or encode it later if asked.
                result.time_ = time_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.province_ = province_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.city_ = city_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.district_ = district_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.road_ = road_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.electricity_ = electricity_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.statusType_ = statusType_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.singalRaduis_ = singalRaduis_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.singalStrength_ = singalStrength_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.coordType_ = coordType_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.encLon_ = encLon_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.encLat_ = encLat_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.charging_ = charging_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.sleepModel_ = sleepModel_;
                // bitField0_ is assigned once, at the end, after every value is in place.
                result.bitField0_ = to_bitField0_;
                // Tells the library's change tracking that a message was produced from the current
                // state.
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Position) {
                    // A Position is merged field by field below; any other message type goes
                    // through the superclass's reflective merge.
                    return mergeFrom((Position) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Position other) {
                // Merging the default instance changes nothing, so the identity check returns
                // early; any other message with no bits set walks every branch to the same effect.
                if (other == Position.getDefaultInstance()) return this;
                // Set fields in other overwrite this builder's values; fields unset in other leave
                // this builder alone. Scalars go through the setters, which also call onChanged.
                if (other.hasLon()) {
                    setLon(other.getLon());
                }
                if (other.hasLat()) {
                    setLat(other.getLat());
                }
                if (other.hasSpeed()) {
                    setSpeed(other.getSpeed());
                }
                if (other.hasDirection()) {
                    setDirection(other.getDirection());
                }
                if (other.hasHeight()) {
                    setHeight(other.getHeight());
                }
                if (other.hasTime()) {
                    // String fields copy the stored object, String or ByteString, directly, with
                    // no decoding; onChanged is called by hand because no setter runs.
                    bitField0_ |= 0x00000020;
                    time_ = other.time_;
                    onChanged();
                }
                if (other.hasProvince()) {
                    bitField0_ |= 0x00000040;
                    province_ = other.province_;
                    onChanged();
                }
                if (other.hasCity()) {
                    bitField0_ |= 0x00000080;
                    city_ = other.city_;
                    onChanged();
                }
                if (other.hasDistrict()) {
                    bitField0_ |= 0x00000100;
                    district_ = other.district_;
                    onChanged();
                }
                if (other.hasRoad()) {
                    bitField0_ |= 0x00000200;
                    road_ = other.road_;
                    onChanged();
                }
                if (other.hasElectricity()) {
                    // Going through the setter sets bit 0x400 and notifies the parent just as a
                    // direct call would.
                    setElectricity(other.getElectricity());
                }
                if (other.hasStatusType()) {
                    // Copies the other message's statusType only when its bit is set, so an unset
                    // other never resets this builder to the default text.
                    bitField0_ |= 0x00000800;
                    statusType_ = other.statusType_;
                    onChanged();
                }
                if (other.hasSingalRaduis()) {
                    setSingalRaduis(other.getSingalRaduis());
                }
                if (other.hasSingalStrength()) {
                    setSingalStrength(other.getSingalStrength());
                }
                if (other.hasCoordType()) {
                    bitField0_ |= 0x00004000;
                    coordType_ = other.coordType_;
                    onChanged();
                }
                if (other.hasEncLon()) {
                    setEncLon(other.getEncLon());
                }
                if (other.hasEncLat()) {
                    setEncLat(other.getEncLat());
                }
                if (other.hasCharging()) {
                    setCharging(other.getCharging());
                }
                if (other.hasSleepModel()) {
                    setSleepModel(other.getSleepModel());
                }
                // Unknown fields are merged rather than replaced, so tags from both sides are
                // kept.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Unlike Position.isInitialized, the result is not cached, because setters can change
             * it between calls.
             */
            public final boolean isInitialized() {
                if (!hasLon()) {

                    return false;
                }
                if (!hasLat()) {

                    return false;
                }
                if (!hasTime()) {

                    return false;
                }
                if (!hasStatusType()) {

                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Position parsedMessage = null;
                try {
                    // Parses a complete message first and merges it afterwards, so the builder
                    // changes only once parsing has finished or failed.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a malformed input, the fields read before the error are taken from the
                    // exception and merged in the finally block before the exception is rethrown,
                    // so they stay in this builder.
                    parsedMessage = (Position) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Uses the same bit layout as Position.bitField0_, which buildPartial relies on when
             * it copies the bits across.
             */
            private int bitField0_;

            private double lon_;

            /**
             * <code>required double lon = 1 [default = 0];</code>
             */
            public boolean hasLon() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required double lon = 1 [default = 0];</code>
             */
            public double getLon() {
                return lon_;
            }

            /**
             * <code>required double lon = 1 [default = 0];</code>
             */
            public Builder setLon(double value) {
                // Sets the bit, stores the value and notifies any parent; returning this lets
                // calls chain, as in newBuilder().setLon(1.5).setLat(2.5).
                bitField0_ |= 0x00000001;
                lon_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required double lon = 1 [default = 0];</code>
             */
            public Builder clearLon() {
                // Clears bit 0x1 and resets the value to 0, which makes build fail again until lon
                // is set.
                bitField0_ = (bitField0_ & ~0x00000001);
                lon_ = 0D;
                onChanged();
                return this;
            }

            private double lat_;

            /**
             * <code>required double lat = 2 [default = 0];</code>
             */
            public boolean hasLat() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>required double lat = 2 [default = 0];</code>
             */
            public double getLat() {
                return lat_;
            }

            /**
             * <code>required double lat = 2 [default = 0];</code>
             */
            public Builder setLat(double value) {
                // Setting lat to 0.0 still sets bit 0x2, so the field counts as present and is
                // written.
                bitField0_ |= 0x00000002;
                lat_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required double lat = 2 [default = 0];</code>
             */
            public Builder clearLat() {
                bitField0_ = (bitField0_ & ~0x00000002);
                lat_ = 0D;
                onChanged();
                return this;
            }

            private double speed_;

            /**
             * <code>optional double speed = 3 [default = 0];</code>
             */
            public boolean hasSpeed() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional double speed = 3 [default = 0];</code>
             */
            public double getSpeed() {
                return speed_;
            }

            /**
             * <code>optional double speed = 3 [default = 0];</code>
             */
            public Builder setSpeed(double value) {
                bitField0_ |= 0x00000004;
                speed_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double speed = 3 [default = 0];</code>
             */
            public Builder clearSpeed() {
                // Clears bit 0x4; the next build writes no speed field at all.
                bitField0_ = (bitField0_ & ~0x00000004);
                speed_ = 0D;
                onChanged();
                return this;
            }

            private double direction_;

            /**
             * <code>optional double direction = 4 [default = 0];</code>
             */
            public boolean hasDirection() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional double direction = 4 [default = 0];</code>
             */
            public double getDirection() {
                return direction_;
            }

            /**
             * <code>optional double direction = 4 [default = 0];</code>
             */
            public Builder setDirection(double value) {
                bitField0_ |= 0x00000008;
                direction_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double direction = 4 [default = 0];</code>
             */
            public Builder clearDirection() {
                bitField0_ = (bitField0_ & ~0x00000008);
                direction_ = 0D;
                onChanged();
                return this;
            }

            private double height_;

            /**
             * <code>optional double height = 5;</code>
             */
            public boolean hasHeight() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional double height = 5;</code>
             */
            public double getHeight() {
                return height_;
            }

            /**
             * <code>optional double height = 5;</code>
             */
            public Builder setHeight(double value) {
                bitField0_ |= 0x00000010;
                height_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double height = 5;</code>
             */
            public Builder clearHeight() {
                bitField0_ = (bitField0_ & ~0x00000010);
                height_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty String and, like Position's field, can hold either a String or a
             * ByteString.
             */
            private Object time_ = "";

            /**
             * <code>required string time = 6;</code>
             */
            public boolean hasTime() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>required string time = 6;</code>
             */
            public String getTime() {
                Object ref = time_;
                // Unlike Position.getTime, the decoded String is cached without a UTF-8 check; any
                // later getTimeBytes call encodes that String again.
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    time_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string time = 6;</code>
             */
            public com.google.protobuf.ByteString
            getTimeBytes() {
                Object ref = time_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    // The encoded bytes replace the String here, and buildPartial then passes the
                    // ByteString on to the built message.
                    time_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>required string time = 6;</code>
             */
            public Builder setTime(
                    String value) {
                // A null value throws NullPointerException before any state changes, so the bit
                // and the old value are kept.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                time_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string time = 6;</code>
             */
            public Builder clearTime() {
                bitField0_ = (bitField0_ & ~0x00000020);
                // Takes the default from the default instance, which for time is the empty string,
                // and clears bit 0x20 so build fails until time is set again.
                time_ = getDefaultInstance().getTime();
                onChanged();
                return this;
            }

            /**
             * <code>required string time = 6;</code>
             */
            public Builder setTimeBytes(
                    com.google.protobuf.ByteString value) {
                // The bytes are stored as given, with no UTF-8 check; writeTo sends them out
                // unchanged unless a getter converts them first.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                time_ = value;
                onChanged();
                return this;
            }

            private Object province_ = "";

            /**
             * <code>optional string province = 7;</code>
             */
            public boolean hasProvince() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional string province = 7;</code>
             */
            public String getProvince() {
                Object ref = province_;
                // Bytes stored by setProvinceBytes or mergeFrom are turned into a String here and
                // cached without a validity check.
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    province_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string province = 7;</code>
             */
            public com.google.protobuf.ByteString
            getProvinceBytes() {
                Object ref = province_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    province_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string province = 7;</code>
             */
            public Builder setProvince(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x40 marks province as present; optional, so isInitialized does not look at
                // it.
                bitField0_ |= 0x00000040;
                province_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string province = 7;</code>
             */
            public Builder clearProvince() {
                bitField0_ = (bitField0_ & ~0x00000040);
                // Restores the empty default and clears the bit, so the field is left out of the
                // next build's output.
                province_ = getDefaultInstance().getProvince();
                onChanged();
                return this;
            }

            /**
             * <code>optional string province = 7;</code>
             */
            public Builder setProvinceBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                // Stores the bytes without validation; an invalid sequence reaches the wire only
                // if no getter decodes and re-encodes it first.
                province_ = value;
                onChanged();
                return this;
            }

            private Object city_ = "";

            /**
             * <code>optional string city = 8;</code>
             */
            public boolean hasCity() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * <code>optional string city = 8;</code>
             */
            public String getCity() {
                Object ref = city_;
                // Same conversion as the other builder string getters: bytes are decoded and
                // cached as a String.
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    city_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string city = 8;</code>
             */
            public com.google.protobuf.ByteString
            getCityBytes() {
                Object ref = city_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    city_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string city = 8;</code>
             */
            public Builder setCity(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x80 for field 8 marks city as present.
                bitField0_ |= 0x00000080;
                city_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string city = 8;</code>
             */
            public Builder clearCity() {
                bitField0_ = (bitField0_ & ~0x00000080);
                city_ = getDefaultInstance().getCity();
                onChanged();
                return this;
            }

            /**
             * <code>optional string city = 8;</code>
             */
            public Builder setCityBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes are kept as they are until getCity converts them.
                bitField0_ |= 0x00000080;
                city_ = value;
                onChanged();
                return this;
            }

            private Object district_ = "";

            /**
             * <code>optional string district = 9;</code>
             */
            public boolean hasDistrict() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * <code>optional string district = 9;</code>
             */
            public String getDistrict() {
                Object ref = district_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    // The cached String replaces the bytes; a later getDistrictBytes encodes it
                    // again.
                    district_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string district = 9;</code>
             */
            public com.google.protobuf.ByteString
            getDistrictBytes() {
                Object ref = district_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    district_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string district = 9;</code>
             */
            public Builder setDistrict(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x100 for field 9; the value is written once the builder is built.
                bitField0_ |= 0x00000100;
                district_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string district = 9;</code>
             */
            public Builder clearDistrict() {
                bitField0_ = (bitField0_ & ~0x00000100);
                // Restores the empty default from the default instance and clears bit 0x100.
                district_ = getDefaultInstance().getDistrict();
                onChanged();
                return this;
            }

            /**
             * <code>optional string district = 9;</code>
             */
            public Builder setDistrictBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                district_ = value;
                onChanged();
                return this;
            }

            private Object road_ = "";

            /**
             * <code>optional string road = 10;</code>
             */
            public boolean hasRoad() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * <code>optional string road = 10;</code>
             */
            public String getRoad() {
                Object ref = road_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    // Caches the decoded String in place of the bytes, as the other string getters
                    // do.
                    road_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string road = 10;</code>
             */
            public com.google.protobuf.ByteString
            getRoadBytes() {
                Object ref = road_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    road_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string road = 10;</code>
             */
            public Builder setRoad(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x200 for field 10 marks road as present.
                bitField0_ |= 0x00000200;
                road_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string road = 10;</code>
             */
            public Builder clearRoad() {
                bitField0_ = (bitField0_ & ~0x00000200);
                road_ = getDefaultInstance().getRoad();
                onChanged();
                return this;
            }

            /**
             * <code>optional string road = 10;</code>
             */
            public Builder setRoadBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                // Bytes are kept as they are until a getter converts them.
                road_ = value;
                onChanged();
                return this;
            }

            private int electricity_;

            /**
             * <code>optional int32 electricity = 11;</code>
             */
            public boolean hasElectricity() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            /**
             * <code>optional int32 electricity = 11;</code>
             */
            public int getElectricity() {
                return electricity_;
            }

            /**
             * <code>optional int32 electricity = 11;</code>
             */
            public Builder setElectricity(int value) {
                // Any int32 is accepted; a negative value is legal but costs eleven bytes when
                // written.
                bitField0_ |= 0x00000400;
                electricity_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 electricity = 11;</code>
             */
            public Builder clearElectricity() {
                bitField0_ = (bitField0_ & ~0x00000400);
                electricity_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts at the declared default "GPSPosition", but its bit is clear, so the field
             * still has to be set before build succeeds.
             */
            private Object statusType_ = "GPSPosition";

            /**
             * <code>required string statusType = 12 [default = "GPSPosition"];</code>
             */
            public boolean hasStatusType() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            /**
             * <code>required string statusType = 12 [default = "GPSPosition"];</code>
             */
            public String getStatusType() {
                Object ref = statusType_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    // Decoded bytes are cached as a String here, as with the other builder string
                    // fields.
                    statusType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>required string statusType = 12 [default = "GPSPosition"];</code>
             */
            public com.google.protobuf.ByteString
            getStatusTypeBytes() {
                Object ref = statusType_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    statusType_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>required string statusType = 12 [default = "GPSPosition"];</code>
             */
            public Builder setStatusType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Setting bit 0x800 is what satisfies the required-field check, even when the
                // value is the same as the default text.
                bitField0_ |= 0x00000800;
                statusType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required string statusType = 12 [default = "GPSPosition"];</code>
             */
            public Builder clearStatusType() {
                bitField0_ = (bitField0_ & ~0x00000800);
                // Puts back "GPSPosition" from the default instance and clears the bit, so build
                // fails until statusType is set again.
                statusType_ = getDefaultInstance().getStatusType();
                onChanged();
                return this;
            }

            /**
             * <code>required string statusType = 12 [default = "GPSPosition"];</code>
             */
            public Builder setStatusTypeBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Setting raw bytes also sets bit 0x800, so it satisfies the required-field check
                // as well.
                bitField0_ |= 0x00000800;
                statusType_ = value;
                onChanged();
                return this;
            }

            private int singalRaduis_;

            /**
             * <code>optional int32 singalRaduis = 13;</code>
             */
            public boolean hasSingalRaduis() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            /**
             * <code>optional int32 singalRaduis = 13;</code>
             */
            public int getSingalRaduis() {
                return singalRaduis_;
            }

            /**
             * <code>optional int32 singalRaduis = 13;</code>
             */
            public Builder setSingalRaduis(int value) {
                // Bit 0x1000 for field 13 marks the value as present.
                bitField0_ |= 0x00001000;
                singalRaduis_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 singalRaduis = 13;</code>
             */
            public Builder clearSingalRaduis() {
                bitField0_ = (bitField0_ & ~0x00001000);
                singalRaduis_ = 0;
                onChanged();
                return this;
            }

            private int singalStrength_;

            /**
             * <code>optional int32 singalStrength = 14;</code>
             */
            public boolean hasSingalStrength() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            /**
             * <code>optional int32 singalStrength = 14;</code>
             */
            public int getSingalStrength() {
                return singalStrength_;
            }

            /**
             * <code>optional int32 singalStrength = 14;</code>
             */
            public Builder setSingalStrength(int value) {
                // Bit 0x2000 for field 14 marks the value as present.
                bitField0_ |= 0x00002000;
                singalStrength_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 singalStrength = 14;</code>
             */
            public Builder clearSingalStrength() {
                bitField0_ = (bitField0_ & ~0x00002000);
                singalStrength_ = 0;
                onChanged();
                return this;
            }

            private Object coordType_ = "";

            /**
             * <code>optional string coordType = 15;</code>
             */
            public boolean hasCoordType() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            /**
             * <code>optional string coordType = 15;</code>
             */
            public String getCoordType() {
                Object ref = coordType_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    // Decoded bytes are cached as a String here.
                    coordType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string coordType = 15;</code>
             */
            public com.google.protobuf.ByteString
            getCoordTypeBytes() {
                Object ref = coordType_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    coordType_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>optional string coordType = 15;</code>
             */
            public Builder setCoordType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 0x4000 for field 15 marks coordType as present.
                bitField0_ |= 0x00004000;
                coordType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string coordType = 15;</code>
             */
            public Builder clearCoordType() {
                bitField0_ = (bitField0_ & ~0x00004000);
                // Restores the empty default and clears bit 0x4000.
                coordType_ = getDefaultInstance().getCoordType();
                onChanged();
                return this;
            }

            /**
             * <code>optional string coordType = 15;</code>
             */
            public Builder setCoordTypeBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                coordType_ = value;
                onChanged();
                return this;
            }

            private double encLon_;

            /**
             * <code>optional double encLon = 16;</code>
             */
            public boolean hasEncLon() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            /**
             * <code>optional double encLon = 16;</code>
             */
            public double getEncLon() {
                return encLon_;
            }

            /**
             * <code>optional double encLon = 16;</code>
             */
            public Builder setEncLon(double value) {
                // Bit 0x8000 for field 16; once set, the field costs ten bytes on the wire because
                // its tag takes two bytes.
                bitField0_ |= 0x00008000;
                encLon_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double encLon = 16;</code>
             */
            public Builder clearEncLon() {
                bitField0_ = (bitField0_ & ~0x00008000);
                encLon_ = 0D;
                onChanged();
                return this;
            }

            private double encLat_;

            /**
             * <code>optional double encLat = 17;</code>
             */
            public boolean hasEncLat() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            /**
             * <code>optional double encLat = 17;</code>
             */
            public double getEncLat() {
                return encLat_;
            }

            /**
             * <code>optional double encLat = 17;</code>
             */
            public Builder setEncLat(double value) {
                // Bit 0x10000 for field 17, written with the two-byte tag 137.
                bitField0_ |= 0x00010000;
                encLat_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double encLat = 17;</code>
             */
            public Builder clearEncLat() {
                bitField0_ = (bitField0_ & ~0x00010000);
                encLat_ = 0D;
                onChanged();
                return this;
            }

            private boolean charging_;

            /**
             * <code>optional bool charging = 18 [default = false];</code>
             */
            public boolean hasCharging() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            /**
             * <code>optional bool charging = 18 [default = false];</code>
             */
            public boolean getCharging() {
                return charging_;
            }

            /**
             * <code>optional bool charging = 18 [default = false];</code>
             */
            public Builder setCharging(boolean value) {
                // Setting false still sets bit 0x20000, so the field is written as three bytes
                // rather than left out.
                bitField0_ |= 0x00020000;
                charging_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool charging = 18 [default = false];</code>
             */
            public Builder clearCharging() {
                bitField0_ = (bitField0_ & ~0x00020000);
                charging_ = false;
                onChanged();
                return this;
            }

            private int sleepModel_;

            /**
             * <code>optional int32 sleepModel = 19 [default = 0];</code>
             */
            public boolean hasSleepModel() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            /**
             * <code>optional int32 sleepModel = 19 [default = 0];</code>
             */
            public int getSleepModel() {
                return sleepModel_;
            }

            /**
             * <code>optional int32 sleepModel = 19 [default = 0];</code>
             */
            public Builder setSleepModel(int value) {
                // Bit 0x40000 for field 19; setting 0 still counts as present.
                bitField0_ |= 0x00040000;
                sleepModel_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 sleepModel = 19 [default = 0];</code>
             */
            public Builder clearSleepModel() {
                // Clears the highest bit in use and resets the value to 0.
                bitField0_ = (bitField0_ & ~0x00040000);
                sleepModel_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.dalrenix.json.wireless.Position)
        }

        static {
            // The noInit constructor leaves the string fields null, so initFields must run right
            // after; the result has no bits set and no unknown fields.
            defaultInstance = new Position(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.dalrenix.json.wireless.Position)
    }

    /**
     * Filled in by the assigner in the static block below and read by both Position and Builder;
     * null until that block has run.
     */
    private static Descriptors.Descriptor
            internal_static_com_dalrenix_json_wireless_Position_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_dalrenix_json_wireless_Position_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the file descriptor that the static block below builds; a non-null result
        // depends on that block having finished.
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // The schema in serialized descriptor form, split into string pieces that are joined at
        // compile time; each char stands for one byte of the encoded data.
        String[] descriptorData = {
                "\n\016Position.proto\022\032com.dalrenix.json.wire" +
                        "less\"\367\002\n\010Position\022\016\n\003lon\030\001 \002(\001:\0010\022\016\n\003lat" +
                        "\030\002 \002(\001:\0010\022\020\n\005speed\030\003 \001(\001:\0010\022\024\n\tdirection" +
                        "\030\004 \001(\001:\0010\022\016\n\006height\030\005 \001(\001\022\014\n\004time\030\006 \002(\t\022" +
                        "\020\n\010province\030\007 \001(\t\022\014\n\004city\030\010 \001(\t\022\020\n\010distr" +
                        "ict\030\t \001(\t\022\014\n\004road\030\n \001(\t\022\023\n\013electricity\030\013" +
                        " \001(\005\022\037\n\nstatusType\030\014 \002(\t:\013GPSPosition\022\024\n" +
                        "\014singalRaduis\030\r \001(\005\022\026\n\016singalStrength\030\016 " +
                        "\001(\005\022\021\n\tcoordType\030\017 \001(\t\022\016\n\006encLon\030\020 \001(\001\022\016" +
                        "\n\006encLat\030\021 \001(\001\022\027\n\010charging\030\022 \001(\010:\005false\022" +
                        "\025\n\nsleepModel\030\023 \001(\005:\0010B1\n\032com.dalrenix.j" +
                        "son.wirelessB\016PositionProtosH\001\240\001\001"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Called once the bytes have been parsed into a FileDescriptor. It stores the
                    // descriptor, takes the first message type at index 0 as Position's descriptor
                    // and builds the accessor table.
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_com_dalrenix_json_wireless_Position_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names map by position onto the message's fields and onto methods
                        // such as getLon, hasLon and setLon, so their order must follow the
                        // fields' declaration order.
                        internal_static_com_dalrenix_json_wireless_Position_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_dalrenix_json_wireless_Position_descriptor,
                                new String[]{"Lon", "Lat", "Speed", "Direction", "Height", "Time", "Province", "City", "District", "Road", "Electricity", "StatusType", "SingalRaduis", "SingalStrength", "CoordType", "EncLon", "EncLat", "Charging", "SleepModel",});
                        // Returning null means the file needs no extension registry.
                        return null;
                    }
                };
        // Builds the FileDescriptor from the byte data with an empty array of dependencies, then
        // runs the assigner so the descriptor fields above are set before any reflective use.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
    }

    // @@protoc_insertion_point(outer_class_scope)
}
