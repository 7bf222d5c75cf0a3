/*
 * Defines a protocol-buffer message for a post: string, double, int32 and bool fields, a repeated
 * nested tag message and one nested author message, together with its mutable builder and the
 * static descriptor setup. Incoming bytes flow through PARSER into a private constructor that
 * reads one tagged field at a time. Outgoing data flows through writeTo, which relies on the sizes
 * cached by getSerializedSize. Builder keeps its own presence bits and field values and copies
 * them into a fresh message in buildPartial, remapping the bits on the way. The static block at
 * the end must load the descriptors of PostsTagProtos and AuthorProtos before the reflection table
 * used by both classes can exist.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
public final class PostsProtos {
  // Only static members and nested types live here, so the private constructor keeps the class
  // from being instantiated.
  private PostsProtos() {}
  // The body is empty, so calling this leaves the given registry exactly as it was.
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  // Read-only view shared by the immutable Posts and its Builder, so code can read either a
  // finished message or one still being assembled. Each string field gets three accessors, each
  // scalar field gets two, the repeated tags get list, index, count and OrBuilder forms, and
  // author gets a message form and an OrBuilder form.
  public interface PostsOrBuilder extends
      MessageOrBuilder {

    
    /**
     * The has/get pairs separate absent from default: getPostsType returns the empty default from
     * initFields when unset, so only hasPostsType tells unset apart from set-to-empty.
     */
    boolean hasPostsType();
    String getPostsType();
    /**
     * Returns the same text as UTF-8 bytes; this is the form that writeTo and getSerializedSize
     * use.
     */
    ByteString
        getPostsTypeBytes();

    
    boolean hasPostsID();
    String getPostsID();
    ByteString
        getPostsIDBytes();

    
    boolean hasPostsTopic();
    String getPostsTopic();
    ByteString
        getPostsTopicBytes();

    
    boolean hasShowTo();
    String getShowTo();
    ByteString
        getShowToBytes();

    
    boolean hasUserName();
    String getUserName();
    ByteString
        getUserNameBytes();

    
    boolean hasTime();
    String getTime();
    ByteString
        getTimeBytes();

    
    boolean hasPhotoUrl();
    String getPhotoUrl();
    ByteString
        getPhotoUrlBytes();

    
    boolean hasOutline();
    String getOutline();
    ByteString
        getOutlineBytes();

    
    boolean hasContent();
    String getContent();
    ByteString
        getContentBytes();

    
    /**
     * Lat and lon are plain doubles with presence bits; when absent they read as 0.0, and that
     * value cannot be told apart from a real zero without the has check.
     */
    boolean hasLat();
    double getLat();

    
    boolean hasLon();
    double getLon();

    
    boolean hasTag();
    String getTag();
    ByteString
        getTagBytes();

    
    boolean hasAddress();
    String getAddress();
    ByteString
        getAddressBytes();

    
    /**
     * The counters are signed 32-bit values and default to 0 when absent.
     */
    boolean hasBrowseNum();
    int getBrowseNum();

    
    boolean hasShareNum();
    int getShareNum();

    
    boolean hasPraiseNum();
    int getPraiseNum();

    
    boolean hasNoPraiseNum();
    int getNoPraiseNum();

    
    boolean hasCommentNum();
    int getCommentNum();

    
    /**
     * The OrBuilder list and index forms let a Builder hand out live nested builders, while Posts
     * returns finished PostsTag messages through the same signatures.
     */
    List<PostsTagProtos.PostsTag> 
        getPostsTagsList();
    PostsTagProtos.PostsTag getPostsTags(int index);
    int getPostsTagsCount();
    List<? extends PostsTagProtos.PostsTagOrBuilder> 
        getPostsTagsOrBuilderList();
    PostsTagProtos.PostsTagOrBuilder getPostsTagsOrBuilder(
        int index);

    
    boolean hasAuthor();
    AuthorProtos.Author getAuthor();
    /**
     * Gives a read view of the author without forcing a Builder to build its nested author
     * builder.
     */
    AuthorProtos.AuthorOrBuilder getAuthorOrBuilder();

    
    /**
     * The doubled prefix arises because the field itself is called hasPraised; hasHasPraised
     * reports presence and getHasPraised reports the stored value.
     */
    boolean hasHasPraised();
    boolean getHasPraised();

    
    boolean hasAtUserList();
    String getAtUserList();
    ByteString
        getAtUserListBytes();
  }
  // Immutable message read by the interface accessors above. It is created by the parsing
  // constructor, by Builder.buildPartial, or once as the default instance. Presence bits, lazily
  // converted strings and cached size, hash and validity results are all kept per instance.
  public static final class Posts extends
      GeneratedMessage implements
      PostsOrBuilder {
    
    /**
     * Only the unknown fields come from the builder here; buildPartial assigns every field value
     * and the presence bits right after this constructor returns.
     */
    private Posts(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; its field values are left unset until the static block
     * at the end of Posts calls initFields.
     */
    private Posts(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message whose every field holds its default and no presence bit is set;
     * mergeFrom compares against it by reference to skip needless work.
     */
    private static final Posts defaultInstance;
    public static Posts getDefaultInstance() {
      return defaultInstance;
    }

    public Posts getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields whose tags this class does not recognise, so writeTo, getSerializedSize, equals
     * and hashCode still include them and data from a newer schema survives a read-write cycle.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one Posts from the stream, field by field, until end of input or an end-group tag. A
     * field seen twice overwrites the earlier value, except tags, which append, and author, which
     * merges.
     */
    private Posts(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts every field at its default so fields missing from the input never read as null.
      initFields();
      // Local bits that record which repeated lists this constructor allocated; they are separate
      // from the presence bits and only decide what the finally block must freeze.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and the wire type as (number << 3) | type; a tag of 0
          // means the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognised tags are kept in unknownFields; parseUnknownField returns false on an
            // end-group tag, which ends this message when it is nested as a group.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The raw bytes are kept as a
            // ByteString and turned into a String only when getPostsType is first called.
            case 10: {
              bitField0_ |= 0x00000001;
              postsType_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              postsID_ = input.readBytes();
              break;
            }
            // Tag 26 is field 3 (3 << 3 | 2). Fields 2 through 9 follow the same pattern: each tag
            // is eight times the field number plus 2.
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
            // Tag 81 is field 10 with wire type 1 (10 << 3 | 1 = 81), a fixed 8-byte little-endian
            // double; lon below uses 89 = 11 << 3 | 1.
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
            // Tag 98 is field 12 (12 << 3 | 2); the field is named tag, which is different from
            // the local variable tag holding the wire tag.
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
            // Tag 112 is field 14 with wire type 0 (14 << 3 = 112), a varint int32; the following
            // counters use 120, 128, 136 and 144 for fields 15 to 18.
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
            // Tag 154 is field 19 (19 << 3 | 2 = 154). The list is allocated on the first element
            // only, so a message with no tags keeps the shared empty list from initFields, and
            // each later occurrence appends one parsed PostsTag.
            case 154: {
              if (!((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
                postsTags_ = new ArrayList<PostsTagProtos.PostsTag>();
                mutable_bitField0_ |= 0x00040000;
              }
              postsTags_.add(input.readMessage(PostsTagProtos.PostsTag.PARSER, extensionRegistry));
              break;
            }
            // Tag 162 is field 20 (20 << 3 | 2 = 160 + 2). If an author was already read, the new
            // one is merged onto it, so two partial author records in the input combine field by
            // field instead of the last one winning.
            case 162: {
              AuthorProtos.Author.Builder subBuilder = null;
              if (((bitField0_ & 0x00040000) == 0x00040000)) {
                subBuilder = author_.toBuilder();
              }
              author_ = input.readMessage(AuthorProtos.Author.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(author_);
                author_ = subBuilder.buildPartial();
              }
              // Bit 0x00040000 is author's presence bit in the message layout; in Builder, author
              // uses 0x00080000 instead, and buildPartial converts between the two.
              bitField0_ |= 0x00040000;
              break;
            }
            // Tag 168 is field 21 as a varint (21 << 3 = 168); readBool treats any non-zero varint
            // as true.
            case 168: {
              bitField0_ |= 0x00080000;
              hasPraised_ = input.readBool();
              break;
            }
            // Tag 178 is field 22 (22 << 3 | 2 = 176 + 2), stored as raw bytes like the other
            // string fields.
            case 178: {
              bitField0_ |= 0x00100000;
              atUserList_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so a caller such as
        // Builder.mergeFrom can still recover what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is reported as InvalidProtocolBufferException with the same
        // partial message attached, so callers deal with one exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
          postsTags_ = Collections.unmodifiableList(postsTags_);
        }
        // The unknown fields gathered while reading become the message's final set only here,
        // after the loop has ended.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Static access to this message type's descriptor; it is filled in by the descriptor assigner
     * in PostsProtos' static block.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PostsProtos.internal_static_com_dalrenix_json_wireless_Posts_descriptor;
    }

    /**
     * Supplies the reflection table that maps descriptor fields to the accessor methods.
     * ensureFieldAccessorsInitialized binds the methods on first use and then returns the same
     * table.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
              return PostsProtos.internal_static_com_dalrenix_json_wireless_Posts_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
                  Posts.class, Builder.class);
    }

    /**
     * Single entry point for parsing. parsePartialFrom simply runs the stream constructor; the
     * library's parseFrom methods on this parser call it and then reject the result if
     * isInitialized is false.
     */
    public static Parser<Posts> PARSER =
        new AbstractParser<Posts>() {
      @Override
      public Posts parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Posts(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Posts> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits in the message layout: fields 1 to 18 use bit (number - 1), author uses
     * 0x00040000, hasPraised 0x00080000 and atUserList 0x00100000. The repeated tags field has no
     * bit.
     */
    private int bitField0_;
    
    /**
     * The field-number constants match the numbers used in the tag switch and in writeTo, for
     * example 1 becomes wire tag 10 for a length-delimited value.
     */
    public static final int POSTSTYPE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the ByteString read off the wire; the two getters below convert
     * between the forms and cache the result.
     */
    private Object postsType_;
    
    public boolean hasPostsType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes are decoded again on every call, and getPostsTypeBytes keeps returning the
     * original bytes instead of a re-encoded replacement.
     */
    public String getPostsType() {
      Object ref = postsType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          postsType_ = s;
        }
        return s;
      }
    }
    
    /**
     * Encodes a cached String back to UTF-8 and caches the ByteString in its place, so repeated
     * writeTo and getSerializedSize calls do not re-encode.
     */
    public ByteString
        getPostsTypeBytes() {
      Object ref = postsType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        postsType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    public static final int POSTSID_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage and lazy caching as postsType_; the has bit here is
     * 0x00000002.
     */
    private Object postsID_;
    
    public boolean hasPostsID() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public String getPostsID() {
      Object ref = postsID_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          postsID_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getPostsIDBytes() {
      Object ref = postsID_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        postsID_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    public static final int POSTSTOPIC_FIELD_NUMBER = 3;
    private Object postsTopic_;
    
    public boolean hasPostsTopic() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    /**
     * Same lazy decode as getPostsType: for example, valid bytes for "news" are replaced by the
     * String "news" after the first call.
     */
    public String getPostsTopic() {
      Object ref = postsTopic_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          postsTopic_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getPostsTopicBytes() {
      Object ref = postsTopic_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        postsTopic_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    public static final int SHOWTO_FIELD_NUMBER = 4;
    private Object showTo_;
    
    public boolean hasShowTo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    public String getShowTo() {
      Object ref = showTo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          showTo_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getShowToBytes() {
      Object ref = showTo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        showTo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    public static final int USERNAME_FIELD_NUMBER = 5;
    private Object userName_;
    
    public boolean hasUserName() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public String getUserName() {
      Object ref = userName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userName_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getUserNameBytes() {
      Object ref = userName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        userName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    public static final int TIME_FIELD_NUMBER = 6;
    /**
     * Stored as free text; no parsing or format check is applied to it here.
     */
    private Object time_;
    
    public boolean hasTime() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    public String getTime() {
      Object ref = time_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          time_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getTimeBytes() {
      Object ref = time_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        time_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    public static final int PHOTOURL_FIELD_NUMBER = 7;
    private Object photoUrl_;
    
    public boolean hasPhotoUrl() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    
    public String getPhotoUrl() {
      Object ref = photoUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          photoUrl_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getPhotoUrlBytes() {
      Object ref = photoUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        photoUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    public static final int OUTLINE_FIELD_NUMBER = 8;
    private Object outline_;
    
    public boolean hasOutline() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    
    public String getOutline() {
      Object ref = outline_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          outline_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getOutlineBytes() {
      Object ref = outline_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        outline_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    public static final int CONTENT_FIELD_NUMBER = 9;
    /**
     * One of the five fields that isInitialized requires, along with postsType, postsTopic, showTo
     * and time.
     */
    private Object content_;
    
    public boolean hasContent() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    
    public String getContent() {
      Object ref = content_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          content_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getContentBytes() {
      Object ref = content_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        content_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    public static final int LAT_FIELD_NUMBER = 10;
    /**
     * Set only from case 81 or by buildPartial; it stays 0.0 when absent.
     */
    private double lat_;
    
    public boolean hasLat() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    
    public double getLat() {
      return lat_;
    }

    
    public static final int LON_FIELD_NUMBER = 11;
    private double lon_;
    
    public boolean hasLon() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    
    public double getLon() {
      return lon_;
    }

    
    public static final int TAG_FIELD_NUMBER = 12;
    /**
     * Same lazy storage as the other strings, under presence bit 0x00000800.
     */
    private Object tag_;
    
    public boolean hasTag() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    
    public String getTag() {
      Object ref = tag_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          tag_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getTagBytes() {
      Object ref = tag_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        tag_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    public static final int ADDRESS_FIELD_NUMBER = 13;
    private Object address_;
    
    public boolean hasAddress() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    
    public String getAddress() {
      Object ref = address_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          address_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getAddressBytes() {
      Object ref = address_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        address_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    
    public static final int BROWSENUM_FIELD_NUMBER = 14;
    /**
     * Counter fields hold the int32 value exactly as read; negative numbers are kept and cost ten
     * bytes on the wire as varints.
     */
    private int browseNum_;
    
    public boolean hasBrowseNum() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    
    public int getBrowseNum() {
      return browseNum_;
    }

    
    public static final int SHARENUM_FIELD_NUMBER = 15;
    private int shareNum_;
    
    public boolean hasShareNum() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    
    public int getShareNum() {
      return shareNum_;
    }

    
    public static final int PRAISENUM_FIELD_NUMBER = 16;
    private int praiseNum_;
    
    public boolean hasPraiseNum() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    
    public int getPraiseNum() {
      return praiseNum_;
    }

    
    public static final int NOPRAISENUM_FIELD_NUMBER = 17;
    private int noPraiseNum_;
    
    public boolean hasNoPraiseNum() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    
    public int getNoPraiseNum() {
      return noPraiseNum_;
    }

    
    public static final int COMMENTNUM_FIELD_NUMBER = 18;
    private int commentNum_;
    
    public boolean hasCommentNum() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    
    public int getCommentNum() {
      return commentNum_;
    }

    
    public static final int POSTSTAGS_FIELD_NUMBER = 19;
    /**
     * After parsing or building this is either the shared empty list or an unmodifiable list, so
     * the getters below return it directly without copying.
     */
    private List<PostsTagProtos.PostsTag> postsTags_;
    
    public List<PostsTagProtos.PostsTag> getPostsTagsList() {
      return postsTags_;
    }
    
    /**
     * Returns the same list, typed as OrBuilder views; PostsTag already implements
     * PostsTagOrBuilder.
     */
    public List<? extends PostsTagProtos.PostsTagOrBuilder> 
        getPostsTagsOrBuilderList() {
      return postsTags_;
    }
    
    public int getPostsTagsCount() {
      return postsTags_.size();
    }
    
    /**
     * Index checks are left to the list, so an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public PostsTagProtos.PostsTag getPostsTags(int index) {
      return postsTags_.get(index);
    }
    
    public PostsTagProtos.PostsTagOrBuilder getPostsTagsOrBuilder(
        int index) {
      return postsTags_.get(index);
    }

    
    public static final int AUTHOR_FIELD_NUMBER = 20;
    /**
     * Holds the Author default instance when absent, so getAuthor returns that instead of null.
     */
    private AuthorProtos.Author author_;
    
    public boolean hasAuthor() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    
    public AuthorProtos.Author getAuthor() {
      return author_;
    }
    
    /**
     * In a finished message the OrBuilder view is the same author object.
     */
    public AuthorProtos.AuthorOrBuilder getAuthorOrBuilder() {
      return author_;
    }

    
    public static final int HASPRAISED_FIELD_NUMBER = 21;
    /**
     * Defaults to false; getHasPraised cannot separate an absent field from an explicit false, so
     * hasHasPraised must be checked for that.
     */
    private boolean hasPraised_;
    
    public boolean hasHasPraised() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    
    public boolean getHasPraised() {
      return hasPraised_;
    }

    
    public static final int ATUSERLIST_FIELD_NUMBER = 22;
    /**
     * Last declared field; presence bit 0x00100000 in the message layout, but 0x00200000 in the
     * builder.
     */
    private Object atUserList_;
    
    public boolean hasAtUserList() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    
    /**
     * Same lazy UTF-8 decode and cache rule as getPostsType.
     */
    public String getAtUserList() {
      Object ref = atUserList_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          atUserList_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getAtUserListBytes() {
      Object ref = atUserList_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        atUserList_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Puts every field at its default: empty text, zero numbers, false, the shared empty tag list
     * and the Author default instance. It does not touch presence bits.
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
      postsTags_ = Collections.emptyList();
      author_ = AuthorProtos.Author.getDefaultInstance();
      hasPraised_ = false;
      atUserList_ = "";
    }
    /**
     * Caches the result of isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Fails when any of postsType, postsTopic, showTo, time or content is absent, or when an
     * author is present but itself fails its own check. For example, a post with all five required
     * strings and no author passes, and the answer is cached for later calls.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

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
     * Writes present fields in field-number order, then the unknown fields. A field is written
     * only when its presence bit is set, so an unset field, even one holding a default, adds no
     * bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the total and nested sizes first, so the length prefixes written below
      // for nested messages reuse the cached sizes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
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
        // Doubles are written as fixed 8-byte values under tag 81 and take 9 bytes each, including
        // the tag.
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
      // Each tag is written as its own field-19 record with a length prefix; an empty list writes
      // nothing, and no presence bit is involved.
      for (int i = 0; i < postsTags_.size(); i++) {
        output.writeMessage(19, postsTags_.get(i));
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeMessage(20, author_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeBool(21, hasPraised_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeBytes(22, getAtUserListBytes());
      }
      // Unknown fields go last, after all known fields, which matches the order used by
      // getSerializedSize.
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached encoded length, with -1 meaning not yet computed; the message cannot change after
     * construction, so the cached value stays correct.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the encoded size of each present field: tag bytes, plus a length prefix and the payload
     * for strings and messages. For example, postsType "ab" adds 1 + 1 + 2 = 4 bytes, and lat adds
     * 1 + 8 = 9 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getPostsTypeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getPostsIDBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getPostsTopicBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getShowToBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getTimeBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getPhotoUrlBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, getOutlineBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(9, getContentBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeDoubleSize(10, lat_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeDoubleSize(11, lon_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeBytesSize(12, getTagBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeBytesSize(13, getAddressBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        // Varint size depends on the value: 0 to 127 take one byte after the tag, and a negative
        // int32 takes ten.
        size += CodedOutputStream
          .computeInt32Size(14, browseNum_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeInt32Size(15, shareNum_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream
          .computeInt32Size(16, praiseNum_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += CodedOutputStream
          .computeInt32Size(17, noPraiseNum_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += CodedOutputStream
          .computeInt32Size(18, commentNum_);
      }
      // Each element adds its own tag, length prefix and nested size, matching the loop in
      // writeTo.
      for (int i = 0; i < postsTags_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(19, postsTags_.get(i));
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += CodedOutputStream
          .computeMessageSize(20, author_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += CodedOutputStream
          .computeBoolSize(21, hasPraised_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += CodedOutputStream
          .computeBytesSize(22, getAtUserListBytes());
      }
      // Unknown fields count toward the size so that writeTo and the cached size agree.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization goes through writeReplace below, not through this class's own fields.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Hands Java serialization the superclass's replacement object, which carries the message's
     * encoded form.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Two Posts are equal when they have the same presence bits, equal values for every present
     * field, equal tag lists and equal unknown fields. Absent fields are not compared, so unset
     * and set-to-default differ.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Other objects are passed to the superclass comparison rather than rejected here.
      if (!(obj instanceof Posts)) {
        return super.equals(obj);
      }
      Posts other = (Posts) obj;

      boolean result = true;
      // Presence is compared first, so a message with postsType set to the empty string is not
      // equal to one without postsType.
      result = result && (hasPostsType() == other.hasPostsType());
      if (hasPostsType()) {
        result = result && getPostsType()
            .equals(other.getPostsType());
      }
      result = result && (hasPostsID() == other.hasPostsID());
      if (hasPostsID()) {
        result = result && getPostsID()
            .equals(other.getPostsID());
      }
      result = result && (hasPostsTopic() == other.hasPostsTopic());
      if (hasPostsTopic()) {
        result = result && getPostsTopic()
            .equals(other.getPostsTopic());
      }
      result = result && (hasShowTo() == other.hasShowTo());
      if (hasShowTo()) {
        result = result && getShowTo()
            .equals(other.getShowTo());
      }
      result = result && (hasUserName() == other.hasUserName());
      if (hasUserName()) {
        result = result && getUserName()
            .equals(other.getUserName());
      }
      result = result && (hasTime() == other.hasTime());
      if (hasTime()) {
        result = result && getTime()
            .equals(other.getTime());
      }
      result = result && (hasPhotoUrl() == other.hasPhotoUrl());
      if (hasPhotoUrl()) {
        result = result && getPhotoUrl()
            .equals(other.getPhotoUrl());
      }
      result = result && (hasOutline() == other.hasOutline());
      if (hasOutline()) {
        result = result && getOutline()
            .equals(other.getOutline());
      }
      result = result && (hasContent() == other.hasContent());
      if (hasContent()) {
        result = result && getContent()
            .equals(other.getContent());
      }
      result = result && (hasLat() == other.hasLat());
      if (hasLat()) {
        // Doubles are compared by bit pattern: two NaN values with the same bits are equal, while
        // 0.0 and -0.0 are not.
        result = result && (Double.doubleToLongBits(getLat())
            == Double.doubleToLongBits(other.getLat()));
      }
      result = result && (hasLon() == other.hasLon());
      if (hasLon()) {
        result = result && (Double.doubleToLongBits(getLon())
            == Double.doubleToLongBits(other.getLon()));
      }
      result = result && (hasTag() == other.hasTag());
      if (hasTag()) {
        result = result && getTag()
            .equals(other.getTag());
      }
      result = result && (hasAddress() == other.hasAddress());
      if (hasAddress()) {
        result = result && getAddress()
            .equals(other.getAddress());
      }
      result = result && (hasBrowseNum() == other.hasBrowseNum());
      if (hasBrowseNum()) {
        result = result && (getBrowseNum()
            == other.getBrowseNum());
      }
      result = result && (hasShareNum() == other.hasShareNum());
      if (hasShareNum()) {
        result = result && (getShareNum()
            == other.getShareNum());
      }
      result = result && (hasPraiseNum() == other.hasPraiseNum());
      if (hasPraiseNum()) {
        result = result && (getPraiseNum()
            == other.getPraiseNum());
      }
      result = result && (hasNoPraiseNum() == other.hasNoPraiseNum());
      if (hasNoPraiseNum()) {
        result = result && (getNoPraiseNum()
            == other.getNoPraiseNum());
      }
      result = result && (hasCommentNum() == other.hasCommentNum());
      if (hasCommentNum()) {
        result = result && (getCommentNum()
            == other.getCommentNum());
      }
      // Tag lists are compared element by element with no presence check; two empty lists are
      // equal.
      result = result && getPostsTagsList()
          .equals(other.getPostsTagsList());
      result = result && (hasAuthor() == other.hasAuthor());
      if (hasAuthor()) {
        result = result && getAuthor()
            .equals(other.getAuthor());
      }
      result = result && (hasHasPraised() == other.hasHasPraised());
      if (hasHasPraised()) {
        result = result && (getHasPraised()
            == other.getHasPraised());
      }
      result = result && (hasAtUserList() == other.hasAtUserList());
      if (hasAtUserList()) {
        result = result && getAtUserList()
            .equals(other.getAtUserList());
      }
      // Unknown fields take part, so messages that differ only in unrecognised data are not equal.
      result = result &&
          getUnknownFields().equals(other.getUnknownFields());
      return result;
    }

    /**
     * Caches hashCode, with 0 meaning not yet computed; a hash that happens to be 0 is computed
     * again on each call.
     */
    private int memoizedHashCode = 0;
    /**
     * Starts at 41, mixes in the descriptor, then for each present field multiplies by 37 and adds
     * the field number, then multiplies by 53 and adds the value's hash. Unknown fields are added
     * last with factor 29. This matches equals, because only the fields it compares are hashed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasPostsType()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getPostsType().hashCode();
      }
      if (hasPostsID()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getPostsID().hashCode();
      }
      if (hasPostsTopic()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getPostsTopic().hashCode();
      }
      if (hasShowTo()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getShowTo().hashCode();
      }
      if (hasUserName()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getUserName().hashCode();
      }
      if (hasTime()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getTime().hashCode();
      }
      if (hasPhotoUrl()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getPhotoUrl().hashCode();
      }
      if (hasOutline()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getOutline().hashCode();
      }
      if (hasContent()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getContent().hashCode();
      }
      if (hasLat()) {
        hash = (37 * hash) + 10;
        // Doubles are hashed from their bit pattern, matching the doubleToLongBits comparison in
        // equals.
        hash = (53 * hash) + hashLong(
            Double.doubleToLongBits(getLat()));
      }
      if (hasLon()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + hashLong(
            Double.doubleToLongBits(getLon()));
      }
      if (hasTag()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + getTag().hashCode();
      }
      if (hasAddress()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getAddress().hashCode();
      }
      if (hasBrowseNum()) {
        hash = (37 * hash) + 14;
        hash = (53 * hash) + getBrowseNum();
      }
      if (hasShareNum()) {
        hash = (37 * hash) + 15;
        hash = (53 * hash) + getShareNum();
      }
      if (hasPraiseNum()) {
        hash = (37 * hash) + 16;
        hash = (53 * hash) + getPraiseNum();
      }
      if (hasNoPraiseNum()) {
        hash = (37 * hash) + 17;
        hash = (53 * hash) + getNoPraiseNum();
      }
      if (hasCommentNum()) {
        hash = (37 * hash) + 18;
        hash = (53 * hash) + getCommentNum();
      }
      // The tag list adds to the hash only when it is non-empty, which is consistent with equals
      // treating two empty lists as equal.
      if (getPostsTagsCount() > 0) {
        hash = (37 * hash) + 19;
        hash = (53 * hash) + getPostsTagsList().hashCode();
      }
      if (hasAuthor()) {
        hash = (37 * hash) + 20;
        hash = (53 * hash) + getAuthor().hashCode();
      }
      if (hasHasPraised()) {
        hash = (37 * hash) + 21;
        hash = (53 * hash) + hashBoolean(getHasPraised());
      }
      if (hasAtUserList()) {
        hash = (37 * hash) + 22;
        hash = (53 * hash) + getAtUserList().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All parseFrom overloads hand off to PARSER; they reject input that lacks any of the five
     * required fields, while parsePartialFrom on PARSER does not.
     */
    public static Posts parseFrom(ByteString object)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(object);
    }
    public static Posts parseFrom(
         ByteString object,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(object, extensionRegistry);
    }
    public static Posts parseFrom(byte[] object)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(object);
    }
    public static Posts parseFrom(
         byte[] object,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return PARSER.parseFrom(object, extensionRegistry);
    }
    public static Posts parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Posts parseFrom(
         java.io.InputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from a single stream.
     */
    public static Posts parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Posts parseDelimitedFrom(
         java.io.InputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream, which is useful when the caller already controls
     * the stream's limits.
     */
    public static Posts parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Posts parseFrom(
         CodedInputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Every builder starts empty, with all fields at their defaults and no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's present fields, tags and unknown fields into a new builder
     * through mergeFrom.
     */
    public static Builder newBuilder(Posts prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder nested under a parent builder, so changes made here call onChanged and
     * reach that parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of Posts. Setters set presence bits and call onChanged, while build or
     * buildPartial copy the state into a new Posts. Its presence bits use a different layout from
     * the message. Tags and author can be held as plain values or through lazily created field
     * builders, and each accessor checks which mode is active.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements PostsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PostsProtos.internal_static_com_dalrenix_json_wireless_Posts_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PostsProtos.internal_static_com_dalrenix_json_wireless_Posts_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Posts.class, Builder.class);
      }

      
      /**
       * When the library's alwaysUseFieldBuilders flag is on, the nested field builders are
       * created right away instead of on demand.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * The parent receives change notifications from this builder once its state is changed.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Checks a static library flag; when it is set, both nested field builders exist from the
       * start, so the code paths that use field builders are exercised every time.
       */
      private void maybeForceBuilderInitialization() {
        if (Posts.alwaysUseFieldBuilders) {
          getPostsTagsFieldBuilder();
          getAuthorFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears its bit. Tags and author are reset through
       * their field builder when one exists, so nested builders handed out earlier stay attached.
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
        // In list mode the list goes back to the shared empty list and stops being owned. In
        // builder mode the field builder empties itself instead.
        if (postsTagsBuilder_ == null) {
          postsTags_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00040000);
        } else {
          postsTagsBuilder_.clear();
        }
        if (authorBuilder_ == null) {
          author_ = AuthorProtos.Author.getDefaultInstance();
        } else {
          authorBuilder_.clear();
        }
        // Bit 0x00080000 is author's presence bit in the builder layout; the next two steps clear
        // hasPraised (0x00100000) and atUserList (0x00200000).
        bitField0_ = (bitField0_ & ~0x00080000);
        hasPraised_ = false;
        bitField0_ = (bitField0_ & ~0x00100000);
        atUserList_ = "";
        bitField0_ = (bitField0_ & ~0x00200000);
        return this;
      }

      /**
       * Copies through a built message, so the clone shares no mutable lists or nested builders
       * with this builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PostsProtos.internal_static_com_dalrenix_json_wireless_Posts_descriptor;
      }

      public Posts getDefaultInstanceForType() {
        return Posts.getDefaultInstance();
      }

      /**
       * Like buildPartial, but throws when a required field is missing or the author fails its own
       * check; for example, a builder with no content set throws here.
       */
      public Posts build() {
        Posts result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message and copies every field value, whether set or not, because unset fields
       * already hold defaults. Presence bits are then translated into the message layout and
       * onBuilt is called.
       */
      public Posts buildPartial() {
        Posts result = new Posts(this);
        // Bits 0x1 to 0x20000 carry over unchanged; builder bits 0x80000, 0x100000 and 0x200000
        // become message bits 0x40000, 0x80000 and 0x100000. For example, a builder with only
        // author set gives the message bitField0_ 0x40000.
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
        // In list mode an owned ArrayList is wrapped as unmodifiable and the ownership bit is
        // cleared, so a later edit in the builder copies the list first and does not change the
        // one the message holds.
        if (postsTagsBuilder_ == null) {
          if (((bitField0_ & 0x00040000) == 0x00040000)) {
            postsTags_ = Collections.unmodifiableList(postsTags_);
            bitField0_ = (bitField0_ & ~0x00040000);
          }
          result.postsTags_ = postsTags_;
        } else {
          // In builder mode the field builder produces an immutable list of built elements.
          result.postsTags_ = postsTagsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00040000;
        }
        if (authorBuilder_ == null) {
          result.author_ = author_;
        } else {
          // A nested author builder is built here, so edits made through getAuthorBuilder show up
          // in the result.
          result.author_ = authorBuilder_.build();
        }
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.hasPraised_ = hasPraised_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.atUserList_ = atUserList_;
        result.bitField0_ = to_bitField0_;
        // Lets the library know a message was built from this state; it affects how later changes
        // are reported to a parent.
        onBuilt();
        return result;
      }

      /**
       * A Posts goes to the typed merge below; any other message goes through the superclass's
       * descriptor-based merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Posts) {
          return mergeFrom((Posts)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present scalar and string fields in other overwrite this builder's values, tags are
       * appended, author is merged recursively and unknown fields are merged. Merging the default
       * instance returns immediately.
       */
      public Builder mergeFrom(Posts other) {
        if (other == Posts.getDefaultInstance()) return this;
        if (other.hasPostsType()) {
          bitField0_ |= 0x00000001;
          // Copies the stored object as it is, String or ByteString, so no conversion happens
          // during the merge.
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
        // Numeric and bool fields go through their setters, which set the builder bit and notify
        // the parent.
        if (other.hasLat()) {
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
        // List mode: when this builder has no tags, it takes other's immutable list and clears the
        // ownership bit instead of copying it; otherwise it takes ownership and appends. For
        // example, merging 2 tags into 3 gives 5 in the same order.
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
            // An empty field builder is dropped in favour of sharing other's list; it is recreated
            // at once only when the library flag demands field builders.
            if (postsTagsBuilder_.isEmpty()) {
              postsTagsBuilder_.dispose();
              postsTagsBuilder_ = null;
              postsTags_ = other.postsTags_;
              bitField0_ = (bitField0_ & ~0x00040000);
              postsTagsBuilder_ = 
                Posts.alwaysUseFieldBuilders ?
                   getPostsTagsFieldBuilder() : null;
            } else {
              postsTagsBuilder_.addAllMessages(other.postsTags_);
            }
          }
        }
        // Goes through mergeAuthor, so fields set in other's author overlay this builder's author
        // instead of replacing it whole.
        if (other.hasAuthor()) {
          mergeAuthor(other.getAuthor());
        }
        if (other.hasHasPraised()) {
          setHasPraised(other.getHasPraised());
        }
        if (other.hasAtUserList()) {
          bitField0_ |= 0x00200000;
          atUserList_ = other.atUserList_;
          onChanged();
        }
        // Unknown fields from other are merged into this builder's set rather than replacing it.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same required-field rule as Posts.isInitialized but not cached, since the builder's state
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
       * Parses a message from the stream and merges it in. When parsing fails, the partly read
       * message is still merged in the finally block before the exception is rethrown, so fields
       * read before the error are kept.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Posts parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Posts) e.getUnfinishedMessage();
          throw e;
        } finally {
          // parsedMessage stays null only when no message was produced, for example when
          // parsePartialFrom threw an exception that carried no unfinished message.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits: 0x1 to 0x20000 match the message, 0x40000 marks that postsTags_ is
       * a private mutable list, and author, hasPraised and atUserList use 0x80000, 0x100000 and
       * 0x200000.
       */
      private int bitField0_;

      
      /**
       * Holds a String or a ByteString, like the message field, but starts as the empty String.
       */
      private Object postsType_ = "";
      
      public boolean hasPostsType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      /**
       * Unlike the message getter, this caches the decoded String even when the bytes are not
       * valid UTF-8, so any invalid sequences are replaced for good in this builder.
       */
      public String getPostsType() {
        Object ref = postsType_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          postsType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getPostsTypeBytes() {
        Object ref = postsType_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          postsType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Null is rejected with NullPointerException; otherwise the bit is set, the String is stored
       * and the parent builder is notified.
       */
      public Builder setPostsType(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        postsType_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Clears the bit and restores the default value from the default instance, and
       * getDefaultInstance is the inherited default for Posts.
       */
      public Builder clearPostsType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        postsType_ = getDefaultInstance().getPostsType();
        onChanged();
        return this;
      }
      
      /**
       * Stores the bytes as given with no UTF-8 check; decoding happens only when getPostsType is
       * called.
       */
      public Builder setPostsTypeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        postsType_ = value;
        onChanged();
        return this;
      }

      
      private Object postsID_ = "";
      
      public boolean hasPostsID() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public String getPostsID() {
        Object ref = postsID_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          postsID_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getPostsIDBytes() {
        Object ref = postsID_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          postsID_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setPostsID(
          String value) {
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
      
      public Builder setPostsIDBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        postsID_ = value;
        onChanged();
        return this;
      }

      
      private Object postsTopic_ = "";
      
      public boolean hasPostsTopic() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      
      public String getPostsTopic() {
        Object ref = postsTopic_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          postsTopic_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getPostsTopicBytes() {
        Object ref = postsTopic_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          postsTopic_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setPostsTopic(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same null check, bit and notification as setPostsType, using bit 0x00000004.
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
      
      public Builder setPostsTopicBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        postsTopic_ = value;
        onChanged();
        return this;
      }

      
      private Object showTo_ = "";
      
      public boolean hasShowTo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      
      public String getShowTo() {
        Object ref = showTo_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          showTo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getShowToBytes() {
        Object ref = showTo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          showTo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setShowTo(
          String value) {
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
      
      public Builder setShowToBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        showTo_ = value;
        onChanged();
        return this;
      }

      
      private Object userName_ = "";
      
      public boolean hasUserName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      
      public String getUserName() {
        Object ref = userName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          userName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getUserNameBytes() {
        Object ref = userName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          userName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setUserName(
          String value) {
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
      
      public Builder setUserNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        userName_ = value;
        onChanged();
        return this;
      }

      
      private Object time_ = "";
      
      public boolean hasTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      
      public String getTime() {
        Object ref = time_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          time_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getTimeBytes() {
        Object ref = time_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          time_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Accepts any text; nothing here checks its format.
       */
      public Builder setTime(
          String value) {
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
      
      public Builder setTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        time_ = value;
        onChanged();
        return this;
      }

      
      private Object photoUrl_ = "";
      
      public boolean hasPhotoUrl() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      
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
      
      public ByteString
          getPhotoUrlBytes() {
        Object ref = photoUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          photoUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setPhotoUrl(
          String value) {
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
      
      public Builder setPhotoUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        photoUrl_ = value;
        onChanged();
        return this;
      }

      
      private Object outline_ = "";
      
      public boolean hasOutline() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      
      public String getOutline() {
        Object ref = outline_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          outline_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getOutlineBytes() {
        Object ref = outline_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          outline_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setOutline(
          String value) {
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
      
      public Builder setOutlineBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        outline_ = value;
        onChanged();
        return this;
      }

      
      private Object content_ = "";
      
      public boolean hasContent() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      
      public String getContent() {
        Object ref = content_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          content_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          content_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Content is required, so a builder cannot pass build until either this setter or
       * setContentBytes has been called.
       */
      public Builder setContent(
          String value) {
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
      
      public Builder setContentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        content_ = value;
        onChanged();
        return this;
      }

      
      /**
       * No initializer is needed; the Java default of 0.0 matches the field default.
       */
      private double lat_ ;
      
      public boolean hasLat() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      
      public double getLat() {
        return lat_;
      }
      
      /**
       * Any double is accepted, including NaN and infinities, and it is written back out bit for
       * bit.
       */
      public Builder setLat(double value) {
        bitField0_ |= 0x00000200;
        lat_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearLat() {
        bitField0_ = (bitField0_ & ~0x00000200);
        lat_ = 0D;
        onChanged();
        return this;
      }

      
      private double lon_ ;
      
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

      
      private Object tag_ = "";
      
      public boolean hasTag() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      
      public String getTag() {
        Object ref = tag_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          tag_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getTagBytes() {
        Object ref = tag_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          tag_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setTag(
          String value) {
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
      
      public Builder setTagBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        tag_ = value;
        onChanged();
        return this;
      }

      
      private Object address_ = "";
      
      public boolean hasAddress() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      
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
      
      public ByteString
          getAddressBytes() {
        Object ref = address_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          address_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setAddress(
          String value) {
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
      
      public Builder setAddressBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        address_ = value;
        onChanged();
        return this;
      }

      
      /**
       * Starts at Java's default of 0, which matches the message default.
       */
      private int browseNum_ ;
      
      public boolean hasBrowseNum() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      
      public int getBrowseNum() {
        return browseNum_;
      }
      
      /**
       * Sets the bit even when the value is 0, so a zero that was set explicitly is still written
       * by writeTo.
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

      
      private int shareNum_ ;
      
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

      
      private int praiseNum_ ;
      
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

      
      private int noPraiseNum_ ;
      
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

      
      private int commentNum_ ;
      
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

      
      /**
       * Starts as the shared empty list. Bit 0x00040000 means this builder owns a private
       * ArrayList and may change it in place; without that bit the list may be shared with a
       * message and must be copied first.
       */
      private List<PostsTagProtos.PostsTag> postsTags_ =
        Collections.emptyList();
      /**
       * Copy-on-write: the first edit copies the current list into a new ArrayList and marks it
       * owned, and later edits change that copy directly.
       */
      private void ensurePostsTagsIsMutable() {
        if (!((bitField0_ & 0x00040000) == 0x00040000)) {
          postsTags_ = new ArrayList<PostsTagProtos.PostsTag>(postsTags_);
          bitField0_ |= 0x00040000;
         }
      }

      /**
       * Null until nested tag builders are needed; once created, it holds the tags and postsTags_
       * is set to null.
       */
      private RepeatedFieldBuilder<
          PostsTagProtos.PostsTag, PostsTagProtos.PostsTag.Builder, PostsTagProtos.PostsTagOrBuilder> postsTagsBuilder_;

      
      /**
       * In list mode returns an unmodifiable view, so callers cannot change the builder's list
       * behind its back.
       */
      public List<PostsTagProtos.PostsTag> getPostsTagsList() {
        if (postsTagsBuilder_ == null) {
          return Collections.unmodifiableList(postsTags_);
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
       * Replaces the element at index; both modes throw when index is outside the current list.
       */
      public Builder setPostsTags(
          int index, PostsTagProtos.PostsTag value) {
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
       * Builds the given builder at once, so later changes to builderForValue do not reach this
       * list.
       */
      public Builder setPostsTags(
          int index, PostsTagProtos.PostsTag.Builder builderForValue) {
        if (postsTagsBuilder_ == null) {
          ensurePostsTagsIsMutable();
          postsTags_.set(index, builderForValue.build());
          onChanged();
        } else {
          postsTagsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends one tag; in list mode a null value throws NullPointerException before the list is
       * touched.
       */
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
       * Inserts at index and shifts later elements right; index may equal the current count to
       * append.
       */
      public Builder addPostsTags(
          int index, PostsTagProtos.PostsTag value) {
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
      
      public Builder addPostsTags(
          PostsTagProtos.PostsTag.Builder builderForValue) {
        if (postsTagsBuilder_ == null) {
          ensurePostsTagsIsMutable();
          postsTags_.add(builderForValue.build());
          onChanged();
        } else {
          postsTagsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addPostsTags(
          int index, PostsTagProtos.PostsTag.Builder builderForValue) {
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
       * Appends every element of values in iteration order, copying the list first if it is
       * shared.
       */
      public Builder addAllPostsTags(
          Iterable<? extends PostsTagProtos.PostsTag> values) {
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
       * List mode drops back to the shared empty list, while builder mode empties the field
       * builder and keeps it.
       */
      public Builder clearPostsTags() {
        if (postsTagsBuilder_ == null) {
          postsTags_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00040000);
          onChanged();
        } else {
          postsTagsBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Removes the element and shifts later ones left; in list mode the list is copied first if
       * it is shared.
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
       * Switches this field to builder mode and returns a live builder for the element; its
       * changes appear in later reads and builds.
       */
      public PostsTagProtos.PostsTag.Builder getPostsTagsBuilder(
          int index) {
        return getPostsTagsFieldBuilder().getBuilder(index);
      }
      
      /**
       * In builder mode, returns the nested builder if one exists for that index, otherwise the
       * stored message.
       */
      public PostsTagProtos.PostsTagOrBuilder getPostsTagsOrBuilder(
          int index) {
        if (postsTagsBuilder_ == null) {
          return postsTags_.get(index);  } else {
          return postsTagsBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public List<? extends PostsTagProtos.PostsTagOrBuilder> 
           getPostsTagsOrBuilderList() {
        if (postsTagsBuilder_ != null) {
          return postsTagsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(postsTags_);
        }
      }
      
      /**
       * Appends a new element that starts as the PostsTag default instance and returns its builder
       * for the caller to fill in.
       */
      public PostsTagProtos.PostsTag.Builder addPostsTagsBuilder() {
        return getPostsTagsFieldBuilder().addBuilder(
            PostsTagProtos.PostsTag.getDefaultInstance());
      }
      
      public PostsTagProtos.PostsTag.Builder addPostsTagsBuilder(
          int index) {
        return getPostsTagsFieldBuilder().addBuilder(
            index, PostsTagProtos.PostsTag.getDefaultInstance());
      }
      
      /**
       * Forces builder mode and returns builders for all elements.
       */
      public List<PostsTagProtos.PostsTag.Builder> 
           getPostsTagsBuilderList() {
        return getPostsTagsFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first use from the current list, passing whether the list is
       * owned so the field builder knows if it may change it in place. After that, the list field
       * is no longer used.
       */
      private RepeatedFieldBuilder<
          PostsTagProtos.PostsTag, PostsTagProtos.PostsTag.Builder, PostsTagProtos.PostsTagOrBuilder> 
          getPostsTagsFieldBuilder() {
        if (postsTagsBuilder_ == null) {
          postsTagsBuilder_ = new RepeatedFieldBuilder<
              PostsTagProtos.PostsTag, PostsTagProtos.PostsTag.Builder, PostsTagProtos.PostsTagOrBuilder>(
                  postsTags_,
                  ((bitField0_ & 0x00040000) == 0x00040000),
                  getParentForChildren(),
                  isClean());
          // From here on, every tag accessor takes the field-builder branch, because postsTags_ is
          // null.
          postsTags_ = null;
        }
        return postsTagsBuilder_;
      }

      
      /**
       * Starts as the Author default instance, so getAuthor returns a message even before any
       * author is set.
       */
      private AuthorProtos.Author author_ = AuthorProtos.Author.getDefaultInstance();
      private SingleFieldBuilder<
          AuthorProtos.Author, AuthorProtos.Author.Builder, AuthorProtos.AuthorOrBuilder> authorBuilder_;
      
      /**
       * Checks builder bit 0x00080000, which buildPartial maps to message bit 0x00040000.
       */
      public boolean hasAuthor() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      
      public AuthorProtos.Author getAuthor() {
        if (authorBuilder_ == null) {
          return author_;
        } else {
          return authorBuilder_.getMessage();
        }
      }
      
      /**
       * Replaces the whole author and sets the bit; a null value throws in list mode.
       */
      public Builder setAuthor(AuthorProtos.Author value) {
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
       * Builds the given builder right away, so later edits to builderForValue are not seen here.
       */
      public Builder setAuthor(
          AuthorProtos.Author.Builder builderForValue) {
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
       * If an author is already set and is not the default instance, value's present fields are
       * laid over it; otherwise value replaces it. For example, an existing author with only a
       * name merged with one carrying only an id keeps both.
       */
      public Builder mergeAuthor(AuthorProtos.Author value) {
        if (authorBuilder_ == null) {
          if (((bitField0_ & 0x00080000) == 0x00080000) &&
              author_ != AuthorProtos.Author.getDefaultInstance()) {
            author_ =
              AuthorProtos.Author.newBuilder(author_).mergeFrom(value).buildPartial();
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
       * Resets to the Author default instance, or empties the nested builder, and clears the bit.
       */
      public Builder clearAuthor() {
        if (authorBuilder_ == null) {
          author_ = AuthorProtos.Author.getDefaultInstance();
          onChanged();
        } else {
          authorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00080000);
        return this;
      }
      
      /**
       * Marks author as present before returning, so even an untouched nested builder makes the
       * field present in the built message.
       */
      public AuthorProtos.Author.Builder getAuthorBuilder() {
        bitField0_ |= 0x00080000;
        onChanged();
        return getAuthorFieldBuilder().getBuilder();
      }
      
      /**
       * Reads through the nested builder when one exists, so edits not yet built are visible.
       */
      public AuthorProtos.AuthorOrBuilder getAuthorOrBuilder() {
        if (authorBuilder_ != null) {
          return authorBuilder_.getMessageOrBuilder();
        } else {
          return author_;
        }
      }
      
      /**
       * Creates the nested builder from the current author on first use; author_ is then set to
       * null and every author accessor reads through authorBuilder_.
       */
      private SingleFieldBuilder<
          AuthorProtos.Author, AuthorProtos.Author.Builder, AuthorProtos.AuthorOrBuilder> 
          getAuthorFieldBuilder() {
        if (authorBuilder_ == null) {
          authorBuilder_ = new SingleFieldBuilder<
              AuthorProtos.Author, AuthorProtos.Author.Builder, AuthorProtos.AuthorOrBuilder>(
                  author_,
                  getParentForChildren(),
                  isClean());
          author_ = null;
        }
        return authorBuilder_;
      }

      
      /**
       * Java's default false matches the message default for this field.
       */
      private boolean hasPraised_ ;
      
      public boolean hasHasPraised() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      
      public boolean getHasPraised() {
        return hasPraised_;
      }
      
      /**
       * Sets builder bit 0x00100000, which becomes message bit 0x00080000 in buildPartial.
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

      
      /**
       * Builder bit 0x00200000 tracks this field's presence and becomes message bit 0x00100000 in
       * buildPartial.
       */
      private Object atUserList_ = "";
      
      public boolean hasAtUserList() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      
      /**
       * Same decode-and-always-cache rule as the other builder string getters.
       */
      public String getAtUserList() {
        Object ref = atUserList_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          atUserList_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getAtUserListBytes() {
        Object ref = atUserList_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          atUserList_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Rejects null, then sets the bit, stores the value and notifies the parent builder.
       */
      public Builder setAtUserList(
          String value) {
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
      
      /**
       * Bytes are stored without a UTF-8 check, as in the other Bytes setters.
       */
      public Builder setAtUserListBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00200000;
        atUserList_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Built with the constructor that skips field setup, then filled with defaults. No presence
      // bits are set, so this instance fails isInitialized.
      defaultInstance = new Posts(true);
      defaultInstance.initFields();
    }

    
  }

  // Both are set once by the assigner in the static block below, and the message and builder read
  // them through getDescriptor and internalGetFieldAccessorTable.
  private static Descriptors.Descriptor
    internal_static_com_dalrenix_json_wireless_Posts_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalrenix_json_wireless_Posts_fieldAccessorTable;

  // Descriptor for the whole file; it is non-null only after the static block below has run.
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of this file's message types, split across literals. It is passed
    // only to internalBuildGeneratedFileFrom below and is not read anywhere else.
    String[] descriptorData = {
      "\n\013Posts.proto\022\032com.dalrenix.json.wireles" +
      "s\032\016PostsTag.proto\032\014Author.proto\"\347\003\n\005Post" +
      "s\022\021\n\tpostsType\030\001 \002(\t\022\017\n\007postsID\030\002 \001(\t\022\022\n" +
      "\npostsTopic\030\003 \002(\t\022\016\n\006showTo\030\004 \002(\t\022\020\n\010use" +
      "rName\030\005 \001(\t\022\014\n\004time\030\006 \002(\t\022\020\n\010photoUrl\030\007 " +
      "\001(\t\022\017\n\007outline\030\010 \001(\t\022\017\n\007content\030\t \002(\t\022\013\n" +
      "\003lat\030\n \001(\001\022\013\n\003lon\030\013 \001(\001\022\013\n\003tag\030\014 \001(\t\022\017\n\007" +
      "address\030\r \001(\t\022\024\n\tbrowseNum\030\016 \001(\005:\0010\022\023\n\010s" +
      "hareNum\030\017 \001(\005:\0010\022\024\n\tpraiseNum\030\020 \001(\005:\0010\022\026" +
      "\n\013noPraiseNum\030\021 \001(\005:\0010\022\025\n\ncommentNum\030\022 \001" +
      "(\005:\0010\0227\n\tpostsTags\030\023 \003(\0132$.com.dalrenix." +
      "json.wireless.PostsTag\0222\n\006author\030\024 \001(\0132\"" +
      ".com.dalrenix.json.wireless.Author\022\031\n\nha" +
      "sPraised\030\025 \001(\010:\005false\022\022\n\natUserList\030\026 \001(" +
      "\tB.\n\032com.dalrenix.json.wirelessB\013PostsPr" +
      "otosH\001\240\001\001"
    };
    // Called once the file descriptor has been built; it saves the descriptor and prepares the
    // reflection table.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          // Posts is the first and only message type this class takes from the file, so it sits at
          // index 0.
          internal_static_com_dalrenix_json_wireless_Posts_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Names are listed in field-number order and must match the accessor name suffixes,
          // because the table finds methods such as getPostsType and hasPostsType by these names.
          internal_static_com_dalrenix_json_wireless_Posts_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalrenix_json_wireless_Posts_descriptor,
              new String[] { "PostsType", "PostsID", "PostsTopic", "ShowTo", "UserName", "Time", "PhotoUrl", "Outline", "Content", "Lat", "Lon", "Tag", "Address", "BrowseNum", "ShareNum", "PraiseNum", "NoPraiseNum", "CommentNum", "PostsTags", "Author", "HasPraised", "AtUserList", });
          // Returning null means no extension registry has to be filled after assignment.
          return null;
        }
      };
    // Builds the file descriptor from the serialized data, with the PostsTag and Author file
    // descriptors as its dependencies; calling their getDescriptor methods here loads those
    // classes first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
          PostsTagProtos.getDescriptor(), 
          AuthorProtos.getDescriptor(), 
        }, assigner);
  }

  
}
