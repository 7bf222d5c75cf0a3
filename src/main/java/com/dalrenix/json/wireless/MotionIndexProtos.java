/*
 * Defines the protocol buffer message MotionIndex. It holds a pet ID, start and stop time strings,
 * an interval defaulting to 30, several optional int counters and ranks, a repeated list of nested
 * Motion messages, and an optional motionIndex. Bytes come in through PARSER, whose constructor
 * reads tags until end of input and records in a bit mask which fields appeared. Bytes go out
 * through writeTo, which writes only the fields whose bit is set. The mutable Builder collects
 * values under its own bit mask, and buildPartial copies them, remapping bits, into a new
 * immutable message. A static block builds the file descriptor with Motion's descriptor as a
 * dependency, then fills the descriptor and reflection table that the accessor methods return.
 */
package com.dalrenix.json.wireless;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.dalrenix.json.wireless.MotionProtos.Motion;
import com.dalrenix.json.wireless.MotionProtos.MotionOrBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Serves only as a namespace for the message, its builder and the static descriptor state; the
 * private constructor keeps it from being instantiated.
 */
public final class MotionIndexProtos {
	private MotionIndexProtos() {
	}

	/**
	 * Adds nothing to the given registry.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Read-only view shared by MotionIndex and its Builder, so code can read either one; has*
	 * methods report presence separately because unset fields still return their defaults.
	 */
	public interface MotionIndexOrBuilder extends
			MessageOrBuilder {

		// required int64 petID = 1 [default = 0];
		boolean hasPetID();

		/**
		 * Returns 0 when the field is unset, so check hasPetID to tell a real zero from absence.
		 */
		long getPetID();

		// required string startTime = 2;
		boolean hasStartTime();

		/**
		 * Decoded from UTF-8 when the value is held as bytes; returns the empty string if unset.
		 */
		String getStartTime();

		/**
		 * The UTF-8 encoding of the same value, which is what goes on the wire.
		 */
		ByteString getStartTimeBytes();

		// required string stopTime = 3;
		boolean hasStopTime();

		String getStopTime();

		ByteString getStopTimeBytes();

		// required int32 interval = 4 [default = 30];
		boolean hasInterval();

		/**
		 * Returns 30 when unset, not 0.
		 */
		int getInterval();

		// optional int32 motionMinutes = 5 [default = 0];
		boolean hasMotionMinutes();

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
		java
				.util.List<Motion>
						getMotionsList();

		Motion getMotions(int index);

		int getMotionsCount();

		/**
		 * Same elements as getMotionsList, typed to the OrBuilder view so a builder can hand back
		 * live nested builders.
		 */
		java
				.util.List<? extends MotionOrBuilder>
						getMotionsOrBuilderList();

		MotionOrBuilder getMotionsOrBuilder(
				int index);

		// optional int32 motionIndex = 10 [default = 0];
		boolean hasMotionIndex();

		/**
		 * Returns 0 when unset; presence is tracked separately through hasMotionIndex.
		 */
		int getMotionIndex();
	}

	/**
	 * Immutable message: field values are fixed once the parsing constructor or
	 * Builder.buildPartial finishes, which is what lets isInitialized, getSerializedSize and
	 * hashCode cache their results.
	 */
	public static final class MotionIndex extends
			GeneratedMessage implements MotionIndexOrBuilder {
		// Use MotionIndex.newBuilder() to construct.
		private MotionIndex(
				GeneratedMessage.Builder<?> builder) {
			// Unknown fields are taken from the builder so fields this class does not describe
			// survive a rebuild.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Called only from the static block to make the default instance; the flag just selects
		 * this overload, and field values are filled in afterwards by initFields.
		 */
		private MotionIndex(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Shared instance with every field unset and at its default; assigned in the static block
		 * at the end of the class.
		 */
		private static final MotionIndex defaultInstance;

		/**
		 * Its has* methods all return false, so it also serves as the prototype that mergeFrom
		 * skips.
		 */
		public static MotionIndex getDefaultInstance() {
			return defaultInstance;
		}

		public MotionIndex getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Fields read from the wire under tags this class does not know, kept so writeTo can emit
		 * them again.
		 */
		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Parsing constructor: starts from the defaults, then reads one tag at a time until
		 * readTag returns 0 at end of input.
		 */
		private MotionIndex(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			// Flags local to this parse; bit 0x100 means motions_ has been replaced by a fresh
			// ArrayList that may be appended to.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// A tag is the field number shifted left three bits plus the wire type, e.g.
					// petID is 1 << 3 | 0 = 8 and startTime is 2 << 3 | 2 = 18.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						// Unknown tags are stored in unknownFields; a false return marks an
						// end-group tag and ends the loop.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 8: {
						// Each known field sets its presence bit before storing the value; a field
						// seen twice keeps the last value.
						bitField0_ |= 0x00000001;
						petID_ = input.readInt64();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						// Strings are kept as raw bytes here and only decoded when the getter is
						// first called.
						startTime_ = input.readBytes();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000004;
						stopTime_ = input.readBytes();
						break;
					}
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
					case 74: {
						// The first motions entry swaps the shared empty list for a private
						// ArrayList; later entries append to it, so repeated tags accumulate
						// rather than replace.
						if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
							motions_ = new ArrayList<Motion>();
							mutable_bitField0_ |= 0x00000100;
						}
						motions_.add(input.readMessage(Motion.PARSER,
								extensionRegistry));
						break;
					}
					case 80: {
						// motionIndex uses message bit 0x100, the ninth presence bit, because the
						// repeated motions field takes no bit in the message.
						bitField0_ |= 0x00000100;
						motionIndex_ = input.readInt32();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled message so callers such as Builder.mergeFrom can
				// still keep what was read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other I/O failures are rewrapped as InvalidProtocolBufferException with the
				// partial message attached.
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike, so the stored list is read-only once
				// construction ends.
				if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
					motions_ = Collections.unmodifiableList(motions_);
				}
				// Built in finally so even a partial message carries the unknown fields read so
				// far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Message descriptor filled in by the outer class's static block through the assigner.
		 */
		public static final Descriptor getDescriptor() {
			return MotionIndexProtos.internal_static_com_dalrenix_json_wireless_MotionIndex_descriptor;
		}

		/**
		 * Reflection table mapping field names to these accessors; ensureFieldAccessorsInitialized
		 * binds it to the message and builder classes on first use.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return MotionIndexProtos.internal_static_com_dalrenix_json_wireless_MotionIndex_fieldAccessorTable
					.ensureFieldAccessorsInitialized(MotionIndex.class,
							MotionIndex.Builder.class);
		}

		/**
		 * Entry point for every parseFrom overload; parsePartialFrom does not check required
		 * fields, while the AbstractParser parseFrom variants add that check afterwards.
		 */
		public static Parser<MotionIndex> PARSER = new AbstractParser<MotionIndex>() {
			public MotionIndex parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new MotionIndex(input, extensionRegistry);
			}
		};

		@Override
		public Parser<MotionIndex> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits: 0x01 petID through 0x80 contrastRank, then 0x100 motionIndex; the Builder
		 * numbers motionIndex 0x200 instead.
		 */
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

		// required string startTime = 2;
		public static final int STARTTIME_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or a ByteString; each getter converts and caches the form it
		 * needs.
		 */
		private Object startTime_;

		public boolean hasStartTime() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Replaces the bytes with the decoded string only if they are valid UTF-8; invalid bytes
		 * stay stored so they can be written back unchanged, and are decoded again on every call.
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
		 * Caches the encoding so writeTo and getSerializedSize do not re-encode the string each
		 * time.
		 */
		public ByteString getStartTimeBytes() {
			Object ref = startTime_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				startTime_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// required string stopTime = 3;
		public static final int STOPTIME_FIELD_NUMBER = 3;
		private Object stopTime_;

		public boolean hasStopTime() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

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

		public ByteString getStopTimeBytes() {
			Object ref = stopTime_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				stopTime_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// required int32 interval = 4 [default = 30];
		public static final int INTERVAL_FIELD_NUMBER = 4;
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

		public boolean hasMotionMinutes() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public int getMotionMinutes() {
			return motionMinutes_;
		}

		// optional int32 motionStrength = 6 [default = 0];
		public static final int MOTIONSTRENGTH_FIELD_NUMBER = 6;
		private int motionStrength_;

		public boolean hasMotionStrength() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		public int getMotionStrength() {
			return motionStrength_;
		}

		// optional int32 similarRank = 7 [default = 0];
		public static final int SIMILARRANK_FIELD_NUMBER = 7;
		private int similarRank_;

		public boolean hasSimilarRank() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public int getSimilarRank() {
			return similarRank_;
		}

		// optional int32 contrastRank = 8 [default = 0];
		public static final int CONTRASTRANK_FIELD_NUMBER = 8;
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
		 * Returned directly by the list getters, without copying.
		 */
		private java.util.List<Motion> motions_;

		public java.util.List<Motion> getMotionsList() {
			return motions_;
		}

		public java.util.List<? extends MotionOrBuilder>
				getMotionsOrBuilderList() {
			return motions_;
		}

		public int getMotionsCount() {
			return motions_.size();
		}

		/**
		 * Throws IndexOutOfBoundsException when index is negative or not below getMotionsCount().
		 */
		public Motion getMotions(int index) {
			return motions_.get(index);
		}

		public MotionOrBuilder getMotionsOrBuilder(
				int index) {
			return motions_.get(index);
		}

		// optional int32 motionIndex = 10 [default = 0];
		public static final int MOTIONINDEX_FIELD_NUMBER = 10;
		private int motionIndex_;

		public boolean hasMotionIndex() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		public int getMotionIndex() {
			return motionIndex_;
		}

		/**
		 * Sets defaults without touching bitField0_, so every has* method still reports false;
		 * interval starts at 30, the rest at zero or empty.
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
			motions_ = java.util.Collections.emptyList();
			motionIndex_ = 0;
		}

		/**
		 * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * True only when petID, startTime, stopTime and interval are all present and every nested
		 * Motion is itself initialized; optional fields are not checked.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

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
			// The nested check recurses, so one incomplete Motion makes the whole message
			// uninitialized.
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
		 * Writes present fields in field-number order, each motions element as a length-delimited
		 * nested message, then the unknown fields.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			// Computes and caches the size first, which also runs computeMessageSize over every
			// nested Motion.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt64(1, petID_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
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
			// No presence bit guards the elements; an empty list writes nothing.
			for (int i = 0; i < motions_.size(); i++) {
				output.writeMessage(9, motions_.get(i));
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeInt32(10, motionIndex_);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not computed; the message is immutable, so the first result stays valid.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Mirrors writeTo field by field, so a change to one must be matched in the other or the
		 * size will disagree with the bytes written.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				// Each term covers the tag plus the encoded value, e.g. petID 5 takes one tag byte
				// and one varint byte, 2 in all.
				size += com.google.protobuf.CodedOutputStream.computeInt64Size(
						1, petID_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(
						2, getStartTimeBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(
						3, getStopTimeBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(
						4, interval_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(
						5, motionMinutes_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(
						6, motionStrength_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(
						7, similarRank_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(
						8, contrastRank_);
			}
			for (int i = 0; i < motions_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(9, motions_.get(i));
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(
						10, motionIndex_);
			}
			// Unknown fields add the size of their stored bytes.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace()
				throws java.io.ObjectStreamException {
			// Delegates to the superclass, which substitutes a serialized form of the message for
			// Java serialization.
			return super.writeReplace();
		}

		/**
		 * Compares presence first and values only for present fields, so two messages that differ
		 * only in the value behind an unset field are equal.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof MotionIndex)) {
				// A different Message type falls back to the superclass comparison.
				return super.equals(obj);
			}
			MotionIndex other = (MotionIndex) obj;

			boolean result = true;
			result = result && (hasPetID() == other.hasPetID());
			if (hasPetID()) {
				result = result && (getPetID() == other.getPetID());
			}
			result = result && (hasStartTime() == other.hasStartTime());
			if (hasStartTime()) {
				// Strings are compared after decoding, so a String and a ByteString holding the
				// same UTF-8 text compare equal.
				result = result && getStartTime().equals(other.getStartTime());
			}
			result = result && (hasStopTime() == other.hasStopTime());
			if (hasStopTime()) {
				result = result && getStopTime().equals(other.getStopTime());
			}
			result = result && (hasInterval() == other.hasInterval());
			if (hasInterval()) {
				result = result && (getInterval() == other.getInterval());
			}
			result = result && (hasMotionMinutes() == other.hasMotionMinutes());
			if (hasMotionMinutes()) {
				result = result && (getMotionMinutes() == other.getMotionMinutes());
			}
			result = result && (hasMotionStrength() == other.hasMotionStrength());
			if (hasMotionStrength()) {
				result = result && (getMotionStrength() == other.getMotionStrength());
			}
			result = result && (hasSimilarRank() == other.hasSimilarRank());
			if (hasSimilarRank()) {
				result = result && (getSimilarRank() == other.getSimilarRank());
			}
			result = result && (hasContrastRank() == other.hasContrastRank());
			if (hasContrastRank()) {
				result = result && (getContrastRank() == other.getContrastRank());
			}
			// Lists compare element by element, in order.
			result = result && getMotionsList().equals(other.getMotionsList());
			result = result && (hasMotionIndex() == other.hasMotionIndex());
			if (hasMotionIndex()) {
				result = result && (getMotionIndex() == other.getMotionIndex());
			}
			result = result && getUnknownFields().equals(other.getUnknownFields());
			return result;
		}

		/**
		 * 0 means not yet computed; a hash that happens to equal 0 is recomputed on every call.
		 */
		private int memoizedHashCode = 0;

		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			// Starts from 41 mixed with the descriptor hash, then folds in each present field's
			// number times 37 and its value times 53; e.g. with only petID = 7: h = 19 * 41 + d,
			// then 37 * h + 1, then 53 times that plus hashLong(7).
			hash = (19 * hash) + getDescriptorForType().hashCode();
			if (hasPetID()) {
				hash = (37 * hash) + PETID_FIELD_NUMBER;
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
			// The repeated field has no presence bit, so it contributes only when non-empty.
			if (getMotionsCount() > 0) {
				hash = (37 * hash) + MOTIONS_FIELD_NUMBER;
				hash = (53 * hash) + getMotionsList().hashCode();
			}
			if (hasMotionIndex()) {
				hash = (37 * hash) + MOTIONINDEX_FIELD_NUMBER;
				hash = (53 * hash) + getMotionIndex();
			}
			// Unknown fields are included, matching equals.
			hash = (29 * hash) + getUnknownFields().hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * These overloads all delegate to PARSER, which throws InvalidProtocolBufferException if a
		 * required field is missing after parsing.
		 */
		public static MotionIndex parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static MotionIndex parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static MotionIndex parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static MotionIndex parseFrom(byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static MotionIndex parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static MotionIndex parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then exactly that many bytes; returns null if the
		 * stream is already at its end.
		 */
		public static MotionIndex parseDelimitedFrom(
				java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static MotionIndex parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static MotionIndex parseFrom(
				com.google.protobuf.CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static MotionIndex parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(
				MotionIndex prototype) {
			// New builder seeded with every present field of the prototype through mergeFrom.
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			// Builder attached to a parent builder, so its changes can notify the parent through
			// onChanged.
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart: setters set presence bits and values, and build or buildPartial
		 * produce an immutable MotionIndex. Motions are held either in motions_ or, once a nested
		 * builder is requested, in motionsBuilder_, never both.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder>
				implements
				MotionIndexOrBuilder {
			public static final Descriptor getDescriptor() {
				return MotionIndexProtos.internal_static_com_dalrenix_json_wireless_MotionIndex_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return MotionIndexProtos.internal_static_com_dalrenix_json_wireless_MotionIndex_fieldAccessorTable
						.ensureFieldAccessorsInitialized(MotionIndex.class,
								MotionIndex.Builder.class);
			}

			// Construct using
			// com.dalrenix.json.wireless.MotionIndexProtos.MotionIndex.newBuilder()
			private Builder() {
				// Creates the nested motions builder at once only when the library's
				// alwaysUseFieldBuilders flag is set; otherwise it is created lazily.
				maybeForceBuilderInitialization();
			}

			private Builder(
					BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getMotionsFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every field to its default and clears all presence bits, including 0x200 for
			 * motionIndex.
			 */
			public Builder clear() {
				super.clear();
				petID_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				startTime_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				stopTime_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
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
				// Without a nested builder the list is replaced by the shared empty list and the
				// mutability bit is cleared; with one, the nested builder is emptied in place.
				if (motionsBuilder_ == null) {
					motions_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000100);
				} else {
					motionsBuilder_.clear();
				}
				motionIndex_ = 0;
				bitField0_ = (bitField0_ & ~0x00000200);
				return this;
			}

			public Builder clone() {
				// Copies by building a partial message and merging it into a fresh builder, so
				// required fields need not be set.
				return create().mergeFrom(buildPartial());
			}

			public Descriptor getDescriptorForType() {
				return MotionIndexProtos.internal_static_com_dalrenix_json_wireless_MotionIndex_descriptor;
			}

			public MotionIndex getDefaultInstanceForType() {
				return MotionIndex.getDefaultInstance();
			}

			/**
			 * Throws an UninitializedMessageException when isInitialized is false; buildPartial
			 * skips that check.
			 */
			public MotionIndex build() {
				MotionIndex result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies each value and translates builder presence bits to message bits: 0x01 through
			 * 0x80 map unchanged and builder bit 0x200 becomes message bit 0x100, e.g. builder
			 * bits 0x201 (petID and motionIndex) yield message bits 0x101.
			 */
			public MotionIndex buildPartial() {
				MotionIndex result = new MotionIndex(
						this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				// Values are copied whether or not present, so unset fields carry their defaults
				// into the result.
				result.petID_ = petID_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				// The String or ByteString reference is shared as is; both types are immutable.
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
				if (motionsBuilder_ == null) {
					// Freezes the list and clears the mutability bit, so the next edit on this
					// builder copies the list instead of altering the one now owned by the result.
					if (((bitField0_ & 0x00000100) == 0x00000100)) {
						motions_ = java.util.Collections
								.unmodifiableList(motions_);
						bitField0_ = (bitField0_ & ~0x00000100);
					}
					result.motions_ = motions_;
				} else {
					// The nested builder builds each Motion and returns the resulting list.
					result.motions_ = motionsBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000100;
				}
				result.motionIndex_ = motionIndex_;
				result.bitField0_ = to_bitField0_;
				// Lets the base builder record that it was built, which it uses when reporting
				// later changes to a parent builder.
				onBuilt();
				return result;
			}

			/**
			 * Takes the typed path for another MotionIndex; any other message is merged field by
			 * field through reflection in the superclass.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof MotionIndex) {
					return mergeFrom((MotionIndex) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(
					MotionIndex other) {
				// Merging the default instance changes nothing, checked by identity.
				if (other == MotionIndex.getDefaultInstance())
					return this;
				// Scalars present in other overwrite this builder's values; absent ones leave them
				// alone.
				if (other.hasPetID()) {
					setPetID(other.getPetID());
				}
				if (other.hasStartTime()) {
					bitField0_ |= 0x00000002;
					// Copies the stored String or ByteString directly rather than through the
					// getter, which avoids decoding.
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
				if (motionsBuilder_ == null) {
					// Repeated entries are appended, never replaced. An empty list adopts the
					// other message's read-only list and clears the mutability bit, so a later
					// edit copies it first.
					if (!other.motions_.isEmpty()) {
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
						// An empty nested builder is discarded and the other list is adopted the
						// same way; the nested builder is recreated at once only under
						// alwaysUseFieldBuilders.
						if (motionsBuilder_.isEmpty()) {
							motionsBuilder_.dispose();
							motionsBuilder_ = null;
							motions_ = other.motions_;
							bitField0_ = (bitField0_ & ~0x00000100);
							motionsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getMotionsFieldBuilder()
									: null;
						} else {
							motionsBuilder_.addAllMessages(other.motions_);
						}
					}
				}
				if (other.hasMotionIndex()) {
					setMotionIndex(other.getMotionIndex());
				}
				// Unknown fields from other are merged with those already held.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Same required-field rule as the message's isInitialized, but uncached because the
			 * builder can still change.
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
			 * Parses a whole message and then merges it; on a parse error the partly read message
			 * is merged before the exception propagates, so fields read so far are kept.
			 */
			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				MotionIndex parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (MotionIndex) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder presence bits: 0x01 to 0x80 as in the message, 0x100 means motions_ is a
			 * private mutable list, 0x200 means motionIndex is set.
			 */
			private int bitField0_;

			// required int64 petID = 1 [default = 0];
			private long petID_;

			public boolean hasPetID() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public long getPetID() {
				return petID_;
			}

			/**
			 * Marks the field present and reports the change through onChanged; the same pattern
			 * holds for every scalar setter.
			 */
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

			// required string startTime = 2;
			private Object startTime_ = "";

			public boolean hasStartTime() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Decodes and caches the string without a UTF-8 validity check, unlike the message
			 * getter, so the raw bytes are replaced after the first read.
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

			public ByteString getStartTimeBytes() {
				Object ref = startTime_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					startTime_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * Rejects null with NullPointerException; an empty string is accepted and counts as
			 * present.
			 */
			public Builder setStartTime(String value) {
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
				// Resets to the default instance's value, the empty string.
				startTime_ = getDefaultInstance().getStartTime();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes as given, without checking that they are valid UTF-8.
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
					ByteString b = ByteString.copyFromUtf8((String) ref);
					stopTime_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setStopTime(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				stopTime_ = value;
				onChanged();
				return this;
			}

			public Builder clearStopTime() {
				bitField0_ = (bitField0_ & ~0x00000004);
				stopTime_ = getDefaultInstance().getStopTime();
				onChanged();
				return this;
			}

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

			public Builder setInterval(int value) {
				bitField0_ |= 0x00000008;
				interval_ = value;
				onChanged();
				return this;
			}

			public Builder clearInterval() {
				bitField0_ = (bitField0_ & ~0x00000008);
				// Clearing restores the default 30, not zero.
				interval_ = 30;
				onChanged();
				return this;
			}

			// optional int32 motionMinutes = 5 [default = 0];
			private int motionMinutes_;

			public boolean hasMotionMinutes() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			public int getMotionMinutes() {
				return motionMinutes_;
			}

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
			private int motionStrength_;

			public boolean hasMotionStrength() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			public int getMotionStrength() {
				return motionStrength_;
			}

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
			private int similarRank_;

			public boolean hasSimilarRank() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			public int getSimilarRank() {
				return similarRank_;
			}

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
			private int contrastRank_;

			public boolean hasContrastRank() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			public int getContrastRank() {
				return contrastRank_;
			}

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
			private java.util.List<Motion> motions_ = java.util.Collections
					.emptyList();

			/**
			 * Copy-on-write: the first change copies the current list, which may be the shared
			 * empty list or one shared with a built message, into a new ArrayList.
			 */
			private void ensureMotionsIsMutable() {
				if (!((bitField0_ & 0x00000100) == 0x00000100)) {
					motions_ = new java.util.ArrayList<Motion>(
							motions_);
					bitField0_ |= 0x00000100;
				}
			}

			/**
			 * Created on demand by getMotionsFieldBuilder; while it is non-null it owns the
			 * elements and motions_ is null.
			 */
			private RepeatedFieldBuilder<Motion, com.dalrenix.json.wireless.MotionProtos.Motion.Builder, MotionOrBuilder> motionsBuilder_;

			public java.util.List<Motion> getMotionsList() {
				if (motionsBuilder_ == null) {
					// Wrapped read-only so callers cannot edit the list without going through
					// ensureMotionsIsMutable.
					return java.util.Collections
							.unmodifiableList(motions_);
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

			public Builder setMotions(
					int index,
					Motion value) {
				if (motionsBuilder_ == null) {
					// Null is rejected before the list is touched, so a failed call leaves the
					// list unchanged.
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

			public Builder setMotions(
					int index,
					com.dalrenix.json.wireless.MotionProtos.Motion.Builder builderForValue) {
				if (motionsBuilder_ == null) {
					ensureMotionsIsMutable();
					// Stores the built Motion as a snapshot, so later changes to builderForValue
					// do not reach this list.
					motions_.set(index, builderForValue.build());
					onChanged();
				} else {
					motionsBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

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

			public Builder addMotions(
					int index,
					Motion value) {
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
					com.dalrenix.json.wireless.MotionProtos.Motion.Builder builderForValue) {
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
					int index,
					com.dalrenix.json.wireless.MotionProtos.Motion.Builder builderForValue) {
				if (motionsBuilder_ == null) {
					ensureMotionsIsMutable();
					motions_.add(index, builderForValue.build());
					onChanged();
				} else {
					motionsBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			public Builder addAllMotions(
					Iterable<? extends Motion> values) {
				if (motionsBuilder_ == null) {
					ensureMotionsIsMutable();
					// Appends each of the values to the now mutable motions_ through the base
					// builder's helper.
					super.addAll(values, motions_);
					onChanged();
				} else {
					motionsBuilder_.addAllMessages(values);
				}
				return this;
			}

			public Builder clearMotions() {
				if (motionsBuilder_ == null) {
					motions_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000100);
					onChanged();
				} else {
					motionsBuilder_.clear();
				}
				return this;
			}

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

			public com.dalrenix.json.wireless.MotionProtos.Motion.Builder getMotionsBuilder(
					int index) {
				// Forces the switch to the nested builder, after which edits through the returned
				// element builder show up in this builder.
				return getMotionsFieldBuilder().getBuilder(index);
			}

			public MotionOrBuilder getMotionsOrBuilder(
					int index) {
				if (motionsBuilder_ == null) {
					return motions_.get(index);
				} else {
					return motionsBuilder_.getMessageOrBuilder(index);
				}
			}

			public java.util.List<? extends MotionOrBuilder>
					getMotionsOrBuilderList() {
				if (motionsBuilder_ != null) {
					return motionsBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections
							.unmodifiableList(motions_);
				}
			}

			/**
			 * Appends a default Motion and returns its builder for in-place editing.
			 */
			public com.dalrenix.json.wireless.MotionProtos.Motion.Builder addMotionsBuilder() {
				return getMotionsFieldBuilder()
						.addBuilder(
								com.dalrenix.json.wireless.MotionProtos.Motion
										.getDefaultInstance());
			}

			public com.dalrenix.json.wireless.MotionProtos.Motion.Builder addMotionsBuilder(
					int index) {
				return getMotionsFieldBuilder()
						.addBuilder(
								index,
								com.dalrenix.json.wireless.MotionProtos.Motion
										.getDefaultInstance());
			}

			public java.util.List<com.dalrenix.json.wireless.MotionProtos.Motion.Builder>
					getMotionsBuilderList() {
				return getMotionsFieldBuilder().getBuilderList();
			}

			/**
			 * Moves the list into a RepeatedFieldBuilder, passing whether it is already a private
			 * copy, then nulls motions_ so every later motions call goes through the nested
			 * builder.
			 */
			private RepeatedFieldBuilder<Motion, com.dalrenix.json.wireless.MotionProtos.Motion.Builder, MotionOrBuilder> getMotionsFieldBuilder() {
				if (motionsBuilder_ == null) {
					motionsBuilder_ = new RepeatedFieldBuilder<Motion, com.dalrenix.json.wireless.MotionProtos.Motion.Builder, MotionOrBuilder>(
							motions_,
							((bitField0_ & 0x00000100) == 0x00000100),
							getParentForChildren(),
							isClean());
					motions_ = null;
				}
				return motionsBuilder_;
			}

			// optional int32 motionIndex = 10 [default = 0];
			private int motionIndex_;

			public boolean hasMotionIndex() {
				// Uses bit 0x200, not the message's 0x100; buildPartial translates it.
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

			public int getMotionIndex() {
				return motionIndex_;
			}

			public Builder setMotionIndex(int value) {
				bitField0_ |= 0x00000200;
				motionIndex_ = value;
				onChanged();
				return this;
			}

			public Builder clearMotionIndex() {
				bitField0_ = (bitField0_ & ~0x00000200);
				motionIndex_ = 0;
				onChanged();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:com.dalrenix.json.wireless.MotionIndex)
		}

		static {
			// Builds the shared default instance with all presence bits zero, then sets field
			// defaults such as interval 30.
			defaultInstance = new MotionIndex(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:com.dalrenix.json.wireless.MotionIndex)
	}

	/**
	 * Set by the assigner in the static block below; read by both getDescriptor methods and by the
	 * reflection table.
	 */
	private static Descriptor internal_static_com_dalrenix_json_wireless_MotionIndex_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_dalrenix_json_wireless_MotionIndex_fieldAccessorTable;

	public static FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static FileDescriptor descriptor;
	static {
		// Escaped chunks that the library joins and parses into this file's descriptor.
		String[] descriptorData = { "\n\021MotionIndex.proto\022\032com.dalrenix.json.w"
				+ "ireless\032\014Motion.proto\"\215\002\n\013MotionIndex\022\020\n"
				+ "\005petID\030\001 \002(\003:\0010\022\021\n\tstartTime\030\002 \002(\t\022\020\n\010st"
				+ "opTime\030\003 \002(\t\022\024\n\010interval\030\004 \002(\005:\00230\022\030\n\rmo"
				+ "tionMinutes\030\005 \001(\005:\0010\022\031\n\016motionStrength\030\006"
				+ " \001(\005:\0010\022\026\n\013similarRank\030\007 \001(\005:\0010\022\027\n\014contr"
				+ "astRank\030\010 \001(\005:\0010\0223\n\007motions\030\t \003(\0132\".com."
				+ "dalrenix.json.wireless.Motion\022\026\n\013motionI"
				+ "ndex\030\n \001(\005:\0010B4\n\032com.dalrenix.json.wirel"
				+ "essB\021MotionIndexProtosH\001\240\001\001" };
		// Called back once the descriptor is built. It stores the descriptor and creates the
		// reflection table, whose names are paired by position with the fields, so their order
		// must follow the field order.
		InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(
					FileDescriptor root) {
				descriptor = root;
				internal_static_com_dalrenix_json_wireless_MotionIndex_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				internal_static_com_dalrenix_json_wireless_MotionIndex_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_com_dalrenix_json_wireless_MotionIndex_descriptor,
						new String[] { "PetID", "StartTime", "StopTime",
								"Interval", "MotionMinutes", "MotionStrength",
								"SimilarRank", "ContrastRank", "Motions",
								"MotionIndex", });
				// Returning null means no extension registry is needed to finish building.
				return null;
			}
		};
		// Builds the descriptor from the data above and resolves the Motion type against
		// MotionProtos' descriptor, so MotionProtos must be loadable first.
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new FileDescriptor[] { MotionProtos.getDescriptor(), },
				assigner);
	}

	// @@protoc_insertion_point(outer_class_scope)
}
