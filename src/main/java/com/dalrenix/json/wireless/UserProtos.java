/*
 * Holds a user record as a protocol buffer message: the immutable User reads and writes the binary
 * wire format, User.Builder assembles one, and UserOrBuilder is the read view both share. Bytes
 * come in through PARSER, whose private constructor walks the tags, fills the fields and sets one
 * presence bit per field in bitField0_. writeTo and getSerializedSize walk the same bits, so only
 * present fields are emitted, followed by any unrecognized ones. A builder gathers values and
 * buildPartial copies them into a new User; build also rejects a record without userName. The
 * static block at the end builds the schema descriptor, which depends on UserStatusProtos, and the
 * reflection table that the getDescriptor methods and internalGetFieldAccessorTable return.
 */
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder class. The private constructor stops instances; the class carries the nested
 * message types plus the descriptor statics that its closing static initializer fills in.
 */
public final class UserProtos {

	private UserProtos() {
	}

	/**
	 * The schema declares no extensions, so nothing is added to the registry. Callers that
	 * register extensions for every schema can still call this uniformly.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Read-only view shared by User and User.Builder, so code can inspect either one. Each field
	 * pairs a hasX presence test with its getter, because a getter returns the field's default
	 * when the field is absent, and that default cannot be told apart from an explicitly set equal
	 * value.
	 */
	public interface UserOrBuilder extends MessageOrBuilder {

		// required string userName = 1;
		boolean hasUserName();

		/**
		 * Returns the empty string when userName is absent; only hasUserName tells an unset name
		 * from one set to "".
		 */
		String getUserName();

		/**
		 * Same content as getUserName, as UTF-8 bytes. Implementations may swap the stored
		 * representation between String and ByteString when this or the String getter is called.
		 */
		ByteString getUserNameBytes();

		// optional string realName = 2;
		boolean hasRealName();

		String getRealName();

		ByteString getRealNameBytes();

		// optional string nickName = 3;
		boolean hasNickName();

		String getNickName();

		ByteString getNickNameBytes();

		// optional string birthday = 4;
		boolean hasBirthday();

		String getBirthday();

		ByteString getBirthdayBytes();

		// optional bool male = 5 [default = false];
		boolean hasMale();

		/**
		 * Returns false when the field is absent, the same as an explicit false, so hasMale is the
		 * only way to tell them apart.
		 */
		boolean getMale();

		// optional string phoneNum = 6;
		boolean hasPhoneNum();

		String getPhoneNum();

		ByteString getPhoneNumBytes();

		// optional string province = 7;
		boolean hasProvince();

		String getProvince();

		ByteString getProvinceBytes();

		// optional string city = 8;
		boolean hasCity();

		String getCity();

		ByteString getCityBytes();

		// optional string district = 9;
		boolean hasDistrict();

		String getDistrict();

		ByteString getDistrictBytes();

		// optional string address = 10;
		boolean hasAddress();

		String getAddress();

		ByteString getAddressBytes();

		// optional string zipCode = 11;
		boolean hasZipCode();

		String getZipCode();

		ByteString getZipCodeBytes();

		// optional double homeLat = 12;
		boolean hasHomeLat();

		/**
		 * Returns 0.0 when absent. The four double fields travel as fixed 8-byte values on the
		 * wire.
		 */
		double getHomeLat();

		// optional double homeLon = 13;
		boolean hasHomeLon();

		double getHomeLon();

		// optional double baiduLat = 14;
		boolean hasBaiduLat();

		double getBaiduLat();

		// optional double baiduLon = 15;
		boolean hasBaiduLon();

		double getBaiduLon();

		// optional string regDate = 17;
		boolean hasRegDate();

		String getRegDate();

		ByteString getRegDateBytes();

		// optional int32 regStage = 18;
		boolean hasRegStage();

		/**
		 * Returns 0 when absent. It is encoded as a varint, so negative values cost more bytes on
		 * the wire than small positive ones.
		 */
		int getRegStage();

		// optional bool isPublic = 19 [default = true];
		boolean hasIsPublic();

		/**
		 * Unlike the other booleans, this returns true when the field is absent, because the
		 * defaults set in User.initFields and in the builder are true.
		 */
		boolean getIsPublic();

		// optional string qq = 20;
		boolean hasQq();

		String getQq();

		ByteString getQqBytes();

		// optional string email = 21;
		boolean hasEmail();

		String getEmail();

		ByteString getEmailBytes();

		// optional string referUser = 22;
		boolean hasReferUser();

		String getReferUser();

		ByteString getReferUserBytes();

		// optional bool emailSubscribe = 23 [default = true];
		boolean hasEmailSubscribe();

		/**
		 * Also defaults to true when absent, as isPublic does; hasEmailSubscribe shows whether the
		 * value was actually supplied.
		 */
		boolean getEmailSubscribe();

		// optional string PersonalID = 24;
		boolean hasPersonalID();

		String getPersonalID();

		ByteString getPersonalIDBytes();

		// optional string photoUrl = 25;
		boolean hasPhotoUrl();

		String getPhotoUrl();

		ByteString getPhotoUrlBytes();

		// optional .com.dalrenix.json.wireless.UserStatus userStatusInfo = 26;
		boolean hasUserStatusInfo();

		/**
		 * When the field is absent, this returns the UserStatus default instance rather than null,
		 * so calls can be chained on it without a presence check.
		 */
		UserStatusProtos.UserStatus getUserStatusInfo();

		/**
		 * On a User this returns the same object as getUserStatusInfo. On a Builder it may return
		 * the live view of a nested builder, which reflects later edits.
		 */
		UserStatusProtos.UserStatusOrBuilder getUserStatusInfoOrBuilder();
	}

	/**
	 * The built message. Its field values do not change after construction; only the cached
	 * String/ByteString form of string fields and the memo fields for size, hash and
	 * initialization change later.
	 */
	public static final class User extends GeneratedMessage implements
			UserOrBuilder {
		private static final long serialVersionUID = 0L;

		// Use User.newBuilder() to construct.
		private User(GeneratedMessage.Builder<?> builder) {
			// Takes over the builder's unknown fields, so tags this schema does not know survive a
			// parse, merge and build round trip.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used by the static initializer to make the default instance. It skips initFields, which
		 * that static block calls right after.
		 */
		private User(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Shared empty User with no presence bits set. Builder.mergeFrom compares against it by
		 * identity so that merging it costs nothing.
		 */
		private static final User defaultInstance;

		public static User getDefaultInstance() {
			return defaultInstance;
		}

		public User getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Fields read from the wire whose tags this class does not recognize. They are written
		 * back after the known fields and count toward size, equals and hashCode.
		 */
		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads one User from the stream. Each tag packs the field number and wire type as (number
		 * << 3) | type. For example, 10 is field 1 with type 2 (length-delimited), 40 is field 5
		 * with type 0 (varint) and 97 is field 12 with type 1 (fixed 64-bit).
		 */
		private User(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Defaults are filled in first, so fields missing from the input read as their
			// defaults, including true for isPublic and emailSubscribe.
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// readTag returns 0 at the end of input, which ends the loop through case 0.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						// Unrecognized tags are copied into unknownFields. A false result means an
						// end-group tag was reached, so reading stops there.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						// Presence bit 0x1 is userName's. The raw bytes are stored undecoded;
						// UTF-8 decoding waits until getUserName is first called.
						bitField0_ |= 0x00000001;
						userName_ = input.readBytes();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						realName_ = input.readBytes();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000004;
						nickName_ = input.readBytes();
						break;
					}
					case 34: {
						bitField0_ |= 0x00000008;
						birthday_ = input.readBytes();
						break;
					}
					case 40: {
						bitField0_ |= 0x00000010;
						// A varint bool: any nonzero value reads as true.
						male_ = input.readBool();
						break;
					}
					case 50: {
						bitField0_ |= 0x00000020;
						phoneNum_ = input.readBytes();
						break;
					}
					case 58: {
						bitField0_ |= 0x00000040;
						province_ = input.readBytes();
						break;
					}
					case 66: {
						bitField0_ |= 0x00000080;
						city_ = input.readBytes();
						break;
					}
					case 74: {
						bitField0_ |= 0x00000100;
						district_ = input.readBytes();
						break;
					}
					case 82: {
						bitField0_ |= 0x00000200;
						address_ = input.readBytes();
						break;
					}
					case 90: {
						bitField0_ |= 0x00000400;
						zipCode_ = input.readBytes();
						break;
					}
					// 97 = 12 << 3 | 1, a fixed 8-byte double. Fields 12 to 15 take bits 0x800
					// through 0x4000 in the order they are declared.
					case 97: {
						bitField0_ |= 0x00000800;
						homeLat_ = input.readDouble();
						break;
					}
					case 105: {
						bitField0_ |= 0x00001000;
						homeLon_ = input.readDouble();
						break;
					}
					case 113: {
						bitField0_ |= 0x00002000;
						baiduLat_ = input.readDouble();
						break;
					}
					case 121: {
						bitField0_ |= 0x00004000;
						baiduLon_ = input.readDouble();
						break;
					}
					// No field 16 exists, so field 17 takes the next free bit, 0x8000, directly
					// after field 15's 0x4000; bits follow declaration order, not field numbers.
					// Its tag 138 = 17 << 3 | 2 exceeds 127, so it takes two varint bytes.
					case 138: {
						bitField0_ |= 0x00008000;
						regDate_ = input.readBytes();
						break;
					}
					case 144: {
						bitField0_ |= 0x00010000;
						// 144 = 18 << 3 | 0. readInt32 reads a varint and keeps its low 32 bits.
						regStage_ = input.readInt32();
						break;
					}
					case 152: {
						bitField0_ |= 0x00020000;
						isPublic_ = input.readBool();
						break;
					}
					case 162: {
						bitField0_ |= 0x00040000;
						qq_ = input.readBytes();
						break;
					}
					case 170: {
						bitField0_ |= 0x00080000;
						email_ = input.readBytes();
						break;
					}
					case 178: {
						bitField0_ |= 0x00100000;
						referUser_ = input.readBytes();
						break;
					}
					case 184: {
						bitField0_ |= 0x00200000;
						emailSubscribe_ = input.readBool();
						break;
					}
					case 194: {
						bitField0_ |= 0x00400000;
						personalID_ = input.readBytes();
						break;
					}
					case 202: {
						bitField0_ |= 0x00800000;
						photoUrl_ = input.readBytes();
						break;
					}
					case 210: {
						// If field 26 appears more than once, later copies are merged into the
						// earlier value rather than replacing it. The existing value becomes a
						// builder, the new one is merged in, and buildPartial is used so a nested
						// message lacking required fields does not throw here.
						UserStatusProtos.UserStatus.Builder subBuilder = null;
						if (((bitField0_ & 0x01000000) == 0x01000000)) {
							subBuilder = userStatusInfo_.toBuilder();
						}
						userStatusInfo_ = input
								.readMessage(
										UserStatusProtos.UserStatus.PARSER,
										extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(userStatusInfo_);
							userStatusInfo_ = subBuilder.buildPartial();
						}
						// The bit is set only after reading, so the first occurrence is not
						// mistaken for a repeat.
						bitField0_ |= 0x01000000;
						break;
					}
					}

				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled message so callers such as
				// Builder.mergeFrom(CodedInputStream) can still use the fields read before the
				// error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Any other I/O failure is rewrapped as the protocol exception type, with the same
				// partial message attached.
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure, so a partial message still carries the unknown
				// fields gathered so far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Returns the message descriptor that the UserProtos static block assigns when the
		 * descriptor is built.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return UserProtos.internal_static_com_dalrenix_json_wireless_User_descriptor;
		}

		/**
		 * Binds the reflection table to User and User.Builder on first use. The camel-case names
		 * listed in the static block must match the hasX, getX and setX methods declared here.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return UserProtos.internal_static_com_dalrenix_json_wireless_User_fieldAccessorTable
					.ensureFieldAccessorsInitialized(User.class,
							User.Builder.class);
		}

		/**
		 * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) go through this parser,
		 * which runs the private stream constructor. parsePartialFrom does not check required
		 * fields; the AbstractParser parseFrom entry points do that afterwards.
		 */
		public static Parser<User> PARSER = new AbstractParser<User>() {
			public User parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new User(input, extensionRegistry);
			}
		};

		@Override
		public Parser<User> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits. Bit i is set when the i-th declared field was supplied, from 0x1 for
		 * userName to 0x01000000 for userStatusInfo, so 25 bits are in use.
		 */
		private int bitField0_;
		// required string userName = 1;
		public static final int USERNAME_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or a ByteString. The getters convert between the two and store the
		 * form they produce, so the field's runtime type can change between calls.
		 */
		private Object userName_;

		public boolean hasUserName() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * Decodes stored bytes on demand. The decoded string is cached only when the bytes are
		 * valid UTF-8. Otherwise the original bytes stay in place, so writeTo re-emits them
		 * unchanged, and each call decodes again, with malformed sequences replaced.
		 */
		public String getUserName() {
			Object ref = userName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					userName_ = s;
				}
				return s;
			}
		}

		/**
		 * Encodes a stored String once and keeps the bytes, so repeated getSerializedSize and
		 * writeTo calls do not re-encode it. After this call getUserName decodes again, and caches
		 * the result if it is valid.
		 */
		public ByteString getUserNameBytes() {
			Object ref = userName_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				userName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string realName = 2;
		public static final int REALNAME_FIELD_NUMBER = 2;
		private Object realName_;

		public boolean hasRealName() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Same decode-on-demand scheme as getUserName, applied to realName_; every string field of
		 * User below follows this pattern.
		 */
		public String getRealName() {
			Object ref = realName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					realName_ = s;
				}
				return s;
			}
		}

		public ByteString getRealNameBytes() {
			Object ref = realName_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				realName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string nickName = 3;
		public static final int NICKNAME_FIELD_NUMBER = 3;
		private Object nickName_;

		public boolean hasNickName() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public String getNickName() {
			Object ref = nickName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					nickName_ = s;
				}
				return s;
			}
		}

		public ByteString getNickNameBytes() {
			Object ref = nickName_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				nickName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string birthday = 4;
		public static final int BIRTHDAY_FIELD_NUMBER = 4;
		private Object birthday_;

		public boolean hasBirthday() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public String getBirthday() {
			Object ref = birthday_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					birthday_ = s;
				}
				return s;
			}
		}

		public ByteString getBirthdayBytes() {
			Object ref = birthday_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				birthday_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional bool male = 5 [default = false];
		public static final int MALE_FIELD_NUMBER = 5;
		/**
		 * Primitive fields are stored directly; presence lives only in bitField0_, not in the
		 * value.
		 */
		private boolean male_;

		public boolean hasMale() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public boolean getMale() {
			return male_;
		}

		// optional string phoneNum = 6;
		public static final int PHONENUM_FIELD_NUMBER = 6;
		private Object phoneNum_;

		public boolean hasPhoneNum() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		public String getPhoneNum() {
			Object ref = phoneNum_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					phoneNum_ = s;
				}
				return s;
			}
		}

		public ByteString getPhoneNumBytes() {
			Object ref = phoneNum_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				phoneNum_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string province = 7;
		public static final int PROVINCE_FIELD_NUMBER = 7;
		private Object province_;

		public boolean hasProvince() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public String getProvince() {
			Object ref = province_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					province_ = s;
				}
				return s;
			}
		}

		public ByteString getProvinceBytes() {
			Object ref = province_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				province_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string city = 8;
		public static final int CITY_FIELD_NUMBER = 8;
		private Object city_;

		public boolean hasCity() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		public String getCity() {
			Object ref = city_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					city_ = s;
				}
				return s;
			}
		}

		public ByteString getCityBytes() {
			Object ref = city_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				city_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string district = 9;
		public static final int DISTRICT_FIELD_NUMBER = 9;
		private Object district_;

		public boolean hasDistrict() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		public String getDistrict() {
			Object ref = district_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					district_ = s;
				}
				return s;
			}
		}

		public ByteString getDistrictBytes() {
			Object ref = district_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				district_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string address = 10;
		public static final int ADDRESS_FIELD_NUMBER = 10;
		private Object address_;

		public boolean hasAddress() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		public String getAddress() {
			Object ref = address_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					address_ = s;
				}
				return s;
			}
		}

		public ByteString getAddressBytes() {
			Object ref = address_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				address_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string zipCode = 11;
		public static final int ZIPCODE_FIELD_NUMBER = 11;
		private Object zipCode_;

		public boolean hasZipCode() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		public String getZipCode() {
			Object ref = zipCode_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					zipCode_ = s;
				}
				return s;
			}
		}

		public ByteString getZipCodeBytes() {
			Object ref = zipCode_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				zipCode_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional double homeLat = 12;
		public static final int HOMELAT_FIELD_NUMBER = 12;
		/**
		 * Stored as a plain double, and NaN is possible if the input carried it; equals and
		 * hashCode compare it by bit pattern.
		 */
		private double homeLat_;

		public boolean hasHomeLat() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		public double getHomeLat() {
			return homeLat_;
		}

		// optional double homeLon = 13;
		public static final int HOMELON_FIELD_NUMBER = 13;
		private double homeLon_;

		public boolean hasHomeLon() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		public double getHomeLon() {
			return homeLon_;
		}

		// optional double baiduLat = 14;
		public static final int BAIDULAT_FIELD_NUMBER = 14;
		private double baiduLat_;

		public boolean hasBaiduLat() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}

		public double getBaiduLat() {
			return baiduLat_;
		}

		// optional double baiduLon = 15;
		public static final int BAIDULON_FIELD_NUMBER = 15;
		private double baiduLon_;

		public boolean hasBaiduLon() {
			return ((bitField0_ & 0x00004000) == 0x00004000);
		}

		public double getBaiduLon() {
			return baiduLon_;
		}

		// optional string regDate = 17;
		public static final int REGDATE_FIELD_NUMBER = 17;
		/**
		 * String field numbered 17, the first field whose tag needs two bytes on the wire.
		 */
		private Object regDate_;

		public boolean hasRegDate() {
			return ((bitField0_ & 0x00008000) == 0x00008000);
		}

		public String getRegDate() {
			Object ref = regDate_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					regDate_ = s;
				}
				return s;
			}
		}

		public ByteString getRegDateBytes() {
			Object ref = regDate_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				regDate_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional int32 regStage = 18;
		public static final int REGSTAGE_FIELD_NUMBER = 18;
		private int regStage_;

		public boolean hasRegStage() {
			return ((bitField0_ & 0x00010000) == 0x00010000);
		}

		public int getRegStage() {
			return regStage_;
		}

		// optional bool isPublic = 19 [default = true];
		public static final int ISPUBLIC_FIELD_NUMBER = 19;
		/**
		 * Set to true by initFields; a parsed false overrides it and sets bit 0x20000.
		 */
		private boolean isPublic_;

		public boolean hasIsPublic() {
			return ((bitField0_ & 0x00020000) == 0x00020000);
		}

		public boolean getIsPublic() {
			return isPublic_;
		}

		// optional string qq = 20;
		public static final int QQ_FIELD_NUMBER = 20;
		private Object qq_;

		public boolean hasQq() {
			return ((bitField0_ & 0x00040000) == 0x00040000);
		}

		public String getQq() {
			Object ref = qq_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					qq_ = s;
				}
				return s;
			}
		}

		public ByteString getQqBytes() {
			Object ref = qq_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				qq_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string email = 21;
		public static final int EMAIL_FIELD_NUMBER = 21;
		private Object email_;

		public boolean hasEmail() {
			return ((bitField0_ & 0x00080000) == 0x00080000);
		}

		public String getEmail() {
			Object ref = email_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					email_ = s;
				}
				return s;
			}
		}

		public ByteString getEmailBytes() {
			Object ref = email_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				email_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string referUser = 22;
		public static final int REFERUSER_FIELD_NUMBER = 22;
		private Object referUser_;

		public boolean hasReferUser() {
			return ((bitField0_ & 0x00100000) == 0x00100000);
		}

		public String getReferUser() {
			Object ref = referUser_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					referUser_ = s;
				}
				return s;
			}
		}

		public ByteString getReferUserBytes() {
			Object ref = referUser_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				referUser_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional bool emailSubscribe = 23 [default = true];
		public static final int EMAILSUBSCRIBE_FIELD_NUMBER = 23;
		private boolean emailSubscribe_;

		public boolean hasEmailSubscribe() {
			return ((bitField0_ & 0x00200000) == 0x00200000);
		}

		public boolean getEmailSubscribe() {
			return emailSubscribe_;
		}

		// optional string PersonalID = 24;
		public static final int PERSONALID_FIELD_NUMBER = 24;
		private Object personalID_;

		public boolean hasPersonalID() {
			return ((bitField0_ & 0x00400000) == 0x00400000);
		}

		public String getPersonalID() {
			Object ref = personalID_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					personalID_ = s;
				}
				return s;
			}
		}

		public ByteString getPersonalIDBytes() {
			Object ref = personalID_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				personalID_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string photoUrl = 25;
		public static final int PHOTOURL_FIELD_NUMBER = 25;
		private Object photoUrl_;

		public boolean hasPhotoUrl() {
			return ((bitField0_ & 0x00800000) == 0x00800000);
		}

		public String getPhotoUrl() {
			Object ref = photoUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					photoUrl_ = s;
				}
				return s;
			}
		}

		public ByteString getPhotoUrlBytes() {
			Object ref = photoUrl_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				photoUrl_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional .com.dalrenix.json.wireless.UserStatus userStatusInfo = 26;
		public static final int USERSTATUSINFO_FIELD_NUMBER = 26;
		/**
		 * Never left null on a built User: initFields, the parser or buildPartial always assign an
		 * instance.
		 */
		private UserStatusProtos.UserStatus userStatusInfo_;

		public boolean hasUserStatusInfo() {
			return ((bitField0_ & 0x01000000) == 0x01000000);
		}

		public UserStatusProtos.UserStatus getUserStatusInfo() {
			return userStatusInfo_;
		}

		/**
		 * Returns the built nested message itself, since a User holds no nested builder.
		 */
		public UserStatusProtos.UserStatusOrBuilder getUserStatusInfoOrBuilder() {
			return userStatusInfo_;
		}

		/**
		 * Puts every field at its default without touching bitField0_. It is called by the parse
		 * constructor and, once, for the default instance.
		 */
		private void initFields() {
			userName_ = "";
			realName_ = "";
			nickName_ = "";
			birthday_ = "";
			male_ = false;
			phoneNum_ = "";
			province_ = "";
			city_ = "";
			district_ = "";
			address_ = "";
			zipCode_ = "";
			homeLat_ = 0D;
			homeLon_ = 0D;
			baiduLat_ = 0D;
			baiduLon_ = 0D;
			regDate_ = "";
			regStage_ = 0;
			// isPublic and emailSubscribe default to true, so a User without them reports true
			// while hasIsPublic or hasEmailSubscribe is false.
			isPublic_ = true;
			qq_ = "";
			email_ = "";
			referUser_ = "";
			emailSubscribe_ = true;
			personalID_ = "";
			photoUrl_ = "";
			// The nested default instance instead of null, so getUserStatusInfo returns an object
			// even when the field is unset.
			userStatusInfo_ = UserStatusProtos.UserStatus.getDefaultInstance();
		}

		/**
		 * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * userName is the only required field. A present userStatusInfo must itself be
		 * initialized; an absent one is not checked. The result is computed once and reused.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			if (!hasUserName()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (hasUserStatusInfo()) {
				if (!getUserStatusInfo().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes the present fields in ascending field-number order, then the unknown fields,
		 * matching the sizes counted by getSerializedSize.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			// Called for its side effect of filling memoizedSerializedSize before any output; the
			// returned value is not used here.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getUserNameBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getRealNameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getNickNameBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getBirthdayBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBool(5, male_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBytes(6, getPhoneNumBytes());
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
				output.writeBytes(10, getAddressBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeBytes(11, getZipCodeBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeDouble(12, homeLat_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.writeDouble(13, homeLon_);
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.writeDouble(14, baiduLat_);
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				output.writeDouble(15, baiduLon_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				output.writeBytes(17, getRegDateBytes());
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				output.writeInt32(18, regStage_);
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				output.writeBool(19, isPublic_);
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)) {
				output.writeBytes(20, getQqBytes());
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)) {
				output.writeBytes(21, getEmailBytes());
			}
			if (((bitField0_ & 0x00100000) == 0x00100000)) {
				output.writeBytes(22, getReferUserBytes());
			}
			if (((bitField0_ & 0x00200000) == 0x00200000)) {
				output.writeBool(23, emailSubscribe_);
			}
			if (((bitField0_ & 0x00400000) == 0x00400000)) {
				output.writeBytes(24, getPersonalIDBytes());
			}
			if (((bitField0_ & 0x00800000) == 0x00800000)) {
				output.writeBytes(25, getPhotoUrlBytes());
			}
			if (((bitField0_ & 0x01000000) == 0x01000000)) {
				// writeMessage writes tag 210, the nested message's length, then its bytes.
				output.writeMessage(26, userStatusInfo_);
			}
			// Unknown fields always go last, even if they were read between known ones, so the
			// byte order can differ from the input.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 marks the size as not yet computed.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Adds up the encoded size of each present field. For example, userName "bob" alone gives
		 * computeBytesSize(1, ...) = 1 tag byte + 1 length byte + 3 = 5. A double adds tag + 8, a
		 * bool tag + 1. Fields from 17 up need two tag bytes, so regStage 5 costs 2 + 1 = 3.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(1,
						getUserNameBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBytesSize(2,
						getRealNameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeBytesSize(3,
						getNickNameBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeBytesSize(4,
						getBirthdayBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeBoolSize(5, male_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeBytesSize(6,
						getPhoneNumBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeBytesSize(7,
						getProvinceBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream.computeBytesSize(8, getCityBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += CodedOutputStream.computeBytesSize(9,
						getDistrictBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += CodedOutputStream.computeBytesSize(10,
						getAddressBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += CodedOutputStream.computeBytesSize(11,
						getZipCodeBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += CodedOutputStream.computeDoubleSize(12, homeLat_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += CodedOutputStream.computeDoubleSize(13, homeLon_);
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				size += CodedOutputStream.computeDoubleSize(14, baiduLat_);
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				size += CodedOutputStream.computeDoubleSize(15, baiduLon_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				size += CodedOutputStream.computeBytesSize(17,
						getRegDateBytes());
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				size += CodedOutputStream.computeInt32Size(18, regStage_);
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				size += CodedOutputStream.computeBoolSize(19, isPublic_);
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)) {
				size += CodedOutputStream.computeBytesSize(20, getQqBytes());
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)) {
				size += CodedOutputStream
						.computeBytesSize(21, getEmailBytes());
			}
			if (((bitField0_ & 0x00100000) == 0x00100000)) {
				size += CodedOutputStream.computeBytesSize(22,
						getReferUserBytes());
			}
			if (((bitField0_ & 0x00200000) == 0x00200000)) {
				size += CodedOutputStream.computeBoolSize(23, emailSubscribe_);
			}
			if (((bitField0_ & 0x00400000) == 0x00400000)) {
				size += CodedOutputStream.computeBytesSize(24,
						getPersonalIDBytes());
			}
			if (((bitField0_ & 0x00800000) == 0x00800000)) {
				size += CodedOutputStream.computeBytesSize(25,
						getPhotoUrlBytes());
			}
			if (((bitField0_ & 0x01000000) == 0x01000000)) {
				size += CodedOutputStream.computeMessageSize(26,
						userStatusInfo_);
			}
			size += getUnknownFields().getSerializedSize();
			// Cached after the first pass. Field contents of a User do not change, so the cached
			// total stays valid.
			memoizedSerializedSize = size;
			return size;
		}

		// Override inherited method
		@Override
		protected Object writeReplace() throws ObjectStreamException {
			// Java serialization is routed through the superclass's replacement object instead of
			// writing these fields directly.
			return super.writeReplace();
		}

		// Add explicit equals / hashCode
		public boolean equals(Object other) {
			// Same instance: equal without comparing fields.
			if (other == this) {
				return true;
			}
			if (!(other instanceof User)) {
				// Objects of other types fall back to the superclass's comparison.
				return super.equals(other);
			}
			User that = (User) other;

			boolean result = true;
			// A field must be present on both sides or absent on both. Values are compared only
			// when present, so whatever sits behind an unset bit does not matter.
			result = result && (hasUserName() == that.hasUserName());
			if (hasUserName()) {
				result = result && getUserName().equals(that.getUserName());
			}
			result = result && (hasRealName() == that.hasRealName());
			if (hasRealName()) {
				result = result && getRealName().equals(that.getRealName());
			}
			result = result && (hasNickName() == that.hasNickName());
			if (hasNickName()) {
				result = result && getNickName().equals(that.getNickName());
			}
			result = result && (hasBirthday() == that.hasBirthday());
			if (hasBirthday()) {
				result = result && getBirthday().equals(that.getBirthday());
			}
			result = result && (hasMale() == that.hasMale());
			if (hasMale()) {
				result = result && (getMale() == that.getMale());
			}
			result = result && (hasPhoneNum() == that.hasPhoneNum());
			if (hasPhoneNum()) {
				result = result && getPhoneNum().equals(that.getPhoneNum());
			}
			result = result && (hasProvince() == that.hasProvince());
			if (hasProvince()) {
				result = result && getProvince().equals(that.getProvince());
			}
			result = result && (hasCity() == that.hasCity());
			if (hasCity()) {
				result = result && getCity().equals(that.getCity());
			}
			result = result && (hasDistrict() == that.hasDistrict());
			if (hasDistrict()) {
				result = result && getDistrict().equals(that.getDistrict());
			}
			result = result && (hasAddress() == that.hasAddress());
			if (hasAddress()) {
				result = result && getAddress().equals(that.getAddress());
			}
			result = result && (hasZipCode() == that.hasZipCode());
			if (hasZipCode()) {
				result = result && getZipCode().equals(that.getZipCode());
			}
			result = result && (hasHomeLat() == that.hasHomeLat());
			if (hasHomeLat()) {
				// Doubles are compared bit for bit: NaN equals NaN, while 0.0 and -0.0 differ.
				// hashCode uses the same bits, so the two stay consistent.
				result = result
						&& (Double.doubleToLongBits(getHomeLat()) == Double
								.doubleToLongBits(that.getHomeLat()));
			}
			result = result && (hasHomeLon() == that.hasHomeLon());
			if (hasHomeLon()) {
				result = result
						&& (Double.doubleToLongBits(getHomeLon()) == Double
								.doubleToLongBits(that.getHomeLon()));
			}
			result = result && (hasBaiduLat() == that.hasBaiduLat());
			if (hasBaiduLat()) {
				result = result
						&& (Double.doubleToLongBits(getBaiduLat()) == Double
								.doubleToLongBits(that.getBaiduLat()));
			}
			result = result && (hasBaiduLon() == that.hasBaiduLon());
			if (hasBaiduLon()) {
				result = result
						&& (Double.doubleToLongBits(getBaiduLon()) == Double
								.doubleToLongBits(that.getBaiduLon()));
			}
			result = result && (hasRegDate() == that.hasRegDate());
			if (hasRegDate()) {
				result = result && getRegDate().equals(that.getRegDate());
			}
			result = result && (hasRegStage() == that.hasRegStage());
			if (hasRegStage()) {
				result = result && (getRegStage() == that.getRegStage());
			}
			result = result && (hasIsPublic() == that.hasIsPublic());
			if (hasIsPublic()) {
				result = result && (getIsPublic() == that.getIsPublic());
			}
			result = result && (hasQq() == that.hasQq());
			if (hasQq()) {
				result = result && getQq().equals(that.getQq());
			}
			result = result && (hasEmail() == that.hasEmail());
			if (hasEmail()) {
				result = result && getEmail().equals(that.getEmail());
			}
			result = result && (hasReferUser() == that.hasReferUser());
			if (hasReferUser()) {
				result = result && getReferUser().equals(that.getReferUser());
			}
			result = result && (hasEmailSubscribe() == that.hasEmailSubscribe());
			if (hasEmailSubscribe()) {
				result = result
						&& (getEmailSubscribe() == that.getEmailSubscribe());
			}
			result = result && (hasPersonalID() == that.hasPersonalID());
			if (hasPersonalID()) {
				result = result
						&& getPersonalID().equals(that.getPersonalID());
			}
			result = result && (hasPhotoUrl() == that.hasPhotoUrl());
			if (hasPhotoUrl()) {
				result = result && getPhotoUrl().equals(that.getPhotoUrl());
			}
			result = result && (hasUserStatusInfo() == that.hasUserStatusInfo());
			if (hasUserStatusInfo()) {
				result = result
						&& getUserStatusInfo().equals(that.getUserStatusInfo());
			}
			// Unknown fields count too, so two users that differ only in an unrecognized field are
			// not equal.
			result = result
					&& getUnknownFields().equals(that.getUnknownFields());
			return result;
		}

		/**
		 * 0 means not yet computed. A hash that truly comes out as 0 is therefore recomputed on
		 * every call.
		 */
		private int memoizedHashCode = 0;

		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			// Starts at 41 and mixes in the descriptor's hash with factor 19. Each present field
			// then adds 37 * hash + its field number and 53 * hash + its value hash, and the
			// unknown fields add 29 * hash at the end.
			int hash = 41;
			// Mixing in the descriptor makes messages of different types with matching fields tend
			// to hash differently.
			hash = (19 * hash) + getDescriptorForType().hashCode();
			if (hasUserName()) {
				hash = (37 * hash) + USERNAME_FIELD_NUMBER;
				hash = (53 * hash) + getUserName().hashCode();
			}
			if (hasRealName()) {
				hash = (37 * hash) + REALNAME_FIELD_NUMBER;
				hash = (53 * hash) + getRealName().hashCode();
			}
			if (hasNickName()) {
				hash = (37 * hash) + NICKNAME_FIELD_NUMBER;
				hash = (53 * hash) + getNickName().hashCode();
			}
			if (hasBirthday()) {
				hash = (37 * hash) + BIRTHDAY_FIELD_NUMBER;
				hash = (53 * hash) + getBirthday().hashCode();
			}
			if (hasMale()) {
				hash = (37 * hash) + MALE_FIELD_NUMBER;
				// Booleans go through hashBoolean and doubles through hashLong of their bits,
				// matching how equals compares them.
				hash = (53 * hash) + hashBoolean(getMale());
			}
			if (hasPhoneNum()) {
				hash = (37 * hash) + PHONENUM_FIELD_NUMBER;
				hash = (53 * hash) + getPhoneNum().hashCode();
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
			if (hasAddress()) {
				hash = (37 * hash) + ADDRESS_FIELD_NUMBER;
				hash = (53 * hash) + getAddress().hashCode();
			}
			if (hasZipCode()) {
				hash = (37 * hash) + ZIPCODE_FIELD_NUMBER;
				hash = (53 * hash) + getZipCode().hashCode();
			}
			if (hasHomeLat()) {
				hash = (37 * hash) + HOMELAT_FIELD_NUMBER;
				hash = (53 * hash)
						+ hashLong(Double.doubleToLongBits(getHomeLat()));
			}
			if (hasHomeLon()) {
				hash = (37 * hash) + HOMELON_FIELD_NUMBER;
				hash = (53 * hash)
						+ hashLong(Double.doubleToLongBits(getHomeLon()));
			}
			if (hasBaiduLat()) {
				hash = (37 * hash) + BAIDULAT_FIELD_NUMBER;
				hash = (53 * hash)
						+ hashLong(Double.doubleToLongBits(getBaiduLat()));
			}
			if (hasBaiduLon()) {
				hash = (37 * hash) + BAIDULON_FIELD_NUMBER;
				hash = (53 * hash)
						+ hashLong(Double.doubleToLongBits(getBaiduLon()));
			}
			if (hasRegDate()) {
				hash = (37 * hash) + REGDATE_FIELD_NUMBER;
				hash = (53 * hash) + getRegDate().hashCode();
			}
			if (hasRegStage()) {
				hash = (37 * hash) + REGSTAGE_FIELD_NUMBER;
				// An int's own value serves as its hash.
				hash = (53 * hash) + getRegStage();
			}
			if (hasIsPublic()) {
				hash = (37 * hash) + ISPUBLIC_FIELD_NUMBER;
				hash = (53 * hash) + hashBoolean(getIsPublic());
			}
			if (hasQq()) {
				hash = (37 * hash) + QQ_FIELD_NUMBER;
				hash = (53 * hash) + getQq().hashCode();
			}
			if (hasEmail()) {
				hash = (37 * hash) + EMAIL_FIELD_NUMBER;
				hash = (53 * hash) + getEmail().hashCode();
			}
			if (hasReferUser()) {
				hash = (37 * hash) + REFERUSER_FIELD_NUMBER;
				hash = (53 * hash) + getReferUser().hashCode();
			}
			if (hasEmailSubscribe()) {
				hash = (37 * hash) + EMAILSUBSCRIBE_FIELD_NUMBER;
				hash = (53 * hash) + hashBoolean(getEmailSubscribe());
			}
			if (hasPersonalID()) {
				hash = (37 * hash) + PERSONALID_FIELD_NUMBER;
				hash = (53 * hash) + getPersonalID().hashCode();
			}
			if (hasPhotoUrl()) {
				hash = (37 * hash) + PHOTOURL_FIELD_NUMBER;
				hash = (53 * hash) + getPhotoUrl().hashCode();
			}
			if (hasUserStatusInfo()) {
				hash = (37 * hash) + USERSTATUSINFO_FIELD_NUMBER;
				hash = (53 * hash) + getUserStatusInfo().hashCode();
			}
			hash = (29 * hash) + getUnknownFields().hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Each parseFrom overload hands its input to PARSER. The AbstractParser entry points throw
		 * when the result lacks userName, unlike parsePartialFrom.
		 */
		public static User parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static User parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static User parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static User parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static User parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static User parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then that many bytes, so several Users can share one
		 * stream. It returns null if the stream is already at its end.
		 */
		public static User parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static User parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static User parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static User parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * A fresh builder holding the defaults, with no presence bits set.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies only the fields present in prototype, plus its unknown fields, through
		 * Builder.mergeFrom(User).
		 */
		public static Builder newBuilder(User prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Builds a builder tied to a parent, so edits made through it mark the enclosing builder
		 * as changed.
		 */
		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of User. String fields use the same String-or-ByteString storage,
		 * and bitField0_ uses the same bit layout as User.
		 */
		public static final class Builder extends GeneratedMessage.Builder<User.Builder>
				implements UserOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return UserProtos.internal_static_com_dalrenix_json_wireless_User_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserProtos.internal_static_com_dalrenix_json_wireless_User_fieldAccessorTable
						.ensureFieldAccessorsInitialized(User.class,
								User.Builder.class);
			}

			// Construct using com.dalrenix.json.wireless.UserProtos.User.newBuilder()
			private Builder() {
				// Normally does nothing; the nested field builder is created only when the library
				// flag asks for field builders up front.
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When alwaysUseFieldBuilders is set, this creates the userStatusInfo field builder
			 * right away instead of on first request.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getUserStatusInfoFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every field to its default and clears its bit; super.clear drops the unknown
			 * fields. isPublic and emailSubscribe return to true, not false.
			 */
			public Builder clear() {
				super.clear();
				userName_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				realName_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				nickName_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				birthday_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				male_ = false;
				bitField0_ = (bitField0_ & ~0x00000010);
				phoneNum_ = "";
				bitField0_ = (bitField0_ & ~0x00000020);
				province_ = "";
				bitField0_ = (bitField0_ & ~0x00000040);
				city_ = "";
				bitField0_ = (bitField0_ & ~0x00000080);
				district_ = "";
				bitField0_ = (bitField0_ & ~0x00000100);
				address_ = "";
				bitField0_ = (bitField0_ & ~0x00000200);
				zipCode_ = "";
				bitField0_ = (bitField0_ & ~0x00000400);
				homeLat_ = 0D;
				bitField0_ = (bitField0_ & ~0x00000800);
				homeLon_ = 0D;
				bitField0_ = (bitField0_ & ~0x00001000);
				baiduLat_ = 0D;
				bitField0_ = (bitField0_ & ~0x00002000);
				baiduLon_ = 0D;
				bitField0_ = (bitField0_ & ~0x00004000);
				regDate_ = "";
				bitField0_ = (bitField0_ & ~0x00008000);
				regStage_ = 0;
				bitField0_ = (bitField0_ & ~0x00010000);
				isPublic_ = true;
				bitField0_ = (bitField0_ & ~0x00020000);
				qq_ = "";
				bitField0_ = (bitField0_ & ~0x00040000);
				email_ = "";
				bitField0_ = (bitField0_ & ~0x00080000);
				referUser_ = "";
				bitField0_ = (bitField0_ & ~0x00100000);
				emailSubscribe_ = true;
				bitField0_ = (bitField0_ & ~0x00200000);
				personalID_ = "";
				bitField0_ = (bitField0_ & ~0x00400000);
				photoUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00800000);
				// An existing nested builder is cleared in place rather than replaced, so views
				// already handed out stay connected to this builder.
				if (userStatusInfoBuilder_ == null) {
					userStatusInfo_ = UserStatusProtos.UserStatus
							.getDefaultInstance();
				} else {
					userStatusInfoBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x01000000);
				return this;
			}

			/**
			 * Copies through buildPartial, so cloning also works while userName is still missing.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return UserProtos.internal_static_com_dalrenix_json_wireless_User_descriptor;
			}

			public User getDefaultInstanceForType() {
				return User.getDefaultInstance();
			}

			/**
			 * Throws if userName is unset or a present userStatusInfo is incomplete; use
			 * buildPartial to get the message regardless.
			 */
			public User build() {
				User result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every field, including the string objects themselves, into a new User.
			 * Presence comes only from to_bitField0_, so an unset field carries over its current
			 * value, which after clear or clearX is its default.
			 */
			public User buildPartial() {
				User result = new User(this);
				// Bits are carried over one at a time. The result is the same as copying
				// bitField0_, since all 25 bits are checked.
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.userName_ = userName_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.realName_ = realName_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.nickName_ = nickName_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.birthday_ = birthday_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.male_ = male_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.phoneNum_ = phoneNum_;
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
				result.address_ = address_;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000400;
				}
				result.zipCode_ = zipCode_;
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000800;
				}
				result.homeLat_ = homeLat_;
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00001000;
				}
				result.homeLon_ = homeLon_;
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00002000;
				}
				result.baiduLat_ = baiduLat_;
				if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
					to_bitField0_ |= 0x00004000;
				}
				result.baiduLon_ = baiduLon_;
				if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
					to_bitField0_ |= 0x00008000;
				}
				result.regDate_ = regDate_;
				if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
					to_bitField0_ |= 0x00010000;
				}
				result.regStage_ = regStage_;
				if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
					to_bitField0_ |= 0x00020000;
				}
				result.isPublic_ = isPublic_;
				if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
					to_bitField0_ |= 0x00040000;
				}
				result.qq_ = qq_;
				if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
					to_bitField0_ |= 0x00080000;
				}
				result.email_ = email_;
				if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
					to_bitField0_ |= 0x00100000;
				}
				result.referUser_ = referUser_;
				if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
					to_bitField0_ |= 0x00200000;
				}
				result.emailSubscribe_ = emailSubscribe_;
				if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
					to_bitField0_ |= 0x00400000;
				}
				result.personalID_ = personalID_;
				if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
					to_bitField0_ |= 0x00800000;
				}
				result.photoUrl_ = photoUrl_;
				if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
					to_bitField0_ |= 0x01000000;
				}
				// When a nested builder exists it owns the value, so the nested message is built
				// from it; otherwise the stored message is reused.
				if (userStatusInfoBuilder_ == null) {
					result.userStatusInfo_ = userStatusInfo_;
				} else {
					result.userStatusInfo_ = userStatusInfoBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				// Notifies the base builder that a message was built, which affects when later
				// edits are reported to a parent builder.
				onBuilt();
				return result;
			}

			/**
			 * A User is merged field by field. Any other message goes through the superclass's
			 * merge instead.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof User) {
					return mergeFrom((User) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Copies only the fields present in other; fields absent there keep this builder's
			 * values. Strings take other's stored object as is, String or ByteString, with no
			 * decoding. Scalars go through their setters, and userStatusInfo is merged rather than
			 * replaced.
			 */
			public Builder mergeFrom(User other) {
				// The shared default instance has no fields set, so merging it would change
				// nothing.
				if (other == User.getDefaultInstance())
					return this;
				if (other.hasUserName()) {
					bitField0_ |= 0x00000001;
					userName_ = other.userName_;
					onChanged();
				}
				if (other.hasRealName()) {
					bitField0_ |= 0x00000002;
					realName_ = other.realName_;
					onChanged();
				}
				if (other.hasNickName()) {
					bitField0_ |= 0x00000004;
					nickName_ = other.nickName_;
					onChanged();
				}
				if (other.hasBirthday()) {
					bitField0_ |= 0x00000008;
					birthday_ = other.birthday_;
					onChanged();
				}
				if (other.hasMale()) {
					setMale(other.getMale());
				}
				if (other.hasPhoneNum()) {
					bitField0_ |= 0x00000020;
					phoneNum_ = other.phoneNum_;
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
				if (other.hasAddress()) {
					bitField0_ |= 0x00000200;
					address_ = other.address_;
					onChanged();
				}
				if (other.hasZipCode()) {
					bitField0_ |= 0x00000400;
					zipCode_ = other.zipCode_;
					onChanged();
				}
				if (other.hasHomeLat()) {
					setHomeLat(other.getHomeLat());
				}
				if (other.hasHomeLon()) {
					setHomeLon(other.getHomeLon());
				}
				if (other.hasBaiduLat()) {
					setBaiduLat(other.getBaiduLat());
				}
				if (other.hasBaiduLon()) {
					setBaiduLon(other.getBaiduLon());
				}
				if (other.hasRegDate()) {
					bitField0_ |= 0x00008000;
					regDate_ = other.regDate_;
					onChanged();
				}
				if (other.hasRegStage()) {
					setRegStage(other.getRegStage());
				}
				if (other.hasIsPublic()) {
					setIsPublic(other.getIsPublic());
				}
				if (other.hasQq()) {
					bitField0_ |= 0x00040000;
					qq_ = other.qq_;
					onChanged();
				}
				if (other.hasEmail()) {
					bitField0_ |= 0x00080000;
					email_ = other.email_;
					onChanged();
				}
				if (other.hasReferUser()) {
					bitField0_ |= 0x00100000;
					referUser_ = other.referUser_;
					onChanged();
				}
				if (other.hasEmailSubscribe()) {
					setEmailSubscribe(other.getEmailSubscribe());
				}
				if (other.hasPersonalID()) {
					bitField0_ |= 0x00400000;
					personalID_ = other.personalID_;
					onChanged();
				}
				if (other.hasPhotoUrl()) {
					bitField0_ |= 0x00800000;
					photoUrl_ = other.photoUrl_;
					onChanged();
				}
				if (other.hasUserStatusInfo()) {
					mergeUserStatusInfo(other.getUserStatusInfo());
				}
				// Unknown fields from other are added to this builder's own, not substituted for
				// them.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Recomputed on every call and not cached, because a builder can change at any time.
			 */
			public final boolean isInitialized() {
				if (!hasUserName()) {

					return false;
				}
				if (hasUserStatusInfo()) {
					if (!getUserStatusInfo().isInitialized()) {

						return false;
					}
				}
				return true;
			}

			/**
			 * Parses a complete User first and then merges it. On a parse error, the finally block
			 * still merges the partly read message before the exception propagates, so fields read
			 * before the error stay in the builder.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				User parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (User) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Same bit layout as User.bitField0_; buildPartial copies these bits across.
			 */
			private int bitField0_;

			// required string userName = 1;
			private Object userName_ = "";

			/**
			 * <code>required string userName = 1;</code>
			 */
			public boolean hasUserName() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * <code>required string userName = 1;</code>
			 */
			public String getUserName() {
				// Unlike User.getUserName, this stores the decoded string even when the bytes are
				// not valid UTF-8. A later build then carries the re-encoded string instead of the
				// original bytes.
				Object ref = userName_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					userName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>required string userName = 1;</code>
			 */
			public ByteString getUserNameBytes() {
				Object ref = userName_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					userName_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>required string userName = 1;</code>
			 */
			public Builder setUserName(String value) {
				// null is rejected. To unset the field, use clearUserName, which also clears its
				// presence bit.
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
				bitField0_ = (bitField0_ & ~0x00000001);
				// Restores "", the default instance's value, and clears the bit, so build fails
				// again until a name is set.
				userName_ = getDefaultInstance().getUserName();
				onChanged();
				return this;
			}

			/**
			 * <code>required string userName = 1;</code>
			 */
			public Builder setUserNameBytes(ByteString value) {
				// Stores the bytes without checking that they are UTF-8; decoding waits until the
				// first getUserName call.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				userName_ = value;
				onChanged();
				return this;
			}

			// optional string realName = 2;
			private Object realName_ = "";

			/**
			 * <code>optional string realName = 2;</code>
			 */
			public boolean hasRealName() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * <code>optional string realName = 2;</code>
			 */
			public String getRealName() {
				Object ref = realName_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					realName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string realName = 2;</code>
			 */
			public ByteString getRealNameBytes() {
				Object ref = realName_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					realName_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string realName = 2;</code>
			 */
			public Builder setRealName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				realName_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string realName = 2;</code>
			 */
			public Builder clearRealName() {
				bitField0_ = (bitField0_ & ~0x00000002);
				realName_ = getDefaultInstance().getRealName();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string realName = 2;</code>
			 */
			public Builder setRealNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				realName_ = value;
				onChanged();
				return this;
			}

			// optional string nickName = 3;
			private Object nickName_ = "";

			/**
			 * <code>optional string nickName = 3;</code>
			 */
			public boolean hasNickName() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			/**
			 * <code>optional string nickName = 3;</code>
			 */
			public String getNickName() {
				Object ref = nickName_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					nickName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string nickName = 3;</code>
			 */
			public ByteString getNickNameBytes() {
				Object ref = nickName_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					nickName_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string nickName = 3;</code>
			 */
			public Builder setNickName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				nickName_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string nickName = 3;</code>
			 */
			public Builder clearNickName() {
				bitField0_ = (bitField0_ & ~0x00000004);
				nickName_ = getDefaultInstance().getNickName();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string nickName = 3;</code>
			 */
			public Builder setNickNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				nickName_ = value;
				onChanged();
				return this;
			}

			// optional string birthday = 4;
			private Object birthday_ = "";

			/**
			 * <code>optional string birthday = 4;</code>
			 */
			public boolean hasBirthday() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			/**
			 * <code>optional string birthday = 4;</code>
			 */
			public String getBirthday() {
				Object ref = birthday_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					birthday_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string birthday = 4;</code>
			 */
			public ByteString getBirthdayBytes() {
				Object ref = birthday_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					birthday_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string birthday = 4;</code>
			 */
			public Builder setBirthday(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				birthday_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string birthday = 4;</code>
			 */
			public Builder clearBirthday() {
				bitField0_ = (bitField0_ & ~0x00000008);
				birthday_ = getDefaultInstance().getBirthday();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string birthday = 4;</code>
			 */
			public Builder setBirthdayBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				birthday_ = value;
				onChanged();
				return this;
			}

			// optional bool male = 5 [default = false];
			private boolean male_;

			/**
			 * <code>optional bool male = 5 [default = false];</code>
			 */
			public boolean hasMale() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			/**
			 * <code>optional bool male = 5 [default = false];</code>
			 */
			public boolean getMale() {
				return male_;
			}

			/**
			 * <code>optional bool male = 5 [default = false];</code>
			 */
			public Builder setMale(boolean value) {
				// Sets the bit even when the value equals the default false, so hasMale becomes
				// true and field 5 is written.
				bitField0_ |= 0x00000010;
				male_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional bool male = 5 [default = false];</code>
			 */
			public Builder clearMale() {
				bitField0_ = (bitField0_ & ~0x00000010);
				// Resets to false and clears the bit, so getMale and hasMale both report the field
				// as unset.
				male_ = false;
				onChanged();
				return this;
			}

			// optional string phoneNum = 6;
			private Object phoneNum_ = "";

			/**
			 * <code>optional string phoneNum = 6;</code>
			 */
			public boolean hasPhoneNum() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			/**
			 * <code>optional string phoneNum = 6;</code>
			 */
			public String getPhoneNum() {
				Object ref = phoneNum_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					phoneNum_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string phoneNum = 6;</code>
			 */
			public ByteString getPhoneNumBytes() {
				Object ref = phoneNum_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					phoneNum_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string phoneNum = 6;</code>
			 */
			public Builder setPhoneNum(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				phoneNum_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string phoneNum = 6;</code>
			 */
			public Builder clearPhoneNum() {
				bitField0_ = (bitField0_ & ~0x00000020);
				phoneNum_ = getDefaultInstance().getPhoneNum();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string phoneNum = 6;</code>
			 */
			public Builder setPhoneNumBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				phoneNum_ = value;
				onChanged();
				return this;
			}

			// optional string province = 7;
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
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					province_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string province = 7;</code>
			 */
			public ByteString getProvinceBytes() {
				Object ref = province_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					province_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string province = 7;</code>
			 */
			public Builder setProvince(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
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
				province_ = getDefaultInstance().getProvince();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string province = 7;</code>
			 */
			public Builder setProvinceBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				province_ = value;
				onChanged();
				return this;
			}

			// optional string city = 8;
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
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					city_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string city = 8;</code>
			 */
			public ByteString getCityBytes() {
				Object ref = city_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					city_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string city = 8;</code>
			 */
			public Builder setCity(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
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
			public Builder setCityBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				city_ = value;
				onChanged();
				return this;
			}

			// optional string district = 9;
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
					String s = ((ByteString) ref).toStringUtf8();
					district_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string district = 9;</code>
			 */
			public ByteString getDistrictBytes() {
				Object ref = district_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					district_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string district = 9;</code>
			 */
			public Builder setDistrict(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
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
				district_ = getDefaultInstance().getDistrict();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string district = 9;</code>
			 */
			public Builder setDistrictBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000100;
				district_ = value;
				onChanged();
				return this;
			}

			// optional string address = 10;
			private Object address_ = "";

			/**
			 * <code>optional string address = 10;</code>
			 */
			public boolean hasAddress() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

			/**
			 * <code>optional string address = 10;</code>
			 */
			public String getAddress() {
				Object ref = address_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					address_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string address = 10;</code>
			 */
			public ByteString getAddressBytes() {
				Object ref = address_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					address_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string address = 10;</code>
			 */
			public Builder setAddress(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				address_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string address = 10;</code>
			 */
			public Builder clearAddress() {
				bitField0_ = (bitField0_ & ~0x00000200);
				address_ = getDefaultInstance().getAddress();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string address = 10;</code>
			 */
			public Builder setAddressBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				address_ = value;
				onChanged();
				return this;
			}

			// optional string zipCode = 11;
			private Object zipCode_ = "";

			/**
			 * <code>optional string zipCode = 11;</code>
			 */
			public boolean hasZipCode() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}

			/**
			 * <code>optional string zipCode = 11;</code>
			 */
			public String getZipCode() {
				Object ref = zipCode_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					zipCode_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string zipCode = 11;</code>
			 */
			public ByteString getZipCodeBytes() {
				Object ref = zipCode_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					zipCode_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string zipCode = 11;</code>
			 */
			public Builder setZipCode(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000400;
				zipCode_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string zipCode = 11;</code>
			 */
			public Builder clearZipCode() {
				bitField0_ = (bitField0_ & ~0x00000400);
				zipCode_ = getDefaultInstance().getZipCode();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string zipCode = 11;</code>
			 */
			public Builder setZipCodeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000400;
				zipCode_ = value;
				onChanged();
				return this;
			}

			// optional double homeLat = 12;
			private double homeLat_;

			/**
			 * <code>optional double homeLat = 12;</code>
			 */
			public boolean hasHomeLat() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}

			/**
			 * <code>optional double homeLat = 12;</code>
			 */
			public double getHomeLat() {
				return homeLat_;
			}

			/**
			 * <code>optional double homeLat = 12;</code>
			 */
			public Builder setHomeLat(double value) {
				// Accepts any double, NaN included, and marks the field present.
				bitField0_ |= 0x00000800;
				homeLat_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional double homeLat = 12;</code>
			 */
			public Builder clearHomeLat() {
				bitField0_ = (bitField0_ & ~0x00000800);
				homeLat_ = 0D;
				onChanged();
				return this;
			}

			// optional double homeLon = 13;
			private double homeLon_;

			/**
			 * <code>optional double homeLon = 13;</code>
			 */
			public boolean hasHomeLon() {
				return ((bitField0_ & 0x00001000) == 0x00001000);
			}

			/**
			 * <code>optional double homeLon = 13;</code>
			 */
			public double getHomeLon() {
				return homeLon_;
			}

			/**
			 * <code>optional double homeLon = 13;</code>
			 */
			public Builder setHomeLon(double value) {
				bitField0_ |= 0x00001000;
				homeLon_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional double homeLon = 13;</code>
			 */
			public Builder clearHomeLon() {
				bitField0_ = (bitField0_ & ~0x00001000);
				homeLon_ = 0D;
				onChanged();
				return this;
			}

			// optional double baiduLat = 14;
			private double baiduLat_;

			/**
			 * <code>optional double baiduLat = 14;</code>
			 */
			public boolean hasBaiduLat() {
				return ((bitField0_ & 0x00002000) == 0x00002000);
			}

			/**
			 * <code>optional double baiduLat = 14;</code>
			 */
			public double getBaiduLat() {
				return baiduLat_;
			}

			/**
			 * <code>optional double baiduLat = 14;</code>
			 */
			public Builder setBaiduLat(double value) {
				bitField0_ |= 0x00002000;
				baiduLat_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional double baiduLat = 14;</code>
			 */
			public Builder clearBaiduLat() {
				bitField0_ = (bitField0_ & ~0x00002000);
				baiduLat_ = 0D;
				onChanged();
				return this;
			}

			// optional double baiduLon = 15;
			private double baiduLon_;

			/**
			 * <code>optional double baiduLon = 15;</code>
			 */
			public boolean hasBaiduLon() {
				return ((bitField0_ & 0x00004000) == 0x00004000);
			}

			/**
			 * <code>optional double baiduLon = 15;</code>
			 */
			public double getBaiduLon() {
				return baiduLon_;
			}

			/**
			 * <code>optional double baiduLon = 15;</code>
			 */
			public Builder setBaiduLon(double value) {
				bitField0_ |= 0x00004000;
				baiduLon_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional double baiduLon = 15;</code>
			 */
			public Builder clearBaiduLon() {
				bitField0_ = (bitField0_ & ~0x00004000);
				baiduLon_ = 0D;
				onChanged();
				return this;
			}

			// optional string regDate = 17;
			private Object regDate_ = "";

			/**
			 * <code>optional string regDate = 17;</code>
			 */
			public boolean hasRegDate() {
				return ((bitField0_ & 0x00008000) == 0x00008000);
			}

			/**
			 * <code>optional string regDate = 17;</code>
			 */
			public String getRegDate() {
				Object ref = regDate_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					regDate_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string regDate = 17;</code>
			 */
			public ByteString getRegDateBytes() {
				Object ref = regDate_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					regDate_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string regDate = 17;</code>
			 */
			public Builder setRegDate(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00008000;
				regDate_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string regDate = 17;</code>
			 */
			public Builder clearRegDate() {
				bitField0_ = (bitField0_ & ~0x00008000);
				regDate_ = getDefaultInstance().getRegDate();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string regDate = 17;</code>
			 */
			public Builder setRegDateBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00008000;
				regDate_ = value;
				onChanged();
				return this;
			}

			// optional int32 regStage = 18;
			private int regStage_;

			/**
			 * <code>optional int32 regStage = 18;</code>
			 */
			public boolean hasRegStage() {
				return ((bitField0_ & 0x00010000) == 0x00010000);
			}

			/**
			 * <code>optional int32 regStage = 18;</code>
			 */
			public int getRegStage() {
				return regStage_;
			}

			/**
			 * <code>optional int32 regStage = 18;</code>
			 */
			public Builder setRegStage(int value) {
				// Any int is accepted; negative values take ten bytes on the wire as int32
				// varints.
				bitField0_ |= 0x00010000;
				regStage_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 regStage = 18;</code>
			 */
			public Builder clearRegStage() {
				bitField0_ = (bitField0_ & ~0x00010000);
				regStage_ = 0;
				onChanged();
				return this;
			}

			// optional bool isPublic = 19 [default = true];
			private boolean isPublic_ = true;

			/**
			 * <code>optional bool isPublic = 19 [default = true];</code>
			 */
			public boolean hasIsPublic() {
				return ((bitField0_ & 0x00020000) == 0x00020000);
			}

			/**
			 * <code>optional bool isPublic = 19 [default = true];</code>
			 */
			public boolean getIsPublic() {
				return isPublic_;
			}

			/**
			 * <code>optional bool isPublic = 19 [default = true];</code>
			 */
			public Builder setIsPublic(boolean value) {
				bitField0_ |= 0x00020000;
				isPublic_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional bool isPublic = 19 [default = true];</code>
			 */
			public Builder clearIsPublic() {
				bitField0_ = (bitField0_ & ~0x00020000);
				// Resets to true, the field's default, not to false.
				isPublic_ = true;
				onChanged();
				return this;
			}

			// optional string qq = 20;
			private Object qq_ = "";

			/**
			 * <code>optional string qq = 20;</code>
			 */
			public boolean hasQq() {
				return ((bitField0_ & 0x00040000) == 0x00040000);
			}

			/**
			 * <code>optional string qq = 20;</code>
			 */
			public String getQq() {
				Object ref = qq_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					qq_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string qq = 20;</code>
			 */
			public ByteString getQqBytes() {
				Object ref = qq_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					qq_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string qq = 20;</code>
			 */
			public Builder setQq(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00040000;
				qq_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string qq = 20;</code>
			 */
			public Builder clearQq() {
				bitField0_ = (bitField0_ & ~0x00040000);
				qq_ = getDefaultInstance().getQq();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string qq = 20;</code>
			 */
			public Builder setQqBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00040000;
				qq_ = value;
				onChanged();
				return this;
			}

			// optional string email = 21;
			private Object email_ = "";

			/**
			 * <code>optional string email = 21;</code>
			 */
			public boolean hasEmail() {
				return ((bitField0_ & 0x00080000) == 0x00080000);
			}

			/**
			 * <code>optional string email = 21;</code>
			 */
			public String getEmail() {
				Object ref = email_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					email_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string email = 21;</code>
			 */
			public ByteString getEmailBytes() {
				Object ref = email_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					email_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string email = 21;</code>
			 */
			public Builder setEmail(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00080000;
				email_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string email = 21;</code>
			 */
			public Builder clearEmail() {
				bitField0_ = (bitField0_ & ~0x00080000);
				email_ = getDefaultInstance().getEmail();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string email = 21;</code>
			 */
			public Builder setEmailBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00080000;
				email_ = value;
				onChanged();
				return this;
			}

			// optional string referUser = 22;
			private Object referUser_ = "";

			/**
			 * <code>optional string referUser = 22;</code>
			 */
			public boolean hasReferUser() {
				return ((bitField0_ & 0x00100000) == 0x00100000);
			}

			/**
			 * <code>optional string referUser = 22;</code>
			 */
			public String getReferUser() {
				Object ref = referUser_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					referUser_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string referUser = 22;</code>
			 */
			public ByteString getReferUserBytes() {
				Object ref = referUser_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					referUser_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string referUser = 22;</code>
			 */
			public Builder setReferUser(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00100000;
				referUser_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string referUser = 22;</code>
			 */
			public Builder clearReferUser() {
				bitField0_ = (bitField0_ & ~0x00100000);
				referUser_ = getDefaultInstance().getReferUser();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string referUser = 22;</code>
			 */
			public Builder setReferUserBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00100000;
				referUser_ = value;
				onChanged();
				return this;
			}

			// optional bool emailSubscribe = 23 [default = true];
			private boolean emailSubscribe_ = true;

			/**
			 * <code>optional bool emailSubscribe = 23 [default = true];</code>
			 */
			public boolean hasEmailSubscribe() {
				return ((bitField0_ & 0x00200000) == 0x00200000);
			}

			/**
			 * <code>optional bool emailSubscribe = 23 [default = true];</code>
			 */
			public boolean getEmailSubscribe() {
				return emailSubscribe_;
			}

			/**
			 * <code>optional bool emailSubscribe = 23 [default = true];</code>
			 */
			public Builder setEmailSubscribe(boolean value) {
				bitField0_ |= 0x00200000;
				emailSubscribe_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional bool emailSubscribe = 23 [default = true];</code>
			 */
			public Builder clearEmailSubscribe() {
				bitField0_ = (bitField0_ & ~0x00200000);
				// Resets to true as well, matching the default used by User.initFields.
				emailSubscribe_ = true;
				onChanged();
				return this;
			}

			// optional string PersonalID = 24;
			private Object personalID_ = "";

			/**
			 * <code>optional string PersonalID = 24;</code>
			 */
			public boolean hasPersonalID() {
				return ((bitField0_ & 0x00400000) == 0x00400000);
			}

			/**
			 * <code>optional string PersonalID = 24;</code>
			 */
			public String getPersonalID() {
				Object ref = personalID_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					personalID_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string PersonalID = 24;</code>
			 */
			public ByteString getPersonalIDBytes() {
				Object ref = personalID_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					personalID_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string PersonalID = 24;</code>
			 */
			public Builder setPersonalID(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00400000;
				personalID_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string PersonalID = 24;</code>
			 */
			public Builder clearPersonalID() {
				bitField0_ = (bitField0_ & ~0x00400000);
				personalID_ = getDefaultInstance().getPersonalID();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string PersonalID = 24;</code>
			 */
			public Builder setPersonalIDBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00400000;
				personalID_ = value;
				onChanged();
				return this;
			}

			// optional string photoUrl = 25;
			private Object photoUrl_ = "";

			/**
			 * <code>optional string photoUrl = 25;</code>
			 */
			public boolean hasPhotoUrl() {
				return ((bitField0_ & 0x00800000) == 0x00800000);
			}

			/**
			 * <code>optional string photoUrl = 25;</code>
			 */
			public String getPhotoUrl() {
				Object ref = photoUrl_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					photoUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string photoUrl = 25;</code>
			 */
			public ByteString getPhotoUrlBytes() {
				Object ref = photoUrl_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					photoUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string photoUrl = 25;</code>
			 */
			public Builder setPhotoUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00800000;
				photoUrl_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string photoUrl = 25;</code>
			 */
			public Builder clearPhotoUrl() {
				bitField0_ = (bitField0_ & ~0x00800000);
				photoUrl_ = getDefaultInstance().getPhotoUrl();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string photoUrl = 25;</code>
			 */
			public Builder setPhotoUrlBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00800000;
				photoUrl_ = value;
				onChanged();
				return this;
			}

			// optional .com.dalrenix.json.wireless.UserStatus
			// userStatusInfo = 26;
			private UserStatusProtos.UserStatus userStatusInfo_ = UserStatusProtos.UserStatus
					.getDefaultInstance();
			/**
			 * Null until a nested builder is requested. Once created, it owns the value and
			 * userStatusInfo_ is set to null, which is why every accessor below checks it first.
			 */
			private SingleFieldBuilder<UserStatusProtos.UserStatus, UserStatusProtos.UserStatus.Builder, UserStatusProtos.UserStatusOrBuilder> userStatusInfoBuilder_;

			/**
			 * <code>optional .com.dalrenix.json.wireless.UserStatus
			 * userStatusInfo = 26;</code>
			 */
			public boolean hasUserStatusInfo() {
				return ((bitField0_ & 0x01000000) == 0x01000000);
			}

			/**
			 * <code>optional .com.dalrenix.json.wireless.UserStatus
			 * userStatusInfo = 26;</code>
			 */
			public UserStatusProtos.UserStatus getUserStatusInfo() {
				// Reads through the nested builder when one exists, since userStatusInfo_ is null
				// in that case.
				if (userStatusInfoBuilder_ == null) {
					return userStatusInfo_;
				} else {
					return userStatusInfoBuilder_.getMessage();
				}
			}

			/**
			 * <code>optional .com.dalrenix.json.wireless.UserStatus
			 * userStatusInfo = 26;</code>
			 */
			public Builder setUserStatusInfo(UserStatusProtos.UserStatus value) {
				// Without a nested builder a null value is rejected here; with one, the value goes
				// to the builder's setMessage.
				if (userStatusInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					userStatusInfo_ = value;
					onChanged();
				} else {
					userStatusInfoBuilder_.setMessage(value);
				}
				bitField0_ |= 0x01000000;
				return this;
			}

			/**
			 * <code>optional .com.dalrenix.json.wireless.UserStatus
			 * userStatusInfo = 26;</code>
			 */
			public Builder setUserStatusInfo(
					UserStatusProtos.UserStatus.Builder builderForValue) {
				// Builds builderForValue right away, so edits made to it afterwards do not reach
				// this builder.
				if (userStatusInfoBuilder_ == null) {
					userStatusInfo_ = builderForValue.build();
					onChanged();
				} else {
					userStatusInfoBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x01000000;
				return this;
			}

			/**
			 * <code>optional .com.dalrenix.json.wireless.UserStatus
			 * userStatusInfo = 26;</code>
			 */
			public Builder mergeUserStatusInfo(UserStatusProtos.UserStatus value) {
				// Merges into the current value only when the field is present and not the shared
				// default instance. Otherwise value replaces it outright, which skips building a
				// copy of an empty message.
				if (userStatusInfoBuilder_ == null) {
					if (((bitField0_ & 0x01000000) == 0x01000000)
							&& userStatusInfo_ != UserStatusProtos.UserStatus
									.getDefaultInstance()) {
						userStatusInfo_ = UserStatusProtos.UserStatus
								.newBuilder(userStatusInfo_)
								.mergeFrom(value).buildPartial();
					} else {
						userStatusInfo_ = value;
					}
					onChanged();
				} else {
					userStatusInfoBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x01000000;
				return this;
			}

			/**
			 * <code>optional .com.dalrenix.json.wireless.UserStatus
			 * userStatusInfo = 26;</code>
			 */
			public Builder clearUserStatusInfo() {
				// Clears the nested builder in place if it exists, so builders already handed out
				// stay attached; then clears the bit.
				if (userStatusInfoBuilder_ == null) {
					userStatusInfo_ = UserStatusProtos.UserStatus
							.getDefaultInstance();
					onChanged();
				} else {
					userStatusInfoBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x01000000);
				return this;
			}

			/**
			 * <code>optional .com.dalrenix.json.wireless.UserStatus
			 * userStatusInfo = 26;</code>
			 */
			public UserStatusProtos.UserStatus.Builder getUserStatusInfoBuilder() {
				// Marks the field present even if the caller never edits the returned builder, so
				// build writes field 26 regardless.
				bitField0_ |= 0x01000000;
				onChanged();
				return getUserStatusInfoFieldBuilder().getBuilder();
			}

			/**
			 * <code>optional .com.dalrenix.json.wireless.UserStatus
			 * userStatusInfo = 26;</code>
			 */
			public UserStatusProtos.UserStatusOrBuilder getUserStatusInfoOrBuilder() {
				// Returns a live view while a nested builder exists, and the stored message
				// otherwise.
				if (userStatusInfoBuilder_ != null) {
					return userStatusInfoBuilder_.getMessageOrBuilder();
				} else {
					return userStatusInfo_;
				}
			}

			/**
			 * <code>optional .com.dalrenix.json.wireless.UserStatus
			 * userStatusInfo = 26;</code>
			 */
			private SingleFieldBuilder<UserStatusProtos.UserStatus, UserStatusProtos.UserStatus.Builder, UserStatusProtos.UserStatusOrBuilder> getUserStatusInfoFieldBuilder() {
				// Creates the nested builder lazily from the current value, with this builder as
				// parent and its clean state, so nested edits mark this builder as changed.
				if (userStatusInfoBuilder_ == null) {
					userStatusInfoBuilder_ = new SingleFieldBuilder<UserStatusProtos.UserStatus, UserStatusProtos.UserStatus.Builder, UserStatusProtos.UserStatusOrBuilder>(
							userStatusInfo_, getParentForChildren(),
							isClean());
					// From here on the field builder is the only holder of the value, and
					// userStatusInfo_ stays null.
					userStatusInfo_ = null;
				}
				return userStatusInfoBuilder_;
			}
		}

		static {
			// Built once when the class loads: presence bits all clear, and initFields supplies
			// the defaults the skipped constructor path left out.
			defaultInstance = new User(true);
			defaultInstance.initFields();
		}
	}

	/**
	 * Both are assigned by the assigner callback in the static block below; User reads them
	 * through getDescriptor and internalGetFieldAccessorTable.
	 */
	private static Descriptors.Descriptor internal_static_com_dalrenix_json_wireless_User_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_dalrenix_json_wireless_User_fieldAccessorTable;

	/**
	 * File-level descriptor; other schemas that import this one use it as a dependency.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;
	static {
		// Serialized schema held as escaped string literals and parsed by the library when the
		// class loads. It must agree with the field numbers, types and defaults that the parsing
		// and writing code above uses.
		String[] descriptorData = { "\n\nUser.proto\022\032com.dalrenix.json.wireless"
				+ "\032\020UserStatus.proto\"\374\003\n\004User\022\020\n\010userName\030"
				+ "\001 \002(\t\022\020\n\010realName\030\002 \001(\t\022\020\n\010nickName\030\003 \001("
				+ "\t\022\020\n\010birthday\030\004 \001(\t\022\023\n\004male\030\005 \001(\010:\005false"
				+ "\022\020\n\010phoneNum\030\006 \001(\t\022\020\n\010province\030\007 \001(\t\022\014\n\004"
				+ "city\030\010 \001(\t\022\020\n\010district\030\t \001(\t\022\017\n\007address\030"
				+ "\n \001(\t\022\017\n\007zipCode\030\013 \001(\t\022\017\n\007homeLat\030\014 \001(\001\022"
				+ "\017\n\007homeLon\030\r \001(\001\022\020\n\010baiduLat\030\016 \001(\001\022\020\n\010ba"
				+ "iduLon\030\017 \001(\001\022\017\n\007regDate\030\021 \001(\t\022\020\n\010regStag"
				+ "e\030\022 \001(\005\022\026\n\010isPublic\030\023 \001(\010:\004true\022\n\n\002qq\030\024 "
				+ "\001(\t\022\r\n\005email\030\025 \001(\t\022\021\n\treferUser\030\026 \001(\t\022\034\n"
				+ "\016emailSubscribe\030\027 \001(\010:\004true\022\022\n\nPersonalI"
				+ "D\030\030 \001(\t\022\020\n\010photoUrl\030\031 \001(\t\022>\n\016userStatusI"
				+ "nfo\030\032 \001(\0132&.com.dalrenix.json.wireless.U"
				+ "serStatusB-\n\032com.dalrenix.json.wirelessB"
				+ "\nUserProtosH\001\240\001\001" };
		// The library calls this back once the file descriptor is built. It stores the descriptor,
		// takes the first message type as User's and builds the reflection table.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(
					Descriptors.FileDescriptor root) {
				descriptor = root;
				internal_static_com_dalrenix_json_wireless_User_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// One name per field in declaration order, 25 in all. Each must match the hasX,
				// getX and setX accessors by which reflection reaches the field.
				internal_static_com_dalrenix_json_wireless_User_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_com_dalrenix_json_wireless_User_descriptor,
						new String[] { "UserName", "RealName", "NickName",
								"Birthday", "Male", "PhoneNum", "Province",
								"City", "District", "Address", "ZipCode",
								"HomeLat", "HomeLon", "BaiduLat", "BaiduLon",
								"RegDate", "RegStage", "IsPublic", "Qq",
								"Email", "ReferUser", "EmailSubscribe",
								"PersonalID", "PhotoUrl", "UserStatusInfo", });
				// Returning null means there are no extensions to register for this schema.
				return null;
			}
		};
		// UserStatusProtos.getDescriptor() is passed as the dependency, because field 26 refers to
		// its UserStatus type; calling it makes that class initialize first.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData,
				new Descriptors.FileDescriptor[] { UserStatusProtos
						.getDescriptor(), }, assigner);
	}
}
