/*
 * Defines an immutable message type, TalkData, with nine fields (a 64-bit id and eight text
 * fields), its mutable Builder, and a read interface shared by both, all built on protobuf-java's
 * reflection support. A static block builds the file descriptor from an embedded serialized
 * descriptor, and both classes reach that descriptor and a field accessor table through the outer
 * class's static fields. Incoming bytes go through PARSER to a parsing constructor that reads each
 * tag, stores the raw value, sets a presence bit and keeps unrecognized fields. Outgoing, writeTo
 * and getSerializedSize emit only the fields whose bits are set. A Builder collects values, and
 * build() produces the message but rejects it unless talkID, sendUserName and receUserName are
 * set.
 */
package com.dalrenix.json.wireless;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;

/**
 * Holder for the message classes and the file-level descriptor. Every member is static, and the
 * private constructor keeps the holder from being instantiated.
 */
public final class TalkDataProtos {
    private TalkDataProtos() {}

    /**
     * Accepts a registry and adds nothing to it, so callers may pass any registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {}

    /**
     * Immutable message value holding nine fields plus the unrecognized wire fields. One bit of
     * bitField0_ per field records presence. Instances come from the parsing constructor, from
     * Builder.buildPartial, or as the shared default instance.
     */
    public static final class TalkData extends GeneratedMessage
            implements TalkDataOrBuilder {
        //不使用new构造实例, 只能通过构造器(Builder)创建对象
        private TalkData(GeneratedMessage.Builder<?> builder) {
            // Field values are not copied here; Builder.buildPartial assigns them and the presence
            // bits to the new object right after this constructor returns.
            super(builder);
            // 未知区
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Builds the empty object used as the default instance. It starts with an empty
         * unknown-field set, and the static block then calls initFields to give each field its
         * default.
         */
        private TalkData(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty message returned by both accessors below. Its presence bits are all zero,
         * so every has-method answers false, the getters return 0 or an empty string, and
         * isInitialized is false.
         */
        private static final TalkData defaultInstance;
        public static TalkData getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance form of getDefaultInstance, reached through the Message interface, for example
         * when a builder is cleared or merged against the default.
         */
        public TalkData getDefaultInstanceForType() {
            return defaultInstance;
        }

        // 未知区域域
        private final UnknownFieldSet unknownFields;
        /**
         * Returns the wire fields that matched no known tag, or those carried over from a builder.
         * writeTo appends them after the known fields, and equals and hashCode both include them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        static {
            // The default instance exists as soon as TalkData is initialized. The builder's clear
            // methods for the string fields read their reset values from it.
            defaultInstance = new TalkData(true);
            defaultInstance.initFields();
        }

        /**
         * Parsing constructor, called only from PARSER. It reads tags until the input ends or
         * parseUnknownField returns false, stores each known field's raw value and sets that
         * field's presence bit.
         */
        private TalkData(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults are set first, so fields absent from the input read as 0 or an empty string
            // rather than null.
            initFields();

            // Unknown fields go into a local builder and are frozen into the message only in the
            // finally block, so a failed parse still keeps what was read up to the error.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // The loop ends only on tag 0 or when parseUnknownField returns false; errors
                // leave through the catch blocks below.
                while (!done) {
                    // 解析索引
                    int tag = input.readTag();
                    // Each tag packs the field number and wire type as (number << 3) | type. The
                    // order of the labels does not matter, because Java matches a case label
                    // wherever default appears in the switch.
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            // 读取完毕
                            done = true;
                            break;
                        // Any tag not listed below lands here, including a known field number sent
                        // with an unexpected wire type: field 1 sent length-delimited gives tag
                        // 10, not 8. When parseUnknownField returns false, parsing stops.
                        default: {
                            // 未知域
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }

                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. The int64 is
                        // read as a varint, and bit 0x1 records that it was present.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            talkID_ = input.readInt64();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited: 2 << 3 | 2 = 18. The raw bytes are
                        // stored without UTF-8 decoding; getSendUserName decodes them on first
                        // use.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            sendUserName_ = input.readBytes();
                            break;
                        }
                        // Tag 26 = 3 << 3 | 2 is field 3, stored as raw bytes, with bit 0x4
                        // marking presence.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            receUserName_ = input.readBytes();
                            break;
                        }
                        // Tag 34 = 4 << 3 | 2 is field 4, bit 0x8. If the same tag occurs again,
                        // the assignment overwrites the earlier value, so the last occurrence in
                        // the input wins.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            sendTime_ = input.readBytes();
                            break;
                        }
                        // Tag 42 = 5 << 3 | 2 is field 5, bit 0x10.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            msgData_ = input.readBytes();
                            break;
                        }
                        // Tag 50 = 6 << 3 | 2 is field 6, bit 0x20.
                        case 50: {
                            bitField0_ |= 0x00000020;
                            nickName1_ = input.readBytes();
                            break;
                        }
                        // Tag 58 = 7 << 3 | 2 is field 7, bit 0x40.
                        case 58: {
                            bitField0_ |= 0x00000040;
                            picUrl1_ = input.readBytes();
                            break;
                        }
                        // Tag 66 = 8 << 3 | 2 is field 8, bit 0x80.
                        case 66: {
                            bitField0_ |= 0x00000080;
                            nickName2_ = input.readBytes();
                            break;
                        }
                        // Tag 74 = 9 << 3 | 2 is field 9, bit 0x100. This is the highest bit used,
                        // so bitField0_ never exceeds 0x1FF.
                        case 74: {
                            bitField0_ |= 0x00000100;
                            picUrl2_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so a caller such as
                // Builder.mergeFrom(CodedInputStream) can still merge the fields read before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O errors are wrapped in the protobuf exception type, keeping the
                // original message text and the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so the partial message attached to an
                // exception also carries its unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Reading this outer-class field triggers the outer class's static initialization, which
         * assigns the field through the descriptor assigner.
         */
        public static final Descriptors.Descriptor
            getDescriptor() {
            return TalkDataProtos.internal_static_com_dalrenix_json_wireless_TalkData_descriptor;
        }

        /**
         * Binds the reflection accessor table to TalkData and Builder.
         * ensureFieldAccessorsInitialized resolves the accessor methods on first use and returns
         * the same table afterward.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_dalrenix_json_wireless_TalkData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TalkData.class, Builder.class);
        }

        // 解析对象
        public static Parser<TalkData> PARSER =
                new AbstractParser<TalkData>() {
                    // Every static parseFrom and parseDelimitedFrom overload goes through this
                    // parser. parsePartialFrom skips the required-field check, while
                    // AbstractParser's parseFrom variants reject results whose isInitialized is
                    // false.
                    @Override
                    public TalkData parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Each call allocates a new TalkData filled by the parsing constructor.
                        return new TalkData(input, extensionRegistry);
                    }
                };
        /**
         * Returns PARSER, so generic code holding only a Message can parse more messages of the
         * same type.
         */
        @Override
        public Parser<TalkData> getParserForType() {
            return PARSER;
        } private int bitField0_;
        /**
         * Field 1 is kept in a primitive long, which cannot be null to signal absence, so its
         * presence lives in bit 0x1 of bitField0_.
         */
        public static final int TALKID_FIELD_NUMBER = 1;
        private long talkID_;
        /**
         * True only after the field was parsed or copied from a builder where it was set. A parsed
         * value of 0 still counts as present.
         */
        public boolean hasTalkID() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns 0 when the field is absent, so callers that must tell absent from zero check
         * hasTalkID first.
         */
        public long getTalkID() {
            return talkID_;
        }

        /**
         * Field 2. The slot is typed Object because it holds either a String or a ByteString,
         * whichever form was last produced or requested.
         */
        public static final int SENDUSERNAME_FIELD_NUMBER = 2;
        private Object sendUserName_;

        public boolean hasSendUserName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Decodes a ByteString on the first call and caches the String only when the bytes are
         * valid UTF-8. Invalid bytes stay as the ByteString, so serializing writes them back
         * unchanged, while each call here decodes them again with replacement characters.
         */
        public String getSendUserName() {
            Object ref = sendUserName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sendUserName_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a cached String once and stores the ByteString in its place, so repeated
         * serialization does not re-encode. The next getSendUserName call then decodes again.
         */
        public com.google.protobuf.ByteString
                getSendUserNameBytes() {
            Object ref = sendUserName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                sendUserName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 3, bit 0x4, with the same String-or-ByteString storage as field 2.
         */
        public static final int RECEUSERNAME_FIELD_NUMBER = 3;
        private Object receUserName_;

        public boolean hasReceUserName() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Same lazy decode as getSendUserName: stored bytes 0x61 0x62 return "ab" and cache it.
         * The slot can switch form more than once if both getters are used.
         */
        public String getReceUserName() {
            Object ref = receUserName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    receUserName_ = s;
                }
                return s;
            }
        }

        /**
         * writeTo and getSerializedSize call this, so serialization leaves the field in its
         * ByteString form.
         */
        public com.google.protobuf.ByteString
                getReceUserNameBytes() {
            Object ref = receUserName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                receUserName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 4, bit 0x8. isInitialized does not check it, so a message may omit it.
         */
        public static final int SENDTIME_FIELD_NUMBER = 4;
        private Object sendTime_;

        public boolean hasSendTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Decodes and caches like the other string getters, returning an empty string when the
         * field is absent.
         */
        public String getSendTime() {
            Object ref = sendTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sendTime_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString
                getSendTimeBytes() {
            Object ref = sendTime_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                sendTime_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 5, bit 0x10. Like field 4, a message may omit it.
         */
        public static final int MSGDATA_FIELD_NUMBER = 5;
        private Object msgData_;

        public boolean hasMsgData() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getMsgData() {
            Object ref = msgData_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    msgData_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString
                getMsgDataBytes() {
            Object ref = msgData_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                msgData_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 6, bit 0x20, with the same storage and conversion rules as the other string
         * fields.
         */
        public static final int NICKNAME1_FIELD_NUMBER = 6;
        private Object nickName1_;

        public boolean hasNickName1() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public String getNickName1() {
            Object ref = nickName1_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nickName1_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString
                getNickName1Bytes() {
            Object ref = nickName1_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                nickName1_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 7, bit 0x40.
         */
        public static final int PICURL1_FIELD_NUMBER = 7;
        private Object picUrl1_;

        public boolean hasPicUrl1() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public String getPicUrl1() {
            Object ref = picUrl1_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    picUrl1_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString
                getPicUrl1Bytes() {
            Object ref = picUrl1_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                picUrl1_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 8, bit 0x80.
         */
        public static final int NICKNAME2_FIELD_NUMBER = 8;
        private Object nickName2_;

        public boolean hasNickName2() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public String getNickName2() {
            Object ref = nickName2_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nickName2_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString
                getNickName2Bytes() {
            Object ref = nickName2_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                nickName2_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 9, bit 0x100, the last field and the highest presence bit.
         */
        public static final int PICURL2_FIELD_NUMBER = 9;
        private Object picUrl2_;

        public boolean hasPicUrl2() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public String getPicUrl2() {
            Object ref = picUrl2_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    picUrl2_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString
                getPicUrl2Bytes() {
            Object ref = picUrl2_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                picUrl2_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Sets the value slots only and leaves the presence bits untouched, so a field reset here
         * still reads as absent until a parse or builder sets its bit.
         */
        private void initFields() {
            talkID_ = 0L;
            sendUserName_ = "";
            receUserName_ = "";
            sendTime_ = "";
            msgData_ = "";
            nickName1_ = "";
            picUrl1_ = "";
            nickName2_ = "";
            picUrl2_ = "";
        }
        /**
         * Memo for isInitialized: -1 means not yet computed, 0 false, 1 true. Caching holds
         * because the presence bits do not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Requires fields 1, 2 and 3, and the first missing one stores 0 and returns false.
         * Example: a message with only talkID and sendUserName set fails at the receUserName
         * check.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasTalkID()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSendUserName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasReceUserName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present fields in ascending field number, each with its tag, then the unknown
         * fields. Absent fields produce no bytes, whatever their value slot holds.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and memoizes the total size before any bytes are written; the return value
            // is not used here.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, talkID_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getSendUserNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getReceUserNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getSendTimeBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getMsgDataBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getNickName1Bytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getPicUrl1Bytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getNickName2Bytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getPicUrl2Bytes());
            }
            getUnknownFields().writeTo(output);
        }
        /**
         * Memo for getSerializedSize; -1 marks not computed.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Sums tag plus payload size for each present field. Example: talkID 5 costs 1 tag byte +
         * 1 varint byte = 2, and sendUserName "ab" costs 1 tag + 1 length + 2 = 4, so the total is
         * 6 with no unknown fields. A negative talkID takes a 10-byte varint, 11 bytes in all.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, talkID_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getSendUserNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getReceUserNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getSendTimeBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getMsgDataBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, getNickName1Bytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, getPicUrl1Bytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(8, getNickName2Bytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(9, getPicUrl2Bytes());
            }
            // Unknown fields count too, so a message re-serialized after parsing keeps its extra
            // bytes in the size.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization writes whatever the superclass's writeReplace returns instead of this
         * object.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Two TalkData values are equal when each field has the same presence, each present field
         * has the same value, and their unknown fields are equal; values in absent slots are
         * ignored. Strings are compared after decoding, so a String form and a ByteString form of
         * the same text compare equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of other types fall through to the superclass comparison.
            if (!(obj instanceof TalkData)) {
                return super.equals(obj);
            }
            TalkData other = (TalkData) obj;

            boolean result = true;
            result = result && (hasTalkID() == other.hasTalkID());
            if (hasTalkID()) {
                result = result && getTalkID()
                        == other.getTalkID();
            }
            result = result && (hasSendUserName() == other.hasSendUserName());
            if (hasSendUserName()) {
                result = result && getSendUserName()
                        .equals(other.getSendUserName());
            }
            result = result && (hasReceUserName() == other.hasReceUserName());
            if (hasReceUserName()) {
                result = result && getReceUserName()
                        .equals(other.getReceUserName());
            }
            result = result && (hasSendTime() == other.hasSendTime());
            if (hasSendTime()) {
                result = result && getSendTime()
                        .equals(other.getSendTime());
            }
            result = result && (hasMsgData() == other.hasMsgData());
            if (hasMsgData()) {
                result = result && getMsgData()
                        .equals(other.getMsgData());
            }
            result = result && (hasNickName1() == other.hasNickName1());
            if (hasNickName1()) {
                result = result && getNickName1()
                        .equals(other.getNickName1());
            }
            result = result && (hasPicUrl1() == other.hasPicUrl1());
            if (hasPicUrl1()) {
                result = result && getPicUrl1()
                        .equals(other.getPicUrl1());
            }
            result = result && (hasNickName2() == other.hasNickName2());
            if (hasNickName2()) {
                result = result && getNickName2()
                        .equals(other.getNickName2());
            }
            result = result && (hasPicUrl2() == other.hasPicUrl2());
            if (hasPicUrl2()) {
                result = result && getPicUrl2()
                        .equals(other.getPicUrl2());
            }
            result = result &&
                    getUnknownFields().equals(other.getUnknownFields());
            return result;
        }
        /**
         * Memo for hashCode; 0 means not computed, so a message whose hash works out to exactly 0
         * is recomputed on every call.
         */
        private int memoizedHashCode = 0;
        /**
         * Mixes in the descriptor's hash, then each present field's number and value, then the
         * unknown fields, using multipliers 19, 37, 53 and 29. Example: with only talkID = 5
         * present and d the hash after the descriptor step, the result is 53 * (37 * d + 1) + 5,
         * since hashLong(5) is 5. Absent fields are skipped, which matches equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasTalkID()) {
                hash = (37 * hash) + TALKID_FIELD_NUMBER;
                hash = (53 * hash) + hashLong(getTalkID());
            }
            if (hasSendUserName()) {
                hash = (37 * hash) + SENDUSERNAME_FIELD_NUMBER;
                hash = (53 * hash) + getSendUserName().hashCode();
            }
            if (hasReceUserName()) {
                hash = (37 * hash) + RECEUSERNAME_FIELD_NUMBER;
                hash = (53 * hash) + getReceUserName().hashCode();
            }
            if (hasSendTime()) {
                hash = (37 * hash) + SENDTIME_FIELD_NUMBER;
                hash = (53 * hash) + getSendTime().hashCode();
            }
            if (hasMsgData()) {
                hash = (37 * hash) + MSGDATA_FIELD_NUMBER;
                hash = (53 * hash) + getMsgData().hashCode();
            }
            if (hasNickName1()) {
                hash = (37 * hash) + NICKNAME1_FIELD_NUMBER;
                hash = (53 * hash) + getNickName1().hashCode();
            }
            if (hasPicUrl1()) {
                hash = (37 * hash) + PICURL1_FIELD_NUMBER;
                hash = (53 * hash) + getPicUrl1().hashCode();
            }
            if (hasNickName2()) {
                hash = (37 * hash) + NICKNAME2_FIELD_NUMBER;
                hash = (53 * hash) + getNickName2().hashCode();
            }
            if (hasPicUrl2()) {
                hash = (37 * hash) + PICURL2_FIELD_NUMBER;
                hash = (53 * hash) + getPicUrl2().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses a complete byte string. It throws if the input is malformed or any of the three
         * required fields is absent.
         */
        public static TalkData parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TalkData parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Same as the ByteString form, for a byte array.
         */
        public static TalkData parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TalkData parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Reads until the stream ends, so the stream must hold exactly one message.
         * parseDelimitedFrom reads several messages from one stream.
         */
        public static TalkData parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static TalkData parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes, which lets several messages sit
         * back to back in one stream. It returns null if the stream is already at its end.
         */
        public static TalkData parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static TalkData parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        /**
         * Parses from a CodedInputStream the caller has positioned, reading until its end or a
         * limit the caller set.
         */
        public static TalkData parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static TalkData parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder with every field absent.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies each present field and the unknown fields of prototype into a new builder;
         * prototype itself is not modified.
         */
        public static Builder newBuilder(TalkData prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Creates a builder tied to a parent builder, which onChanged notifies when this one is
         * modified.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of TalkData with its own bitField0_ and value slots. It uses the
         * same bit positions, so buildPartial can carry the bits over one for one. Each setter
         * sets the bit and calls onChanged.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements TalkDataOrBuilder {
            public static final Descriptors.Descriptor
                getDescriptor() {
                return TalkDataProtos.internal_static_com_dalrenix_json_wireless_TalkData_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_com_dalrenix_json_wireless_TalkData_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TalkData.class, Builder.class);
            }

            // Construct using com.dalrenix.json.wireless.TalkDataProtos.TalkData.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (TalkData.alwaysUseFieldBuilders) {

                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the superclass state, then each field to its default with its bit cleared.
             * Afterward build fails until fields 1 to 3 are set again.
             */
            public Builder clear() {
                super.clear();
                talkID_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                sendUserName_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                receUserName_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                sendTime_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                msgData_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                nickName1_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                picUrl1_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                nickName2_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                picUrl2_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            /**
             * Copies through buildPartial, so a builder that lacks required fields can still be
             * cloned without an exception.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                getDescriptorForType() {
                return TalkDataProtos.internal_static_com_dalrenix_json_wireless_TalkData_descriptor;
            }

            public TalkData getDefaultInstanceForType() {
                return TalkData.getDefaultInstance();
            }

            /**
             * Throws an UninitializedMessageException if field 1, 2 or 3 is absent. The message is
             * built first so the exception can list the missing fields.
             */
            public TalkData build() {
                TalkData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builds without the required-field check. Value slots are copied whether or not their
             * bit is set, but only set bits are carried over, so an unset field keeps its value
             * yet still reads as absent. String slots are passed by reference, so the message and
             * builder can point at the same String or ByteString.
             */
            public TalkData buildPartial() {
                TalkData result = new TalkData(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.talkID_ = talkID_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.sendUserName_ = sendUserName_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.receUserName_ = receUserName_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.sendTime_ = sendTime_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.msgData_ = msgData_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.nickName1_ = nickName1_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.picUrl1_ = picUrl1_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.nickName2_ = nickName2_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.picUrl2_ = picUrl2_;
                // Assigned last, so the message's presence bits reflect the builder at this
                // moment. Later builder changes do not reach the message.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Takes the typed path for TalkData. Other message types go through the superclass's
             * descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof TalkData) {
                    return mergeFrom((TalkData)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only the fields present in other, leaves the builder's other fields as
             * they are, and merges unknown fields. Merging the default instance returns at once,
             * since none of its fields are present. Strings are copied in whatever form other
             * holds, without decoding.
             */
            public Builder mergeFrom(TalkData other) {
                if (other == TalkData.getDefaultInstance()) return this;
                if (other.hasTalkID()) {
                    // The int64 goes through setTalkID, which sets bit 0x1 and calls onChanged,
                    // just as the string branches below do inline.
                    setTalkID(other.getTalkID());
                }
                if (other.hasSendUserName()) {
                    bitField0_ |= 0x00000002;
                    sendUserName_ = other.sendUserName_;
                    onChanged();
                }
                if (other.hasReceUserName()) {
                    bitField0_ |= 0x00000004;
                    receUserName_ = other.receUserName_;
                    onChanged();
                }
                if (other.hasSendTime()) {
                    bitField0_ |= 0x00000008;
                    sendTime_ = other.sendTime_;
                    onChanged();
                }
                if (other.hasMsgData()) {
                    bitField0_ |= 0x00000010;
                    msgData_ = other.msgData_;
                    onChanged();
                }
                if (other.hasNickName1()) {
                    bitField0_ |= 0x00000020;
                    nickName1_ = other.nickName1_;
                    onChanged();
                }
                if (other.hasPicUrl1()) {
                    bitField0_ |= 0x00000040;
                    picUrl1_ = other.picUrl1_;
                    onChanged();
                }
                if (other.hasNickName2()) {
                    bitField0_ |= 0x00000080;
                    nickName2_ = other.nickName2_;
                    onChanged();
                }
                if (other.hasPicUrl2()) {
                    bitField0_ |= 0x00000100;
                    picUrl2_ = other.picUrl2_;
                    onChanged();
                }
                // Unknown fields from both sides are combined rather than replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same required-field rule as TalkData.isInitialized, but recomputed on every call,
             * because the builder's bits can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasTalkID()) {

                    return false;
                }
                if (!hasSendUserName()) {

                    return false;
                }
                if (!hasReceUserName()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses a whole message from input and merges it. On a parse error, the finally block
             * still merges the unfinished message attached by the parsing constructor before the
             * exception propagates, so the builder keeps the fields read before the error.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                TalkData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (TalkData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Presence bits for the builder, in the same layout as TalkData.bitField0_: 0x1 for
             * field 1 up to 0x100 for field 9.
             */
            private int bitField0_;

            private long talkID_;
            public boolean hasTalkID() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getTalkID() {
                return talkID_;
            }
            /**
             * Accepts any long, including 0, which still sets the presence bit.
             */
            public Builder setTalkID(long value) {
                bitField0_ |= 0x00000001;
                talkID_ = value;
                onChanged();
                return this;
            }
            /**
             * Clears the bit and restores 0, so hasTalkID becomes false.
             */
            public Builder clearTalkID() {
                bitField0_ = (bitField0_ & ~0x00000001);
                talkID_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty String and reads as absent until a setter or merge sets bit 0x2.
             */
            private Object sendUserName_ = "";
            public boolean hasSendUserName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Unlike the message getter, this caches the decoded String without checking UTF-8
             * validity. After a call, invalid bytes are replaced in the stored value by what
             * toStringUtf8 produced, and a later build serializes that text.
             */
            public String getSendUserName() {
                Object ref = sendUserName_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    sendUserName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Caches the encoded ByteString in place of the String, the same way the message does.
             */
            public com.google.protobuf.ByteString
                    getSendUserNameBytes() {
                Object ref = sendUserName_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    sendUserName_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Rejects null before touching the bit, so a failed call leaves the builder unchanged.
             */
            public Builder setSendUserName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                sendUserName_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value, the empty string set by initFields, and
             * clears bit 0x2.
             */
            public Builder clearSendUserName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                sendUserName_ = getDefaultInstance().getSendUserName();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check; the String getters decode them
             * later.
             */
            public Builder setSendUserNameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                sendUserName_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 3 slot, bit 0x4, with the same String-or-ByteString handling as sendUserName.
             */
            private Object receUserName_ = "";
            public boolean hasReceUserName() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getReceUserName() {
                Object ref = receUserName_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    receUserName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
                    getReceUserNameBytes() {
                Object ref = receUserName_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    receUserName_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Field 3 is required by build, like sendUserName. Null is rejected before any state
             * changes.
             */
            public Builder setReceUserName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                receUserName_ = value;
                onChanged();
                return this;
            }

            public Builder clearReceUserName() {
                bitField0_ = (bitField0_ & ~0x00000004);
                receUserName_ = getDefaultInstance().getReceUserName();
                onChanged();
                return this;
            }

            public Builder setReceUserNameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                receUserName_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 4 slot, bit 0x8. build succeeds without it.
             */
            private Object sendTime_ = "";
            public boolean hasSendTime() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getSendTime() {
                Object ref = sendTime_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    sendTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
                    getSendTimeBytes() {
                Object ref = sendTime_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    sendTime_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setSendTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                sendTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearSendTime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                sendTime_ = getDefaultInstance().getSendTime();
                onChanged();
                return this;
            }

            /**
             * Raw bytes are stored unchecked; the String getter decodes them and caches the
             * result.
             */
            public Builder setSendTimeBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                sendTime_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 5 slot, bit 0x10, optional.
             */
            private Object msgData_ = "";
            public boolean hasMsgData() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public String getMsgData() {
                Object ref = msgData_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    msgData_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
                    getMsgDataBytes() {
                Object ref = msgData_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    msgData_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setMsgData(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                msgData_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsgData() {
                bitField0_ = (bitField0_ & ~0x00000010);
                msgData_ = getDefaultInstance().getMsgData();
                onChanged();
                return this;
            }

            public Builder setMsgDataBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                msgData_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 6 slot, bit 0x20, optional.
             */
            private Object nickName1_ = "";
            public boolean hasNickName1() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public String getNickName1() {
                Object ref = nickName1_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    nickName1_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
                    getNickName1Bytes() {
                Object ref = nickName1_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    nickName1_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setNickName1(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                nickName1_ = value;
                onChanged();
                return this;
            }

            public Builder clearNickName1() {
                bitField0_ = (bitField0_ & ~0x00000020);
                nickName1_ = getDefaultInstance().getNickName1();
                onChanged();
                return this;
            }

            public Builder setNickName1Bytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                nickName1_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 7 slot, bit 0x40, optional.
             */
            private Object picUrl1_ = "";
            public boolean hasPicUrl1() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public String getPicUrl1() {
                Object ref = picUrl1_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    picUrl1_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
                    getPicUrl1Bytes() {
                Object ref = picUrl1_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    picUrl1_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setPicUrl1(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                picUrl1_ = value;
                onChanged();
                return this;
            }

            public Builder clearPicUrl1() {
                bitField0_ = (bitField0_ & ~0x00000040);
                picUrl1_ = getDefaultInstance().getPicUrl1();
                onChanged();
                return this;
            }

            public Builder setPicUrl1Bytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                picUrl1_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 8 slot, bit 0x80, optional.
             */
            private Object nickName2_ = "";
            public boolean hasNickName2() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public String getNickName2() {
                Object ref = nickName2_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    nickName2_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
                    getNickName2Bytes() {
                Object ref = nickName2_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    nickName2_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setNickName2(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                nickName2_ = value;
                onChanged();
                return this;
            }

            public Builder clearNickName2() {
                bitField0_ = (bitField0_ & ~0x00000080);
                nickName2_ = getDefaultInstance().getNickName2();
                onChanged();
                return this;
            }

            public Builder setNickName2Bytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                nickName2_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 9 slot, bit 0x100, optional.
             */
            private Object picUrl2_ = "";
            public boolean hasPicUrl2() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public String getPicUrl2() {
                Object ref = picUrl2_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    picUrl2_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString
                    getPicUrl2Bytes() {
                Object ref = picUrl2_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    picUrl2_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setPicUrl2(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                picUrl2_ = value;
                onChanged();
                return this;
            }

            public Builder clearPicUrl2() {
                bitField0_ = (bitField0_ & ~0x00000100);
                picUrl2_ = getDefaultInstance().getPicUrl2();
                onChanged();
                return this;
            }

            public Builder setPicUrl2Bytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                picUrl2_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Descriptor of the TalkData message. It is assigned in the static block below and read by
     * TalkData.getDescriptor and Builder.getDescriptor.
     */
    private static Descriptors.Descriptor
            internal_static_com_dalrenix_json_wireless_TalkData_descriptor;
    /**
     * Reflection table that maps each descriptor field to the has, get and set methods of TalkData
     * and Builder. It is assigned together with the descriptor.
     */
    private static
            GeneratedMessage.FieldAccessorTable
            internal_static_com_dalrenix_json_wireless_TalkData_fieldAccessorTable;

    /**
     * File-level descriptor returned by getDescriptor.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor of the file, split across string literals and passed unchanged to
        // the descriptor builder. It has to agree with the tags and field numbers that the parsing
        // and writing code use.
        String[] descriptorData = {
                "\n\016TalkData.proto\022\032com.dalrenix.json.wire" +
                        "less\"\264\001\n\010TalkData\022\021\n\006talkID\030\001 \002(\003:\0010\022\024\n\014" +
                        "sendUserName\030\002 \002(\t\022\024\n\014receUserName\030\003 \002(\t" +
                        "\022\020\n\010sendTime\030\004 \001(\t\022\017\n\007msgData\030\005 \001(\t\022\021\n\tn" +
                        "ickName1\030\006 \001(\t\022\017\n\007picUrl1\030\007 \001(\t\022\021\n\tnickN" +
                        "ame2\030\010 \001(\t\022\017\n\007picUrl2\030\t \001(\tB1\n\032com.dalre" +
                        "nix.json.wirelessB\016TalkDataProtosH\001\240\001\001"
        };
        // Callback run once the file descriptor is built; it fills the three static fields above.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Index 0 selects the first message type in the file, the one the message
                        // classes use.
                        internal_static_com_dalrenix_json_wireless_TalkData_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names are matched in order to the descriptor's fields and are the
                        // suffixes of the accessor methods, so "TalkID" binds to hasTalkID,
                        // getTalkID and setTalkID. Renaming an accessor without updating this list
                        // breaks reflection access.
                        internal_static_com_dalrenix_json_wireless_TalkData_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_dalrenix_json_wireless_TalkData_descriptor,
                                new String[] { "TalkID", "SendUserName", "ReceUserName", "SendTime", "MsgData", "NickName1", "PicUrl1", "NickName2", "PicUrl2", });
                        // Returning null supplies no extension registry for the file.
                        return null;
                    }
                };
        // The empty array means the file depends on no other descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }

    /**
     * Returns the file descriptor built in the static block.
     */
    public static Descriptors.FileDescriptor
        getDescriptor() {
        return descriptor;
    }


    /**
     * Read-only view shared by TalkData and its Builder, so code can read fields from either one
     * without knowing which it holds.
     */
    public interface TalkDataOrBuilder
            extends MessageOrBuilder {
        boolean hasTalkID();
        long getTalkID();
        boolean hasSendUserName();
        String getSendUserName();
        com.google.protobuf.ByteString
        getSendUserNameBytes();
        boolean hasReceUserName();
        String getReceUserName();
        com.google.protobuf.ByteString
        getReceUserNameBytes();
        boolean hasSendTime();
        String getSendTime();
        com.google.protobuf.ByteString
        getSendTimeBytes();
        boolean hasMsgData();
        String getMsgData();
        com.google.protobuf.ByteString
        getMsgDataBytes();
        boolean hasNickName1();
        String getNickName1();
        com.google.protobuf.ByteString
        getNickName1Bytes();
        boolean hasPicUrl1();
        String getPicUrl1();
        com.google.protobuf.ByteString
        getPicUrl1Bytes();
        boolean hasNickName2();
        String getNickName2();
        com.google.protobuf.ByteString
        getNickName2Bytes();
        boolean hasPicUrl2();
        String getPicUrl2();
        com.google.protobuf.ByteString
        getPicUrl2Bytes();
    }
}
