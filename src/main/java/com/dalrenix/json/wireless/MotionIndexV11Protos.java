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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MotionIndexV11Protos {
   private static Descriptors.Descriptor internal_static_com_dalrenix_json_wireless_MotionIndexV11_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_com_dalrenix_json_wireless_MotionIndexV11_fieldAccessorTable;
   private static Descriptors.FileDescriptor descriptor;

   private MotionIndexV11Protos() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      String[] descriptorData = new String[]{"\n\024MotionIndexV11.proto\022\032com.dalrenix.jso" +
            "n.wireless\032\014Motion.proto\"\270\002\n\016MotionIndex" +
            "V11\022\020\n\005petID\030\001 \002(\003:\0010\022\021\n\tstartTime\030\002 \002(\t" +
            "\022\020\n\010stopTime\030\003 \002(\t\022\024\n\010interval\030\004 \002(\005:\00230" +
            "\022\030\n\rmotionMinutes\030\005 \001(\005:\0010\022\031\n\016motionStre" +
            "ngth\030\006 \001(\005:\0010\022\026\n\013similarRank\030\007 \001(\005:\0010\022\027\n" +
            "\014contrastRank\030\010 \001(\005:\0010\0223\n\007motions\030\t \003(\0132" +
            "\".com.dalrenix.json.wireless.Motion\022\026\n\013m" +
            "otionIndex\030\n \001(\005:\0010\022\020\n\010syncTime\030\013 \001(\t\022\024\n" +
            "\014syncDataTime\030\014 \001(\tB7\n\032com.dalrenix.json" +
            ".wirelessB\024MotionIndexV11ProtosH\001\240\001\001"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            MotionIndexV11Protos.descriptor = root;
            MotionIndexV11Protos.internal_static_com_dalrenix_json_wireless_MotionIndexV11_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
            MotionIndexV11Protos.internal_static_com_dalrenix_json_wireless_MotionIndexV11_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MotionIndexV11Protos.internal_static_com_dalrenix_json_wireless_MotionIndexV11_descriptor, new String[]{"PetID", "StartTime", "StopTime", "Interval", "MotionMinutes", "MotionStrength", "SimilarRank", "ContrastRank", "Motions", "MotionIndex", "SyncTime", "SyncDataTime"});
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{MotionProtos.getDescriptor()}, assigner);
   }

   public static final class MotionIndexV11 extends GeneratedMessage implements MotionIndexV11Protos.MotionIndexV11OrBuilder {
      private int bitField0_;
      public static final int PETID_FIELD_NUMBER = 1;
      private long petID_;
      public static final int STARTTIME_FIELD_NUMBER = 2;
      private Object startTime_;
      public static final int STOPTIME_FIELD_NUMBER = 3;
      private Object stopTime_;
      public static final int INTERVAL_FIELD_NUMBER = 4;
      private int interval_;
      public static final int MOTIONMINUTES_FIELD_NUMBER = 5;
      private int motionMinutes_;
      public static final int MOTIONSTRENGTH_FIELD_NUMBER = 6;
      private int motionStrength_;
      public static final int SIMILARRANK_FIELD_NUMBER = 7;
      private int similarRank_;
      public static final int CONTRASTRANK_FIELD_NUMBER = 8;
      private int contrastRank_;
      public static final int MOTIONS_FIELD_NUMBER = 9;
      private List<MotionProtos.Motion> motions_;
      public static final int MOTIONINDEX_FIELD_NUMBER = 10;
      private int motionIndex_;
      public static final int SYNCTIME_FIELD_NUMBER = 11;
      private Object syncTime_;
      public static final int SYNCDATATIME_FIELD_NUMBER = 12;
      private Object syncDataTime_;
      private final UnknownFieldSet unknownFields;
      private byte memoizedIsInitialized;
      private int memoizedSerializedSize;
      private int memoizedHashCode;
      private static final long serialVersionUID = 0L;
      public static Parser<MotionIndexV11> PARSER = new AbstractParser<MotionIndexV11>() {
         public MotionIndexV11 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MotionIndexV11(input, extensionRegistry);
         }
      };
      private static final MotionIndexV11 defaultInstance = new MotionIndexV11(true);

      static {
         defaultInstance.initFields();
      }

      private MotionIndexV11(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;

         while(!done) {
            try {
               try {
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.bitField0_ |= 1;
                        this.petID_ = input.readInt64();
                        break;
                     case 18:
                        this.bitField0_ |= 2;
                        this.startTime_ = input.readBytes();
                        break;
                     case 26:
                        this.bitField0_ |= 4;
                        this.stopTime_ = input.readBytes();
                        break;
                     case 32:
                        this.bitField0_ |= 8;
                        this.interval_ = input.readInt32();
                        break;
                     case 40:
                        this.bitField0_ |= 16;
                        this.motionMinutes_ = input.readInt32();
                        break;
                     case 48:
                        this.bitField0_ |= 32;
                        this.motionStrength_ = input.readInt32();
                        break;
                     case 56:
                        this.bitField0_ |= 64;
                        this.similarRank_ = input.readInt32();
                        break;
                     case 64:
                        this.bitField0_ |= 128;
                        this.contrastRank_ = input.readInt32();
                        break;
                     case 74:
                        if ((mutable_bitField0_ & 256) != 256) {
                           this.motions_ = new ArrayList<>();
                           mutable_bitField0_ |= 256;
                        }

                        this.motions_.add(input.readMessage(MotionProtos.Motion.PARSER, extensionRegistry));
                        break;
                     case 80:
                        this.bitField0_ |= 256;
                        this.motionIndex_ = input.readInt32();
                        break;
                     case 90:
                        this.bitField0_ |= 512;
                        this.syncTime_ = input.readBytes();
                        break;
                     case 98:
                        this.bitField0_ |= 1024;
                        this.syncDataTime_ = input.readBytes();
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
               }
            } catch (Throwable e) {
               if ((mutable_bitField0_ & 256) == 256) {
                  this.motions_ = Collections.unmodifiableList(this.motions_);
               }

               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
               throw e;
            }
         }

         if ((mutable_bitField0_ & 256) == 256) {
            this.motions_ = Collections.unmodifiableList(this.motions_);
         }

         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

      private MotionIndexV11(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = builder.getUnknownFields();
      }

      private MotionIndexV11(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static MotionIndexV11 getDefaultInstance() {
         return defaultInstance;
      }

      public MotionIndexV11 getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return MotionIndexV11Protos.internal_static_com_dalrenix_json_wireless_MotionIndexV11_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return MotionIndexV11Protos.internal_static_com_dalrenix_json_wireless_MotionIndexV11_fieldAccessorTable.ensureFieldAccessorsInitialized(MotionIndexV11.class, MotionIndexV11.Builder.class);
      }

      public Parser<MotionIndexV11> getParserForType() {
         return PARSER;
      }

      public boolean hasPetID() {
         return (this.bitField0_ & 1) == 1;
      }

      public long getPetID() {
         return this.petID_;
      }

      public boolean hasStartTime() {
         return (this.bitField0_ & 2) == 2;
      }

      public String getStartTime() {
         Object ref = this.startTime_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.startTime_ = s;
            }

            return s;
         }
      }

      public ByteString getStartTimeBytes() {
         Object ref = this.startTime_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.startTime_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasStopTime() {
         return (this.bitField0_ & 4) == 4;
      }

      public String getStopTime() {
         Object ref = this.stopTime_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.stopTime_ = s;
            }

            return s;
         }
      }

      public ByteString getStopTimeBytes() {
         Object ref = this.stopTime_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.stopTime_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasInterval() {
         return (this.bitField0_ & 8) == 8;
      }

      public int getInterval() {
         return this.interval_;
      }

      public boolean hasMotionMinutes() {
         return (this.bitField0_ & 16) == 16;
      }

      public int getMotionMinutes() {
         return this.motionMinutes_;
      }

      public boolean hasMotionStrength() {
         return (this.bitField0_ & 32) == 32;
      }

      public int getMotionStrength() {
         return this.motionStrength_;
      }

      public boolean hasSimilarRank() {
         return (this.bitField0_ & 64) == 64;
      }

      public int getSimilarRank() {
         return this.similarRank_;
      }

      public boolean hasContrastRank() {
         return (this.bitField0_ & 128) == 128;
      }

      public int getContrastRank() {
         return this.contrastRank_;
      }

      public List<MotionProtos.Motion> getMotionsList() {
         return this.motions_;
      }

      public List<? extends MotionProtos.MotionOrBuilder> getMotionsOrBuilderList() {
         return this.motions_;
      }

      public int getMotionsCount() {
         return this.motions_.size();
      }

      public MotionProtos.Motion getMotions(int index) {
         return this.motions_.get(index);
      }

      public MotionProtos.MotionOrBuilder getMotionsOrBuilder(int index) {
         return this.motions_.get(index);
      }

      public boolean hasMotionIndex() {
         return (this.bitField0_ & 256) == 256;
      }

      public int getMotionIndex() {
         return this.motionIndex_;
      }

      public boolean hasSyncTime() {
         return (this.bitField0_ & 512) == 512;
      }

      public String getSyncTime() {
         Object ref = this.syncTime_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.syncTime_ = s;
            }

            return s;
         }
      }

      public ByteString getSyncTimeBytes() {
         Object ref = this.syncTime_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.syncTime_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasSyncDataTime() {
         return (this.bitField0_ & 1024) == 1024;
      }

      public String getSyncDataTime() {
         Object ref = this.syncDataTime_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.syncDataTime_ = s;
            }

            return s;
         }
      }

      public ByteString getSyncDataTimeBytes() {
         Object ref = this.syncDataTime_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.syncDataTime_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      private void initFields() {
         this.petID_ = 0L;
         this.startTime_ = "";
         this.stopTime_ = "";
         this.interval_ = 30;
         this.motionMinutes_ = 0;
         this.motionStrength_ = 0;
         this.similarRank_ = 0;
         this.contrastRank_ = 0;
         this.motions_ = Collections.emptyList();
         this.motionIndex_ = 0;
         this.syncTime_ = "";
         this.syncDataTime_ = "";
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         } else if (!this.hasPetID()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasStartTime()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasStopTime()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasInterval()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            for(int i = 0; i < this.getMotionsCount(); ++i) {
               if (!this.getMotions(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.petID_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getStartTimeBytes());
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.getStopTimeBytes());
         }

         if ((this.bitField0_ & 8) == 8) {
            output.writeInt32(4, this.interval_);
         }

         if ((this.bitField0_ & 16) == 16) {
            output.writeInt32(5, this.motionMinutes_);
         }

         if ((this.bitField0_ & 32) == 32) {
            output.writeInt32(6, this.motionStrength_);
         }

         if ((this.bitField0_ & 64) == 64) {
            output.writeInt32(7, this.similarRank_);
         }

         if ((this.bitField0_ & 128) == 128) {
            output.writeInt32(8, this.contrastRank_);
         }

         for(int i = 0; i < this.motions_.size(); ++i) {
            output.writeMessage(9, this.motions_.get(i));
         }

         if ((this.bitField0_ & 256) == 256) {
            output.writeInt32(10, this.motionIndex_);
         }

         if ((this.bitField0_ & 512) == 512) {
            output.writeBytes(11, this.getSyncTimeBytes());
         }

         if ((this.bitField0_ & 1024) == 1024) {
            output.writeBytes(12, this.getSyncDataTimeBytes());
         }

         this.getUnknownFields().writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeInt64Size(1, this.petID_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeBytesSize(2, this.getStartTimeBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeBytesSize(3, this.getStopTimeBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
               size += CodedOutputStream.computeInt32Size(4, this.interval_);
            }

            if ((this.bitField0_ & 16) == 16) {
               size += CodedOutputStream.computeInt32Size(5, this.motionMinutes_);
            }

            if ((this.bitField0_ & 32) == 32) {
               size += CodedOutputStream.computeInt32Size(6, this.motionStrength_);
            }

            if ((this.bitField0_ & 64) == 64) {
               size += CodedOutputStream.computeInt32Size(7, this.similarRank_);
            }

            if ((this.bitField0_ & 128) == 128) {
               size += CodedOutputStream.computeInt32Size(8, this.contrastRank_);
            }

            for(int i = 0; i < this.motions_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(9, this.motions_.get(i));
            }

            if ((this.bitField0_ & 256) == 256) {
               size += CodedOutputStream.computeInt32Size(10, this.motionIndex_);
            }

            if ((this.bitField0_ & 512) == 512) {
               size += CodedOutputStream.computeBytesSize(11, this.getSyncTimeBytes());
            }

            if ((this.bitField0_ & 1024) == 1024) {
               size += CodedOutputStream.computeBytesSize(12, this.getSyncDataTimeBytes());
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof MotionIndexV11)) {
            return super.equals(obj);
         } else {
            MotionIndexV11 other = (MotionIndexV11)obj;
            boolean result = true;
            result = result && this.hasPetID() == other.hasPetID();
            if (this.hasPetID()) {
               result = result && this.getPetID() == other.getPetID();
            }

            result = result && this.hasStartTime() == other.hasStartTime();
            if (this.hasStartTime()) {
               result = result && this.getStartTime().equals(other.getStartTime());
            }

            result = result && this.hasStopTime() == other.hasStopTime();
            if (this.hasStopTime()) {
               result = result && this.getStopTime().equals(other.getStopTime());
            }

            result = result && this.hasInterval() == other.hasInterval();
            if (this.hasInterval()) {
               result = result && this.getInterval() == other.getInterval();
            }

            result = result && this.hasMotionMinutes() == other.hasMotionMinutes();
            if (this.hasMotionMinutes()) {
               result = result && this.getMotionMinutes() == other.getMotionMinutes();
            }

            result = result && this.hasMotionStrength() == other.hasMotionStrength();
            if (this.hasMotionStrength()) {
               result = result && this.getMotionStrength() == other.getMotionStrength();
            }

            result = result && this.hasSimilarRank() == other.hasSimilarRank();
            if (this.hasSimilarRank()) {
               result = result && this.getSimilarRank() == other.getSimilarRank();
            }

            result = result && this.hasContrastRank() == other.hasContrastRank();
            if (this.hasContrastRank()) {
               result = result && this.getContrastRank() == other.getContrastRank();
            }

            result = result && this.getMotionsList().equals(other.getMotionsList());
            result = result && this.hasMotionIndex() == other.hasMotionIndex();
            if (this.hasMotionIndex()) {
               result = result && this.getMotionIndex() == other.getMotionIndex();
            }

            result = result && this.hasSyncTime() == other.hasSyncTime();
            if (this.hasSyncTime()) {
               result = result && this.getSyncTime().equals(other.getSyncTime());
            }

            result = result && this.hasSyncDataTime() == other.hasSyncDataTime();
            if (this.hasSyncDataTime()) {
               result = result && this.getSyncDataTime().equals(other.getSyncDataTime());
            }

            result = result && this.getUnknownFields().equals(other.getUnknownFields());
            return result;
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + this.getDescriptorForType().hashCode();
            if (this.hasPetID()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + hashLong(this.getPetID());
            }

            if (this.hasStartTime()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getStartTime().hashCode();
            }

            if (this.hasStopTime()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getStopTime().hashCode();
            }

            if (this.hasInterval()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getInterval();
            }

            if (this.hasMotionMinutes()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getMotionMinutes();
            }

            if (this.hasMotionStrength()) {
               hash = 37 * hash + 6;
               hash = 53 * hash + this.getMotionStrength();
            }

            if (this.hasSimilarRank()) {
               hash = 37 * hash + 7;
               hash = 53 * hash + this.getSimilarRank();
            }

            if (this.hasContrastRank()) {
               hash = 37 * hash + 8;
               hash = 53 * hash + this.getContrastRank();
            }

            if (this.getMotionsCount() > 0) {
               hash = 37 * hash + 9;
               hash = 53 * hash + this.getMotionsList().hashCode();
            }

            if (this.hasMotionIndex()) {
               hash = 37 * hash + 10;
               hash = 53 * hash + this.getMotionIndex();
            }

            if (this.hasSyncTime()) {
               hash = 37 * hash + 11;
               hash = 53 * hash + this.getSyncTime().hashCode();
            }

            if (this.hasSyncDataTime()) {
               hash = 37 * hash + 12;
               hash = 53 * hash + this.getSyncDataTime().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static MotionIndexV11 parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static MotionIndexV11 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static MotionIndexV11 parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static MotionIndexV11 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static MotionIndexV11 parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static MotionIndexV11 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static MotionIndexV11 parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static MotionIndexV11 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static MotionIndexV11 parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static MotionIndexV11 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static MotionIndexV11.Builder newBuilder() {
         return Builder.create();
      }

      public MotionIndexV11.Builder newBuilderForType() {
         return newBuilder();
      }

      public static MotionIndexV11.Builder newBuilder(MotionIndexV11 prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public MotionIndexV11.Builder toBuilder() {
         return newBuilder(this);
      }

      protected MotionIndexV11.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
         MotionIndexV11.Builder builder = new MotionIndexV11.Builder(parent);
         return builder;
      }

      public static final class Builder extends GeneratedMessage.Builder<MotionIndexV11.Builder> implements MotionIndexV11Protos.MotionIndexV11OrBuilder {
         private int bitField0_;
         private long petID_;
         private Object startTime_;
         private Object stopTime_;
         private int interval_;
         private int motionMinutes_;
         private int motionStrength_;
         private int similarRank_;
         private int contrastRank_;
         private List<MotionProtos.Motion> motions_;
         private RepeatedFieldBuilder<MotionProtos.Motion, MotionProtos.Motion.Builder, MotionProtos.MotionOrBuilder> motionsBuilder_;
         private int motionIndex_;
         private Object syncTime_;
         private Object syncDataTime_;

         public static final Descriptors.Descriptor getDescriptor() {
            return MotionIndexV11Protos.internal_static_com_dalrenix_json_wireless_MotionIndexV11_descriptor;
         }

         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return MotionIndexV11Protos.internal_static_com_dalrenix_json_wireless_MotionIndexV11_fieldAccessorTable.ensureFieldAccessorsInitialized(MotionIndexV11.class, MotionIndexV11.Builder.class);
         }

         private Builder() {
            this.startTime_ = "";
            this.stopTime_ = "";
            this.interval_ = 30;
            this.motions_ = Collections.emptyList();
            this.syncTime_ = "";
            this.syncDataTime_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.startTime_ = "";
            this.stopTime_ = "";
            this.interval_ = 30;
            this.motions_ = Collections.emptyList();
            this.syncTime_ = "";
            this.syncDataTime_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (MotionIndexV11.alwaysUseFieldBuilders) {
               this.getMotionsFieldBuilder();
            }

         }

         private static MotionIndexV11.Builder create() {
            return new MotionIndexV11.Builder();
         }

         public MotionIndexV11.Builder clear() {
            super.clear();
            this.petID_ = 0L;
            this.bitField0_ &= -2;
            this.startTime_ = "";
            this.bitField0_ &= -3;
            this.stopTime_ = "";
            this.bitField0_ &= -5;
            this.interval_ = 30;
            this.bitField0_ &= -9;
            this.motionMinutes_ = 0;
            this.bitField0_ &= -17;
            this.motionStrength_ = 0;
            this.bitField0_ &= -33;
            this.similarRank_ = 0;
            this.bitField0_ &= -65;
            this.contrastRank_ = 0;
            this.bitField0_ &= -129;
            if (this.motionsBuilder_ == null) {
               this.motions_ = Collections.emptyList();
               this.bitField0_ &= -257;
            } else {
               this.motionsBuilder_.clear();
            }

            this.motionIndex_ = 0;
            this.bitField0_ &= -513;
            this.syncTime_ = "";
            this.bitField0_ &= -1025;
            this.syncDataTime_ = "";
            this.bitField0_ &= -2049;
            return this;
         }

         public MotionIndexV11.Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return MotionIndexV11Protos.internal_static_com_dalrenix_json_wireless_MotionIndexV11_descriptor;
         }

         public MotionIndexV11 getDefaultInstanceForType() {
            return MotionIndexV11.getDefaultInstance();
         }

         public MotionIndexV11 build() {
            MotionIndexV11 result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public MotionIndexV11 buildPartial() {
            MotionIndexV11 result = new MotionIndexV11(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.petID_ = this.petID_;
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            result.startTime_ = this.startTime_;
            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            result.stopTime_ = this.stopTime_;
            if ((from_bitField0_ & 8) == 8) {
               to_bitField0_ |= 8;
            }

            result.interval_ = this.interval_;
            if ((from_bitField0_ & 16) == 16) {
               to_bitField0_ |= 16;
            }

            result.motionMinutes_ = this.motionMinutes_;
            if ((from_bitField0_ & 32) == 32) {
               to_bitField0_ |= 32;
            }

            result.motionStrength_ = this.motionStrength_;
            if ((from_bitField0_ & 64) == 64) {
               to_bitField0_ |= 64;
            }

            result.similarRank_ = this.similarRank_;
            if ((from_bitField0_ & 128) == 128) {
               to_bitField0_ |= 128;
            }

            result.contrastRank_ = this.contrastRank_;
            if (this.motionsBuilder_ == null) {
               if ((this.bitField0_ & 256) == 256) {
                  this.motions_ = Collections.unmodifiableList(this.motions_);
                  this.bitField0_ &= -257;
               }

               result.motions_ = this.motions_;
            } else {
               result.motions_ = this.motionsBuilder_.build();
            }

            if ((from_bitField0_ & 512) == 512) {
               to_bitField0_ |= 256;
            }

            result.motionIndex_ = this.motionIndex_;
            if ((from_bitField0_ & 1024) == 1024) {
               to_bitField0_ |= 512;
            }

            result.syncTime_ = this.syncTime_;
            if ((from_bitField0_ & 2048) == 2048) {
               to_bitField0_ |= 1024;
            }

            result.syncDataTime_ = this.syncDataTime_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public MotionIndexV11.Builder mergeFrom(Message other) {
            return other instanceof MotionIndexV11 ? this.mergeFrom((MotionIndexV11)other) : super.mergeFrom(other);
         }

         public MotionIndexV11.Builder mergeFrom(MotionIndexV11 other) {
            if (other == MotionIndexV11.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasPetID()) {
                  this.setPetID(other.getPetID());
               }

               if (other.hasStartTime()) {
                  this.bitField0_ |= 2;
                  this.startTime_ = other.startTime_;
                  this.onChanged();
               }

               if (other.hasStopTime()) {
                  this.bitField0_ |= 4;
                  this.stopTime_ = other.stopTime_;
                  this.onChanged();
               }

               if (other.hasInterval()) {
                  this.setInterval(other.getInterval());
               }

               if (other.hasMotionMinutes()) {
                  this.setMotionMinutes(other.getMotionMinutes());
               }

               if (other.hasMotionStrength()) {
                  this.setMotionStrength(other.getMotionStrength());
               }

               if (other.hasSimilarRank()) {
                  this.setSimilarRank(other.getSimilarRank());
               }

               if (other.hasContrastRank()) {
                  this.setContrastRank(other.getContrastRank());
               }

               if (this.motionsBuilder_ == null) {
                  if (!other.motions_.isEmpty()) {
                     if (this.motions_.isEmpty()) {
                        this.motions_ = other.motions_;
                        this.bitField0_ &= -257;
                     } else {
                        this.ensureMotionsIsMutable();
                        this.motions_.addAll(other.motions_);
                     }

                     this.onChanged();
                  }
               } else if (!other.motions_.isEmpty()) {
                  if (this.motionsBuilder_.isEmpty()) {
                     this.motionsBuilder_.dispose();
                     this.motionsBuilder_ = null;
                     this.motions_ = other.motions_;
                     this.bitField0_ &= -257;
                     this.motionsBuilder_ = MotionIndexV11.alwaysUseFieldBuilders ? this.getMotionsFieldBuilder() : null;
                  } else {
                     this.motionsBuilder_.addAllMessages(other.motions_);
                  }
               }

               if (other.hasMotionIndex()) {
                  this.setMotionIndex(other.getMotionIndex());
               }

               if (other.hasSyncTime()) {
                  this.bitField0_ |= 1024;
                  this.syncTime_ = other.syncTime_;
                  this.onChanged();
               }

               if (other.hasSyncDataTime()) {
                  this.bitField0_ |= 2048;
                  this.syncDataTime_ = other.syncDataTime_;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         public final boolean isInitialized() {
            if (this.hasPetID() && this.hasStartTime() && this.hasStopTime() && this.hasInterval()) {
               for(int i = 0; i < this.getMotionsCount(); ++i) {
                  if (!this.getMotions(i).isInitialized()) {
                     return false;
                  }
               }

               return true;
            } else {
               return false;
            }
         }

         public MotionIndexV11.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            MotionIndexV11 parsedMessage = null;

            try {
               parsedMessage = MotionIndexV11.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (MotionIndexV11)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasPetID() {
            return (this.bitField0_ & 1) == 1;
         }

         public long getPetID() {
            return this.petID_;
         }

         public MotionIndexV11.Builder setPetID(long value) {
            this.bitField0_ |= 1;
            this.petID_ = value;
            this.onChanged();
            return this;
         }

         public MotionIndexV11.Builder clearPetID() {
            this.bitField0_ &= -2;
            this.petID_ = 0L;
            this.onChanged();
            return this;
         }

         public boolean hasStartTime() {
            return (this.bitField0_ & 2) == 2;
         }

         public String getStartTime() {
            Object ref = this.startTime_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.startTime_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getStartTimeBytes() {
            Object ref = this.startTime_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.startTime_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public MotionIndexV11.Builder setStartTime(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.startTime_ = value;
               this.onChanged();
               return this;
            }
         }

         public MotionIndexV11.Builder clearStartTime() {
            this.bitField0_ &= -3;
            this.startTime_ = MotionIndexV11.getDefaultInstance().getStartTime();
            this.onChanged();
            return this;
         }

         public MotionIndexV11.Builder setStartTimeBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.startTime_ = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasStopTime() {
            return (this.bitField0_ & 4) == 4;
         }

         public String getStopTime() {
            Object ref = this.stopTime_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.stopTime_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getStopTimeBytes() {
            Object ref = this.stopTime_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.stopTime_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public MotionIndexV11.Builder setStopTime(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.stopTime_ = value;
               this.onChanged();
               return this;
            }
         }

         public MotionIndexV11.Builder clearStopTime() {
            this.bitField0_ &= -5;
            this.stopTime_ = MotionIndexV11.getDefaultInstance().getStopTime();
            this.onChanged();
            return this;
         }

         public MotionIndexV11.Builder setStopTimeBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.stopTime_ = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasInterval() {
            return (this.bitField0_ & 8) == 8;
         }

         public int getInterval() {
            return this.interval_;
         }

         public MotionIndexV11.Builder setInterval(int value) {
            this.bitField0_ |= 8;
            this.interval_ = value;
            this.onChanged();
            return this;
         }

         public MotionIndexV11.Builder clearInterval() {
            this.bitField0_ &= -9;
            this.interval_ = 30;
            this.onChanged();
            return this;
         }

         public boolean hasMotionMinutes() {
            return (this.bitField0_ & 16) == 16;
         }

         public int getMotionMinutes() {
            return this.motionMinutes_;
         }

         public MotionIndexV11.Builder setMotionMinutes(int value) {
            this.bitField0_ |= 16;
            this.motionMinutes_ = value;
            this.onChanged();
            return this;
         }

         public MotionIndexV11.Builder clearMotionMinutes() {
            this.bitField0_ &= -17;
            this.motionMinutes_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasMotionStrength() {
            return (this.bitField0_ & 32) == 32;
         }

         public int getMotionStrength() {
            return this.motionStrength_;
         }

         public MotionIndexV11.Builder setMotionStrength(int value) {
            this.bitField0_ |= 32;
            this.motionStrength_ = value;
            this.onChanged();
            return this;
         }

         public MotionIndexV11.Builder clearMotionStrength() {
            this.bitField0_ &= -33;
            this.motionStrength_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasSimilarRank() {
            return (this.bitField0_ & 64) == 64;
         }

         public int getSimilarRank() {
            return this.similarRank_;
         }

         public MotionIndexV11.Builder setSimilarRank(int value) {
            this.bitField0_ |= 64;
            this.similarRank_ = value;
            this.onChanged();
            return this;
         }

         public MotionIndexV11.Builder clearSimilarRank() {
            this.bitField0_ &= -65;
            this.similarRank_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasContrastRank() {
            return (this.bitField0_ & 128) == 128;
         }

         public int getContrastRank() {
            return this.contrastRank_;
         }

         public MotionIndexV11.Builder setContrastRank(int value) {
            this.bitField0_ |= 128;
            this.contrastRank_ = value;
            this.onChanged();
            return this;
         }

         public MotionIndexV11.Builder clearContrastRank() {
            this.bitField0_ &= -129;
            this.contrastRank_ = 0;
            this.onChanged();
            return this;
         }

         private void ensureMotionsIsMutable() {
            if ((this.bitField0_ & 256) != 256) {
               this.motions_ = new ArrayList<>(this.motions_);
               this.bitField0_ |= 256;
            }

         }

         public List<MotionProtos.Motion> getMotionsList() {
            return this.motionsBuilder_ == null ? Collections.unmodifiableList(this.motions_) : this.motionsBuilder_.getMessageList();
         }

         public int getMotionsCount() {
            return this.motionsBuilder_ == null ? this.motions_.size() : this.motionsBuilder_.getCount();
         }

         public MotionProtos.Motion getMotions(int index) {
            return this.motionsBuilder_ == null ? this.motions_.get(index) : this.motionsBuilder_.getMessage(index);
         }

         public MotionIndexV11.Builder setMotions(int index, MotionProtos.Motion value) {
            if (this.motionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureMotionsIsMutable();
               this.motions_.set(index, value);
               this.onChanged();
            } else {
               this.motionsBuilder_.setMessage(index, value);
            }

            return this;
         }

         public MotionIndexV11.Builder setMotions(int index, MotionProtos.Motion.Builder builderForValue) {
            if (this.motionsBuilder_ == null) {
               this.ensureMotionsIsMutable();
               this.motions_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.motionsBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public MotionIndexV11.Builder addMotions(MotionProtos.Motion value) {
            if (this.motionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureMotionsIsMutable();
               this.motions_.add(value);
               this.onChanged();
            } else {
               this.motionsBuilder_.addMessage(value);
            }

            return this;
         }

         public MotionIndexV11.Builder addMotions(int index, MotionProtos.Motion value) {
            if (this.motionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureMotionsIsMutable();
               this.motions_.add(index, value);
               this.onChanged();
            } else {
               this.motionsBuilder_.addMessage(index, value);
            }

            return this;
         }

         public MotionIndexV11.Builder addMotions(MotionProtos.Motion.Builder builderForValue) {
            if (this.motionsBuilder_ == null) {
               this.ensureMotionsIsMutable();
               this.motions_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.motionsBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public MotionIndexV11.Builder addMotions(int index, MotionProtos.Motion.Builder builderForValue) {
            if (this.motionsBuilder_ == null) {
               this.ensureMotionsIsMutable();
               this.motions_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.motionsBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public MotionIndexV11.Builder addAllMotions(Iterable<? extends MotionProtos.Motion> values) {
            if (this.motionsBuilder_ == null) {
               this.ensureMotionsIsMutable();
               addAll(values, this.motions_);
               this.onChanged();
            } else {
               this.motionsBuilder_.addAllMessages(values);
            }

            return this;
         }

         public MotionIndexV11.Builder clearMotions() {
            if (this.motionsBuilder_ == null) {
               this.motions_ = Collections.emptyList();
               this.bitField0_ &= -257;
               this.onChanged();
            } else {
               this.motionsBuilder_.clear();
            }

            return this;
         }

         public MotionIndexV11.Builder removeMotions(int index) {
            if (this.motionsBuilder_ == null) {
               this.ensureMotionsIsMutable();
               this.motions_.remove(index);
               this.onChanged();
            } else {
               this.motionsBuilder_.remove(index);
            }

            return this;
         }

         public MotionProtos.Motion.Builder getMotionsBuilder(int index) {
            return (MotionProtos.Motion.Builder)this.getMotionsFieldBuilder().getBuilder(index);
         }

         public MotionProtos.MotionOrBuilder getMotionsOrBuilder(int index) {
            return this.motionsBuilder_ == null ? this.motions_.get(index) : this.motionsBuilder_.getMessageOrBuilder(index);
         }

         public List<? extends MotionProtos.MotionOrBuilder> getMotionsOrBuilderList() {
            return this.motionsBuilder_ != null ? this.motionsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.motions_);
         }

         public MotionProtos.Motion.Builder addMotionsBuilder() {
            return (MotionProtos.Motion.Builder)this.getMotionsFieldBuilder().addBuilder(MotionProtos.Motion.getDefaultInstance());
         }

         public MotionProtos.Motion.Builder addMotionsBuilder(int index) {
            return (MotionProtos.Motion.Builder)this.getMotionsFieldBuilder().addBuilder(index, MotionProtos.Motion.getDefaultInstance());
         }

         public List<MotionProtos.Motion.Builder> getMotionsBuilderList() {
            return this.getMotionsFieldBuilder().getBuilderList();
         }

         private RepeatedFieldBuilder<MotionProtos.Motion, MotionProtos.Motion.Builder, MotionProtos.MotionOrBuilder> getMotionsFieldBuilder() {
            if (this.motionsBuilder_ == null) {
               this.motionsBuilder_ = new RepeatedFieldBuilder<MotionProtos.Motion, MotionProtos.Motion.Builder, MotionProtos.MotionOrBuilder>(this.motions_, (this.bitField0_ & 256) == 256, this.getParentForChildren(), this.isClean());
               this.motions_ = null;
            }

            return this.motionsBuilder_;
         }

         public boolean hasMotionIndex() {
            return (this.bitField0_ & 512) == 512;
         }

         public int getMotionIndex() {
            return this.motionIndex_;
         }

         public MotionIndexV11.Builder setMotionIndex(int value) {
            this.bitField0_ |= 512;
            this.motionIndex_ = value;
            this.onChanged();
            return this;
         }

         public MotionIndexV11.Builder clearMotionIndex() {
            this.bitField0_ &= -513;
            this.motionIndex_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasSyncTime() {
            return (this.bitField0_ & 1024) == 1024;
         }

         public String getSyncTime() {
            Object ref = this.syncTime_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.syncTime_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getSyncTimeBytes() {
            Object ref = this.syncTime_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.syncTime_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public MotionIndexV11.Builder setSyncTime(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1024;
               this.syncTime_ = value;
               this.onChanged();
               return this;
            }
         }

         public MotionIndexV11.Builder clearSyncTime() {
            this.bitField0_ &= -1025;
            this.syncTime_ = MotionIndexV11.getDefaultInstance().getSyncTime();
            this.onChanged();
            return this;
         }

         public MotionIndexV11.Builder setSyncTimeBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1024;
               this.syncTime_ = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasSyncDataTime() {
            return (this.bitField0_ & 2048) == 2048;
         }

         public String getSyncDataTime() {
            Object ref = this.syncDataTime_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.syncDataTime_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getSyncDataTimeBytes() {
            Object ref = this.syncDataTime_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.syncDataTime_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public MotionIndexV11.Builder setSyncDataTime(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2048;
               this.syncDataTime_ = value;
               this.onChanged();
               return this;
            }
         }

         public MotionIndexV11.Builder clearSyncDataTime() {
            this.bitField0_ &= -2049;
            this.syncDataTime_ = MotionIndexV11.getDefaultInstance().getSyncDataTime();
            this.onChanged();
            return this;
         }

         public MotionIndexV11.Builder setSyncDataTimeBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2048;
               this.syncDataTime_ = value;
               this.onChanged();
               return this;
            }
         }
      }
   }

   public interface MotionIndexV11OrBuilder extends MessageOrBuilder {
      boolean hasPetID();

      long getPetID();

      boolean hasStartTime();

      String getStartTime();

      ByteString getStartTimeBytes();

      boolean hasStopTime();

      String getStopTime();

      ByteString getStopTimeBytes();

      boolean hasInterval();

      int getInterval();

      boolean hasMotionMinutes();

      int getMotionMinutes();

      boolean hasMotionStrength();

      int getMotionStrength();

      boolean hasSimilarRank();

      int getSimilarRank();

      boolean hasContrastRank();

      int getContrastRank();

      List<MotionProtos.Motion> getMotionsList();

      MotionProtos.Motion getMotions(int index);

      int getMotionsCount();

      List<? extends MotionProtos.MotionOrBuilder> getMotionsOrBuilderList();

      MotionProtos.MotionOrBuilder getMotionsOrBuilder(int index);

      boolean hasMotionIndex();

      int getMotionIndex();

      boolean hasSyncTime();

      String getSyncTime();

      ByteString getSyncTimeBytes();

      boolean hasSyncDataTime();

      String getSyncDataTime();

      ByteString getSyncDataTimeBytes();
   }
}
