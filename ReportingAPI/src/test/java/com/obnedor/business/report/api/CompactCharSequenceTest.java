/*
 * Tests CompactCharSequence: building one from a StringBuilder, reading it back whole, by index
 * and by range, and splitting it with the iterator from getIteratorFor.
 */
package com.obnedor.business.report.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class CompactCharSequenceTest {

	@Test
	void largeDataIsReadBackByIndexRangeAndRow() {
		StringBuilder data = new StringBuilder("Name,Total\nCaf\u00e9,12\n");
		CompactCharSequence sequence = CompactCharSequence.sequenceFor(data);

		// sequenceFor leaves the builder empty, so the text can't be read from it afterwards.
		assertEquals(0, data.length());
		assertEquals("Name,Total\nCaf\u00e9,12\n", sequence.toString());
		// "Name,Total\n" takes indexes 0 to 10, so 'C' is at 11 and the accented letter at 14;
		// this checks that non-ASCII text reads back.
		assertEquals('\u00e9', sequence.charAt(14));
		// Range 11 to 18 is the second row without its newline. Inside it, index 6 is the last
		// digit and index 7 is past the end.
		CharSequence row = sequence.subSequence(11, 18);
		assertEquals("Caf\u00e9,12", row.toString());
		assertEquals('2', row.charAt(6));
		assertThrows(StringIndexOutOfBoundsException.class, () -> row.charAt(7));
		assertEquals(List.of("Name,Total", "Caf\u00e9,12"), split(sequence, '\n'));
	}

	@Test
	void iteratorSplitsOnTheSeparator() {
		// Two separators in a row give an empty part, but a trailing separator adds no empty part
		// at the end.
		assertEquals(List.of("a", "", "b"), split(CompactCharSequence.sequenceFor("a,,b"), ','));
		assertEquals(List.of("a", "b"), split(CompactCharSequence.sequenceFor("a,b,"), ','));
		Iterator<CompactCharSequence> empty = CompactCharSequence.sequenceFor("").getIteratorFor(',');
		assertFalse(empty.hasNext());
		assertThrows(java.util.NoSuchElementException.class, empty::next);
		assertSame(CompactCharSequence.emptySequence, CompactCharSequence.sequenceFor(""));
	}

	private static List<String> split(CompactCharSequence sequence, char separator) {
		List<String> parts = new ArrayList<String>();
		sequence.getIteratorFor(separator).forEachRemaining(part -> parts.add(part.toString()));
		return parts;
	}
}
