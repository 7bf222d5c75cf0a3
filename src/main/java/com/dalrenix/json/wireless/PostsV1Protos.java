/*
 * Defines the wire format for a post record with twenty-four numbered fields. It has an immutable
 * message class, a mutable Builder, and the descriptor wiring the protobuf runtime needs to
 * reflect over both. Bytes come in through PARSER, whose callback is the private parsing
 * constructor, and go out through writeTo, which first fills the memoized sizes through
 * getSerializedSize. Both classes record field presence as bit flags in one int. The Builder's
 * layout is shifted by one bit from field 20 on, and buildPartial translates between the two. The
 * outer static initializer builds the file descriptor from serialized data plus the PostsTag and
 * AuthorV1 descriptors, and every getDescriptor and accessor-table lookup reads what it assigns.
 */
package com.dalrenix.json.wireless;

public final class PostsV1Protos {
	/**
	 * The holder is never instantiated; the private constructor stops creation from outside, and
	 * only its nested types and static members are used.
	 */
	private PostsV1Protos() {
	}

	/**
	 * The body is empty, so calling it leaves the given registry exactly as it was.
	 */
	public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
	}

	/**
	 * Read-side contract that both the immutable message and its Builder implement, so code that
	 * only reads a post can accept either. Scalar, string and message fields each pair a
	 * has-method for presence with a getter that returns the field's default when the field is
	 * absent.
	 */
	public interface PostsV1OrBuilder extends com.google.protobuf.MessageOrBuilder {

		// required string postsType = 1;
		boolean hasPostsType();

		/**
		 * Returns the empty string when the field is absent, so callers that need to tell unset
		 * from empty must call hasPostsType first.
		 */
		String getPostsType();

		/**
		 * Byte view of the same stored value, in UTF-8; reading either view can switch the
		 * implementation's cached form but never changes the text.
		 */
		com.google.protobuf.ByteString getPostsTypeBytes();

		// optional string postsID = 2;
		boolean hasPostsID();

		String getPostsID();

		com.google.protobuf.ByteString getPostsIDBytes();

		// required string postsTopic = 3;
		boolean hasPostsTopic();

		String getPostsTopic();

		com.google.protobuf.ByteString getPostsTopicBytes();

		// required string showTo = 4;
		boolean hasShowTo();

		String getShowTo();

		com.google.protobuf.ByteString getShowToBytes();

		// optional string userName = 5;
		boolean hasUserName();

		String getUserName();

		com.google.protobuf.ByteString getUserNameBytes();

		// required string time = 6;
		boolean hasTime();

		String getTime();

		com.google.protobuf.ByteString getTimeBytes();

		// optional string photoUrl = 7;
		boolean hasPhotoUrl();

		String getPhotoUrl();

		com.google.protobuf.ByteString getPhotoUrlBytes();

		// optional string outline = 8;
		boolean hasOutline();

		String getOutline();

		com.google.protobuf.ByteString getOutlineBytes();

		// required string content = 9;
		boolean hasContent();

		String getContent();

		com.google.protobuf.ByteString getContentBytes();

		// optional double lat = 10;
		boolean hasLat();

		/**
		 * Returns 0.0 when absent, which is indistinguishable from a sent 0.0 except through
		 * hasLat.
		 */
		double getLat();

		// optional double lon = 11;
		boolean hasLon();

		double getLon();

		// optional string tag = 12;
		boolean hasTag();

		String getTag();

		com.google.protobuf.ByteString getTagBytes();

		// optional string address = 13;
		boolean hasAddress();

		String getAddress();

		com.google.protobuf.ByteString getAddressBytes();

		// optional int32 browseNum = 14 [default = 0];
		boolean hasBrowseNum();

		/**
		 * Returns 0 both when absent and when 0 was sent; only hasBrowseNum tells those cases
		 * apart.
		 */
		int getBrowseNum();

		// optional int32 shareNum = 15 [default = 0];
		boolean hasShareNum();

		int getShareNum();

		// optional int32 praiseNum = 16 [default = 0];
		boolean hasPraiseNum();

		int getPraiseNum();

		// optional int32 noPraiseNum = 17 [default = 0];
		boolean hasNoPraiseNum();

		int getNoPraiseNum();

		// optional int32 commentNum = 18 [default = 0];
		boolean hasCommentNum();

		int getCommentNum();

		// repeated .com.dalrenix.json.wireless.PostsTag postsTags = 19;
		java.util.List<PostsTagProtos.PostsTag> getPostsTagsList();

		/**
		 * Index must lie in 0 to getPostsTagsCount() minus one; both implementations index a List,
		 * so anything else throws IndexOutOfBoundsException.
		 */
		PostsTagProtos.PostsTag getPostsTags(int index);

		/**
		 * A repeated field has no has-method; a count of zero means no tags were present.
		 */
		int getPostsTagsCount();

		/**
		 * The wildcard element type lets the Builder hand back live child builders while the
		 * message returns its plain tag list.
		 */
		java.util.List<? extends PostsTagProtos.PostsTagOrBuilder> getPostsTagsOrBuilderList();

		PostsTagProtos.PostsTagOrBuilder getPostsTagsOrBuilder(int index);

		// optional .com.dalrenix.json.wireless.AuthorV1 author = 20;
		boolean hasAuthor();

		/**
		 * Never returns null: when the field is absent the AuthorV1 default instance comes back,
		 * so hasAuthor is the only reliable presence test.
		 */
		AuthorV1Protos.AuthorV1 getAuthor();

		AuthorV1Protos.AuthorV1OrBuilder getAuthorOrBuilder();

		// optional bool hasPraised = 21 [default = false];
		boolean hasHasPraised();

		/**
		 * Stored flag, false when absent; hasHasPraised reports presence separately.
		 */
		boolean getHasPraised();

		// optional string atUserList = 22;
		boolean hasAtUserList();

		String getAtUserList();

		com.google.protobuf.ByteString getAtUserListBytes();

		// optional string nickName = 23;
		boolean hasNickName();

		String getNickName();

		com.google.protobuf.ByteString getNickNameBytes();

		// optional string atUserNickNameList = 24;
		boolean hasAtUserNickNameList();

		String getAtUserNickNameList();

		com.google.protobuf.ByteString getAtUserNickNameListBytes();
	}

	/**
	 * Immutable post message. Fields are written once, by the parsing constructor or by
	 * Builder.buildPartial, and after that only read. The exceptions are caches: lazily swapped
	 * string forms, the serialized size, the hash and the initialization result.
	 */
	public static final class PostsV1 extends com.google.protobuf.GeneratedMessage implements PostsV1OrBuilder {
		// Use PostsV1.newBuilder() to construct.
		private PostsV1(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
			// Called only from Builder.buildPartial, which assigns every field and the translated
			// presence bits right after this constructor returns.
			super(builder);
			// Takes over the unknown fields gathered by the builder, so they reach the built
			// message and writeTo emits them again.
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the default instance. It skips field setup, which the static block then
		 * does through initFields, and leaves bitField0_ at zero so every has-method reports
		 * false.
		 */
		private PostsV1(boolean noInit) {
			this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Shared empty message. Builder.mergeFrom compares against it by identity to skip
		 * pointless merges, and the clear methods read their defaults from it.
		 */
		private static final PostsV1 defaultInstance;

		public static PostsV1 getDefaultInstance() {
			return defaultInstance;
		}

		public PostsV1 getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Holds fields whose tags this class does not recognize, kept from parsing so
		 * re-serializing does not drop them; they also take part in equals and hashCode.
		 */
		private final com.google.protobuf.UnknownFieldSet unknownFields;

		@Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads one tag at a time until the input ends, storing each known field and setting its
		 * presence bit. Tags follow fieldNumber << 3 | wireType, so field 1 as length-delimited is
		 * 1*8+2 = 10, and field 10 as a fixed 64-bit double is 10*8+1 = 81.
		 */
		private PostsV1(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Defaults have to be in place before the loop, because any field missing from the
			// input keeps whatever initFields assigned.
			initFields();
			// Local flag, separate from bitField0_, recording whether postsTags_ was replaced by a
			// fresh mutable list during this parse; keeping it local stops it from leaking into
			// the presence bits.
			int mutable_bitField0_ = 0;
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// readTag returns 0 once the input is exhausted, and the case for 0 below
					// turns that into loop exit.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					// The default branch comes before the numbered cases, but Java matches switch
					// labels by value, so its position has no effect.
					default: {
						// Unknown tags are copied into the unknown-field set with their values. A
						// false result means an end-group tag was read, which also ends this
						// message.
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Strings stay as raw ByteString here and are decoded only when a getter first
					// asks, so parsing never decodes fields nobody reads.
					case 10: {
						bitField0_ |= 0x00000001;
						postsType_ = input.readBytes();
						break;
					}
					// Tag 18 is field 2 with wire type 2; an optional field, so its absence is not
					// an error here or later.
					case 18: {
						bitField0_ |= 0x00000002;
						postsID_ = input.readBytes();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000004;
						postsTopic_ = input.readBytes();
						break;
					}
					case 34: {
						bitField0_ |= 0x00000008;
						showTo_ = input.readBytes();
						break;
					}
					case 42: {
						bitField0_ |= 0x00000010;
						userName_ = input.readBytes();
						break;
					}
					case 50: {
						bitField0_ |= 0x00000020;
						time_ = input.readBytes();
						break;
					}
					case 58: {
						bitField0_ |= 0x00000040;
						photoUrl_ = input.readBytes();
						break;
					}
					case 66: {
						bitField0_ |= 0x00000080;
						outline_ = input.readBytes();
						break;
					}
					case 74: {
						bitField0_ |= 0x00000100;
						content_ = input.readBytes();
						break;
					}
					// Tag 81 is field 10 with wire type 1, a fixed eight-byte little-endian
					// double.
					case 81: {
						bitField0_ |= 0x00000200;
						lat_ = input.readDouble();
						break;
					}
					case 89: {
						bitField0_ |= 0x00000400;
						lon_ = input.readDouble();
						break;
					}
					case 98: {
						bitField0_ |= 0x00000800;
						tag_ = input.readBytes();
						break;
					}
					case 106: {
						bitField0_ |= 0x00001000;
						address_ = input.readBytes();
						break;
					}
					// Tag 112 is field 14 with wire type 0, a varint. Negative int32 values arrive
					// sign-extended to 64 bits and are narrowed back by readInt32.
					case 112: {
						bitField0_ |= 0x00002000;
						browseNum_ = input.readInt32();
						break;
					}
					case 120: {
						bitField0_ |= 0x00004000;
						shareNum_ = input.readInt32();
						break;
					}
					// From field 16 on, the tag no longer fits in one varint byte: 16*8+0 = 128
					// takes two bytes on the wire.
					case 128: {
						bitField0_ |= 0x00008000;
						praiseNum_ = input.readInt32();
						break;
					}
					case 136: {
						bitField0_ |= 0x00010000;
						noPraiseNum_ = input.readInt32();
						break;
					}
					case 144: {
						bitField0_ |= 0x00020000;
						commentNum_ = input.readInt32();
						break;
					}
					// Each occurrence of tag 154 (field 19, length-delimited) appends one
					// PostsTag. The list is created only on the first occurrence, so a message
					// with no tags keeps the shared empty list from initFields.
					case 154: {
						if (!((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
							postsTags_ = new java.util.ArrayList<PostsTagProtos.PostsTag>();
							mutable_bitField0_ |= 0x00040000;
						}
						postsTags_.add(input.readMessage(PostsTagProtos.PostsTag.PARSER, extensionRegistry));
						break;
					}
					case 162: {
						// If an author already appeared earlier in the input, the new occurrence
						// is merged into the earlier one instead of replacing it, following the
						// protobuf rule for a singular message field seen more than once.
						AuthorV1Protos.AuthorV1.Builder subBuilder = null;
						// In the message layout 0x00040000 is author's presence bit, so this test
						// is true only on a second or later author occurrence.
						if (((bitField0_ & 0x00040000) == 0x00040000)) {
							subBuilder = author_.toBuilder();
						}
						author_ = input.readMessage(AuthorV1Protos.AuthorV1.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(author_);
							author_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00040000;
						break;
					}
					// Tag 168 is field 21 as a varint; readBool treats any non-zero varint as
					// true.
					case 168: {
						bitField0_ |= 0x00080000;
						hasPraised_ = input.readBool();
						break;
					}
					case 178: {
						bitField0_ |= 0x00100000;
						atUserList_ = input.readBytes();
						break;
					}
					case 186: {
						bitField0_ |= 0x00200000;
						nickName_ = input.readBytes();
						break;
					}
					// Tag 194 is field 24 with wire type 2, the highest field number this loop
					// knows.
					case 194: {
						bitField0_ |= 0x00400000;
						atUserNickNameList_ = input.readBytes();
						break;
					}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				// Attaches the half-built message to the exception, so a caller such as
				// Builder.mergeFrom can still keep what was read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Other I/O failures are rewrapped, so this constructor only ever throws
				// InvalidProtocolBufferException, with the partial message attached.
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure. The tag list is frozen only if this parse
				// created it, and the unknown fields are built, so even a partial message handed
				// out through an exception cannot be changed through its list.
				if (((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
					postsTags_ = java.util.Collections.unmodifiableList(postsTags_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Reads the message descriptor assigned by the outer class's static initializer; touching
		 * that field triggers the outer class initialization if it has not happened yet.
		 */
		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return PostsV1Protos.internal_static_com_dalrenix_json_wireless_PostsV1_descriptor;
		}

		/**
		 * Binds the reflective accessor table to this class and its Builder; the library call does
		 * the binding once and returns the same table after that.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return PostsV1Protos.internal_static_com_dalrenix_json_wireless_PostsV1_fieldAccessorTable
					.ensureFieldAccessorsInitialized(PostsV1.class, Builder.class);
		}

		/**
		 * Single entry point for every static parseFrom overload and for Builder.mergeFrom.
		 * parsePartialFrom builds without the required-field check, while the library's parseFrom
		 * variants run isInitialized on the result and throw when it fails.
		 */
		public static com.google.protobuf.Parser<PostsV1> PARSER = new com.google.protobuf.AbstractParser<PostsV1>() {
			public PostsV1 parsePartialFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return new PostsV1(input, extensionRegistry);
			}
		};

		@Override
		public com.google.protobuf.Parser<PostsV1> getParserForType() {
			return PARSER;
		}

		/**
		 * Message presence bits. Bit n (value 1 << n) marks field n+1 for fields 1 to 18. Fields
		 * 20 to 24 use bits 18 to 22, because the repeated field 19 has no presence bit. For
		 * example author is 0x00040000 and atUserNickNameList is 0x00400000.
		 */
		private int bitField0_;
		// required string postsType = 1;
		public static final int POSTSTYPE_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or a ByteString. The two getters below swap one form for the other
		 * and cache it, so the runtime type of this field can change over the object's life while
		 * its text does not.
		 */
		private Object postsType_;

		public boolean hasPostsType() {
			// Presence is tracked apart from the value, so an explicitly parsed empty string still
			// counts as set and satisfies the required check.
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * Decodes the bytes on first call. The String is cached only if the bytes are valid UTF-8;
		 * otherwise the original bytes stay stored and each later call decodes them again.
		 */
		public String getPostsType() {
			Object ref = postsType_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				// Keeping invalid bytes instead of a lossy decode means writeTo and
				// getSerializedSize emit exactly the bytes that were parsed.
				if (bs.isValidUtf8()) {
					postsType_ = s;
				}
				return s;
			}
		}

		/**
		 * Reverse conversion used by writeTo and getSerializedSize. Caching the ByteString means a
		 * String set through the Builder is encoded only once, however often the message is
		 * serialized.
		 */
		public com.google.protobuf.ByteString getPostsTypeBytes() {
			Object ref = postsType_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				postsType_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string postsID = 2;
		public static final int POSTSID_FIELD_NUMBER = 2;
		private Object postsID_;

		public boolean hasPostsID() {
			// Optional field on bit 0x00000002; when absent, getPostsID returns the empty string
			// assigned in initFields.
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public String getPostsID() {
			Object ref = postsID_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					postsID_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getPostsIDBytes() {
			Object ref = postsID_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				postsID_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// required string postsTopic = 3;
		public static final int POSTSTOPIC_FIELD_NUMBER = 3;
		private Object postsTopic_;

		public boolean hasPostsTopic() {
			// Required field on bit 0x00000004, one of the five presence bits isInitialized
			// insists on.
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public String getPostsTopic() {
			Object ref = postsTopic_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					postsTopic_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getPostsTopicBytes() {
			Object ref = postsTopic_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				postsTopic_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// required string showTo = 4;
		public static final int SHOWTO_FIELD_NUMBER = 4;
		private Object showTo_;

		public boolean hasShowTo() {
			// Required field on bit 0x00000008; presence, not content, is what the required check
			// tests.
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public String getShowTo() {
			Object ref = showTo_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					showTo_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getShowToBytes() {
			Object ref = showTo_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				showTo_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string userName = 5;
		public static final int USERNAME_FIELD_NUMBER = 5;
		private Object userName_;

		public boolean hasUserName() {
			// Optional field on bit 0x00000010.
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public String getUserName() {
			Object ref = userName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					userName_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getUserNameBytes() {
			Object ref = userName_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				userName_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// required string time = 6;
		public static final int TIME_FIELD_NUMBER = 6;
		private Object time_;

		public boolean hasTime() {
			// Required field on bit 0x00000020; the stored value is whatever text was sent, and
			// nothing here parses or validates it as a time.
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		public String getTime() {
			Object ref = time_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					time_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getTimeBytes() {
			Object ref = time_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				time_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string photoUrl = 7;
		public static final int PHOTOURL_FIELD_NUMBER = 7;
		private Object photoUrl_;

		public boolean hasPhotoUrl() {
			// Optional field on bit 0x00000040; its text is stored and returned unchanged, without
			// any format check.
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public String getPhotoUrl() {
			Object ref = photoUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					photoUrl_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getPhotoUrlBytes() {
			Object ref = photoUrl_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				photoUrl_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string outline = 8;
		public static final int OUTLINE_FIELD_NUMBER = 8;
		private Object outline_;

		public boolean hasOutline() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		/**
		 * Same lazy decode and conditional caching as getPostsType, applied to field 8.
		 */
		public String getOutline() {
			Object ref = outline_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					outline_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getOutlineBytes() {
			Object ref = outline_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				outline_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// required string content = 9;
		public static final int CONTENT_FIELD_NUMBER = 9;
		private Object content_;

		public boolean hasContent() {
			// Required field on bit 0x00000100, the last of the string fields isInitialized
			// checks.
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		/**
		 * Same lazy decode as getPostsType; for long content, the first call pays the whole UTF-8
		 * decoding cost.
		 */
		public String getContent() {
			Object ref = content_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					content_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getContentBytes() {
			Object ref = content_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				content_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional double lat = 10;
		public static final int LAT_FIELD_NUMBER = 10;
		/**
		 * Primitive double with a separate presence bit, so a parsed 0.0 and an absent field both
		 * read as 0.0 but differ in hasLat.
		 */
		private double lat_;

		public boolean hasLat() {
			// Bit 0x00000200, set when tag 81 is read.
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		public double getLat() {
			return lat_;
		}

		// optional double lon = 11;
		public static final int LON_FIELD_NUMBER = 11;
		private double lon_;

		public boolean hasLon() {
			// Bit 0x00000400; lon and lat have independent presence, so one can be set without the
			// other.
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		public double getLon() {
			return lon_;
		}

		// optional string tag = 12;
		public static final int TAG_FIELD_NUMBER = 12;
		private Object tag_;

		public boolean hasTag() {
			// Bit 0x00000800; this string field is unrelated to the tag variable in the parsing
			// loop and to the repeated postsTags list.
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		public String getTag() {
			Object ref = tag_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					tag_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getTagBytes() {
			Object ref = tag_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				tag_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string address = 13;
		public static final int ADDRESS_FIELD_NUMBER = 13;
		private Object address_;

		public boolean hasAddress() {
			// Bit 0x00001000, the last bit used by a string field before the counter fields begin.
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		public String getAddress() {
			Object ref = address_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					address_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getAddressBytes() {
			Object ref = address_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				address_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional int32 browseNum = 14 [default = 0];
		public static final int BROWSENUM_FIELD_NUMBER = 14;
		/**
		 * Declared default 0 matches initFields, so absent and sent-as-zero read the same here.
		 */
		private int browseNum_;

		public boolean hasBrowseNum() {
			// Bit 0x00002000; the count fields 14 to 18 occupy bits 13 to 17 consecutively.
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}

		public int getBrowseNum() {
			return browseNum_;
		}

		// optional int32 shareNum = 15 [default = 0];
		public static final int SHARENUM_FIELD_NUMBER = 15;
		private int shareNum_;

		public boolean hasShareNum() {
			return ((bitField0_ & 0x00004000) == 0x00004000);
		}

		public int getShareNum() {
			return shareNum_;
		}

		// optional int32 praiseNum = 16 [default = 0];
		public static final int PRAISENUM_FIELD_NUMBER = 16;
		private int praiseNum_;

		public boolean hasPraiseNum() {
			// Bit 0x00008000, set by tag 128, the first two-byte tag in this message.
			return ((bitField0_ & 0x00008000) == 0x00008000);
		}

		public int getPraiseNum() {
			return praiseNum_;
		}

		// optional int32 noPraiseNum = 17 [default = 0];
		public static final int NOPRAISENUM_FIELD_NUMBER = 17;
		private int noPraiseNum_;

		public boolean hasNoPraiseNum() {
			return ((bitField0_ & 0x00010000) == 0x00010000);
		}

		public int getNoPraiseNum() {
			return noPraiseNum_;
		}

		// optional int32 commentNum = 18 [default = 0];
		public static final int COMMENTNUM_FIELD_NUMBER = 18;
		private int commentNum_;

		public boolean hasCommentNum() {
			// Bit 0x00020000, the highest bit whose meaning is the same in the message and the
			// Builder.
			return ((bitField0_ & 0x00020000) == 0x00020000);
		}

		public int getCommentNum() {
			return commentNum_;
		}

		// repeated .com.dalrenix.json.wireless.PostsTag postsTags = 19;
		public static final int POSTSTAGS_FIELD_NUMBER = 19;
		/**
		 * Unmodifiable once the message is complete: it is the shared empty list, a list frozen by
		 * the parsing constructor, or one handed over by Builder.buildPartial, and the getters
		 * below return it directly.
		 */
		private java.util.List<PostsTagProtos.PostsTag> postsTags_;

		public java.util.List<PostsTagProtos.PostsTag> getPostsTagsList() {
			return postsTags_;
		}

		public java.util.List<? extends PostsTagProtos.PostsTagOrBuilder> getPostsTagsOrBuilderList() {
			return postsTags_;
		}

		public int getPostsTagsCount() {
			// A repeated field has no presence bit; zero here means no tag entries were parsed or
			// added.
			return postsTags_.size();
		}

		public PostsTagProtos.PostsTag getPostsTags(int index) {
			// Delegates to List.get, so an index outside 0 to size minus one throws
			// IndexOutOfBoundsException.
			return postsTags_.get(index);
		}

		public PostsTagProtos.PostsTagOrBuilder getPostsTagsOrBuilder(int index) {
			return postsTags_.get(index);
		}

		// optional .com.dalrenix.json.wireless.AuthorV1 author = 20;
		public static final int AUTHOR_FIELD_NUMBER = 20;
		/**
		 * Never null in a built or parsed message, because initFields puts the AuthorV1 default
		 * instance here; getAuthor returns that default when hasAuthor is false.
		 */
		private AuthorV1Protos.AuthorV1 author_;

		public boolean hasAuthor() {
			// Bit 0x00040000 in this class; the Builder tracks the same field with 0x00080000.
			return ((bitField0_ & 0x00040000) == 0x00040000);
		}

		public AuthorV1Protos.AuthorV1 getAuthor() {
			return author_;
		}

		public AuthorV1Protos.AuthorV1OrBuilder getAuthorOrBuilder() {
			return author_;
		}

		// optional bool hasPraised = 21 [default = false];
		public static final int HASPRAISED_FIELD_NUMBER = 21;
		private boolean hasPraised_;

		public boolean hasHasPraised() {
			// 0x00080000 is hasPraised's bit in the message, although the Builder uses that same
			// value for author; the two layouts differ from field 20 onward.
			return ((bitField0_ & 0x00080000) == 0x00080000);
		}

		public boolean getHasPraised() {
			return hasPraised_;
		}

		// optional string atUserList = 22;
		public static final int ATUSERLIST_FIELD_NUMBER = 22;
		private Object atUserList_;

		public boolean hasAtUserList() {
			// Bit 0x00100000; the Builder records this field one bit higher, at 0x00200000.
			return ((bitField0_ & 0x00100000) == 0x00100000);
		}

		public String getAtUserList() {
			Object ref = atUserList_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					atUserList_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getAtUserListBytes() {
			Object ref = atUserList_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				atUserList_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string nickName = 23;
		public static final int NICKNAME_FIELD_NUMBER = 23;
		private Object nickName_;

		public boolean hasNickName() {
			// Bit 0x00200000 here, 0x00400000 in the Builder.
			return ((bitField0_ & 0x00200000) == 0x00200000);
		}

		public String getNickName() {
			Object ref = nickName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					nickName_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getNickNameBytes() {
			Object ref = nickName_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				nickName_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string atUserNickNameList = 24;
		public static final int ATUSERNICKNAMELIST_FIELD_NUMBER = 24;
		private Object atUserNickNameList_;

		public boolean hasAtUserNickNameList() {
			// Bit 0x00400000, the highest presence bit the message uses.
			return ((bitField0_ & 0x00400000) == 0x00400000);
		}

		public String getAtUserNickNameList() {
			Object ref = atUserNickNameList_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					atUserNickNameList_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getAtUserNickNameListBytes() {
			Object ref = atUserNickNameList_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				atUserNickNameList_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * Gives every field its declared default. It is called at the start of parsing and for the
		 * default instance; the builder constructor does not need it, because buildPartial assigns
		 * every field afterwards.
		 */
		private void initFields() {
			postsType_ = "";
			postsID_ = "";
			postsTopic_ = "";
			showTo_ = "";
			userName_ = "";
			time_ = "";
			photoUrl_ = "";
			outline_ = "";
			content_ = "";
			lat_ = 0D;
			lon_ = 0D;
			tag_ = "";
			address_ = "";
			browseNum_ = 0;
			shareNum_ = 0;
			praiseNum_ = 0;
			noPraiseNum_ = 0;
			commentNum_ = 0;
			// Shared immutable empty list, so a message with no tags allocates nothing and cannot
			// be changed through getPostsTagsList.
			postsTags_ = java.util.Collections.emptyList();
			// Presence of author is decided by the bit alone, not by comparing against this
			// default instance.
			author_ = AuthorV1Protos.AuthorV1.getDefaultInstance();
			hasPraised_ = false;
			atUserList_ = "";
			nickName_ = "";
			atUserNickNameList_ = "";
		}

		/**
		 * Three-state cache: -1 not yet computed, 0 a required field is missing, 1 complete.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * Checks the five required fields by presence bit in order and stops at the first one
		 * missing. For example, a message with every field but time returns false and caches 0 for
		 * later calls.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			// Safe to cache because the message does not change after construction.
			if (isInitialized != -1)
				return isInitialized == 1;

			if (!hasPostsType()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasPostsTopic()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasShowTo()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasTime()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasContent()) {
				memoizedIsInitialized = 0;
				return false;
			}
			// The nested author is checked only when present, so an absent author never fails this
			// test.
			if (hasAuthor()) {
				if (!getAuthor().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes present fields in ascending field number, writes each list element as its own
		 * field-19 entry, and appends the unknown fields last.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			// Called first so that this message's size and every nested message's size are
			// memoized; writeMessage prefixes each nested body with its length taken from that
			// size.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				// Goes through the byte getter, so a String set on the builder is converted once
				// and the cached bytes are reused.
				output.writeBytes(1, getPostsTypeBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getPostsIDBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getPostsTopicBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getShowToBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBytes(5, getUserNameBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBytes(6, getTimeBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeBytes(7, getPhotoUrlBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeBytes(8, getOutlineBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeBytes(9, getContentBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeDouble(10, lat_);
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeDouble(11, lon_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeBytes(12, getTagBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.writeBytes(13, getAddressBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.writeInt32(14, browseNum_);
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				output.writeInt32(15, shareNum_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				output.writeInt32(16, praiseNum_);
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				output.writeInt32(17, noPraiseNum_);
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				output.writeInt32(18, commentNum_);
			}
			// No presence test: an empty list writes nothing, and two elements write two separate
			// tag-154 records.
			for (int i = 0; i < postsTags_.size(); i++) {
				output.writeMessage(19, postsTags_.get(i));
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)) {
				// Written only when the author bit is set, so a default author never reaches the
				// wire.
				output.writeMessage(20, author_);
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)) {
				output.writeBool(21, hasPraised_);
			}
			if (((bitField0_ & 0x00100000) == 0x00100000)) {
				output.writeBytes(22, getAtUserListBytes());
			}
			if (((bitField0_ & 0x00200000) == 0x00200000)) {
				output.writeBytes(23, getNickNameBytes());
			}
			if (((bitField0_ & 0x00400000) == 0x00400000)) {
				output.writeBytes(24, getAtUserNickNameListBytes());
			}
			// Unknown fields go last, so they survive a round trip, though they now follow the
			// known fields regardless of where they first appeared.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed; since fields never change after construction, the first
		 * result stays correct.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Adds tag size plus payload size for each present field. For example, postsType "news"
		 * costs 1 tag byte, 1 length byte and 4 data bytes, 6 in all; lat costs 1 + 8 = 9;
		 * praiseNum 3 costs 2 tag bytes plus 1 = 3.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getPostsTypeBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getPostsIDBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getPostsTopicBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getShowToBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getUserNameBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getTimeBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getPhotoUrlBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getOutlineBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getContentBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				// Doubles always cost 9 bytes here: one tag byte and eight fixed bytes, whatever
				// the value.
				size += com.google.protobuf.CodedOutputStream.computeDoubleSize(10, lat_);
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += com.google.protobuf.CodedOutputStream.computeDoubleSize(11, lon_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, getTagBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, getAddressBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				// A negative count costs ten varint bytes plus the tag, because int32 values are
				// sign-extended to 64 bits on the wire.
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(14, browseNum_);
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(15, shareNum_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(16, praiseNum_);
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(17, noPraiseNum_);
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(18, commentNum_);
			}
			for (int i = 0; i < postsTags_.size(); i++) {
				// Each element costs its two-byte tag, a length prefix and its own serialized
				// size, which this call memoizes inside the element.
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(19, postsTags_.get(i));
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(20, author_);
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)) {
				size += com.google.protobuf.CodedOutputStream.computeBoolSize(21, hasPraised_);
			}
			if (((bitField0_ & 0x00100000) == 0x00100000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(22, getAtUserListBytes());
			}
			if (((bitField0_ & 0x00200000) == 0x00200000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(23, getNickNameBytes());
			}
			if (((bitField0_ & 0x00400000) == 0x00400000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(24, getAtUserNickNameListBytes());
			}
			// Unknown fields count toward the size, matching what writeTo appends.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		/**
		 * Java serialization writes the replacement object supplied by the base class instead of
		 * this instance's fields.
		 */
		@Override
		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Compares presence first and then value, field by field. Strings are compared as decoded
		 * Strings, so two messages holding the same text in different internal forms are equal.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof PostsV1)) {
				// Objects of any other type fall back to the inherited comparison.
				return super.equals(obj);
			}
			PostsV1 other = (PostsV1) obj;

			boolean result = true;
			result = result && (hasPostsType() == other.hasPostsType());
			if (hasPostsType()) {
				result = result && getPostsType().equals(other.getPostsType());
			}
			result = result && (hasPostsID() == other.hasPostsID());
			if (hasPostsID()) {
				result = result && getPostsID().equals(other.getPostsID());
			}
			result = result && (hasPostsTopic() == other.hasPostsTopic());
			if (hasPostsTopic()) {
				result = result && getPostsTopic().equals(other.getPostsTopic());
			}
			result = result && (hasShowTo() == other.hasShowTo());
			if (hasShowTo()) {
				result = result && getShowTo().equals(other.getShowTo());
			}
			result = result && (hasUserName() == other.hasUserName());
			if (hasUserName()) {
				result = result && getUserName().equals(other.getUserName());
			}
			result = result && (hasTime() == other.hasTime());
			if (hasTime()) {
				result = result && getTime().equals(other.getTime());
			}
			result = result && (hasPhotoUrl() == other.hasPhotoUrl());
			if (hasPhotoUrl()) {
				result = result && getPhotoUrl().equals(other.getPhotoUrl());
			}
			result = result && (hasOutline() == other.hasOutline());
			if (hasOutline()) {
				result = result && getOutline().equals(other.getOutline());
			}
			result = result && (hasContent() == other.hasContent());
			if (hasContent()) {
				result = result && getContent().equals(other.getContent());
			}
			result = result && (hasLat() == other.hasLat());
			if (hasLat()) {
				// Bit-pattern comparison: NaN equals NaN, while 0.0 and -0.0 differ, unlike with
				// ==.
				result = result && (Double.doubleToLongBits(getLat()) == Double.doubleToLongBits(other.getLat()));
			}
			result = result && (hasLon() == other.hasLon());
			if (hasLon()) {
				result = result && (Double.doubleToLongBits(getLon()) == Double.doubleToLongBits(other.getLon()));
			}
			result = result && (hasTag() == other.hasTag());
			if (hasTag()) {
				result = result && getTag().equals(other.getTag());
			}
			result = result && (hasAddress() == other.hasAddress());
			if (hasAddress()) {
				result = result && getAddress().equals(other.getAddress());
			}
			result = result && (hasBrowseNum() == other.hasBrowseNum());
			if (hasBrowseNum()) {
				result = result && (getBrowseNum() == other.getBrowseNum());
			}
			result = result && (hasShareNum() == other.hasShareNum());
			if (hasShareNum()) {
				result = result && (getShareNum() == other.getShareNum());
			}
			result = result && (hasPraiseNum() == other.hasPraiseNum());
			if (hasPraiseNum()) {
				result = result && (getPraiseNum() == other.getPraiseNum());
			}
			result = result && (hasNoPraiseNum() == other.hasNoPraiseNum());
			if (hasNoPraiseNum()) {
				result = result && (getNoPraiseNum() == other.getNoPraiseNum());
			}
			result = result && (hasCommentNum() == other.hasCommentNum());
			if (hasCommentNum()) {
				result = result && (getCommentNum() == other.getCommentNum());
			}
			// Lists compare element by element in order, so the same tags in a different order
			// make the messages unequal.
			result = result && getPostsTagsList().equals(other.getPostsTagsList());
			result = result && (hasAuthor() == other.hasAuthor());
			if (hasAuthor()) {
				result = result && getAuthor().equals(other.getAuthor());
			}
			result = result && (hasHasPraised() == other.hasHasPraised());
			if (hasHasPraised()) {
				result = result && (getHasPraised() == other.getHasPraised());
			}
			result = result && (hasAtUserList() == other.hasAtUserList());
			if (hasAtUserList()) {
				result = result && getAtUserList().equals(other.getAtUserList());
			}
			result = result && (hasNickName() == other.hasNickName());
			if (hasNickName()) {
				result = result && getNickName().equals(other.getNickName());
			}
			result = result && (hasAtUserNickNameList() == other.hasAtUserNickNameList());
			if (hasAtUserNickNameList()) {
				result = result && getAtUserNickNameList().equals(other.getAtUserNickNameList());
			}
			// Unknown fields count too, so two messages that agree on every known field still
			// differ if one carries extra unrecognized data.
			result = result && getUnknownFields().equals(other.getUnknownFields());
			return result;
		}

		/**
		 * 0 means not computed; a hash that happens to come out as 0 is recomputed on every call.
		 */
		private int memoizedHashCode = 0;

		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptorForType().hashCode();
			if (hasPostsType()) {
				hash = (37 * hash) + POSTSTYPE_FIELD_NUMBER;
				hash = (53 * hash) + getPostsType().hashCode();
			}
			if (hasPostsID()) {
				hash = (37 * hash) + POSTSID_FIELD_NUMBER;
				hash = (53 * hash) + getPostsID().hashCode();
			}
			if (hasPostsTopic()) {
				hash = (37 * hash) + POSTSTOPIC_FIELD_NUMBER;
				hash = (53 * hash) + getPostsTopic().hashCode();
			}
			if (hasShowTo()) {
				hash = (37 * hash) + SHOWTO_FIELD_NUMBER;
				hash = (53 * hash) + getShowTo().hashCode();
			}
			if (hasUserName()) {
				hash = (37 * hash) + USERNAME_FIELD_NUMBER;
				hash = (53 * hash) + getUserName().hashCode();
			}
			if (hasTime()) {
				hash = (37 * hash) + TIME_FIELD_NUMBER;
				hash = (53 * hash) + getTime().hashCode();
			}
			if (hasPhotoUrl()) {
				hash = (37 * hash) + PHOTOURL_FIELD_NUMBER;
				hash = (53 * hash) + getPhotoUrl().hashCode();
			}
			if (hasOutline()) {
				hash = (37 * hash) + OUTLINE_FIELD_NUMBER;
				hash = (53 * hash) + getOutline().hashCode();
			}
			if (hasContent()) {
				hash = (37 * hash) + CONTENT_FIELD_NUMBER;
				hash = (53 * hash) + getContent().hashCode();
			}
			if (hasLat()) {
				hash = (37 * hash) + LAT_FIELD_NUMBER;
				// Hashes the same bit pattern that equals compares, so messages that are equal
				// always hash equal, NaN included.
				hash = (53 * hash) + hashLong(Double.doubleToLongBits(getLat()));
			}
			if (hasLon()) {
				hash = (37 * hash) + LON_FIELD_NUMBER;
				hash = (53 * hash) + hashLong(Double.doubleToLongBits(getLon()));
			}
			if (hasTag()) {
				hash = (37 * hash) + TAG_FIELD_NUMBER;
				hash = (53 * hash) + getTag().hashCode();
			}
			if (hasAddress()) {
				hash = (37 * hash) + ADDRESS_FIELD_NUMBER;
				hash = (53 * hash) + getAddress().hashCode();
			}
			if (hasBrowseNum()) {
				hash = (37 * hash) + BROWSENUM_FIELD_NUMBER;
				hash = (53 * hash) + getBrowseNum();
			}
			if (hasShareNum()) {
				hash = (37 * hash) + SHARENUM_FIELD_NUMBER;
				hash = (53 * hash) + getShareNum();
			}
			if (hasPraiseNum()) {
				hash = (37 * hash) + PRAISENUM_FIELD_NUMBER;
				hash = (53 * hash) + getPraiseNum();
			}
			if (hasNoPraiseNum()) {
				hash = (37 * hash) + NOPRAISENUM_FIELD_NUMBER;
				hash = (53 * hash) + getNoPraiseNum();
			}
			if (hasCommentNum()) {
				hash = (37 * hash) + COMMENTNUM_FIELD_NUMBER;
				hash = (53 * hash) + getCommentNum();
			}
			// The list is mixed in only when non-empty; empty lists compare equal in equals, so
			// skipping them keeps the two consistent.
			if (getPostsTagsCount() > 0) {
				hash = (37 * hash) + POSTSTAGS_FIELD_NUMBER;
				hash = (53 * hash) + getPostsTagsList().hashCode();
			}
			if (hasAuthor()) {
				hash = (37 * hash) + AUTHOR_FIELD_NUMBER;
				hash = (53 * hash) + getAuthor().hashCode();
			}
			if (hasHasPraised()) {
				hash = (37 * hash) + HASPRAISED_FIELD_NUMBER;
				hash = (53 * hash) + hashBoolean(getHasPraised());
			}
			if (hasAtUserList()) {
				hash = (37 * hash) + ATUSERLIST_FIELD_NUMBER;
				hash = (53 * hash) + getAtUserList().hashCode();
			}
			if (hasNickName()) {
				hash = (37 * hash) + NICKNAME_FIELD_NUMBER;
				hash = (53 * hash) + getNickName().hashCode();
			}
			if (hasAtUserNickNameList()) {
				hash = (37 * hash) + ATUSERNICKNAMELIST_FIELD_NUMBER;
				hash = (53 * hash) + getAtUserNickNameList().hashCode();
			}
			// Unknown fields are folded in last, matching their role in equals.
			hash = (29 * hash) + getUnknownFields().hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Every parseFrom overload delegates to PARSER, which rejects input missing a required
		 * field with InvalidProtocolBufferException.
		 */
		public static PostsV1 parseFrom(com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static PostsV1 parseFrom(com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * A byte array must hold exactly one message; trailing bytes would be read as further
		 * fields of the same message.
		 */
		public static PostsV1 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static PostsV1 parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static PostsV1 parseFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static PostsV1 parseFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then exactly that many bytes, so several messages can
		 * share one stream; the library returns null if the stream is already at its end.
		 */
		public static PostsV1 parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static PostsV1 parseDelimitedFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		/**
		 * The caller keeps ownership of the stream's position; parsing stops at its end or at an
		 * end-group tag.
		 */
		public static PostsV1 parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static PostsV1 parseFrom(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * A fresh builder has every field at its default and no presence bits set, so build fails
		 * until the five required fields are set.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts a builder holding the prototype's present fields. Strings and nested messages are
		 * shared rather than copied, which is harmless because they are immutable.
		 */
		public static Builder newBuilder(PostsV1 prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		/**
		 * Editing the returned builder never affects this message.
		 */
		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Used by the runtime when this message is edited as a nested field of a parent builder;
		 * changes reach the parent through onChanged.
		 */
		@Override
		protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of the message. Presence bits match the message up to field 18. Bit
		 * 0x00040000 instead records whether postsTags_ is a private mutable copy, and fields 20
		 * to 24 move up one bit, which buildPartial undoes.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder>
				implements PostsV1OrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return PostsV1Protos.internal_static_com_dalrenix_json_wireless_PostsV1_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return PostsV1Protos.internal_static_com_dalrenix_json_wireless_PostsV1_fieldAccessorTable
						.ensureFieldAccessorsInitialized(PostsV1.class, Builder.class);
			}

			private Builder() {
				// Runs after the field initializers, so postsTags_ and author_ already hold their
				// defaults if they are handed to field builders.
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the runtime's alwaysUseFieldBuilders flag is set, both nested fields switch to
			 * builder mode at once instead of on the first request for a child builder.
			 */
			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
					getPostsTagsFieldBuilder();
					getAuthorFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Returns every field to its default and drops its presence bit. Fields in builder
			 * mode are cleared through their field builders, so those field builders stay
			 * attached.
			 */
			public Builder clear() {
				super.clear();
				postsType_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				postsID_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				postsTopic_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				showTo_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				userName_ = "";
				bitField0_ = (bitField0_ & ~0x00000010);
				time_ = "";
				bitField0_ = (bitField0_ & ~0x00000020);
				photoUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000040);
				outline_ = "";
				bitField0_ = (bitField0_ & ~0x00000080);
				content_ = "";
				bitField0_ = (bitField0_ & ~0x00000100);
				lat_ = 0D;
				bitField0_ = (bitField0_ & ~0x00000200);
				lon_ = 0D;
				bitField0_ = (bitField0_ & ~0x00000400);
				tag_ = "";
				bitField0_ = (bitField0_ & ~0x00000800);
				address_ = "";
				bitField0_ = (bitField0_ & ~0x00001000);
				browseNum_ = 0;
				bitField0_ = (bitField0_ & ~0x00002000);
				shareNum_ = 0;
				bitField0_ = (bitField0_ & ~0x00004000);
				praiseNum_ = 0;
				bitField0_ = (bitField0_ & ~0x00008000);
				noPraiseNum_ = 0;
				bitField0_ = (bitField0_ & ~0x00010000);
				commentNum_ = 0;
				bitField0_ = (bitField0_ & ~0x00020000);
				// In list mode the list is replaced and its mutable bit dropped, so the next add
				// makes a fresh copy instead of reusing a list a built message might share.
				if (postsTagsBuilder_ == null) {
					postsTags_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00040000);
				} else {
					postsTagsBuilder_.clear();
				}
				if (authorBuilder_ == null) {
					author_ = AuthorV1Protos.AuthorV1.getDefaultInstance();
				} else {
					authorBuilder_.clear();
				}
				// Clears the Builder's author bit only after author_ or its field builder has been
				// reset.
				bitField0_ = (bitField0_ & ~0x00080000);
				hasPraised_ = false;
				bitField0_ = (bitField0_ & ~0x00100000);
				atUserList_ = "";
				bitField0_ = (bitField0_ & ~0x00200000);
				nickName_ = "";
				bitField0_ = (bitField0_ & ~0x00400000);
				atUserNickNameList_ = "";
				// 0x00800000 is this Builder's bit for atUserNickNameList, one above the
				// message's.
				bitField0_ = (bitField0_ & ~0x00800000);
				return this;
			}

			/**
			 * Copies by building a partial message and merging it into a new builder, so the copy
			 * shares immutable contents but no mutable state.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return PostsV1Protos.internal_static_com_dalrenix_json_wireless_PostsV1_descriptor;
			}

			public PostsV1 getDefaultInstanceForType() {
				return PostsV1.getDefaultInstance();
			}

			/**
			 * Unlike buildPartial, refuses a result that lacks a required field or has an
			 * incomplete author, throwing the runtime's uninitialized-message exception.
			 */
			public PostsV1 build() {
				PostsV1 result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every field whether or not it is present, together with a translated presence
			 * mask; the builder stays usable afterwards.
			 */
			public PostsV1 buildPartial() {
				PostsV1 result = new PostsV1(this);
				// from_bitField0_ uses the Builder's layout and to_bitField0_ the message's; up to
				// bit 17 they map one to one.
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.postsType_ = postsType_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.postsID_ = postsID_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.postsTopic_ = postsTopic_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.showTo_ = showTo_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.userName_ = userName_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.time_ = time_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.photoUrl_ = photoUrl_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.outline_ = outline_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.content_ = content_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				result.lat_ = lat_;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000400;
				}
				result.lon_ = lon_;
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000800;
				}
				result.tag_ = tag_;
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00001000;
				}
				result.address_ = address_;
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00002000;
				}
				result.browseNum_ = browseNum_;
				if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
					to_bitField0_ |= 0x00004000;
				}
				result.shareNum_ = shareNum_;
				if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
					to_bitField0_ |= 0x00008000;
				}
				result.praiseNum_ = praiseNum_;
				if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
					to_bitField0_ |= 0x00010000;
				}
				result.noPraiseNum_ = noPraiseNum_;
				if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
					to_bitField0_ |= 0x00020000;
				}
				result.commentNum_ = commentNum_;
				if (postsTagsBuilder_ == null) {
					// Freezes the list and clears its mutable bit before sharing it with the
					// result, so the next edit through this builder copies the list instead of
					// changing the built message's tags.
					if (((bitField0_ & 0x00040000) == 0x00040000)) {
						postsTags_ = java.util.Collections.unmodifiableList(postsTags_);
						bitField0_ = (bitField0_ & ~0x00040000);
					}
					result.postsTags_ = postsTags_;
				} else {
					result.postsTags_ = postsTagsBuilder_.build();
				}
				// Builder bit 19 (author, 0x00080000) becomes message bit 18 (0x00040000).
				if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
					to_bitField0_ |= 0x00040000;
				}
				if (authorBuilder_ == null) {
					result.author_ = author_;
				} else {
					result.author_ = authorBuilder_.build();
				}
				// hasPraised moves from 0x00100000 to 0x00080000, one bit lower.
				if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
					to_bitField0_ |= 0x00080000;
				}
				result.hasPraised_ = hasPraised_;
				if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
					to_bitField0_ |= 0x00100000;
				}
				result.atUserList_ = atUserList_;
				if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
					to_bitField0_ |= 0x00200000;
				}
				result.nickName_ = nickName_;
				// atUserNickNameList moves from 0x00800000 to 0x00400000.
				if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
					to_bitField0_ |= 0x00400000;
				}
				result.atUserNickNameList_ = atUserNickNameList_;
				result.bitField0_ = to_bitField0_;
				// Tells the runtime the builder's current state has been handed out, as part of
				// its tracking of changes for parent builders.
				onBuilt();
				return result;
			}

			/**
			 * Uses the typed merge for a PostsV1, and otherwise the runtime's reflective merge,
			 * which works field by field through descriptors.
			 */
			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof PostsV1) {
					return mergeFrom((PostsV1) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Present scalar and string fields in other overwrite this builder's values, tags are
			 * appended, author is merged recursively, and unknown fields are combined.
			 */
			public Builder mergeFrom(PostsV1 other) {
				// Identity check against the default instance: merging it would change nothing, so
				// the method returns at once.
				if (other == PostsV1.getDefaultInstance())
					return this;
				if (other.hasPostsType()) {
					bitField0_ |= 0x00000001;
					// Copies the stored object as it is, String or ByteString, so merging does no
					// conversion and keeps the caching behaviour of the source.
					postsType_ = other.postsType_;
					onChanged();
				}
				if (other.hasPostsID()) {
					bitField0_ |= 0x00000002;
					postsID_ = other.postsID_;
					onChanged();
				}
				if (other.hasPostsTopic()) {
					bitField0_ |= 0x00000004;
					postsTopic_ = other.postsTopic_;
					onChanged();
				}
				if (other.hasShowTo()) {
					bitField0_ |= 0x00000008;
					showTo_ = other.showTo_;
					onChanged();
				}
				if (other.hasUserName()) {
					bitField0_ |= 0x00000010;
					userName_ = other.userName_;
					onChanged();
				}
				if (other.hasTime()) {
					bitField0_ |= 0x00000020;
					time_ = other.time_;
					onChanged();
				}
				if (other.hasPhotoUrl()) {
					bitField0_ |= 0x00000040;
					photoUrl_ = other.photoUrl_;
					onChanged();
				}
				if (other.hasOutline()) {
					bitField0_ |= 0x00000080;
					outline_ = other.outline_;
					onChanged();
				}
				if (other.hasContent()) {
					bitField0_ |= 0x00000100;
					content_ = other.content_;
					onChanged();
				}
				if (other.hasLat()) {
					// Goes through the setter, which sets this builder's own bit and calls
					// onChanged in one step.
					setLat(other.getLat());
				}
				if (other.hasLon()) {
					setLon(other.getLon());
				}
				if (other.hasTag()) {
					bitField0_ |= 0x00000800;
					tag_ = other.tag_;
					onChanged();
				}
				if (other.hasAddress()) {
					bitField0_ |= 0x00001000;
					address_ = other.address_;
					onChanged();
				}
				if (other.hasBrowseNum()) {
					setBrowseNum(other.getBrowseNum());
				}
				if (other.hasShareNum()) {
					setShareNum(other.getShareNum());
				}
				if (other.hasPraiseNum()) {
					setPraiseNum(other.getPraiseNum());
				}
				if (other.hasNoPraiseNum()) {
					setNoPraiseNum(other.getNoPraiseNum());
				}
				if (other.hasCommentNum()) {
					setCommentNum(other.getCommentNum());
				}
				// With no tags of its own yet, the builder adopts the other message's immutable
				// list without copying and clears the mutable bit, so the first local change
				// copies it. Otherwise it appends into a private copy.
				if (postsTagsBuilder_ == null) {
					if (!other.postsTags_.isEmpty()) {
						if (postsTags_.isEmpty()) {
							postsTags_ = other.postsTags_;
							bitField0_ = (bitField0_ & ~0x00040000);
						} else {
							ensurePostsTagsIsMutable();
							postsTags_.addAll(other.postsTags_);
						}
						onChanged();
					}
				} else {
					if (!other.postsTags_.isEmpty()) {
						// An empty field builder is disposed and replaced by the adopted list; a
						// new field builder is created only if the runtime flag requires builder
						// mode.
						if (postsTagsBuilder_.isEmpty()) {
							postsTagsBuilder_.dispose();
							postsTagsBuilder_ = null;
							postsTags_ = other.postsTags_;
							bitField0_ = (bitField0_ & ~0x00040000);
							postsTagsBuilder_ = com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders
									? getPostsTagsFieldBuilder() : null;
						} else {
							postsTagsBuilder_.addAllMessages(other.postsTags_);
						}
					}
				}
				if (other.hasAuthor()) {
					// A present author is merged into the existing one, not substituted, so its
					// fields missing from other survive.
					mergeAuthor(other.getAuthor());
				}
				if (other.hasHasPraised()) {
					setHasPraised(other.getHasPraised());
				}
				if (other.hasAtUserList()) {
					// Sets builder bit 0x00200000, one above the message's bit for this same
					// field.
					bitField0_ |= 0x00200000;
					atUserList_ = other.atUserList_;
					onChanged();
				}
				if (other.hasNickName()) {
					bitField0_ |= 0x00400000;
					nickName_ = other.nickName_;
					onChanged();
				}
				if (other.hasAtUserNickNameList()) {
					bitField0_ |= 0x00800000;
					atUserNickNameList_ = other.atUserNickNameList_;
					onChanged();
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Same rules as the message's check, but not cached, because the builder's contents
			 * can change between calls.
			 */
			public final boolean isInitialized() {
				if (!hasPostsType()) {

					return false;
				}
				if (!hasPostsTopic()) {

					return false;
				}
				if (!hasShowTo()) {

					return false;
				}
				if (!hasTime()) {

					return false;
				}
				if (!hasContent()) {

					return false;
				}
				if (hasAuthor()) {
					if (!getAuthor().isInitialized()) {

						return false;
					}
				}
				return true;
			}

			/**
			 * Parses a complete message and merges it in. If parsing fails, the finally block
			 * still merges whatever was read before the error, and then the exception propagates.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				PostsV1 parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					// The unfinished message was attached by the parsing constructor, so partial
					// data is merged even though the call fails.
					parsedMessage = (PostsV1) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder presence bits; see the class comment for how they differ from the message's
			 * from bit 18 upward.
			 */
			private int bitField0_;

			// required string postsType = 1;
			private Object postsType_ = "";

			public boolean hasPostsType() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * Decodes a ByteString and caches the String in every case, unlike the message getter,
			 * which keeps the bytes when they are not valid UTF-8.
			 */
			public String getPostsType() {
				Object ref = postsType_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					postsType_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getPostsTypeBytes() {
				Object ref = postsType_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					postsType_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Rejects null before touching any state, so a failed call leaves the builder
			 * unchanged.
			 */
			public Builder setPostsType(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				postsType_ = value;
				onChanged();
				return this;
			}

			/**
			 * Resets to the default instance's value, the empty string, and drops the bit, so
			 * build fails again until this required field is set.
			 */
			public Builder clearPostsType() {
				bitField0_ = (bitField0_ & ~0x00000001);
				postsType_ = getDefaultInstance().getPostsType();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes without checking their encoding; getPostsType decodes them later,
			 * and invalid sequences come out as replacement characters.
			 */
			public Builder setPostsTypeBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				postsType_ = value;
				onChanged();
				return this;
			}

			// optional string postsID = 2;
			private Object postsID_ = "";

			public boolean hasPostsID() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public String getPostsID() {
				Object ref = postsID_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					postsID_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getPostsIDBytes() {
				Object ref = postsID_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					postsID_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Marks the optional field present even for an empty string, so it is then written to
			 * the wire as a zero-length value.
			 */
			public Builder setPostsID(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				postsID_ = value;
				onChanged();
				return this;
			}

			public Builder clearPostsID() {
				bitField0_ = (bitField0_ & ~0x00000002);
				postsID_ = getDefaultInstance().getPostsID();
				onChanged();
				return this;
			}

			public Builder setPostsIDBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				postsID_ = value;
				onChanged();
				return this;
			}

			// required string postsTopic = 3;
			private Object postsTopic_ = "";

			public boolean hasPostsTopic() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public String getPostsTopic() {
				Object ref = postsTopic_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					postsTopic_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getPostsTopicBytes() {
				Object ref = postsTopic_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					postsTopic_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Required field 3; setting it, even to "", satisfies that part of the build check.
			 */
			public Builder setPostsTopic(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				postsTopic_ = value;
				onChanged();
				return this;
			}

			public Builder clearPostsTopic() {
				bitField0_ = (bitField0_ & ~0x00000004);
				postsTopic_ = getDefaultInstance().getPostsTopic();
				onChanged();
				return this;
			}

			public Builder setPostsTopicBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				postsTopic_ = value;
				onChanged();
				return this;
			}

			// required string showTo = 4;
			private Object showTo_ = "";

			public boolean hasShowTo() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public String getShowTo() {
				Object ref = showTo_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					showTo_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getShowToBytes() {
				Object ref = showTo_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					showTo_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Required field 4, builder bit 0x00000008.
			 */
			public Builder setShowTo(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				showTo_ = value;
				onChanged();
				return this;
			}

			public Builder clearShowTo() {
				bitField0_ = (bitField0_ & ~0x00000008);
				showTo_ = getDefaultInstance().getShowTo();
				onChanged();
				return this;
			}

			public Builder setShowToBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				showTo_ = value;
				onChanged();
				return this;
			}

			// optional string userName = 5;
			private Object userName_ = "";

			public boolean hasUserName() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			public String getUserName() {
				Object ref = userName_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					userName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getUserNameBytes() {
				Object ref = userName_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					userName_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			public Builder setUserName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				userName_ = value;
				onChanged();
				return this;
			}

			public Builder clearUserName() {
				bitField0_ = (bitField0_ & ~0x00000010);
				userName_ = getDefaultInstance().getUserName();
				onChanged();
				return this;
			}

			public Builder setUserNameBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				userName_ = value;
				onChanged();
				return this;
			}

			// required string time = 6;
			private Object time_ = "";

			public boolean hasTime() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			public String getTime() {
				Object ref = time_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					time_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getTimeBytes() {
				Object ref = time_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					time_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Required field 6; the text is stored unchecked, and nothing in this class parses it
			 * as a time.
			 */
			public Builder setTime(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				time_ = value;
				onChanged();
				return this;
			}

			public Builder clearTime() {
				bitField0_ = (bitField0_ & ~0x00000020);
				time_ = getDefaultInstance().getTime();
				onChanged();
				return this;
			}

			public Builder setTimeBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				time_ = value;
				onChanged();
				return this;
			}

			// optional string photoUrl = 7;
			private Object photoUrl_ = "";

			public boolean hasPhotoUrl() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			public String getPhotoUrl() {
				Object ref = photoUrl_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					photoUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getPhotoUrlBytes() {
				Object ref = photoUrl_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					photoUrl_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			public Builder setPhotoUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				photoUrl_ = value;
				onChanged();
				return this;
			}

			public Builder clearPhotoUrl() {
				bitField0_ = (bitField0_ & ~0x00000040);
				photoUrl_ = getDefaultInstance().getPhotoUrl();
				onChanged();
				return this;
			}

			public Builder setPhotoUrlBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				photoUrl_ = value;
				onChanged();
				return this;
			}

			// optional string outline = 8;
			private Object outline_ = "";

			public boolean hasOutline() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			public String getOutline() {
				Object ref = outline_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					outline_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getOutlineBytes() {
				Object ref = outline_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					outline_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			public Builder setOutline(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				outline_ = value;
				onChanged();
				return this;
			}

			public Builder clearOutline() {
				bitField0_ = (bitField0_ & ~0x00000080);
				outline_ = getDefaultInstance().getOutline();
				onChanged();
				return this;
			}

			public Builder setOutlineBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				outline_ = value;
				onChanged();
				return this;
			}

			// required string content = 9;
			private Object content_ = "";

			public boolean hasContent() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}

			public String getContent() {
				Object ref = content_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					content_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getContentBytes() {
				Object ref = content_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					content_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Last of the five required fields build checks.
			 */
			public Builder setContent(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000100;
				content_ = value;
				onChanged();
				return this;
			}

			public Builder clearContent() {
				bitField0_ = (bitField0_ & ~0x00000100);
				content_ = getDefaultInstance().getContent();
				onChanged();
				return this;
			}

			public Builder setContentBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000100;
				content_ = value;
				onChanged();
				return this;
			}

			// optional double lat = 10;
			private double lat_;

			public boolean hasLat() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

			public double getLat() {
				return lat_;
			}

			/**
			 * No null check is needed for a primitive; any double, NaN included, is stored and
			 * marked present.
			 */
			public Builder setLat(double value) {
				bitField0_ |= 0x00000200;
				lat_ = value;
				onChanged();
				return this;
			}

			/**
			 * Dropping the bit, not just zeroing the value, is what stops writeTo from emitting
			 * field 10.
			 */
			public Builder clearLat() {
				bitField0_ = (bitField0_ & ~0x00000200);
				lat_ = 0D;
				onChanged();
				return this;
			}

			// optional double lon = 11;
			private double lon_;

			public boolean hasLon() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}

			public double getLon() {
				return lon_;
			}

			public Builder setLon(double value) {
				bitField0_ |= 0x00000400;
				lon_ = value;
				onChanged();
				return this;
			}

			public Builder clearLon() {
				bitField0_ = (bitField0_ & ~0x00000400);
				lon_ = 0D;
				onChanged();
				return this;
			}

			// optional string tag = 12;
			private Object tag_ = "";

			public boolean hasTag() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}

			public String getTag() {
				Object ref = tag_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					tag_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getTagBytes() {
				Object ref = tag_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					tag_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			public Builder setTag(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000800;
				tag_ = value;
				onChanged();
				return this;
			}

			public Builder clearTag() {
				bitField0_ = (bitField0_ & ~0x00000800);
				tag_ = getDefaultInstance().getTag();
				onChanged();
				return this;
			}

			public Builder setTagBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000800;
				tag_ = value;
				onChanged();
				return this;
			}

			// optional string address = 13;
			private Object address_ = "";

			public boolean hasAddress() {
				return ((bitField0_ & 0x00001000) == 0x00001000);
			}

			public String getAddress() {
				Object ref = address_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					address_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getAddressBytes() {
				Object ref = address_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					address_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			public Builder setAddress(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00001000;
				address_ = value;
				onChanged();
				return this;
			}

			public Builder clearAddress() {
				bitField0_ = (bitField0_ & ~0x00001000);
				address_ = getDefaultInstance().getAddress();
				onChanged();
				return this;
			}

			public Builder setAddressBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00001000;
				address_ = value;
				onChanged();
				return this;
			}

			// optional int32 browseNum = 14 [default = 0];
			private int browseNum_;

			public boolean hasBrowseNum() {
				return ((bitField0_ & 0x00002000) == 0x00002000);
			}

			public int getBrowseNum() {
				return browseNum_;
			}

			/**
			 * Negative values are accepted as ordinary int32 values, though each one costs ten
			 * varint bytes when serialized.
			 */
			public Builder setBrowseNum(int value) {
				bitField0_ |= 0x00002000;
				browseNum_ = value;
				onChanged();
				return this;
			}

			public Builder clearBrowseNum() {
				bitField0_ = (bitField0_ & ~0x00002000);
				browseNum_ = 0;
				onChanged();
				return this;
			}

			// optional int32 shareNum = 15 [default = 0];
			private int shareNum_;

			public boolean hasShareNum() {
				return ((bitField0_ & 0x00004000) == 0x00004000);
			}

			public int getShareNum() {
				return shareNum_;
			}

			public Builder setShareNum(int value) {
				bitField0_ |= 0x00004000;
				shareNum_ = value;
				onChanged();
				return this;
			}

			public Builder clearShareNum() {
				bitField0_ = (bitField0_ & ~0x00004000);
				shareNum_ = 0;
				onChanged();
				return this;
			}

			// optional int32 praiseNum = 16 [default = 0];
			private int praiseNum_;

			public boolean hasPraiseNum() {
				return ((bitField0_ & 0x00008000) == 0x00008000);
			}

			public int getPraiseNum() {
				return praiseNum_;
			}

			public Builder setPraiseNum(int value) {
				bitField0_ |= 0x00008000;
				praiseNum_ = value;
				onChanged();
				return this;
			}

			public Builder clearPraiseNum() {
				bitField0_ = (bitField0_ & ~0x00008000);
				praiseNum_ = 0;
				onChanged();
				return this;
			}

			// optional int32 noPraiseNum = 17 [default = 0];
			private int noPraiseNum_;

			public boolean hasNoPraiseNum() {
				return ((bitField0_ & 0x00010000) == 0x00010000);
			}

			public int getNoPraiseNum() {
				return noPraiseNum_;
			}

			public Builder setNoPraiseNum(int value) {
				bitField0_ |= 0x00010000;
				noPraiseNum_ = value;
				onChanged();
				return this;
			}

			public Builder clearNoPraiseNum() {
				bitField0_ = (bitField0_ & ~0x00010000);
				noPraiseNum_ = 0;
				onChanged();
				return this;
			}

			// optional int32 commentNum = 18 [default = 0];
			private int commentNum_;

			public boolean hasCommentNum() {
				return ((bitField0_ & 0x00020000) == 0x00020000);
			}

			public int getCommentNum() {
				return commentNum_;
			}

			public Builder setCommentNum(int value) {
				bitField0_ |= 0x00020000;
				commentNum_ = value;
				onChanged();
				return this;
			}

			public Builder clearCommentNum() {
				bitField0_ = (bitField0_ & ~0x00020000);
				commentNum_ = 0;
				onChanged();
				return this;
			}

			// repeated .com.dalrenix.json.wireless.PostsTag postsTags = 19;
			private java.util.List<PostsTagProtos.PostsTag> postsTags_ = java.util.Collections.emptyList();

			/**
			 * Copy-on-write: the first change after the list was shared, or while it is still the
			 * empty constant, copies it into a new ArrayList and sets the mutable bit; later
			 * changes reuse that copy.
			 */
			private void ensurePostsTagsIsMutable() {
				if (!((bitField0_ & 0x00040000) == 0x00040000)) {
					postsTags_ = new java.util.ArrayList<PostsTagProtos.PostsTag>(postsTags_);
					bitField0_ |= 0x00040000;
				}
			}

			/**
			 * Null while the field is in plain list mode. Once created it owns the elements,
			 * postsTags_ becomes null, and every accessor below branches on which mode is active.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<PostsTagProtos.PostsTag, PostsTagProtos.PostsTag.Builder, PostsTagProtos.PostsTagOrBuilder> postsTagsBuilder_;

			/**
			 * Returns a read-only view in list mode, so callers cannot get around
			 * ensurePostsTagsIsMutable.
			 */
			public java.util.List<PostsTagProtos.PostsTag> getPostsTagsList() {
				if (postsTagsBuilder_ == null) {
					return java.util.Collections.unmodifiableList(postsTags_);
				} else {
					return postsTagsBuilder_.getMessageList();
				}
			}

			public int getPostsTagsCount() {
				if (postsTagsBuilder_ == null) {
					return postsTags_.size();
				} else {
					return postsTagsBuilder_.getCount();
				}
			}

			public PostsTagProtos.PostsTag getPostsTags(int index) {
				if (postsTagsBuilder_ == null) {
					return postsTags_.get(index);
				} else {
					return postsTagsBuilder_.getMessage(index);
				}
			}

			/**
			 * In list mode a null value throws NullPointerException before the list is copied or
			 * changed.
			 */
			public Builder setPostsTags(int index, PostsTagProtos.PostsTag value) {
				if (postsTagsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensurePostsTagsIsMutable();
					postsTags_.set(index, value);
					onChanged();
				} else {
					postsTagsBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * Calls build on the given builder, so an incomplete PostsTag throws here; later edits
			 * to that builder do not reach this list.
			 */
			public Builder setPostsTags(int index, PostsTagProtos.PostsTag.Builder builderForValue) {
				if (postsTagsBuilder_ == null) {
					ensurePostsTagsIsMutable();
					postsTags_.set(index, builderForValue.build());
					onChanged();
				} else {
					postsTagsBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			public Builder addPostsTags(PostsTagProtos.PostsTag value) {
				if (postsTagsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensurePostsTagsIsMutable();
					postsTags_.add(value);
					onChanged();
				} else {
					postsTagsBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * Inserts at index, shifting later tags up; an index above the current count throws
			 * from the list.
			 */
			public Builder addPostsTags(int index, PostsTagProtos.PostsTag value) {
				if (postsTagsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensurePostsTagsIsMutable();
					postsTags_.add(index, value);
					onChanged();
				} else {
					postsTagsBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addPostsTags(PostsTagProtos.PostsTag.Builder builderForValue) {
				if (postsTagsBuilder_ == null) {
					ensurePostsTagsIsMutable();
					postsTags_.add(builderForValue.build());
					onChanged();
				} else {
					postsTagsBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addPostsTags(int index, PostsTagProtos.PostsTag.Builder builderForValue) {
				if (postsTagsBuilder_ == null) {
					ensurePostsTagsIsMutable();
					postsTags_.add(index, builderForValue.build());
					onChanged();
				} else {
					postsTagsBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * Appends the values into the private copy through the base builder's helper.
			 */
			public Builder addAllPostsTags(Iterable<? extends PostsTagProtos.PostsTag> values) {
				if (postsTagsBuilder_ == null) {
					ensurePostsTagsIsMutable();
					super.addAll(values, postsTags_);
					onChanged();
				} else {
					postsTagsBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * In list mode, restores the shared empty list and drops the mutable bit instead of
			 * clearing a list a built message may still hold.
			 */
			public Builder clearPostsTags() {
				if (postsTagsBuilder_ == null) {
					postsTags_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00040000);
					onChanged();
				} else {
					postsTagsBuilder_.clear();
				}
				return this;
			}

			/**
			 * Removes by position; an index outside the list throws IndexOutOfBoundsException from
			 * the list.
			 */
			public Builder removePostsTags(int index) {
				if (postsTagsBuilder_ == null) {
					ensurePostsTagsIsMutable();
					postsTags_.remove(index);
					onChanged();
				} else {
					postsTagsBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Switches the field to builder mode for good and returns the live child builder at
			 * that index; edits through it appear in the next build.
			 */
			public PostsTagProtos.PostsTag.Builder getPostsTagsBuilder(int index) {
				return getPostsTagsFieldBuilder().getBuilder(index);
			}

			public PostsTagProtos.PostsTagOrBuilder getPostsTagsOrBuilder(int index) {
				if (postsTagsBuilder_ == null) {
					return postsTags_.get(index);
				} else {
					return postsTagsBuilder_.getMessageOrBuilder(index);
				}
			}

			public java.util.List<? extends PostsTagProtos.PostsTagOrBuilder> getPostsTagsOrBuilderList() {
				if (postsTagsBuilder_ != null) {
					return postsTagsBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(postsTags_);
				}
			}

			/**
			 * Appends a child builder seeded from the PostsTag default and returns it for the
			 * caller to fill in.
			 */
			public PostsTagProtos.PostsTag.Builder addPostsTagsBuilder() {
				return getPostsTagsFieldBuilder()
						.addBuilder(PostsTagProtos.PostsTag.getDefaultInstance());
			}

			public PostsTagProtos.PostsTag.Builder addPostsTagsBuilder(int index) {
				return getPostsTagsFieldBuilder()
						.addBuilder(index, PostsTagProtos.PostsTag.getDefaultInstance());
			}

			public java.util.List<PostsTagProtos.PostsTag.Builder> getPostsTagsBuilderList() {
				return getPostsTagsFieldBuilder().getBuilderList();
			}

			/**
			 * Creates the field builder on the first call from the current list and its mutable
			 * flag, then nulls postsTags_ so the elements are reachable only through the field
			 * builder.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<PostsTagProtos.PostsTag, PostsTagProtos.PostsTag.Builder, PostsTagProtos.PostsTagOrBuilder> getPostsTagsFieldBuilder() {
				if (postsTagsBuilder_ == null) {
					postsTagsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<PostsTagProtos.PostsTag, PostsTagProtos.PostsTag.Builder, PostsTagProtos.PostsTagOrBuilder>(
							postsTags_, ((bitField0_ & 0x00040000) == 0x00040000), getParentForChildren(), isClean());
					postsTags_ = null;
				}
				return postsTagsBuilder_;
			}

			// optional .com.dalrenix.json.wireless.AuthorV1 author = 20;
			private AuthorV1Protos.AuthorV1 author_ = AuthorV1Protos.AuthorV1.getDefaultInstance();
			/**
			 * Null until a child builder is requested; while null, author_ holds the value
			 * directly.
			 */
			private com.google.protobuf.SingleFieldBuilder<AuthorV1Protos.AuthorV1, AuthorV1Protos.AuthorV1.Builder, AuthorV1Protos.AuthorV1OrBuilder> authorBuilder_;

			public boolean hasAuthor() {
				return ((bitField0_ & 0x00080000) == 0x00080000);
			}

			/**
			 * Never null: either the stored value, starting as the AuthorV1 default, or the field
			 * builder's current message.
			 */
			public AuthorV1Protos.AuthorV1 getAuthor() {
				if (authorBuilder_ == null) {
					return author_;
				} else {
					return authorBuilder_.getMessage();
				}
			}

			/**
			 * Sets the presence bit on both paths, since either one leaves an author in place.
			 */
			public Builder setAuthor(AuthorV1Protos.AuthorV1 value) {
				if (authorBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					author_ = value;
					onChanged();
				} else {
					authorBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00080000;
				return this;
			}

			/**
			 * Builds the given builder at once, so later edits to it are not seen here.
			 */
			public Builder setAuthor(AuthorV1Protos.AuthorV1.Builder builderForValue) {
				if (authorBuilder_ == null) {
					author_ = builderForValue.build();
					onChanged();
				} else {
					authorBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00080000;
				return this;
			}

			/**
			 * When an author is already set and is not the shared default, the present fields of
			 * value are merged over it through a fresh AuthorV1 builder; otherwise value simply
			 * replaces it.
			 */
			public Builder mergeAuthor(AuthorV1Protos.AuthorV1 value) {
				if (authorBuilder_ == null) {
					if (((bitField0_ & 0x00080000) == 0x00080000)
							&& author_ != AuthorV1Protos.AuthorV1.getDefaultInstance()) {
						author_ = AuthorV1Protos.AuthorV1.newBuilder(author_).mergeFrom(value).buildPartial();
					} else {
						author_ = value;
					}
					onChanged();
				} else {
					authorBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00080000;
				return this;
			}

			/**
			 * Drops the presence bit after resetting, so hasAuthor is false and buildPartial
			 * copies the default.
			 */
			public Builder clearAuthor() {
				if (authorBuilder_ == null) {
					author_ = AuthorV1Protos.AuthorV1.getDefaultInstance();
					onChanged();
				} else {
					authorBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00080000);
				return this;
			}

			/**
			 * Marks author present before returning, since the caller fills it in through the
			 * returned builder.
			 */
			public AuthorV1Protos.AuthorV1.Builder getAuthorBuilder() {
				bitField0_ |= 0x00080000;
				onChanged();
				return getAuthorFieldBuilder().getBuilder();
			}

			public AuthorV1Protos.AuthorV1OrBuilder getAuthorOrBuilder() {
				if (authorBuilder_ != null) {
					return authorBuilder_.getMessageOrBuilder();
				} else {
					return author_;
				}
			}

			/**
			 * Creates the field builder from the current author_ on the first call, then nulls
			 * author_ so reads go through the field builder.
			 */
			private com.google.protobuf.SingleFieldBuilder<AuthorV1Protos.AuthorV1, AuthorV1Protos.AuthorV1.Builder, AuthorV1Protos.AuthorV1OrBuilder> getAuthorFieldBuilder() {
				if (authorBuilder_ == null) {
					authorBuilder_ = new com.google.protobuf.SingleFieldBuilder<AuthorV1Protos.AuthorV1, AuthorV1Protos.AuthorV1.Builder, AuthorV1Protos.AuthorV1OrBuilder>(
							author_, getParentForChildren(), isClean());
					author_ = null;
				}
				return authorBuilder_;
			}

			// optional bool hasPraised = 21 [default = false];
			private boolean hasPraised_;

			public boolean hasHasPraised() {
				// Builder bit 0x00100000, which buildPartial maps to the message's 0x00080000.
				return ((bitField0_ & 0x00100000) == 0x00100000);
			}

			public boolean getHasPraised() {
				return hasPraised_;
			}

			/**
			 * Even a false value set here is marked present and written to the wire.
			 */
			public Builder setHasPraised(boolean value) {
				bitField0_ |= 0x00100000;
				hasPraised_ = value;
				onChanged();
				return this;
			}

			public Builder clearHasPraised() {
				bitField0_ = (bitField0_ & ~0x00100000);
				hasPraised_ = false;
				onChanged();
				return this;
			}

			// optional string atUserList = 22;
			private Object atUserList_ = "";

			public boolean hasAtUserList() {
				// Builder bit 0x00200000 for field 22.
				return ((bitField0_ & 0x00200000) == 0x00200000);
			}

			public String getAtUserList() {
				Object ref = atUserList_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					atUserList_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getAtUserListBytes() {
				Object ref = atUserList_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					atUserList_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * The value is stored as one string; nothing here splits it or checks its format.
			 */
			public Builder setAtUserList(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00200000;
				atUserList_ = value;
				onChanged();
				return this;
			}

			public Builder clearAtUserList() {
				bitField0_ = (bitField0_ & ~0x00200000);
				atUserList_ = getDefaultInstance().getAtUserList();
				onChanged();
				return this;
			}

			public Builder setAtUserListBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00200000;
				atUserList_ = value;
				onChanged();
				return this;
			}

			// optional string nickName = 23;
			private Object nickName_ = "";

			public boolean hasNickName() {
				// Builder bit 0x00400000 for field 23.
				return ((bitField0_ & 0x00400000) == 0x00400000);
			}

			public String getNickName() {
				Object ref = nickName_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					nickName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getNickNameBytes() {
				Object ref = nickName_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					nickName_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			public Builder setNickName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00400000;
				nickName_ = value;
				onChanged();
				return this;
			}

			public Builder clearNickName() {
				bitField0_ = (bitField0_ & ~0x00400000);
				nickName_ = getDefaultInstance().getNickName();
				onChanged();
				return this;
			}

			public Builder setNickNameBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00400000;
				nickName_ = value;
				onChanged();
				return this;
			}

			// optional string atUserNickNameList = 24;
			private Object atUserNickNameList_ = "";

			public boolean hasAtUserNickNameList() {
				// Builder bit 0x00800000, the highest bit the Builder uses.
				return ((bitField0_ & 0x00800000) == 0x00800000);
			}

			public String getAtUserNickNameList() {
				Object ref = atUserNickNameList_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					atUserNickNameList_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getAtUserNickNameListBytes() {
				Object ref = atUserNickNameList_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					atUserNickNameList_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			public Builder setAtUserNickNameList(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00800000;
				atUserNickNameList_ = value;
				onChanged();
				return this;
			}

			public Builder clearAtUserNickNameList() {
				bitField0_ = (bitField0_ & ~0x00800000);
				atUserNickNameList_ = getDefaultInstance().getAtUserNickNameList();
				onChanged();
				return this;
			}

			public Builder setAtUserNickNameListBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00800000;
				atUserNickNameList_ = value;
				onChanged();
				return this;
			}
		}

		static {
			// Creates the default instance after the static fields above it exist; initFields then
			// gives it empty strings, zeros, the empty tag list and the AuthorV1 default.
			defaultInstance = new PostsV1(true);
			defaultInstance.initFields();
		}
	}

	/**
	 * Set by the assigner callback in the static block below; getDescriptor and
	 * internalGetFieldAccessorTable in the nested classes read it.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_dalrenix_json_wireless_PostsV1_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_dalrenix_json_wireless_PostsV1_fieldAccessorTable;

	/**
	 * The file descriptor is assigned during this class's static initialization, so any call that
	 * first loads the class gets a filled-in value.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// Serialized file descriptor, decoded by the runtime in internalBuildGeneratedFileFrom; it
		// has to agree with the field numbers, types and names used by the classes above.
		String[] descriptorData = { "\n\rPostsV1.proto\022\032com.dalrenix.json.wirel"
				+ "ess\032\016PostsTag.proto\032\016AuthorV1.proto\"\231\004\n\007"
				+ "PostsV1\022\021\n\tpostsType\030\001 \002(\t\022\017\n\007postsID\030\002 "
				+ "\001(\t\022\022\n\npostsTopic\030\003 \002(\t\022\016\n\006showTo\030\004 \002(\t\022"
				+ "\020\n\010userName\030\005 \001(\t\022\014\n\004time\030\006 \002(\t\022\020\n\010photo"
				+ "Url\030\007 \001(\t\022\017\n\007outline\030\010 \001(\t\022\017\n\007content\030\t "
				+ "\002(\t\022\013\n\003lat\030\n \001(\001\022\013\n\003lon\030\013 \001(\001\022\013\n\003tag\030\014 \001"
				+ "(\t\022\017\n\007address\030\r \001(\t\022\024\n\tbrowseNum\030\016 \001(\005:\001"
				+ "0\022\023\n\010shareNum\030\017 \001(\005:\0010\022\024\n\tpraiseNum\030\020 \001("
				+ "\005:\0010\022\026\n\013noPraiseNum\030\021 \001(\005:\0010\022\025\n\ncommentN"
				+ "um\030\022 \001(\005:\0010\0227\n\tpostsTags\030\023 \003(\0132$.com.dal"
				+ "renix.json.wireless.PostsTag\0224\n\006author\030\024"
				+ " \001(\0132$.com.dalrenix.json.wireless.Author"
				+ "V1\022\031\n\nhasPraised\030\025 \001(\010:\005false\022\022\n\natUserL"
				+ "ist\030\026 \001(\t\022\020\n\010nickName\030\027 \001(\t\022\032\n\022atUserNic"
				+ "kNameList\030\030 \001(\tB0\n\032com.dalrenix.json.wir"
				+ "elessB\rPostsV1ProtosH\001\240\001\001" };
		// Runs once the runtime has built the file descriptor, and stores it together with the
		// message descriptor and the accessor table.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				// get(0) takes the first message type the serialized descriptor declares, which
				// these classes treat as the descriptor of PostsV1.
				internal_static_com_dalrenix_json_wireless_PostsV1_descriptor = getDescriptor().getMessageTypes()
						.get(0);
				// Names are camel-case field names in field-number order. The runtime uses each
				// name to find the matching get, set, has and clear methods reflectively, so
				// renaming one of those methods breaks reflective access to that field.
				internal_static_com_dalrenix_json_wireless_PostsV1_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_com_dalrenix_json_wireless_PostsV1_descriptor, new String[] { "PostsType",
								"PostsID", "PostsTopic", "ShowTo", "UserName", "Time", "PhotoUrl", "Outline",
								"Content", "Lat", "Lon", "Tag", "Address", "BrowseNum", "ShareNum", "PraiseNum",
								"NoPraiseNum", "CommentNum", "PostsTags", "Author", "HasPraised", "AtUserList",
								"NickName", "AtUserNickNameList", });
				// Returning null means the callback supplies no extension registry.
				return null;
			}
		};
		// The dependency descriptors are passed in so the postsTags and author field types
		// resolve; referencing them initializes those outer classes first.
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new com.google.protobuf.Descriptors.FileDescriptor[] { PostsTagProtos.getDescriptor(),
						AuthorV1Protos.getDescriptor(), }, assigner);
	}

	// @@protoc_insertion_point(outer_class_scope)
}
