package com.obnedor.business.report.api;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * This class is to represent large sequences of data in a compact format,
 * storing one byte per character.
 *
 */
public class CompactCharSequence implements CharSequence, Serializable {

	/**
	 * Fixed version; changing it breaks deserialization of instances written before the change.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * One byte per char; characters above 0xFF cannot be represented and are replaced during
	 * encoding.
	 */
	private static final Charset ENCODING = StandardCharsets.ISO_8859_1;

	/**
	 * Conversion works on 1 MiB chars at a time, so each temporary String and byte array stays
	 * about that size instead of a full copy.
	 */
	private static final int MAX_CONVERT_CHUNK = 1024*1024;
	
	/**
	 * Shared instance returned for every empty input, so empty sequences may be identity-equal.
	 */
	public static final CompactCharSequence emptySequence = new CompactCharSequence ( "" );
	
	// Several different instances will share the same data byte array.
	private final int offset;
	/**
	 * Exclusive index into data; length is end minus offset.
	 */
	private final int end;
	/**
	 * Shared by every sequence made through subSequence or the iterator and never modified after
	 * construction.
	 */
	private final byte[] data;

	public static CompactCharSequence sequenceFor ( String data ) {
		if ( data.isEmpty ( ) ) {
			return emptySequence; 
		}
		return new CompactCharSequence ( data ); 
	}

	public static CompactCharSequence sequenceFor ( StringBuilder data ) {
		if ( data.length () == 0 ) {
			return emptySequence; 
		}
		return new CompactCharSequence ( data ); 
	}

	protected CompactCharSequence ( String text ) {
		this.data = text.getBytes ( ENCODING );
		this.offset = 0;
		this.end = data.length;
	}
	
	protected CompactCharSequence ( StringBuilder builder ) {
		// Builder length equals the byte count because ISO-8859-1 encodes every char as exactly
		// one byte.
		this.data = new byte [ builder.length () ]; 
		// Convert in chunks, then release the builder's storage
		for ( int nextStart = 0 ; nextStart < data.length ; nextStart += MAX_CONVERT_CHUNK ) {
			int nextEnd = Math.min ( data.length, nextStart + MAX_CONVERT_CHUNK );
			// Example: a 2,500,000 char builder converts as chunks of 1,048,576, 1,048,576 and
			// 402,848 chars.
			byte [] nextChunk = builder.substring ( nextStart, nextEnd ).getBytes ( ENCODING );
			System.arraycopy ( nextChunk , 0, data, nextStart, nextChunk.length );
		}
		// Clears and shrinks the caller's builder; the caller's text is gone after construction.
		builder.setLength ( 0 );
		builder.trimToSize ();
		this.offset = 0;
		this.end = data.length;
	}

	/**
	 * @param data
	 * @param offset
	 * @param end - not inclusive
	 */
	private CompactCharSequence ( byte[] data, int offset, int end ) {
		this.data = data;
		this.offset = offset;
		this.end = end;
	}

	@Override
	public char charAt(int index) {
		// Only the upper bound is checked; a negative index that still lands inside data returns a
		// char from before this view.
		int ix = index + offset;
		if ( ix >= end ) {
			throw new StringIndexOutOfBoundsException ( "Invalid index " + index + " length " + length () );
		}
		// Masking with 0xFF turns a stored byte such as -23 back into char 233 instead of a
		// negative value.
		return (char) ( data [ ix ] & 0xFF ); // Have to and with FF to mimic data with an MSB of zero. 
	}

	@Override
	public int length() {
		return end - offset;  
	}

	/**
	 * Returns an iterator over the sub-sequences of this sequence, split by the
	 * given data separator.
	 * @param dataSeperator
	 * @return
	 */
	public Iterator<CompactCharSequence> getIteratorFor(char dataSeperator) {
		// Each call returns an independent iterator starting at this view's offset.
		return new CompactIterator ( dataSeperator );
	}

	@Override
	public CharSequence subSequence(int start, int end) {
		// The character values between start (inclusive) and end (exclusive)
		return new CompactCharSequence ( data, offset + start, offset + end );
	}
	
	/**
	 * Inner class so it reads the enclosing view's data, offset and end.
	 */
	public class CompactIterator implements Iterator < CompactCharSequence > {
		final byte dataSeperator; 
		int nextByte = offset;
		
		public CompactIterator ( char dataSeperator ) {
			// Separators above 0xFF are truncated to their low byte.
			this.dataSeperator = (byte) dataSeperator;
		}

		@Override
		public boolean hasNext() {
			return nextByte < end;
		}

		@Override
		public CompactCharSequence next() {
			// Text ending with the separator yields no trailing empty element, because nextByte
			// then equals end.
			if ( nextByte >= end ) {
				throw new NoSuchElementException("Iterator has no more elements.");
			}
			for ( int idx = nextByte ; idx < end ; idx ++ ) {
				if ( data [ idx ] == dataSeperator ) {
					int lastByte = nextByte;
					nextByte = idx+1;
					// Example: for "a,,b" the results are "a", "" and "b"; adjacent separators
					// give an empty element.
					return new CompactCharSequence ( data, lastByte, idx );
				}
			}
			int lastByte = nextByte;
			nextByte = end;
			return new CompactCharSequence ( data, lastByte, end ); // return the last one
		}
	}

	@Override
	public String toString () {
		byte [] subset = Arrays.copyOfRange(data, offset, end);
		return new String ( subset, ENCODING );  
	}

	public boolean isEmpty() {
		return offset == end;
	}
}
