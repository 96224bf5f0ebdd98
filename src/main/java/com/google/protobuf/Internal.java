package com.google.protobuf;

public class Internal {

	public interface EnumLiteMap<T extends EnumLite> {

		T findValueByNumber(int index);

	}

	public interface EnumLite {
		public int getNumber();
	}

	/**
	 * True when the bytes are well-formed UTF-8: no overlong forms, no surrogates, nothing above
	 * U+10FFFF and no truncated sequence. Empty input is valid.
	 */
	public static boolean isValidUtf8(final ByteString byteString) {
		int index = 0;
		int size = byteString.size();
		while (index < size) {
			// Optimize for interior runs of ASCII bytes.
			int byte1;
			// Skips ASCII, since those bytes are non-negative as signed Java bytes.
			do {
				if (index == size) {
					return true;
				}
			}
			while ((byte1 = byteString.byteAt(index++)) >= 0);

			// Bytes are signed, so 0x80..0xFF compare as -128..-1 in the same order; casting each
			// bound keeps the ranges right, e.g. (byte) 0xE0 is -32. A stray continuation byte
			// (0x80..0xBF) lands here and fails the 0xC2 check.
			if (byte1 < (byte) 0xE0) {
				// Two-byte form.
				if (index == size) {
					return false;
				}

				// Simultaneously checks for illegal trailing-byte in
				// leading position (<= '11000001') and overlong 2-byte, '11000000.10xxxxxx'.
				if (byte1 < (byte) 0xC2 || byteString.byteAt(index++) > (byte) 0xBF) {
					return false;
				}
			}
			else if (byte1 < (byte) 0xF0) {
				// Three-byte form.
				if (index + 1 >= size) {
					return false;
				}
				int byte2 = byteString.byteAt(index++);
				// overlong? 5 most significant bits must not all be zero
				if (byte2 > (byte) 0xBF ||
						byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0 ||
						// check for illegal surrogate codepoints (11101101.1010xxxx)
						byte1 == (byte) 0xED && byte2 >= (byte) 0xA0 ||
						// third byte must be a valid data byte (10xxxxxx)
						byteString.byteAt(index++) > (byte) 0xBF) {
					return false;
				}
			}
			else {
				// Four-byte form; lead bytes above 0xF4 are never valid.
				if (byte1 > (byte) 0xF4 || index + 2 >= size) {
					return false;
				}
				int byte2 = byteString.byteAt(index++);
				// overlong? 4 most significant bits must not all be zero
				if (byte2 > (byte) 0xBF || byte1 == (byte) 0xF0 && byte2 < (byte) 0x90 ||
						// code point will not be greater than U+10FFFF.
						byte1 == (byte) 0xF4 && byte2 > (byte) 0x8F ||
						// third byte must be a valid data byte (10xxxxxx)
						byteString.byteAt(index++) > (byte) 0xBF ||
						// fourth byte must be a valid data byte (10xxxxxx)
						byteString.byteAt(index++) > (byte) 0xBF) {
					return false;
				}
			}
		}
		return true;
	}

}
