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

public final class SensorProtos {
    private SensorProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public interface SensorOrBuilder extends MessageOrBuilder {

        // required int64 petID = 1 [default = 0];
        boolean hasPetID();

        long getPetID();

        // required string terminalId = 2;
        boolean hasTerminalId();

        String getTerminalId();

        ByteString
        getTerminalIdBytes();

        // optional string sensorTime = 3;
        boolean hasSensorTime();

        String getSensorTime();

        ByteString
        getSensorTimeBytes();

        // optional string sensorData = 4;
        boolean hasSensorData();

        String getSensorData();

        ByteString
        getSensorDataBytes();

        // optional string terminalType = 5 [default = "0201"];
        boolean hasTerminalType();

        String getTerminalType();

        ByteString
        getTerminalTypeBytes();

        // optional string readTime = 6;
        boolean hasReadTime();

        String getReadTime();

        ByteString
        getReadTimeBytes();

        // optional bool isValid = 7 [default = true];
        boolean hasIsValid();

        boolean getIsValid();

        // optional string Id = 8;
        boolean hasId();

        String getId();

        ByteString
        getIdBytes();
    }

    public static final class Sensor extends
            GeneratedMessage
            implements SensorOrBuilder {
        // Use Sensor.newBuilder() to construct.
        private Sensor(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private Sensor(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final Sensor defaultInstance;

        public static Sensor getDefaultInstance() {
            return defaultInstance;
        }

        public Sensor getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Sensor(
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
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            petID_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            terminalId_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            sensorTime_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            sensorData_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            terminalType_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            readTime_ = input.readBytes();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            isValid_ = input.readBool();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            id_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return SensorProtos.internal_static_com_dalrenix_json_wireless_Sensor_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SensorProtos.internal_static_com_dalrenix_json_wireless_Sensor_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SensorProtos.Sensor.class, SensorProtos.Sensor.Builder.class);
        }

        public static Parser<Sensor> PARSER =
                new AbstractParser<Sensor>() {
                    public Sensor parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Sensor(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<Sensor> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // required int64 petID = 1 [default = 0];
        public static final int PETID_FIELD_NUMBER = 1;
        private long petID_;

        public boolean hasPetID() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getPetID() {
            return petID_;
        }

        // required string terminalId = 2;
        public static final int TERMINALID_FIELD_NUMBER = 2;
        private Object terminalId_;

        public boolean hasTerminalId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getTerminalId() {
            Object ref = terminalId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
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
                        ByteString.copyFromUtf8(
                                (String) ref);
                terminalId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string sensorTime = 3;
        public static final int SENSORTIME_FIELD_NUMBER = 3;
        private Object sensorTime_;

        public boolean hasSensorTime() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getSensorTime() {
            Object ref = sensorTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sensorTime_ = s;
                }
                return s;
            }
        }

        public ByteString
        getSensorTimeBytes() {
            Object ref = sensorTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sensorTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string sensorData = 4;
        public static final int SENSORDATA_FIELD_NUMBER = 4;
        private Object sensorData_;

        public boolean hasSensorData() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getSensorData() {
            Object ref = sensorData_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sensorData_ = s;
                }
                return s;
            }
        }

        public ByteString
        getSensorDataBytes() {
            Object ref = sensorData_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sensorData_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string terminalType = 5 [default = "0201"];
        public static final int TERMINALTYPE_FIELD_NUMBER = 5;
        private Object terminalType_;

        public boolean hasTerminalType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getTerminalType() {
            Object ref = terminalType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    terminalType_ = s;
                }
                return s;
            }
        }

        public ByteString
        getTerminalTypeBytes() {
            Object ref = terminalType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                terminalType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string readTime = 6;
        public static final int READTIME_FIELD_NUMBER = 6;
        private Object readTime_;

        public boolean hasReadTime() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public String getReadTime() {
            Object ref = readTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    readTime_ = s;
                }
                return s;
            }
        }

        public ByteString
        getReadTimeBytes() {
            Object ref = readTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                readTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional bool isValid = 7 [default = true];
        public static final int ISVALID_FIELD_NUMBER = 7;
        private boolean isValid_;

        public boolean hasIsValid() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public boolean getIsValid() {
            return isValid_;
        }

        // optional string Id = 8;
        public static final int ID_FIELD_NUMBER = 8;
        private Object id_;

        public boolean hasId() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    id_ = s;
                }
                return s;
            }
        }

        public ByteString
        getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            petID_ = 0L;
            terminalId_ = "";
            sensorTime_ = "";
            sensorData_ = "";
            terminalType_ = "0201";
            readTime_ = "";
            isValid_ = true;
            id_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasPetID()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTerminalId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, petID_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTerminalIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getSensorTimeBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getSensorDataBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getTerminalTypeBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getReadTimeBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBool(7, isValid_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getIdBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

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
                        .computeBytesSize(2, getTerminalIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getSensorTimeBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getSensorDataBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getTerminalTypeBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getReadTimeBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBoolSize(7, isValid_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getIdBytes());
            }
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
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SensorProtos.Sensor)) {
                return super.equals(obj);
            }
            SensorProtos.Sensor other = (SensorProtos.Sensor) obj;

            boolean result = true;
            result = result && (hasPetID() == other.hasPetID());
            if (hasPetID()) {
                result = result && (getPetID()
                        == other.getPetID());
            }
            result = result && (hasTerminalId() == other.hasTerminalId());
            if (hasTerminalId()) {
                result = result && getTerminalId()
                        .equals(other.getTerminalId());
            }
            result = result && (hasSensorTime() == other.hasSensorTime());
            if (hasSensorTime()) {
                result = result && getSensorTime()
                        .equals(other.getSensorTime());
            }
            result = result && (hasSensorData() == other.hasSensorData());
            if (hasSensorData()) {
                result = result && getSensorData()
                        .equals(other.getSensorData());
            }
            result = result && (hasTerminalType() == other.hasTerminalType());
            if (hasTerminalType()) {
                result = result && getTerminalType()
                        .equals(other.getTerminalType());
            }
            result = result && (hasReadTime() == other.hasReadTime());
            if (hasReadTime()) {
                result = result && getReadTime()
                        .equals(other.getReadTime());
            }
            result = result && (hasIsValid() == other.hasIsValid());
            if (hasIsValid()) {
                result = result && (getIsValid()
                        == other.getIsValid());
            }
            result = result && (hasId() == other.hasId());
            if (hasId()) {
                result = result && getId()
                        .equals(other.getId());
            }
            result = result &&
                    getUnknownFields().equals(other.getUnknownFields());
            return result;
        }

        private int memoizedHashCode = 0;

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasPetID()) {
                hash = (37 * hash) + PETID_FIELD_NUMBER;
                hash = (53 * hash) + hashLong(getPetID());
            }
            if (hasTerminalId()) {
                hash = (37 * hash) + TERMINALID_FIELD_NUMBER;
                hash = (53 * hash) + getTerminalId().hashCode();
            }
            if (hasSensorTime()) {
                hash = (37 * hash) + SENSORTIME_FIELD_NUMBER;
                hash = (53 * hash) + getSensorTime().hashCode();
            }
            if (hasSensorData()) {
                hash = (37 * hash) + SENSORDATA_FIELD_NUMBER;
                hash = (53 * hash) + getSensorData().hashCode();
            }
            if (hasTerminalType()) {
                hash = (37 * hash) + TERMINALTYPE_FIELD_NUMBER;
                hash = (53 * hash) + getTerminalType().hashCode();
            }
            if (hasReadTime()) {
                hash = (37 * hash) + READTIME_FIELD_NUMBER;
                hash = (53 * hash) + getReadTime().hashCode();
            }
            if (hasIsValid()) {
                hash = (37 * hash) + ISVALID_FIELD_NUMBER;
                hash = (53 * hash) + hashBoolean(getIsValid());
            }
            if (hasId()) {
                hash = (37 * hash) + ID_FIELD_NUMBER;
                hash = (53 * hash) + getId().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static SensorProtos.Sensor parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SensorProtos.Sensor parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SensorProtos.Sensor parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SensorProtos.Sensor parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SensorProtos.Sensor parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SensorProtos.Sensor parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SensorProtos.Sensor parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SensorProtos.Sensor parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SensorProtos.Sensor parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SensorProtos.Sensor parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SensorProtos.Sensor prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements SensorProtos.SensorOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return SensorProtos.internal_static_com_dalrenix_json_wireless_Sensor_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SensorProtos.internal_static_com_dalrenix_json_wireless_Sensor_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SensorProtos.Sensor.class, SensorProtos.Sensor.Builder.class);
            }

            // Construct using SensorProtos.Sensor.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SensorProtos.Sensor.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                petID_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                terminalId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                sensorTime_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                sensorData_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                terminalType_ = "0201";
                bitField0_ = (bitField0_ & ~0x00000010);
                readTime_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                isValid_ = true;
                bitField0_ = (bitField0_ & ~0x00000040);
                id_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return SensorProtos.internal_static_com_dalrenix_json_wireless_Sensor_descriptor;
            }

            public SensorProtos.Sensor getDefaultInstanceForType() {
                return SensorProtos.Sensor.getDefaultInstance();
            }

            public SensorProtos.Sensor build() {
                SensorProtos.Sensor result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SensorProtos.Sensor buildPartial() {
                SensorProtos.Sensor result = new SensorProtos.Sensor(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.petID_ = petID_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.terminalId_ = terminalId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.sensorTime_ = sensorTime_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.sensorData_ = sensorData_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.terminalType_ = terminalType_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.readTime_ = readTime_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.isValid_ = isValid_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.id_ = id_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SensorProtos.Sensor) {
                    return mergeFrom((SensorProtos.Sensor) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SensorProtos.Sensor other) {
                if (other == SensorProtos.Sensor.getDefaultInstance()) return this;
                if (other.hasPetID()) {
                    setPetID(other.getPetID());
                }
                if (other.hasTerminalId()) {
                    bitField0_ |= 0x00000002;
                    terminalId_ = other.terminalId_;
                    onChanged();
                }
                if (other.hasSensorTime()) {
                    bitField0_ |= 0x00000004;
                    sensorTime_ = other.sensorTime_;
                    onChanged();
                }
                if (other.hasSensorData()) {
                    bitField0_ |= 0x00000008;
                    sensorData_ = other.sensorData_;
                    onChanged();
                }
                if (other.hasTerminalType()) {
                    bitField0_ |= 0x00000010;
                    terminalType_ = other.terminalType_;
                    onChanged();
                }
                if (other.hasReadTime()) {
                    bitField0_ |= 0x00000020;
                    readTime_ = other.readTime_;
                    onChanged();
                }
                if (other.hasIsValid()) {
                    setIsValid(other.getIsValid());
                }
                if (other.hasId()) {
                    bitField0_ |= 0x00000080;
                    id_ = other.id_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasPetID()) {

                    return false;
                }
                if (!hasTerminalId()) {

                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SensorProtos.Sensor parsedMessage = null;
                try {
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SensorProtos.Sensor) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // required int64 petID = 1 [default = 0];
            private long petID_;

            public boolean hasPetID() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getPetID() {
                return petID_;
            }

            public Builder setPetID(long value) {
                bitField0_ |= 0x00000001;
                petID_ = value;
                onChanged();
                return this;
            }

            public Builder clearPetID() {
                bitField0_ = (bitField0_ & ~0x00000001);
                petID_ = 0L;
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

            public ByteString getTerminalIdBytes() {
                Object ref = terminalId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    terminalId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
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

            // optional string sensorTime = 3;
            private Object sensorTime_ = "";

            public boolean hasSensorTime() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getSensorTime() {
                Object ref = sensorTime_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    sensorTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setSensorTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                sensorTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearSensorTime() {
                bitField0_ = (bitField0_ & ~0x00000004);
                sensorTime_ = getDefaultInstance().getSensorTime();
                onChanged();
                return this;
            }

            public ByteString getSensorTimeBytes() {
                Object ref = sensorTime_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    sensorTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSensorTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                sensorTime_ = value;
                onChanged();
                return this;
            }

            // optional string sensorData = 4;
            private Object sensorData_ = "";

            public boolean hasSensorData() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getSensorData() {
                Object ref = sensorData_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    sensorData_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setSensorData(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                sensorData_ = value;
                onChanged();
                return this;
            }

            public Builder clearSensorData() {
                bitField0_ = (bitField0_ & ~0x00000008);
                sensorData_ = getDefaultInstance().getSensorData();
                onChanged();
                return this;
            }

            public ByteString getSensorDataBytes() {
                Object ref = sensorData_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    sensorData_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSensorDataBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                sensorData_ = value;
                onChanged();
                return this;
            }

            // optional string terminalType = 5 [default = "0201"];
            private Object terminalType_ = "0201";

            public boolean hasTerminalType() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public String getTerminalType() {
                Object ref = terminalType_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    terminalType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setTerminalType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                terminalType_ = value;
                onChanged();
                return this;
            }

            public Builder clearTerminalType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                terminalType_ = getDefaultInstance().getTerminalType();
                onChanged();
                return this;
            }

            public ByteString getTerminalTypeBytes() {
                Object ref = terminalType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    terminalType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTerminalTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                terminalType_ = value;
                onChanged();
                return this;
            }

            // optional string readTime = 6;
            private Object readTime_ = "";

            public boolean hasReadTime() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public String getReadTime() {
                Object ref = readTime_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    readTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setReadTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                readTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearReadTime() {
                bitField0_ = (bitField0_ & ~0x00000020);
                readTime_ = getDefaultInstance().getReadTime();
                onChanged();
                return this;
            }

            public ByteString getReadTimeBytes() {
                Object ref = readTime_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    readTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setReadTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                readTime_ = value;
                onChanged();
                return this;
            }

            // optional bool isValid = 7 [default = true];
            private boolean isValid_ = true;

            public boolean hasIsValid() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public boolean getIsValid() {
                return isValid_;
            }

            public Builder setIsValid(boolean value) {
                bitField0_ |= 0x00000040;
                isValid_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsValid() {
                bitField0_ = (bitField0_ & ~0x00000040);
                isValid_ = true;
                onChanged();
                return this;
            }

            // optional string Id = 8;
            private Object id_ = "";

            public boolean hasId() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    id_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000080);
                id_ = getDefaultInstance().getId();
                onChanged();
                return this;
            }

            public ByteString getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                id_ = value;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new Sensor(true);
            defaultInstance.initFields();
        }
    }

    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_dalrenix_json_wireless_Sensor_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_dalrenix_json_wireless_Sensor_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n\014Sensor.proto\022\032com.dalrenix.json.wirele" +
              "ss\"\247\001\n\006Sensor\022\020\n\005petID\030\001 \002(\003:\0010\022\022\n\ntermi" +
              "nalId\030\002 \002(\t\022\022\n\nsensorTime\030\003 \001(\t\022\022\n\nsenso" +
              "rData\030\004 \001(\t\022\032\n\014terminalType\030\005 \001(\t:\0040201\022" +
              "\020\n\010readTime\030\006 \001(\t\022\025\n\007isValid\030\007 \001(\010:\004true" +
              "\022\n\n\002Id\030\010 \001(\tB/\n\032com.dalrenix.json.wirele" +
              "ssB\014SensorProtosH\001\240\001\001"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_com_dalrenix_json_wireless_Sensor_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        internal_static_com_dalrenix_json_wireless_Sensor_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_dalrenix_json_wireless_Sensor_descriptor,
                                new String[]{"PetID", "TerminalId", "SensorTime", "SensorData", "TerminalType", "ReadTime", "IsValid", "Id",});
                        return null;
                    }
                };
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        }, assigner);
    }
}
