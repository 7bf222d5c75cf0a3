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

public final class BindingProtos {
	private static Descriptors.Descriptor internal_static_com_dalrenix_json_wireless_Binding_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_dalrenix_json_wireless_Binding_fieldAccessorTable;

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;

	static {
		String[] descriptorData =
			{ "\n\rBinding.proto\022\032com.dalrenix.json.wirel"
				+ "ess\"j\n\007Binding\022\r\n\005petID\030\001 \002(\003\022\022\n\ntermina"
				+ "lSN\030\002 \001(\t\022\022\n\nterminalID\030\003 \001(\t\022\022\n\ntermina"
				+ "lPW\030\004 \001(\t\022\024\n\014terminalType\030\005 \001(\tB0\n\032com.d"
				+ "alrenix.json.wirelessB\rBindingProtosH\001\240\001"
				+ "\001" };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor = root;
				internal_static_com_dalrenix_json_wireless_Binding_descriptor =
					getDescriptor().getMessageTypes().get(0);
				internal_static_com_dalrenix_json_wireless_Binding_fieldAccessorTable =
					new GeneratedMessage.FieldAccessorTable(
						internal_static_com_dalrenix_json_wireless_Binding_descriptor, new String[] { "PetID",
							"TerminalSN", "TerminalID", "TerminalPW", "TerminalType", });
				return null;
			}
		};
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
			new Descriptors.FileDescriptor[] {}, assigner);
	}

    public interface BindingOrBuilder
        extends MessageOrBuilder {

    	// Required int64 petID = 1;
	     boolean hasPetID();
	     long getPetID();

	     // Optional string terminalSN = 2;
	     boolean hasTerminalSN();
	     String getTerminalSN();
	     ByteString getTerminalSNBytes();

	     // Optional string terminalID = 3;
	     boolean hasTerminalID();
	     String getTerminalID();
	     ByteString getTerminalIDBytes();

	     // Optional string terminalPW = 4;
	     boolean hasTerminalPW();
	     String getTerminalPW();
	     ByteString getTerminalPWBytes();

	     // Optional string terminalType = 5;
	     boolean hasTerminalType();
	     String getTerminalType();
	     ByteString getTerminalTypeBytes();
    }
    /**
     * Protobuf type {@code com.dalrenix.json.wireless.Binding}
     */
    public static final class Binding extends
            GeneratedMessage
            implements BindingOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use Binding.newBuilder() to construct.
        private Binding(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private Binding(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final Binding defaultInstance;
        public static Binding getDefaultInstance() {
            return defaultInstance;
        }

        public Binding getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        private Binding(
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
                            terminalSN_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            terminalID_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            terminalPW_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            terminalType_ = input.readBytes();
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
        public static final Descriptors.Descriptor
            getDescriptor() {
            return internal_static_com_dalrenix_json_wireless_Binding_descriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
            return internal_static_com_dalrenix_json_wireless_Binding_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        Binding.class, Builder.class);
        }

        public static Parser<Binding> PARSER =
            new AbstractParser<Binding>() {
        public Binding parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Binding(input, extensionRegistry);
        }
        };

        @Override
        public Parser<Binding> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // required int64 petID = 1;
        public static final int PETID_FIELD_NUMBER = 1;
        private long petID_;
        /**
         * <code>required int64 petID = 1;</code>
         */
        public boolean hasPetID() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required int64 petID = 1;</code>
         */
        public long getPetID() {
            return petID_;
        }

        // optional string terminalSN = 2;
        public static final int TERMINALSN_FIELD_NUMBER = 2;
        private Object terminalSN_;
        /**
         * <code>optional string terminalSN = 2;</code>
         */
        public boolean hasTerminalSN() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string terminalSN = 2;</code>
         */
        public String getTerminalSN() {
            Object ref = terminalSN_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					terminalSN_ = s;
				}
                return s;
            }
        }
        /**
         * <code>optional string terminalSN = 2;</code>
         */
        public ByteString
            getTerminalSNBytes() {
            Object ref = terminalSN_;
            if (ref instanceof String) {
                ByteString b = 
                    ByteString.copyFromUtf8(
                        (String) ref);
                terminalSN_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string terminalID = 3;
        public static final int TERMINALID_FIELD_NUMBER = 3;
        private Object terminalID_;
        /**
         * <code>optional string terminalID = 3;</code>
         */
        public boolean hasTerminalID() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string terminalID = 3;</code>
         */
        public String getTerminalID() {
            Object ref = terminalID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					terminalID_ = s;
				}
                return s;
            }
        }
        /**
         * <code>optional string terminalID = 3;</code>
         */
        public ByteString
            getTerminalIDBytes() {
            Object ref = terminalID_;
            if (ref instanceof String) {
                ByteString b = 
                    ByteString.copyFromUtf8(
                        (String) ref);
                terminalID_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string terminalPW = 4;
        public static final int TERMINALPW_FIELD_NUMBER = 4;
        private Object terminalPW_;
        /**
         * <code>optional string terminalPW = 4;</code>
         */
        public boolean hasTerminalPW() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string terminalPW = 4;</code>
         */
        public String getTerminalPW() {
            Object ref = terminalPW_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = 
                        (ByteString) ref;
                String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					terminalPW_ = s;
				}
                return s;
            }
        }
        /**
         * <code>optional string terminalPW = 4;</code>
         */
        public ByteString
            getTerminalPWBytes() {
            Object ref = terminalPW_;
            if (ref instanceof String) {
                ByteString b = 
                    ByteString.copyFromUtf8(
                        (String) ref);
                terminalPW_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string terminalType = 5;
        public static final int TERMINALTYPE_FIELD_NUMBER = 5;
        private Object terminalType_;
        /**
         * <code>optional string terminalType = 5;</code>
         */
        public boolean hasTerminalType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional string terminalType = 5;</code>
         */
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
        /**
         * <code>optional string terminalType = 5;</code>
         */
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

        private void initFields() {
            petID_ = 0L;
            terminalSN_ = "";
            terminalID_ = "";
            terminalPW_ = "";
            terminalType_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasPetID()) {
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
                output.writeBytes(2, getTerminalSNBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTerminalIDBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getTerminalPWBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getTerminalTypeBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt64Size(1, petID_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getTerminalSNBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(3, getTerminalIDBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getTerminalPWBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBytesSize(5, getTerminalTypeBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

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
            if (!(obj instanceof Binding)) {
                return super.equals(obj);
            }
            Binding other = (Binding) obj;

            boolean result = true;
            result = result && (hasPetID() == other.hasPetID());
            if (hasPetID()) {
                result = result && (getPetID()
                    == other.getPetID());
            }
            result = result && (hasTerminalSN() == other.hasTerminalSN());
            if (hasTerminalSN()) {
                result = result && getTerminalSN()
                    .equals(other.getTerminalSN());
            }
            result = result && (hasTerminalID() == other.hasTerminalID());
            if (hasTerminalID()) {
                result = result && getTerminalID()
                    .equals(other.getTerminalID());
            }
            result = result && (hasTerminalPW() == other.hasTerminalPW());
            if (hasTerminalPW()) {
                result = result && getTerminalPW()
                    .equals(other.getTerminalPW());
            }
            result = result && (hasTerminalType() == other.hasTerminalType());
            if (hasTerminalType()) {
                result = result && getTerminalType()
                    .equals(other.getTerminalType());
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
                hash = (37 * hash) + 1;
                hash = (53 * hash) + hashLong(getPetID());
            }
            if (hasTerminalSN()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getTerminalSN().hashCode();
            }
            if (hasTerminalID()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getTerminalID().hashCode();
            }
            if (hasTerminalPW()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getTerminalPW().hashCode();
            }
            if (hasTerminalType()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getTerminalType().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Binding parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Binding parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Binding parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Binding parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Binding parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Binding parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static Binding parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static Binding parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static Binding parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Binding parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(Binding prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
            BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code com.dalrenix.json.wireless.Binding}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
           implements BindingOrBuilder {
            public static final Descriptors.Descriptor
                getDescriptor() {
                return internal_static_com_dalrenix_json_wireless_Binding_descriptor;
            }

            protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                return internal_static_com_dalrenix_json_wireless_Binding_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                            Binding.class, Builder.class);
            }

            // Construct using Binding.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (Binding.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                petID_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                terminalSN_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                terminalID_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                terminalPW_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                terminalType_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_com_dalrenix_json_wireless_Binding_descriptor;
            }

            public Binding getDefaultInstanceForType() {
                return Binding.getDefaultInstance();
            }

            public Binding build() {
                Binding result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Binding buildPartial() {
                Binding result = new Binding(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) ==  0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.petID_ = petID_;
                if (((from_bitField0_ & 0x00000002) ==  0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.terminalSN_ = terminalSN_;
                if (((from_bitField0_ & 0x00000004) ==  0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.terminalID_ = terminalID_;
                if (((from_bitField0_ & 0x00000008) ==  0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.terminalPW_ = terminalPW_;
                if (((from_bitField0_ & 0x00000010) ==  0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.terminalType_ = terminalType_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Binding) {
                    return mergeFrom((Binding)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Binding other) {
                if (other == Binding.getDefaultInstance()) return this;
                if (other.hasPetID()) {
                    setPetID(other.getPetID());
                }
                if (other.hasTerminalSN()) {
                    bitField0_ |= 0x00000002;
                    terminalSN_ = other.terminalSN_;
                    onChanged();
                }
                if (other.hasTerminalID()) {
                    bitField0_ |= 0x00000004;
                    terminalID_ = other.terminalID_;
                    onChanged();
                }
                if (other.hasTerminalPW()) {
                    bitField0_ |= 0x00000008;
                    terminalPW_ = other.terminalPW_;
                    onChanged();
                }
                if (other.hasTerminalType()) {
                    bitField0_ |= 0x00000010;
                    terminalType_ = other.terminalType_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasPetID()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Binding parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Binding) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            // required int64 petID = 1;
            private long petID_ ;
            /**
             * <code>required int64 petID = 1;</code>
             */
            public boolean hasPetID() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required int64 petID = 1;</code>
             */
            public long getPetID() {
                return petID_;
            }
            /**
             * <code>required int64 petID = 1;</code>
             */
            public Builder setPetID(long value) {
                bitField0_ |= 0x00000001;
                petID_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required int64 petID = 1;</code>
             */
            public Builder clearPetID() {
                bitField0_ = (bitField0_ & ~0x00000001);
                petID_ = 0L;
                onChanged();
                return this;
            }

            // optional string terminalSN = 2;
            private Object terminalSN_ = "";
            /**
             * <code>optional string terminalSN = 2;</code>
             */
            public boolean hasTerminalSN() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional string terminalSN = 2;</code>
             */
            public String getTerminalSN() {
                Object ref = terminalSN_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    terminalSN_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string terminalSN = 2;</code>
             */
            public ByteString
                getTerminalSNBytes() {
                Object ref = terminalSN_;
                if (ref instanceof String) {
                    ByteString b = 
                        ByteString.copyFromUtf8(
                            (String) ref);
                    terminalSN_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string terminalSN = 2;</code>
             */
            public Builder setTerminalSN(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                terminalSN_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string terminalSN = 2;</code>
             */
            public Builder clearTerminalSN() {
                bitField0_ = (bitField0_ & ~0x00000002);
                terminalSN_ = getDefaultInstance().getTerminalSN();
                onChanged();
                return this;
            }
            /**
             * <code>optional string terminalSN = 2;</code>
             */
            public Builder setTerminalSNBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                terminalSN_ = value;
                onChanged();
                return this;
            }

            // optional string terminalID = 3;
            private Object terminalID_ = "";
            /**
             * <code>optional string terminalID = 3;</code>
             */
            public boolean hasTerminalID() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional string terminalID = 3;</code>
             */
            public String getTerminalID() {
                Object ref = terminalID_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    terminalID_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string terminalID = 3;</code>
             */
            public ByteString
                getTerminalIDBytes() {
                Object ref = terminalID_;
                if (ref instanceof String) {
                    ByteString b = 
                        ByteString.copyFromUtf8(
                            (String) ref);
                    terminalID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string terminalID = 3;</code>
             */
            public Builder setTerminalID(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                terminalID_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string terminalID = 3;</code>
             */
            public Builder clearTerminalID() {
                bitField0_ = (bitField0_ & ~0x00000004);
                terminalID_ = getDefaultInstance().getTerminalID();
                onChanged();
                return this;
            }
            /**
             * <code>optional string terminalID = 3;</code>
             */
            public Builder setTerminalIDBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                terminalID_ = value;
                onChanged();
                return this;
            }

            // optional string terminalPW = 4;
            private Object terminalPW_ = "";
            /**
             * <code>optional string terminalPW = 4;</code>
             */
            public boolean hasTerminalPW() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional string terminalPW = 4;</code>
             */
            public String getTerminalPW() {
                Object ref = terminalPW_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    terminalPW_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string terminalPW = 4;</code>
             */
            public ByteString
                getTerminalPWBytes() {
                Object ref = terminalPW_;
                if (ref instanceof String) {
                    ByteString b = 
                        ByteString.copyFromUtf8(
                            (String) ref);
                    terminalPW_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string terminalPW = 4;</code>
             */
            public Builder setTerminalPW(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                terminalPW_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string terminalPW = 4;</code>
             */
            public Builder clearTerminalPW() {
                bitField0_ = (bitField0_ & ~0x00000008);
                terminalPW_ = getDefaultInstance().getTerminalPW();
                onChanged();
                return this;
            }
            /**
             * <code>optional string terminalPW = 4;</code>
             */
            public Builder setTerminalPWBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                terminalPW_ = value;
                onChanged();
                return this;
            }

            // optional string terminalType = 5;
            private Object terminalType_ = "";
            /**
             * <code>optional string terminalType = 5;</code>
             */
            public boolean hasTerminalType() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional string terminalType = 5;</code>
             */
            public String getTerminalType() {
                Object ref = terminalType_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    terminalType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string terminalType = 5;</code>
             */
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
            /**
             * <code>optional string terminalType = 5;</code>
             */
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
            /**
             * <code>optional string terminalType = 5;</code>
             */
            public Builder clearTerminalType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                terminalType_ = getDefaultInstance().getTerminalType();
                onChanged();
                return this;
            }
            /**
             * <code>optional string terminalType = 5;</code>
             */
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

        }

        static {
            defaultInstance = new Binding(true);
            defaultInstance.initFields();
        }

    }

    private BindingProtos() {
    }
}
