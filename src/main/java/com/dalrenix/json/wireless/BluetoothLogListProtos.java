/*
 * Defines an immutable protocol-buffer message that carries a user name, one AppFeatures
 * sub-message and an ordered list of BluetoothLog messages, along with a mutable Builder for
 * assembling it. Bytes enter through PARSER, whose stream constructor reads tags into fields;
 * alternatively, values set on a Builder are copied into a new message by buildPartial. writeTo
 * and getSerializedSize turn a message back into bytes, and equals and hashCode compare messages
 * by field presence and value. Both the message and the builder track which fields are present in
 * a bit mask. The static block at the end builds the descriptor and field accessor table that the
 * reflective methods depend on.
 */
package com.dalrenix.json.wireless;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only a holder for the nested message types and the shared descriptor state; the private
 * constructor keeps it from being instantiated.
 */
public final class BluetoothLogListProtos
{
	private BluetoothLogListProtos( )
	{
	}
	
	/**
	 * The body adds nothing to the registry, so calling this has no effect.
	 */
	public static void registerAllExtensions( ExtensionRegistry _registry )
	{
	}
	
	/**
	 * Read-only view implemented by both the built message and its Builder, so code that only
	 * reads fields can accept either one.
	 */
	public interface BluetoothLogListOrBuilder extends MessageOrBuilder
	{
		boolean hasUserName( );

		String getUserName( );

		ByteString getUserNameBytes( );

		boolean hasAppFeatures( );

		AppFeaturesProtos.AppFeatures getAppFeatures( );

		AppFeaturesProtos.AppFeaturesOrBuilder getAppFeaturesOrBuilder( );

		List<BluetoothLogProtos.BluetoothLog> getLogsList( );

		BluetoothLogProtos.BluetoothLog getLogs( int _index );

		int getLogsCount( );

		List<? extends BluetoothLogProtos.BluetoothLogOrBuilder> getLogsOrBuilderList( );

		BluetoothLogProtos.BluetoothLogOrBuilder getLogsOrBuilder( int _index );
	}

	/**
	 * Once constructed, a message never changes; its fields are assigned only by the constructors,
	 * initFields and the Builder's buildPartial. That is why the size, hash and initialization
	 * results can be cached in memo fields.
	 */
	public static final class BluetoothLogList extends GeneratedMessage implements BluetoothLogListOrBuilder
	{
		// Use BluetoothLogList.newBuilder( ) to construct.
		private BluetoothLogList( GeneratedMessage.Builder< ? > _builder )
		{
			super( _builder );
			// Keeps the builder's unknown fields so that tags this type does not recognise survive
			// a rebuild and are written back out by writeTo.
			unknownFields = _builder.getUnknownFields( );
		}
		
		/**
		 * Used by the static block to create the default instance; the flag is never read and only
		 * gives this constructor a distinct signature.
		 */
		private BluetoothLogList( boolean _noInit )
		{
			unknownFields = UnknownFieldSet.getDefaultInstance( );
		}

		/**
		 * Shared empty message whose presence bits are all clear; Builder.mergeFrom compares
		 * against it by reference to skip merging entirely.
		 */
		private static final BluetoothLogList defaultInstance;
		
		public static BluetoothLogList getDefaultInstance( )
		{
			return defaultInstance;
		}
		
		public BluetoothLogList getDefaultInstanceForType( )
		{
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;
		
		public final UnknownFieldSet getUnknownFields( )
		{
			return unknownFields;
		}

		/**
		 * Reads tag/value pairs until tag 0 or until parseUnknownField reports an end-group tag. A
		 * repeated userName overwrites the earlier one, a repeated appFeatures is merged into the
		 * earlier one, and each logs entry is appended in wire order.
		 */
		private BluetoothLogList( CodedInputStream _input, ExtensionRegistryLite _extensionRegistry ) throws InvalidProtocolBufferException
		{
			// Defaults must be set first so that any field missing from the input reads as "", the
			// default AppFeatures or an empty list instead of null.
			initFields( );
			// Local flag, separate from the presence bits, recording whether logs_ has been
			// replaced by a fresh ArrayList during this parse and must be frozen at the end.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder( );
			try
			{
				boolean done = false;
				while ( !done )
				{
					// readTag returns 0 at the end of the input, which stops the loop through case
					// 0.
					int tag = _input.readTag( );
					switch ( tag )
					{
						case 0:
						{
							done = true;
							break;
						}
						
						default:
						{
							// Unrecognised tags are stored in unknownFieldsBuilder; a false result
							// means an end-group tag was seen, which also ends this message.
							if ( !parseUnknownField( _input, unknownFieldsBuilder, _extensionRegistry, tag ) )
							{
								done = true;
							}
							break;
						}
						
						// Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
						// 10. The raw bytes are stored as they are and decoded only when
						// getUserName is called.
						case 10:
						{
							bitField0_ |= 0x00000001;
							userName_ = _input.readBytes( );
							break;
						}
						// Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18. If the field was
						// already read, the new value is merged into the earlier one rather than
						// replacing it.
						case 18:
						{
							AppFeaturesProtos.AppFeatures.Builder subBuilder = null;
							if ( ( ( bitField0_ & 0x00000002 ) == 0x00000002 ) )
							{
								subBuilder = appFeatures_.toBuilder( );
							}
							appFeatures_ = _input.readMessage( AppFeaturesProtos.AppFeatures.PARSER, _extensionRegistry );
							if ( subBuilder != null )
							{
								subBuilder.mergeFrom( appFeatures_ );
								appFeatures_ = subBuilder.buildPartial( );
							}
							bitField0_ |= 0x00000002;
							break;
						}
						// Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26. The first entry
						// replaces the shared empty list with a new ArrayList, so three entries
						// produce a three-element list in wire order.
						case 26:
						{
							if ( ( mutable_bitField0_ & 0x00000004 ) != 0x00000004 )
							{
								logs_ = new ArrayList< BluetoothLogProtos.BluetoothLog >( );
								mutable_bitField0_ |= 0x00000004;
							}
							logs_.add( _input.readMessage( BluetoothLogProtos.BluetoothLog.PARSER, _extensionRegistry ) );
							break;
						}
					}
				}
			}
			catch ( InvalidProtocolBufferException e )
			{
				// Attaching this partly filled message lets a caller such as Builder.mergeFrom
				// recover the fields read before the error.
				throw e.setUnfinishedMessage( this );
			}
			catch ( IOException e )
			{
				// Any other I/O failure is rethrown as InvalidProtocolBufferException, carrying
				// the partial message as well.
				throw new InvalidProtocolBufferException( e.getMessage( ) ).setUnfinishedMessage( this );
			}
			finally
			{
				// Runs on both success and failure, so the list is frozen and the unknown fields
				// are attached even on the partial message handed out with an exception.
				if ( ( ( mutable_bitField0_ & 0x00000004 ) == 0x00000004 ) )
				{
					logs_ = Collections.unmodifiableList( logs_ );
				}
				this.unknownFields = unknownFieldsBuilder.build( );
				makeExtensionsImmutable( );
			}
		}
		
		public static final Descriptors.Descriptor getDescriptor( )
		{
			// Static field filled in by the assigner in the static block at the bottom of the
			// outer class.
			return BluetoothLogListProtos.internal_static_com_dalrenix_json_wireless_BluetoothLogList_descriptor;
		}
		
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable( )
		{
			// Binds the reflective field accessors to this class and Builder the first time they
			// are needed; the names come from the static block.
			return BluetoothLogListProtos.internal_static_com_dalrenix_json_wireless_BluetoothLogList_fieldAccessorTable.ensureFieldAccessorsInitialized( BluetoothLogList.class, Builder.class );
		}

		/**
		 * Each parse creates a new message through the stream constructor, and every parseFrom
		 * helper below delegates here. AbstractParser's parseFrom also checks isInitialized, so
		 * input missing userName or appFeatures is rejected there, while parsePartialFrom accepts
		 * it.
		 */
		public static Parser< BluetoothLogList > PARSER = new AbstractParser< BluetoothLogList >()
		{
			public BluetoothLogList parsePartialFrom( CodedInputStream _input, ExtensionRegistryLite _extensionRegistry ) throws InvalidProtocolBufferException
			{
				return new BluetoothLogList( _input, _extensionRegistry );
			}
		};

		@Override
		public Parser< BluetoothLogList > getParserForType( )
		{
			return PARSER;
		}

		/**
		 * Presence bits: 0x1 means userName was set and 0x2 means appFeatures was set; the logs
		 * list has no presence bit and is judged by its size.
		 */
		private int bitField0_;
		public static final int USERNAME_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or a ByteString; the two getters below convert between the forms
		 * on demand and cache the result.
		 */
		private Object userName_;
		
		public boolean hasUserName( )
		{
			return ( ( bitField0_ & 0x00000001 ) == 0x00000001 );
		}
		
		/**
		 * A decoded String is cached only when the bytes are valid UTF-8. Invalid bytes are
		 * therefore decoded again on each call, and the original bytes stay in place for
		 * reserialization.
		 */
		public String getUserName( )
		{
			final Object ref = userName_;
			if ( ref instanceof String )
			{
				return (String) ref;
			}
			else
			{
				final ByteString bs = (ByteString) ref;
				final String s = bs.toStringUtf8( );
				if ( bs.isValidUtf8( ) )
				{
					userName_ = s;
				}
				return s;
			}
		}

		/**
		 * Encodes a String value once and keeps the bytes in its place, so writeTo and
		 * getSerializedSize do not re-encode on every call.
		 */
		public ByteString getUserNameBytes( )
		{
			final Object ref = userName_;
			if ( ref instanceof String )
			{
				final ByteString b = ByteString.copyFromUtf8( (String) ref );
				userName_ = b;
				return b;
			}
			else
			{
				return (ByteString) ref;
			}
		}

		public static final int APPFEATURES_FIELD_NUMBER = 2;
		private AppFeaturesProtos.AppFeatures appFeatures_;
		
		public boolean hasAppFeatures( )
		{
			return ( ( bitField0_ & 0x00000002 ) == 0x00000002 );
		}
		
		/**
		 * In a parsed message or the default instance, an unset field returns the default
		 * AppFeatures from initFields rather than null; hasAppFeatures tells the two cases apart.
		 */
		public AppFeaturesProtos.AppFeatures getAppFeatures( )
		{
			return appFeatures_;
		}
		
		public AppFeaturesProtos.AppFeaturesOrBuilder getAppFeaturesOrBuilder( )
		{
			return appFeatures_;
		}

		public static final int LOGS_FIELD_NUMBER = 3;
		/**
		 * The parser and buildPartial wrap this list as unmodifiable before exposing it, which is
		 * why the getters below return it directly.
		 */
		private List< BluetoothLogProtos.BluetoothLog > logs_;
		
		public List< BluetoothLogProtos.BluetoothLog > getLogsList( )
		{
			return logs_;
		}
		
		public List< ? extends BluetoothLogProtos.BluetoothLogOrBuilder > getLogsOrBuilderList( )
		{
			return logs_;
		}

		public int getLogsCount( )
		{
			return logs_.size( );
		}
		
		public BluetoothLogProtos.BluetoothLog getLogs( int _index )
		{
			return logs_.get( _index );
		}

		public BluetoothLogProtos.BluetoothLogOrBuilder getLogsOrBuilder( int _index )
		{
			return logs_.get( _index );
		}

		/**
		 * Called from the parsing constructor and the static block so that no field starts as
		 * null.
		 */
		private void initFields( )
		{
			userName_ = "";
			appFeatures_ = AppFeaturesProtos.AppFeatures.getDefaultInstance( );
			logs_ = Collections.emptyList( );
		}

		/**
		 * Tri-state cache: -1 means not yet computed, 0 means false and 1 means true.
		 */
		private byte memoizedIsInitialized = -1;
		
		/**
		 * Requires both userName and appFeatures to be present, appFeatures itself to be
		 * initialized, and every log entry to be initialized. For example, a message with a
		 * userName but no appFeatures returns false and caches 0, so later calls return at once.
		 */
		public final boolean isInitialized( )
		{
			byte isInitialized = memoizedIsInitialized;
			if ( isInitialized != -1 )
			{
				return ( isInitialized != 0 );
			}
			
			if ( !hasUserName( ) )
			{
				memoizedIsInitialized = 0;
				return false;
			}
			if ( !hasAppFeatures( ) )
			{
				memoizedIsInitialized = 0;
				return false;
			}
			if ( !getAppFeatures( ).isInitialized( ) )
			{
				memoizedIsInitialized = 0;
				return false;
			}
			for ( int i = 0; i < getLogsCount( ); i++ )
			{
				if ( !getLogs( i ).isInitialized( ) )
				{
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo( com.google.protobuf.CodedOutputStream _output ) throws java.io.IOException
		{
			// Computes and memoizes the sizes first; writing a length-delimited sub-message needs
			// its size, and the cached values are reused instead of being computed again during
			// the write.
			getSerializedSize( );
			if ( ( ( bitField0_ & 0x00000001 ) == 0x00000001 ) )
			{
				_output.writeBytes( 1, getUserNameBytes( ) );
			}
			if ( ( ( bitField0_ & 0x00000002 ) == 0x00000002 ) )
			{
				_output.writeMessage( 2, appFeatures_ );
			}
			// Entries are written one tag at a time in list order, and unknown fields follow after
			// all known fields.
			for ( int i = 0; i < logs_.size( ); i++ )
			{
				_output.writeMessage( 3, logs_.get( i ) );
			}
			getUnknownFields( ).writeTo( _output );
		}

		/**
		 * -1 means not yet computed; a valid size is never negative.
		 */
		private int memoizedSerializedSize = -1;
		
		/**
		 * Adds tag, length prefix and payload for each present field, then the unknown fields. For
		 * example, a userName of "ab" costs 1 tag byte, 1 length byte and 2 data bytes, for 4 in
		 * total.
		 */
		public int getSerializedSize( )
		{
			int size = memoizedSerializedSize;
			if ( size != -1 )
			{
				return size;
			}
			
			size = 0;
			if ( ( ( bitField0_ & 0x00000001 ) == 0x00000001 ) )
			{
				size += com.google.protobuf.CodedOutputStream.computeBytesSize( 1, getUserNameBytes( ) );
			}
			if ( ( ( bitField0_ & 0x00000002 ) == 0x00000002 ) )
			{
				size += com.google.protobuf.CodedOutputStream.computeMessageSize( 2, appFeatures_ );
			}
			for ( int i = 0; i < logs_.size( ); i++ )
			{
				size += com.google.protobuf.CodedOutputStream.computeMessageSize( 3, logs_.get( i ) );
			}
			size += getUnknownFields( ).getSerializedSize( );
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		
		/**
		 * Java serialization goes through the base class's replacement object instead of writing
		 * these fields directly.
		 */
		protected java.lang.Object writeReplace( ) throws java.io.ObjectStreamException
		{
			return super.writeReplace( );
		}

		/**
		 * Compares presence first and values only where present, then the logs lists element by
		 * element and finally the unknown fields. An object of another type falls back to the base
		 * class comparison.
		 */
		@Override
		public boolean equals( final Object _object )
		{
			if ( _object == this )
			{
				return true;
			}
			
			if ( !( _object instanceof BluetoothLogList ) )
			{
				return super.equals( _object );
			}
			final BluetoothLogList other = (BluetoothLogList) _object;

			boolean result = true;
			result = result && ( hasUserName( ) == other.hasUserName( ) );
			if ( hasUserName( ) )
			{
				result = result && getUserName( ).equals( other.getUserName( ) );
			}
			result = result && ( hasAppFeatures( ) == other.hasAppFeatures( ) );
			if ( hasAppFeatures( ) )
			{
				result = result && getAppFeatures( ).equals( other.getAppFeatures( ) );
			}
			result = result && getLogsList( ).equals( other.getLogsList( ) );
			result = result && getUnknownFields( ).equals( other.getUnknownFields( ) );
			return result;
		}

		/**
		 * 0 marks "not computed", so a hash that actually comes out as 0 is recomputed on every
		 * call.
		 */
		private int memoizedHashCode = 0;

		/**
		 * Starts from 779 plus the descriptor's hash. Each present field mixes in its field number
		 * times 37 and then its value times 53, and the unknown fields are mixed in times 29 at
		 * the end. An empty logs list adds nothing, which matches equals treating all empty lists
		 * as equal.
		 */
		@Override
		public int hashCode( )
		{
			int hash = memoizedHashCode;
			if ( hash != 0 )
			{
				return hash;
			}
			
			hash = 779;
			hash = hash + getDescriptorForType( ).hashCode( );
			if ( hasUserName( ) )
			{
				hash = ( 37 * hash ) + 1;
				hash = ( 53 * hash ) + getUserName( ).hashCode( );
			}
			if ( hasAppFeatures( ) )
			{
				hash = ( 37 * hash ) + 2;
				hash = ( 53 * hash ) + getAppFeatures( ).hashCode( );
			}
			if ( getLogsCount( ) > 0 )
			{
				hash = ( 37 * hash ) + 3;
				hash = ( 53 * hash ) + getLogsList( ).hashCode( );
			}
			hash = ( 29 * hash ) + getUnknownFields( ).hashCode( );
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * The default instance is built without a builder, so bitField0_ stays 0 and every has
		 * method returns false.
		 */
		static
		{
			defaultInstance = new BluetoothLogList( true );
			defaultInstance.initFields( );
		}

		/**
		 * This and each parseFrom overload below simply hand the input to PARSER; the variants
		 * differ only in their input type and whether an extension registry is given.
		 */
		public static BluetoothLogList parseFrom( ByteString _data ) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom( _data );
		}
		
		public static BluetoothLogList parseFrom( ByteString _data, ExtensionRegistryLite _extensionRegistry ) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom( _data, _extensionRegistry );
		}

		public static BluetoothLogList parseFrom( byte[] _data ) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom( _data );
		}
		
		public static BluetoothLogList parseFrom( byte[] _data, ExtensionRegistryLite _extensionRegistry ) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom( _data, _extensionRegistry );
		}
		
		public static BluetoothLogList parseFrom( java.io.InputStream _input ) throws java.io.IOException
		{
			return PARSER.parseFrom( _input );
		}
		
		public static BluetoothLogList parseFrom( java.io.InputStream _input, ExtensionRegistryLite _extensionRegistry ) throws java.io.IOException
		{
			return PARSER.parseFrom( _input, _extensionRegistry );
		}
		
		/**
		 * Reads a varint length prefix and then exactly that many bytes, so several messages can
		 * follow one another in one stream; AbstractParser returns null when the stream is already
		 * at its end.
		 */
		public static BluetoothLogList parseDelimitedFrom( java.io.InputStream _input ) throws java.io.IOException
		{
			return PARSER.parseDelimitedFrom( _input );
		}
		
		public static BluetoothLogList parseDelimitedFrom( java.io.InputStream _input, ExtensionRegistryLite _extensionRegistry ) throws java.io.IOException
		{
			return PARSER.parseDelimitedFrom( _input, _extensionRegistry );
		}
		
		public static BluetoothLogList parseFrom( CodedInputStream _input ) throws java.io.IOException
		{
			return PARSER.parseFrom( _input );
		}
		
		public static BluetoothLogList parseFrom( CodedInputStream _input, ExtensionRegistryLite _extensionRegistry ) throws java.io.IOException
		{
			return PARSER.parseFrom( _input, _extensionRegistry );
		}

		public static Builder newBuilder( )
		{
			return Builder.create( );
		}
		
		public Builder newBuilderForType( )
		{
			return newBuilder( );
		}
		
		public static Builder newBuilder( BluetoothLogList _prototype )
		{
			// Copies the prototype's set fields into a fresh builder through mergeFrom.
			return newBuilder( ).mergeFrom( _prototype );
		}
		
		public Builder toBuilder( )
		{
			return newBuilder( this );
		}

		@Override
		protected Builder newBuilderForType( GeneratedMessage.BuilderParent _parent )
		{
			Builder builder = new Builder( _parent );
			return builder;
		}

		/**
		 * Mutable counterpart of the message. Each message field is stored either as a plain value
		 * or, once a nested builder is requested, inside a field builder, and only one of the two
		 * holds the data at a time. Bit 0x4 of bitField0_ means that logs_ is a private ArrayList
		 * this builder may change in place.
		 */
		public static final class Builder extends GeneratedMessage.Builder< Builder > implements BluetoothLogListOrBuilder
		{
			
			public static final Descriptors.Descriptor getDescriptor( )
			{
				return BluetoothLogListProtos.internal_static_com_dalrenix_json_wireless_BluetoothLogList_descriptor;
			}
			
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable( )
			{
				return BluetoothLogListProtos.internal_static_com_dalrenix_json_wireless_BluetoothLogList_fieldAccessorTable.ensureFieldAccessorsInitialized( BluetoothLogList.class, Builder.class );
			}

			// Construct using BluetoothLogList.newBuilder( )
			private Builder( )
			{
				maybeForceBuilderInitialization( );
			}

			private Builder( GeneratedMessage.BuilderParent _parent )
			{
				super( _parent );
				maybeForceBuilderInitialization( );
			}
			
			/**
			 * When the library's alwaysUseFieldBuilders flag is set, moves both message fields to
			 * field-builder storage right away instead of on first request.
			 */
			private void maybeForceBuilderInitialization( )
			{
				if ( GeneratedMessage.alwaysUseFieldBuilders )
				{
					getAppFeaturesFieldBuilder( );
					getLogsFieldBuilder( );
				}
			}
			
			private static Builder create( )
			{
				return new Builder( );
			}
			
			/**
			 * Resets each field along with its presence bit. An existing field builder is cleared
			 * rather than dropped, so nested builders already handed out stay connected.
			 */
			public Builder clear( )
			{
				super.clear( );
				userName_ = "";
				bitField0_ = ( bitField0_ & ~0x00000001 );
				if ( appFeaturesBuilder_ == null )
				{
					appFeatures_ = AppFeaturesProtos.AppFeatures.getDefaultInstance( );
				}
				else
				{
					appFeaturesBuilder_.clear( );
				}
				bitField0_ = ( bitField0_ & ~0x00000002 );
				if ( logsBuilder_ == null )
				{
					logs_ = Collections.emptyList( );
					bitField0_ = ( bitField0_ & ~0x00000004 );
				}
				else
				{
					logsBuilder_.clear( );
				}
				return this;
			}
			
			public Builder clone( )
			{
				// Takes a snapshot through buildPartial and merges it into a new builder, so the
				// clone shares no mutable list or nested builder with this one.
				return create( ).mergeFrom( buildPartial( ) );
			}
			
			public Descriptors.Descriptor getDescriptorForType( )
			{
				return BluetoothLogListProtos.internal_static_com_dalrenix_json_wireless_BluetoothLogList_descriptor;
			}
			
			public BluetoothLogList getDefaultInstanceForType( )
			{
				return BluetoothLogList.getDefaultInstance( );
			}
			
			/**
			 * Unlike buildPartial, this throws an UninitializedMessageException when userName or
			 * appFeatures is missing or a nested message is incomplete.
			 */
			public BluetoothLogList build( )
			{
				BluetoothLogList result = buildPartial( );
				if ( !result.isInitialized( ) )
				{
					throw newUninitializedMessageException( result );
				}
				return result;
			}
			
			/**
			 * Copies presence bits 0x1 and 0x2 only; bit 0x4 describes list ownership and means
			 * nothing in the message. userName_ is copied even when unset because it then holds
			 * the default "".
			 */
			public BluetoothLogList buildPartial( )
			{
				BluetoothLogList result = new BluetoothLogList( this );
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if ( ( ( from_bitField0_ & 0x00000001 ) == 0x00000001 ) )
				{
					to_bitField0_ |= 0x00000001;
				}
				result.userName_ = userName_;
				if ( ( ( from_bitField0_ & 0x00000002 ) == 0x00000002 ) )
				{
					to_bitField0_ |= 0x00000002;
				}
				if ( appFeaturesBuilder_ == null )
				{
					result.appFeatures_ = appFeatures_;
				}
				else
				{
					result.appFeatures_ = appFeaturesBuilder_.build( );
				}
				if ( logsBuilder_ == null )
				{
					// Copy-on-write handoff: the list is frozen and ownership is given up, so a
					// later addLogs copies it first and the built message does not change.
					if ( ( ( bitField0_ & 0x00000004 ) == 0x00000004 ) )
					{
						logs_ = Collections.unmodifiableList( logs_ );
						bitField0_ = ( bitField0_ & ~0x00000004 );
					}
					result.logs_ = logs_;
				}
				else
				{
					result.logs_ = logsBuilder_.build( );
				}
				result.bitField0_ = to_bitField0_;
				// Lets the base builder know a message was built from its current state.
				onBuilt( );
				return result;
			}
			
			public Builder mergeFrom( Message _other )
			{
				// A message of the same type takes the field-aware merge below; any other message
				// goes through the base class's descriptor-based merge.
				if ( _other instanceof BluetoothLogList )
				{
					return mergeFrom( (BluetoothLogList) _other );
				}
				else
				{
					super.mergeFrom( _other );
					return this;
				}
			}
			
			/**
			 * Merge rules: the default instance is skipped, a set userName overwrites the current
			 * one, appFeatures is merged field by field, and logs are appended. For example, a
			 * builder holding [A] merged with [B, C] ends up with [A, B, C].
			 */
			public Builder mergeFrom( BluetoothLogList _other )
			{
				if ( _other == BluetoothLogList.getDefaultInstance( ) )
				{
					return this;
				}
				if ( _other.hasUserName( ) )
				{
					bitField0_ |= 0x00000001;
					userName_ = _other.userName_;
					onChanged( );
				}
				if ( _other.hasAppFeatures( ) )
				{
					mergeAppFeatures( _other.getAppFeatures( ) );
				}
				if ( logsBuilder_ == null )
				{
					if ( !_other.logs_.isEmpty( ) )
					{
						// With nothing of its own, the builder shares the other message's
						// unmodifiable list and clears its ownership bit, so the first later
						// change copies the list.
						if ( logs_.isEmpty( ) )
						{
							logs_ = _other.logs_;
							bitField0_ = ( bitField0_ & ~0x00000004 );
						}
						else
						{
							ensureLogsIsMutable( );
							logs_.addAll( _other.logs_ );
						}
						onChanged( );
					}
				}
				else
				{
					if ( !_other.logs_.isEmpty( ) )
					{
						// An empty field builder is discarded and the other list is adopted
						// directly; a field builder is recreated only when the library flag
						// requires it.
						if ( logsBuilder_.isEmpty( ) )
						{
							logsBuilder_.dispose( );
							logsBuilder_ = null;
							logs_ = _other.logs_;
							bitField0_ = ( bitField0_ & ~0x00000004 );
							logsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getLogsFieldBuilder( ) : null;
						}
						else
						{
							logsBuilder_.addAllMessages( _other.logs_ );
						}
					}
				}
				// Unknown fields from the other message are merged as well, so they are not lost.
				this.mergeUnknownFields( _other.getUnknownFields( ) );
				return this;
			}
			
			/**
			 * Applies the same checks as the message's isInitialized, but nothing is cached
			 * because the builder can change at any time.
			 */
			public final boolean isInitialized( )
			{
				
				if ( !hasUserName( ) )
				{
					
					return false;
				}
				if ( !hasAppFeatures( ) )
				{
					
					return false;
				}
				if ( !getAppFeatures( ).isInitialized( ) )
				{
					
					return false;
				}
				for ( int i = 0; i < getLogsCount( ); i++ )
				{
					if ( !getLogs( i ).isInitialized( ) )
					{
						
						return false;
					}
				}
				return true;
			}
			
			public Builder mergeFrom( CodedInputStream _input, ExtensionRegistryLite _extensionRegistry ) throws IOException
			{
				BluetoothLogList parsedMessage = null;
				try
				{
					parsedMessage = PARSER.parsePartialFrom( _input, _extensionRegistry );
				}
				catch ( InvalidProtocolBufferException e )
				{
					// On a parse error, the fields read so far are taken from the exception and
					// merged in the finally block before the error is rethrown, so the builder
					// keeps the partial data.
					parsedMessage = (BluetoothLogList) e.getUnfinishedMessage( );
					throw e;
				}
				finally
				{
					if ( parsedMessage != null )
					{
						mergeFrom( parsedMessage );
					}
				}
				return this;
			}
			
			/**
			 * Bits 0x1 and 0x2 mark presence as in the message; 0x4 marks logs_ as a private
			 * mutable list.
			 */
			private int bitField0_;
			
			/**
			 * Holds a String or a ByteString, exactly as in the message.
			 */
			private Object userName_ = "";
			
			public boolean hasUserName( )
			{
				return ( ( bitField0_ & 0x00000001 ) == 0x00000001 );
			}
			
			/**
			 * Unlike the message getter, this caches the decoded String without checking the bytes
			 * for UTF-8 validity.
			 */
			public String getUserName( )
			{
				final Object ref = userName_;
				if ( !( ref instanceof String ) )
				{
					final String s = ( (ByteString) ref ).toStringUtf8( );
					userName_ = s;
					return s;
				}
				else
				{
					return (String) ref;
				}
			}
			
			public ByteString getUserNameBytes( )
			{
				final Object ref = userName_;
				if ( ref instanceof String )
				{
					final ByteString b = ByteString.copyFromUtf8( (String) ref );
					userName_ = b;
					return b;
				}
				else
				{
					return (ByteString) ref;
				}
			}
			
			public Builder setUserName( String _value )
			{
				// Null is rejected so that a has flag is never set on a null value.
				if ( _value == null )
				{
					throw new NullPointerException( );
				}
				bitField0_ |= 0x00000001;
				userName_ = _value;
				onChanged( );
				return this;
			}
			
			public Builder clearUserName( )
			{
				bitField0_ = ( bitField0_ & ~0x00000001 );
				// Restores the default instance's value, the empty string, and clears the presence
				// bit.
				userName_ = getDefaultInstance( ).getUserName( );
				onChanged( );
				return this;
			}
			
			/**
			 * The bytes are stored unchecked; any UTF-8 decoding happens later in getUserName.
			 */
			public Builder setUserNameBytes( ByteString _value )
			{
				if ( _value == null )
				{
					throw new NullPointerException( );
				}
				bitField0_ |= 0x00000001;
				userName_ = _value;
				onChanged( );
				return this;
			}
			
			/**
			 * Plain storage used until getAppFeaturesFieldBuilder moves the value into
			 * appFeaturesBuilder_ and sets this field to null.
			 */
			private AppFeaturesProtos.AppFeatures appFeatures_ = AppFeaturesProtos.AppFeatures.getDefaultInstance( );
			
			private SingleFieldBuilder< AppFeaturesProtos.AppFeatures, AppFeaturesProtos.AppFeatures.Builder, AppFeaturesProtos.AppFeaturesOrBuilder > appFeaturesBuilder_;
			
			public boolean hasAppFeatures( )
			{
				return ( ( bitField0_ & 0x00000002 ) == 0x00000002 );
			}
			
			public AppFeaturesProtos.AppFeatures getAppFeatures( )
			{
				if ( appFeaturesBuilder_ == null )
				{
					return appFeatures_;
				}
				else
				{
					return appFeaturesBuilder_.getMessage( );
				}
			}
			
			/**
			 * Replaces any earlier value completely, whereas mergeAppFeatures combines the two
			 * values.
			 */
			public Builder setAppFeatures( AppFeaturesProtos.AppFeatures _value )
			{
				if ( appFeaturesBuilder_ == null )
				{
					if ( _value == null )
					{
						throw new NullPointerException( );
					}
					appFeatures_ = _value;
					onChanged( );
				}
				else
				{
					appFeaturesBuilder_.setMessage( _value );
				}
				bitField0_ |= 0x00000002;
				return this;
			}
			
			/**
			 * The given builder is built at once, so later changes to it do not affect this field.
			 */
			public Builder setAppFeatures( AppFeaturesProtos.AppFeatures.Builder builderForValue )
			{
				if ( appFeaturesBuilder_ == null )
				{
					appFeatures_ = builderForValue.build( );
					onChanged( );
				}
				else
				{
					appFeaturesBuilder_.setMessage( builderForValue.build( ) );
				}
				bitField0_ |= 0x00000002;
				return this;
			}
			
			/**
			 * If a non-default value is already set, the new value is merged into it field by
			 * field; otherwise it simply replaces the current one. For example, a current value
			 * with field x set and an incoming value with field y set give a result with both set.
			 */
			public Builder mergeAppFeatures( AppFeaturesProtos.AppFeatures _value )
			{
				if ( appFeaturesBuilder_ == null )
				{
					if ( ( ( bitField0_ & 0x00000002 ) == 0x00000002 ) && appFeatures_ != AppFeaturesProtos.AppFeatures.getDefaultInstance( ) )
					{
						appFeatures_ = AppFeaturesProtos.AppFeatures.newBuilder( appFeatures_ ).mergeFrom( _value ).buildPartial( );
					}
					else
					{
						appFeatures_ = _value;
					}
					onChanged( );
				}
				else
				{
					appFeaturesBuilder_.mergeFrom( _value );
				}
				bitField0_ |= 0x00000002;
				return this;
			}
			
			/**
			 * Resets to the default AppFeatures and clears the presence bit; a nested builder is
			 * cleared in place.
			 */
			public Builder clearAppFeatures( )
			{
				if ( appFeaturesBuilder_ == null )
				{
					appFeatures_ = AppFeaturesProtos.AppFeatures.getDefaultInstance( );
					onChanged( );
				}
				else
				{
					appFeaturesBuilder_.clear( );
				}
				bitField0_ = ( bitField0_ & ~0x00000002 );
				return this;
			}
			
			/**
			 * Marks the field present immediately, even if the caller never changes the returned
			 * builder, and switches this field to field-builder storage for good.
			 */
			public AppFeaturesProtos.AppFeatures.Builder getAppFeaturesBuilder( )
			{
				bitField0_ |= 0x00000002;
				onChanged( );
				return getAppFeaturesFieldBuilder( ).getBuilder( );
			}
			
			public AppFeaturesProtos.AppFeaturesOrBuilder getAppFeaturesOrBuilder( )
			{
				if ( appFeaturesBuilder_ != null )
				{
					return appFeaturesBuilder_.getMessageOrBuilder( );
				}
				else
				{
					return appFeatures_;
				}
			}
			
			/**
			 * Created on first use from the current value; the parent link and the isClean state
			 * let edits inside the nested builder mark this builder as changed.
			 */
			private SingleFieldBuilder< AppFeaturesProtos.AppFeatures, AppFeaturesProtos.AppFeatures.Builder, AppFeaturesProtos.AppFeaturesOrBuilder > getAppFeaturesFieldBuilder( )
			{
				if ( appFeaturesBuilder_ == null )
				{
					appFeaturesBuilder_ = new SingleFieldBuilder< AppFeaturesProtos.AppFeatures, AppFeaturesProtos.AppFeatures.Builder, AppFeaturesProtos.AppFeaturesOrBuilder >( appFeatures_, getParentForChildren( ), isClean( ) );
					appFeatures_ = null;
				}
				return appFeaturesBuilder_;
			}
			
			/**
			 * Starts as the shared empty list and is used only while logsBuilder_ is null.
			 */
			private List< BluetoothLogProtos.BluetoothLog > logs_ = Collections.emptyList( );
			
			/**
			 * Copy-on-write: if the current list is not owned, for example one adopted by
			 * mergeFrom or frozen by buildPartial, it is copied into a new ArrayList before any
			 * change, so the original is never modified.
			 */
			private void ensureLogsIsMutable( )
			{
				if ( !( ( bitField0_ & 0x00000004 ) == 0x00000004 ) )
				{
					logs_ = new ArrayList< BluetoothLogProtos.BluetoothLog >( logs_ );
					bitField0_ |= 0x00000004;
				}
			}
			
			private RepeatedFieldBuilder< BluetoothLogProtos.BluetoothLog, BluetoothLogProtos.BluetoothLog.Builder, BluetoothLogProtos.BluetoothLogOrBuilder > logsBuilder_;
			
			/**
			 * In plain-storage mode the caller gets an unmodifiable view and cannot change the
			 * builder's list through it.
			 */
			public List< BluetoothLogProtos.BluetoothLog > getLogsList( )
			{
				if ( logsBuilder_ == null )
				{
					return Collections.unmodifiableList( logs_ );
				}
				else
				{
					return logsBuilder_.getMessageList( );
				}
			}
			
			public int getLogsCount( )
			{
				if ( logsBuilder_ == null )
				{
					return logs_.size( );
				}
				else
				{
					return logsBuilder_.getCount( );
				}
			}
			
			public BluetoothLogProtos.BluetoothLog getLogs( int _index )
			{
				if ( logsBuilder_ == null )
				{
					return logs_.get( _index );
				}
				else
				{
					return logsBuilder_.getMessage( _index );
				}
			}
			
			/**
			 * List.set throws IndexOutOfBoundsException for an index outside 0 to count - 1.
			 */
			public Builder setLogs( int _index, BluetoothLogProtos.BluetoothLog _value )
			{
				if ( logsBuilder_ == null )
				{
					if ( _value == null )
					{
						throw new NullPointerException( );
					}
					ensureLogsIsMutable( );
					logs_.set( _index, _value );
					onChanged( );
				}
				else
				{
					logsBuilder_.setMessage( _index, _value );
				}
				return this;
			}
			
			public Builder setLogs( int _index, BluetoothLogProtos.BluetoothLog.Builder builderForValue )
			{
				if ( logsBuilder_ == null )
				{
					ensureLogsIsMutable( );
					logs_.set( _index, builderForValue.build( ) );
					onChanged( );
				}
				else
				{
					logsBuilder_.setMessage( _index, builderForValue.build( ) );
				}
				return this;
			}
			
			/**
			 * Null is rejected in plain mode; in field-builder mode the check is left to the field
			 * builder.
			 */
			public Builder addLogs( BluetoothLogProtos.BluetoothLog _value )
			{
				if ( logsBuilder_ == null )
				{
					if ( _value == null )
					{
						throw new NullPointerException( );
					}
					ensureLogsIsMutable( );
					logs_.add( _value );
					onChanged( );
				}
				else
				{
					logsBuilder_.addMessage( _value );
				}
				return this;
			}
			
			public Builder addLogs( int _index, BluetoothLogProtos.BluetoothLog _value )
			{
				if ( logsBuilder_ == null )
				{
					if ( _value == null )
					{
						throw new NullPointerException( );
					}
					ensureLogsIsMutable( );
					logs_.add( _index, _value );
					onChanged( );
				}
				else
				{
					logsBuilder_.addMessage( _index, _value );
				}
				return this;
			}
			
			public Builder addLogs( BluetoothLogProtos.BluetoothLog.Builder builderForValue )
			{
				if ( logsBuilder_ == null )
				{
					ensureLogsIsMutable( );
					logs_.add( builderForValue.build( ) );
					onChanged( );
				}
				else
				{
					logsBuilder_.addMessage( builderForValue.build( ) );
				}
				return this;
			}
			
			public Builder addLogs( int _index, BluetoothLogProtos.BluetoothLog.Builder builderForValue )
			{
				if ( logsBuilder_ == null )
				{
					ensureLogsIsMutable( );
					logs_.add( _index, builderForValue.build( ) );
					onChanged( );
				}
				else
				{
					logsBuilder_.addMessage( _index, builderForValue.build( ) );
				}
				return this;
			}
			
			/**
			 * The ownership check runs first, so the added values go into this builder's own copy
			 * and never into a shared list.
			 */
			public Builder addAllLogs( Iterable< ? extends BluetoothLogProtos.BluetoothLog > _values )
			{
				if ( logsBuilder_ == null )
				{
					ensureLogsIsMutable( );
					GeneratedMessage.Builder.addAll( _values, logs_ );
					onChanged( );
				}
				else
				{
					logsBuilder_.addAllMessages( _values );
				}
				return this;
			}
			
			/**
			 * Going back to the shared empty list also gives up ownership, so the next add starts
			 * a new ArrayList.
			 */
			public Builder clearLogs( )
			{
				if ( logsBuilder_ == null )
				{
					logs_ = Collections.emptyList( );
					bitField0_ = ( bitField0_ & ~0x00000004 );
					onChanged( );
				}
				else
				{
					logsBuilder_.clear( );
				}
				return this;
			}
			
			/**
			 * Removing at an index shifts the later entries down by one.
			 */
			public Builder removeLogs( int _index )
			{
				if ( logsBuilder_ == null )
				{
					ensureLogsIsMutable( );
					logs_.remove( _index );
					onChanged( );
				}
				else
				{
					logsBuilder_.remove( _index );
				}
				return this;
			}
			
			/**
			 * Switches the list to field-builder storage, so changes made through the returned
			 * builder appear in the next build.
			 */
			public BluetoothLogProtos.BluetoothLog.Builder getLogsBuilder( int _index )
			{
				return getLogsFieldBuilder( ).getBuilder( _index );
			}
			
			public BluetoothLogProtos.BluetoothLogOrBuilder getLogsOrBuilder( int _index )
			{
				if ( logsBuilder_ == null )
				{
					return logs_.get( _index );
				}
				else
				{
					return logsBuilder_.getMessageOrBuilder( _index );
				}
			}
			
			public List< ? extends BluetoothLogProtos.BluetoothLogOrBuilder > getLogsOrBuilderList( )
			{
				if ( logsBuilder_ != null )
				{
					return logsBuilder_.getMessageOrBuilderList( );
				}
				else
				{
					return Collections.unmodifiableList( logs_ );
				}
			}
			
			/**
			 * Appends a default BluetoothLog and returns its builder; the entry counts in the list
			 * even if it is never filled in.
			 */
			public BluetoothLogProtos.BluetoothLog.Builder addLogsBuilder( )
			{
				return getLogsFieldBuilder( ).addBuilder( BluetoothLogProtos.BluetoothLog.getDefaultInstance( ) );
			}
			
			public BluetoothLogProtos.BluetoothLog.Builder addLogsBuilder( int _index )
			{
				return getLogsFieldBuilder( ).addBuilder( _index, BluetoothLogProtos.BluetoothLog.getDefaultInstance( ) );
			}
			
			public List< BluetoothLogProtos.BluetoothLog.Builder > getLogsBuilderList( )
			{
				return getLogsFieldBuilder( ).getBuilderList( );
			}
			
			/**
			 * Passes the ownership bit so the field builder knows whether it may change the list
			 * in place or must copy it first; afterwards logs_ is set to null and no longer used.
			 */
			private RepeatedFieldBuilder< BluetoothLogProtos.BluetoothLog, BluetoothLogProtos.BluetoothLog.Builder, BluetoothLogProtos.BluetoothLogOrBuilder > getLogsFieldBuilder( )
			{
				if ( logsBuilder_ == null )
				{
					logsBuilder_ = new RepeatedFieldBuilder< BluetoothLogProtos.BluetoothLog, BluetoothLogProtos.BluetoothLog.Builder, BluetoothLogProtos.BluetoothLogOrBuilder >( logs_, ( ( bitField0_ & 0x00000004 ) == 0x00000004 ), getParentForChildren( ), isClean( ) );
					logs_ = null;
				}
				return logsBuilder_;
			}
		}
	}
	
	/**
	 * Both fields stay null until the assigner in the static block below has run.
	 */
	private static Descriptors.Descriptor internal_static_com_dalrenix_json_wireless_BluetoothLogList_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_dalrenix_json_wireless_BluetoothLogList_fieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor( )
	{
		return descriptor;
	}
	
	private static Descriptors.FileDescriptor descriptor;
	
	static
	{
		// Embedded serialized file descriptor, passed as it is to the library together with the
		// dependency descriptors.
		String[] descriptorData = { "\n\026BluetoothLogList.proto\022\032com.dalrenix.j"
			+ "son.wireless\032\022BluetoothLog.proto\032\021AppFea"
			+ "tures.proto\"\232\001\n\020BluetoothLogList\022\020\n\010user"
			+ "Name\030\001 \002(\t\022<\n\013appFeatures\030\002 \002(\0132\'.com.da"
			+ "lrenix.json.wireless.AppFeatures\0226\n\004logs"
			+ "\030\003 \003(\0132(.com.dalrenix.json.wireless.Blue"
			+ "toothLogB9\n\032com.dalrenix.json.wirelessB\026"
			+ "BluetoothLogListProtosH\001\240\001\001"
		};

		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner( )
		{
			public ExtensionRegistry assignDescriptors( Descriptors.FileDescriptor _root )
			{
				// Records the built file descriptor and derives the message descriptor and
				// accessor table from it.
				descriptor = _root;
				// Takes the first message type defined in the file descriptor.
				internal_static_com_dalrenix_json_wireless_BluetoothLogList_descriptor = getDescriptor( ).getMessageTypes( ).get( 0 );
				// The accessor table uses these capitalised names to find the matching getter,
				// setter and has methods on the message and Builder.
				internal_static_com_dalrenix_json_wireless_BluetoothLogList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( internal_static_com_dalrenix_json_wireless_BluetoothLogList_descriptor, new String[]
				{
					"UserName", "AppFeatures", "Logs",
				} );
				
				// Returning null means no extension registry is produced for this file.
				return null;
			}
		};
		// The dependency descriptors are fetched first, which loads BluetoothLogProtos and
		// AppFeaturesProtos before this file's descriptor is built.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom( descriptorData, new Descriptors.FileDescriptor[]
		{ BluetoothLogProtos.getDescriptor( ), AppFeaturesProtos.getDescriptor( ), }, assigner );
	}
}
