/*
 * Reads a table laid out in a ByteBuffer: zzc must be called first to bind the buffer and table
 * position, which locates the table's vtable through a signed int stored at that position. zza
 * then looks up field offsets in that vtable, and zzb turns a relative string reference into a
 * Java String by decoding length-prefixed UTF-8, with the per-sequence work done by zzbre.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import util.InputErrors;

import java.nio.ByteBuffer;

public class zzbrd {
	/**
	 * Absolute position of the table start; 0 when no buffer is bound.
	 */
	protected int zza;
	protected ByteBuffer zzb;
	/**
	 * Absolute position of the vtable, found in zzc.
	 */
	private int zzc;
	/**
	 * Vtable size in bytes, read from the vtable's first short; zza returns 0 for any offset at or
	 * past it.
	 */
	private int zzd;

	public zzbrd() {
		zzbrf.zza();
	}

	// Returns the field offset stored in the vtable, or 0 when the vtable is too short.
	public final int zza(int vtableOffset) {
		// Example: with zzd = 8, offset 4 reads the short at zzc + 4, while offset 8 returns 0
		// without reading the buffer.
		return vtableOffset < this.zzd ? this.zzb.getShort(this.zzc + vtableOffset) : 0;
	}

	// Decodes the length-prefixed UTF-8 string referenced from the given position.
	public final String zzb(int offset) {
		ByteBuffer buffer = this.zzb;
		// The int at offset is relative to its own position: offset 100 holding 20 puts the length
		// int at 120 and the bytes at 124.
		int stringOffset = buffer.getInt(offset) + offset;
		int length = buffer.getInt(stringOffset);
		boolean hasArray = buffer.hasArray();
		int start = stringOffset + 4;
		char[] chars;
		int count;
		if(hasArray) {
			byte[] bytes = buffer.array();
			int index = buffer.arrayOffset() + start;
			int arrayLength = bytes.length;
			// A negative index, length or remaining size sets the sign bit of the OR, so one
			// comparison catches all three.
			if((index | length | arrayLength - index - length) < 0) {
				throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(arrayLength), Integer.valueOf(index), Integer.valueOf(length)));
			}

			int end = index + length;
			// Sized by byte count: each byte adds at most one char, and a four-byte sequence adds
			// only two, so the array never overflows; count tracks chars actually written.
			chars = new char[length];
			count = 0;
			// Fast path copies the leading run of ASCII bytes one to one.
			while(index < end) {
				byte current = bytes[index];
				if(!zzbre.zzd(current)) {
					break;
				}

				++index;
				chars[count] = ((char)current);
				++count;
			}

			while(index < end) {
				int next = index + 1;
				byte lead = bytes[index];
				// An ASCII byte found mid-string starts another tight copy loop before returning
				// to multi-byte handling.
				if(zzbre.zzd(lead)) {
					chars[count] = ((char)lead);
					++count;
					index = next;
					while(index < end) {
						byte ascii = bytes[index];
						if(!zzbre.zzd(ascii)) {
							break;
						}

						++index;
						chars[count] = ((char)ascii);
						++count;
					}

					continue;
				}

				int nextCount;
				// Non-ASCII bytes below -32 go to the two-byte decoder, which itself rejects leads
				// below -62 (stray continuation bytes and overlong forms).
				if(zzbre.zzf(lead)) {
					// The trailing byte must lie before end; a truncated sequence is reported and
					// null is returned if the report call returns.
					if(next >= end) {
						InputErrors.error("Invalid UTF-8");
						return null;
					}

					nextCount = count + 1;
					index += 2;
					zzbre.zzc(lead, bytes[next], chars, count);
				}
				else {
					// Leads from -32 up to -17 start three-byte sequences; anything higher starts
					// a four-byte one.
					if(!zzbre.zze(lead)) {
						// next < end - 2 ensures all three trailing bytes, at index + 1 to index +
						// 3, lie inside the string.
						if(next < end - 2) {
							byte second = bytes[next];
							int fourthIndex = index + 3;
							byte third = bytes[index + 2];
							index += 4;
							zzbre.zza(lead, second, third, bytes[fourthIndex], chars, count);
							// Four-byte sequences become a surrogate pair, so two chars are
							// consumed.
							count += 2;
							continue;
						}

						InputErrors.error("Invalid UTF-8");
						return null;
					}

					// A three-byte sequence needs next and next + 1 both before end.
					if(next >= end - 1) {
						InputErrors.error("Invalid UTF-8");
						return null;
					}

					nextCount = count + 1;
					int thirdIndex = index + 2;
					byte second = bytes[next];
					index += 3;
					zzbre.zzb(lead, second, bytes[thirdIndex], chars, count);
				}

				count = nextCount;
			}
		}
		else {
			// Buffers without a backing array use the same decoding with absolute get calls,
			// bounds-checked against limit instead of the array length.
			if((start | length | buffer.limit() - start - length) < 0) {
				throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d", Integer.valueOf(buffer.limit()), Integer.valueOf(start), Integer.valueOf(length)));
			}

			int end = start + length;
			chars = new char[length];
			count = 0;
			while(start < end) {
				byte current = buffer.get(start);
				if(!zzbre.zzd(current)) {
					break;
				}

				++start;
				chars[count] = ((char)current);
				++count;
			}

			while(start < end) {
				int next = start + 1;
				byte lead = buffer.get(start);
				if(zzbre.zzd(lead)) {
					chars[count] = ((char)lead);
					++count;
					start = next;
					while(start < end) {
						byte ascii = buffer.get(start);
						if(!zzbre.zzd(ascii)) {
							break;
						}

						++start;
						chars[count] = ((char)ascii);
						++count;
					}

					continue;
				}

				int nextCount;
				if(zzbre.zzf(lead)) {
					if(next >= end) {
						InputErrors.error("Invalid UTF-8");
						return null;
					}

					nextCount = count + 1;
					start += 2;
					zzbre.zzc(lead, buffer.get(next), chars, count);
				}
				else {
					if(!zzbre.zze(lead)) {
						if(next < end - 2) {
							byte second = buffer.get(next);
							int fourthIndex = start + 3;
							byte third = buffer.get(start + 2);
							start += 4;
							zzbre.zza(lead, second, third, buffer.get(fourthIndex), chars, count);
							count += 2;
							continue;
						}

						InputErrors.error("Invalid UTF-8");
						return null;
					}

					if(next >= end - 1) {
						InputErrors.error("Invalid UTF-8");
						return null;
					}

					nextCount = count + 1;
					int thirdIndex = start + 2;
					byte second = buffer.get(next);
					start += 3;
					zzbre.zzb(lead, second, buffer.get(thirdIndex), chars, count);
				}

				count = nextCount;
			}
		}

		// Only the first count chars are used, since multi-byte input leaves the array partly
		// empty.
		return new String(chars, 0, count);
	}

	public final void zzc(int position, ByteBuffer buffer) {
		int vtableSize = 0;
		this.zzb = buffer;
		if(buffer != null) {
			this.zza = position;
			// The signed int at the table position is subtracted to reach the vtable: position 40
			// holding 12 gives a vtable at 28.
			position -= buffer.getInt(position);
			this.zzc = position;
			vtableSize = this.zzb.getShort(position);
		}
		else {
			// With a null buffer every position and zzd reset to 0, so later zza calls return 0
			// for all offsets.
			this.zza = 0;
			this.zzc = 0;
		}

		this.zzd = vtableSize;
	}
}
