/*
 * Holds one message of fourteen optional integer fields, one optional float and eight repeated
 * float lists, and moves it between memory and a protobuf-style wire encoding. Presence of each
 * field is a bit in the inherited hasBits mask, and every serializer, size calculation and
 * equality check tests that bit before touching a value. readFrom parses tags into fields, writeTo
 * and computeSize produce and measure the bytes, and writeToStructured emits the same fields by
 * descriptor. mergeFrom overwrites with a whole message, mergeSparse overlays only set fields, and
 * clear and reset drop presence; mergeSparse, clear and reset set cachedSize to -1, while
 * mergeFrom takes the source's cached size.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class NumericMessage extends MessageBase implements Cloneable {
	/**
	 * Presence bits follow declaration order: floatValue is 0x1, intA 0x2, intB 0x4, and so on,
	 * doubling up to listH at 0x400000. The trailing number on each field is its wire field
	 * number, which is not the bit order.
	 */
	private float floatValue; // 5
	private int intA; // 4
	private int intB; // 6
	private int intC; // 7
	private int intD; // 1
	private int intE; // 2
	private int intF; // 3
	private int intG; // 11
	private int intH; // 12
	private int intI; // 13
	private int intJ; // 14
	private int intK; // 15
	private int intL; // 16
	private int intM; // 17
	private int intN; // 18
	/**
	 * The lists are final and reused: clear, reset and the merges change their contents instead of
	 * replacing them.
	 */
	private final RepeatedField listA = RepeatedField.newEmptyInstance(); // 21
	private final RepeatedField listB = RepeatedField.newEmptyInstance(); // 22
	private final RepeatedField listC = RepeatedField.newEmptyInstance(); // 23
	private final RepeatedField listD = RepeatedField.newEmptyInstance(); // 24
	private final RepeatedField listE = RepeatedField.newEmptyInstance(); // 25
	private final RepeatedField listF = RepeatedField.newEmptyInstance(); // 26
	private final RepeatedField listG = RepeatedField.newEmptyInstance(); // 27
	private final RepeatedField listH = RepeatedField.newEmptyInstance(); // 28

	/**
	 * Instances come only from newInstance, copy and clone.
	 */
	private NumericMessage() {
	}

	public static NumericMessage newInstance() {
		return new NumericMessage();
	}

	// optional float, field 5
	private boolean hasFloatValue() {
		// Each has-check reads one bit, so a value of 0 that was explicitly set still counts as
		// present.
		return (hasBits & 0x00000001) != 0;
	}

	// optional int32, field 4
	private boolean hasIntA() {
		return (hasBits & 0x00000002) != 0;
	}

	// optional int32, field 6
	private boolean hasIntB() {
		return (hasBits & 0x00000004) != 0;
	}

	// optional int32, field 7
	private boolean hasIntC() {
		return (hasBits & 0x00000008) != 0;
	}

	// optional enum, field 1
	private boolean hasIntD() {
		return (hasBits & 0x00000010) != 0;
	}

	// optional enum, field 2
	private boolean hasIntE() {
		return (hasBits & 0x00000020) != 0;
	}

	// optional enum, field 3
	private boolean hasIntF() {
		return (hasBits & 0x00000040) != 0;
	}

	// optional enum, field 11
	private boolean hasIntG() {
		return (hasBits & 0x00000080) != 0;
	}

	// optional enum, field 12
	private boolean hasIntH() {
		return (hasBits & 0x00000100) != 0;
	}

	// optional enum, field 13
	private boolean hasIntI() {
		return (hasBits & 0x00000200) != 0;
	}

	// optional enum, field 14
	private boolean hasIntJ() {
		return (hasBits & 0x00000400) != 0;
	}

	// optional enum, field 15
	private boolean hasIntK() {
		return (hasBits & 0x00000800) != 0;
	}

	// optional enum, field 16
	private boolean hasIntL() {
		return (hasBits & 0x00001000) != 0;
	}

	// optional enum, field 17
	private boolean hasIntM() {
		return (hasBits & 0x00002000) != 0;
	}

	// optional enum, field 18
	private boolean hasIntN() {
		return (hasBits & 0x00004000) != 0;
	}

	// repeated float, field 21
	private boolean hasListA() {
		// For a list the bit records that the field was read or merged, not that it holds
		// elements, so it can be set on an empty list.
		return (hasBits & 0x00008000) != 0;
	}

	// repeated float, field 22
	private boolean hasListB() {
		return (hasBits & 0x00010000) != 0;
	}

	// repeated float, field 23
	private boolean hasListC() {
		return (hasBits & 0x00020000) != 0;
	}

	// repeated float, field 24
	private boolean hasListD() {
		return (hasBits & 0x00040000) != 0;
	}

	// repeated float, field 25
	private boolean hasListE() {
		return (hasBits & 0x00080000) != 0;
	}

	// repeated float, field 26
	private boolean hasListF() {
		return (hasBits & 0x00100000) != 0;
	}

	// repeated float, field 27
	private boolean hasListG() {
		return (hasBits & 0x00200000) != 0;
	}

	// repeated float, field 28
	private boolean hasListH() {
		return (hasBits & 0x00400000) != 0;
	}

	public final NumericMessage mergeFrom(NumericMessage other) {
		// The cached size is taken from the source, so it stays consistent with the copied content
		// without being recomputed.
		cachedSize = other.cachedSize;
		// If both are empty nothing else changes. Otherwise every scalar and list is replaced by
		// the source's, set or not, so this is an overwrite: this with intA 3 and a source with
		// only intB 5 ends with only intB set.
		if ((hasBits | other.hasBits) != 0) {
			hasBits = other.hasBits;
			this.floatValue = other.floatValue;
			this.intA = other.intA;
			this.intB = other.intB;
			this.intC = other.intC;
			this.intD = other.intD;
			this.intE = other.intE;
			this.intF = other.intF;
			this.intG = other.intG;
			this.intH = other.intH;
			this.intI = other.intI;
			this.intJ = other.intJ;
			this.intK = other.intK;
			this.intL = other.intL;
			this.intM = other.intM;
			this.intN = other.intN;
			this.listA.copyFrom(other.listA);
			this.listB.copyFrom(other.listB);
			this.listC.copyFrom(other.listC);
			this.listD.copyFrom(other.listD);
			this.listE.copyFrom(other.listE);
			this.listF.copyFrom(other.listF);
			this.listG.copyFrom(other.listG);
			this.listH.copyFrom(other.listH);
		}
		return this;
	}

	public final NumericMessage mergeSparse(NumericMessage other) {
		// An empty source leaves this, including its cached size, untouched; otherwise the size is
		// invalidated before any field changes.
		if (other.isEmpty()) return this;
		cachedSize = -1;
		// Scalars are overwritten only when the source has them; unset ones in the source leave
		// this message's values and bits alone.
		if (other.hasFloatValue()) {
			this.hasBits |= 0x00000001;
			this.floatValue = other.floatValue;
		}
		if (other.hasIntA()) {
			this.hasBits |= 0x00000002;
			this.intA = other.intA;
		}
		if (other.hasIntB()) {
			this.hasBits |= 0x00000004;
			this.intB = other.intB;
		}
		if (other.hasIntC()) {
			this.hasBits |= 0x00000008;
			this.intC = other.intC;
		}
		if (other.hasIntD()) {
			this.hasBits |= 0x00000010;
			this.intD = other.intD;
		}
		if (other.hasIntE()) {
			this.hasBits |= 0x00000020;
			this.intE = other.intE;
		}
		if (other.hasIntF()) {
			this.hasBits |= 0x00000040;
			this.intF = other.intF;
		}
		if (other.hasIntG()) {
			this.hasBits |= 0x00000080;
			this.intG = other.intG;
		}
		if (other.hasIntH()) {
			this.hasBits |= 0x00000100;
			this.intH = other.intH;
		}
		if (other.hasIntI()) {
			this.hasBits |= 0x00000200;
			this.intI = other.intI;
		}
		if (other.hasIntJ()) {
			this.hasBits |= 0x00000400;
			this.intJ = other.intJ;
		}
		if (other.hasIntK()) {
			this.hasBits |= 0x00000800;
			this.intK = other.intK;
		}
		if (other.hasIntL()) {
			this.hasBits |= 0x00001000;
			this.intL = other.intL;
		}
		if (other.hasIntM()) {
			this.hasBits |= 0x00002000;
			this.intM = other.intM;
		}
		if (other.hasIntN()) {
			this.hasBits |= 0x00004000;
			this.intN = other.intN;
		}
		// Lists append rather than replace: listA [1] merged with a source listA [2, 3] becomes
		// [1, 2, 3].
		if (other.hasListA()) {
			this.hasBits |= 0x00008000;
			this.listA.addAll(other.listA);
		}
		if (other.hasListB()) {
			this.hasBits |= 0x00010000;
			this.listB.addAll(other.listB);
		}
		if (other.hasListC()) {
			this.hasBits |= 0x00020000;
			this.listC.addAll(other.listC);
		}
		if (other.hasListD()) {
			this.hasBits |= 0x00040000;
			this.listD.addAll(other.listD);
		}
		if (other.hasListE()) {
			this.hasBits |= 0x00080000;
			this.listE.addAll(other.listE);
		}
		if (other.hasListF()) {
			this.hasBits |= 0x00100000;
			this.listF.addAll(other.listF);
		}
		if (other.hasListG()) {
			this.hasBits |= 0x00200000;
			this.listG.addAll(other.listG);
		}
		if (other.hasListH()) {
			this.hasBits |= 0x00400000;
			this.listH.addAll(other.listH);
		}
		return this;
	}

	@Override
	public final NumericMessage clear() {
		if (isEmpty()) return this;
		cachedSize = -1;
		hasBits = 0;
		// Unlike reset, the scalar values are zeroed along with their bits.
		floatValue = 0F;
		intA = 0;
		intB = 0;
		intC = 0;
		intD = 0;
		intE = 0;
		intF = 0;
		intG = 0;
		intH = 0;
		intI = 0;
		intJ = 0;
		intK = 0;
		intL = 0;
		intM = 0;
		intN = 0;
		listA.clear();
		listB.clear();
		listC.clear();
		listD.clear();
		listE.clear();
		listF.clear();
		listG.clear();
		listH.clear();
		return this;
	}

	@Override
	public final NumericMessage reset() {
		// Only the bits and the lists are cleared; scalar values stay in their fields but are
		// hidden, since every reader of them checks the bit first.
		if (isEmpty()) return this;
		cachedSize = -1;
		hasBits = 0;
		listA.clear();
		listB.clear();
		listC.clear();
		listD.clear();
		listE.clear();
		listF.clear();
		listG.clear();
		listH.clear();
		return this;
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof NumericMessage)) {
			return false;
		}
		final NumericMessage other = (NumericMessage) o;
		// The presence masks must match exactly, and then only set fields are compared, so values
		// hidden by reset do not affect the result. Floats are compared through Floats.isEqual
		// instead of ==.
		return hasBits == other.hasBits
				&& (!hasFloatValue() || Floats.isEqual(this.floatValue, other.floatValue))
				&& (!hasIntA() || this.intA == other.intA)
				&& (!hasIntB() || this.intB == other.intB)
				&& (!hasIntC() || this.intC == other.intC)
				&& (!hasIntD() || this.intD == other.intD)
				&& (!hasIntE() || this.intE == other.intE)
				&& (!hasIntF() || this.intF == other.intF)
				&& (!hasIntG() || this.intG == other.intG)
				&& (!hasIntH() || this.intH == other.intH)
				&& (!hasIntI() || this.intI == other.intI)
				&& (!hasIntJ() || this.intJ == other.intJ)
				&& (!hasIntK() || this.intK == other.intK)
				&& (!hasIntL() || this.intL == other.intL)
				&& (!hasIntM() || this.intM == other.intM)
				&& (!hasIntN() || this.intN == other.intN)
				&& (!hasListA() || this.listA.equals(other.listA))
				&& (!hasListB() || this.listB.equals(other.listB))
				&& (!hasListC() || this.listC.equals(other.listC))
				&& (!hasListD() || this.listD.equals(other.listD))
				&& (!hasListE() || this.listE.equals(other.listE))
				&& (!hasListF() || this.listF.equals(other.listF))
				&& (!hasListG() || this.listG.equals(other.listG))
				&& (!hasListH() || this.listH.equals(other.listH));
	}

	// ================================================================================
	// Serialization Methods
	// ================================================================================
	@Override
	public final void writeTo(final CodedOutput output) throws IOException {
		// Fields go out in bit order, which for the scalars is field 5, 4, 6, 7, 1, 2, 3, then 11
		// to 18. Each tag is field number times eight plus wire type: 0x2d is field 5 with type 5
		// (32-bit), and 0x20 is field 4 with type 0 (varint).
		if ((hasBits & 0x00000001) != 0) {
			output.writeRawByte((byte) 0x2d);
			output.writeFloatNoTag((floatValue));
		}
		if ((hasBits & 0x00000002) != 0) {
			output.writeRawByte((byte) 0x20);
			output.writeInt32NoTag(intA);
		}
		if ((hasBits & 0x00000004) != 0) {
			output.writeRawByte((byte) 0x30);
			output.writeInt32NoTag(intB);
		}
		if ((hasBits & 0x00000008) != 0) {
			output.writeRawByte((byte) 0x38);
			output.writeInt32NoTag(intC);
		}
		if ((hasBits & 0x00000010) != 0) {
			output.writeRawByte((byte) 0x08);
			output.writeEnumNoTag(intD);
		}
		if ((hasBits & 0x00000020) != 0) {
			output.writeRawByte((byte) 0x10);
			output.writeEnumNoTag(intE);
		}
		if ((hasBits & 0x00000040) != 0) {
			output.writeRawByte((byte) 0x18);
			output.writeEnumNoTag(intF);
		}
		if ((hasBits & 0x00000080) != 0) {
			output.writeRawByte((byte) 0x58);
			output.writeEnumNoTag(intG);
		}
		if ((hasBits & 0x00000100) != 0) {
			output.writeRawByte((byte) 0x60);
			output.writeEnumNoTag(intH);
		}
		if ((hasBits & 0x00000200) != 0) {
			output.writeRawByte((byte) 0x68);
			output.writeEnumNoTag(intI);
		}
		if ((hasBits & 0x00000400) != 0) {
			output.writeRawByte((byte) 0x70);
			output.writeEnumNoTag(intJ);
		}
		if ((hasBits & 0x00000800) != 0) {
			output.writeRawByte((byte) 0x78);
			output.writeEnumNoTag(intK);
		}
		if ((hasBits & 0x00001000) != 0) {
			// Fields 16 and up need a two-byte varint tag, written little-endian: 0x0180 goes out
			// as bytes 0x80 0x01, which decodes to 128, field 16 with wire type 0.
			output.writeRawLittleEndian16((short) 0x0180);
			output.writeEnumNoTag(intL);
		}
		if ((hasBits & 0x00002000) != 0) {
			output.writeRawLittleEndian16((short) 0x0188);
			output.writeEnumNoTag(intM);
		}
		if ((hasBits & 0x00004000) != 0) {
			output.writeRawLittleEndian16((short) 0x0190);
			output.writeEnumNoTag(intN);
		}
		if ((hasBits & 0x00008000) != 0) {
			// Lists are written unpacked, one tag and one four-byte float per element; 0x01ad
			// decodes to 173, field 21 with wire type 5. A list whose bit is set but is empty
			// writes nothing.
			for (int i = 0; i < listA.length(); i++) {
				output.writeRawLittleEndian16((short) 0x01ad);
				output.writeFloatNoTag((listA.array()[i]));
			}
		}
		if ((hasBits & 0x00010000) != 0) {
			for (int i = 0; i < listB.length(); i++) {
				output.writeRawLittleEndian16((short) 0x01b5);
				output.writeFloatNoTag((listB.array()[i]));
			}
		}
		if ((hasBits & 0x00020000) != 0) {
			for (int i = 0; i < listC.length(); i++) {
				output.writeRawLittleEndian16((short) 0x01bd);
				output.writeFloatNoTag((listC.array()[i]));
			}
		}
		if ((hasBits & 0x00040000) != 0) {
			for (int i = 0; i < listD.length(); i++) {
				output.writeRawLittleEndian16((short) 0x01c5);
				output.writeFloatNoTag((listD.array()[i]));
			}
		}
		if ((hasBits & 0x00080000) != 0) {
			for (int i = 0; i < listE.length(); i++) {
				output.writeRawLittleEndian16((short) 0x01cd);
				output.writeFloatNoTag((listE.array()[i]));
			}
		}
		if ((hasBits & 0x00100000) != 0) {
			for (int i = 0; i < listF.length(); i++) {
				output.writeRawLittleEndian16((short) 0x01d5);
				output.writeFloatNoTag((listF.array()[i]));
			}
		}
		if ((hasBits & 0x00200000) != 0) {
			for (int i = 0; i < listG.length(); i++) {
				output.writeRawLittleEndian16((short) 0x01dd);
				output.writeFloatNoTag((listG.array()[i]));
			}
		}
		if ((hasBits & 0x00400000) != 0) {
			for (int i = 0; i < listH.length(); i++) {
				output.writeRawLittleEndian16((short) 0x01e5);
				output.writeFloatNoTag((listH.array()[i]));
			}
		}
	}

	@Override
	protected final int computeSize() {
		// Mirrors writeTo field for field, so the two must change together.
		int size = 0;
		if ((hasBits & 0x00000001) != 0) {
			// One tag byte plus four float bytes.
			size += 5;
		}
		if ((hasBits & 0x00000002) != 0) {
			// The tag byte plus the varint length of the value; intA of 300 takes two varint
			// bytes, so this adds 3.
			size += (1 + CodedOutput.computeInt32SizeNoTag((intA)));
		}
		if ((hasBits & 0x00000004) != 0) {
			size += (1 + CodedOutput.computeInt32SizeNoTag((intB)));
		}
		if ((hasBits & 0x00000008) != 0) {
			size += (1 + CodedOutput.computeInt32SizeNoTag((intC)));
		}
		if ((hasBits & 0x00000010) != 0) {
			size += (1 + CodedOutput.computeEnumSizeNoTag((intD)));
		}
		if ((hasBits & 0x00000020) != 0) {
			size += (1 + CodedOutput.computeEnumSizeNoTag((intE)));
		}
		if ((hasBits & 0x00000040) != 0) {
			size += (1 + CodedOutput.computeEnumSizeNoTag((intF)));
		}
		if ((hasBits & 0x00000080) != 0) {
			size += (1 + CodedOutput.computeEnumSizeNoTag((intG)));
		}
		if ((hasBits & 0x00000100) != 0) {
			size += (1 + CodedOutput.computeEnumSizeNoTag((intH)));
		}
		if ((hasBits & 0x00000200) != 0) {
			size += (1 + CodedOutput.computeEnumSizeNoTag((intI)));
		}
		if ((hasBits & 0x00000400) != 0) {
			size += (1 + CodedOutput.computeEnumSizeNoTag((intJ)));
		}
		if ((hasBits & 0x00000800) != 0) {
			size += (1 + CodedOutput.computeEnumSizeNoTag((intK)));
		}
		if ((hasBits & 0x00001000) != 0) {
			// Fields 16 to 18 have two-byte tags, hence 2 instead of 1.
			size += (2 + CodedOutput.computeEnumSizeNoTag((intL)));
		}
		if ((hasBits & 0x00002000) != 0) {
			size += (2 + CodedOutput.computeEnumSizeNoTag((intM)));
		}
		if ((hasBits & 0x00004000) != 0) {
			size += (2 + CodedOutput.computeEnumSizeNoTag((intN)));
		}
		if ((hasBits & 0x00008000) != 0) {
			// Six bytes per element, a two-byte tag and four float bytes, so a three-element list
			// adds 18.
			size += 6 * listA.length();
		}
		if ((hasBits & 0x00010000) != 0) {
			size += 6 * listB.length();
		}
		if ((hasBits & 0x00020000) != 0) {
			size += 6 * listC.length();
		}
		if ((hasBits & 0x00040000) != 0) {
			size += 6 * listD.length();
		}
		if ((hasBits & 0x00080000) != 0) {
			size += 6 * listE.length();
		}
		if ((hasBits & 0x00100000) != 0) {
			size += 6 * listF.length();
		}
		if ((hasBits & 0x00200000) != 0) {
			size += 6 * listG.length();
		}
		if ((hasBits & 0x00400000) != 0) {
			size += 6 * listH.length();
		}
		return size;
	}

	@Override
	public final void writeToStructured(FieldWriter writer) throws IOException {
		// Same fields and gating as writeTo, keyed by descriptor inside one object. Enum fields
		// each pass a converter: ModeEnum for intD, StateEnum for intE, ControlEnum for intF and
		// IntegerType for intG through intN.
		writer.beginObject();
		if ((hasBits & 0x00000001) != 0) {
			writer.writeFloat(FieldDescriptors.floatValue, floatValue);
		}
		if ((hasBits & 0x00000002) != 0) {
			writer.writeInt32(FieldDescriptors.intA, intA);
		}
		if ((hasBits & 0x00000004) != 0) {
			writer.writeInt32(FieldDescriptors.intB, intB);
		}
		if ((hasBits & 0x00000008) != 0) {
			writer.writeInt32(FieldDescriptors.intC, intC);
		}
		if ((hasBits & 0x00000010) != 0) {
			writer.writeEnum(FieldDescriptors.intD, intD, ModeEnum.converter());
		}
		if ((hasBits & 0x00000020) != 0) {
			writer.writeEnum(FieldDescriptors.intE, intE, StateEnum.converter());
		}
		if ((hasBits & 0x00000040) != 0) {
			writer.writeEnum(FieldDescriptors.intF, intF, ControlEnum.converter());
		}
		if ((hasBits & 0x00000080) != 0) {
			writer.writeEnum(FieldDescriptors.intG, intG, IntegerType.converter());
		}
		if ((hasBits & 0x00000100) != 0) {
			writer.writeEnum(FieldDescriptors.intH, intH, IntegerType.converter());
		}
		if ((hasBits & 0x00000200) != 0) {
			writer.writeEnum(FieldDescriptors.intI, intI, IntegerType.converter());
		}
		if ((hasBits & 0x00000400) != 0) {
			writer.writeEnum(FieldDescriptors.intJ, intJ, IntegerType.converter());
		}
		if ((hasBits & 0x00000800) != 0) {
			writer.writeEnum(FieldDescriptors.intK, intK, IntegerType.converter());
		}
		if ((hasBits & 0x00001000) != 0) {
			writer.writeEnum(FieldDescriptors.intL, intL, IntegerType.converter());
		}
		if ((hasBits & 0x00002000) != 0) {
			writer.writeEnum(FieldDescriptors.intM, intM, IntegerType.converter());
		}
		if ((hasBits & 0x00004000) != 0) {
			writer.writeEnum(FieldDescriptors.intN, intN, IntegerType.converter());
		}
		if ((hasBits & 0x00008000) != 0) {
			// Each list is handed to the writer whole rather than element by element.
			writer.writeRepeatedFloat(FieldDescriptors.listA, listA);
		}
		if ((hasBits & 0x00010000) != 0) {
			writer.writeRepeatedFloat(FieldDescriptors.listB, listB);
		}
		if ((hasBits & 0x00020000) != 0) {
			writer.writeRepeatedFloat(FieldDescriptors.listC, listC);
		}
		if ((hasBits & 0x00040000) != 0) {
			writer.writeRepeatedFloat(FieldDescriptors.listD, listD);
		}
		if ((hasBits & 0x00080000) != 0) {
			writer.writeRepeatedFloat(FieldDescriptors.listE, listE);
		}
		if ((hasBits & 0x00100000) != 0) {
			writer.writeRepeatedFloat(FieldDescriptors.listF, listF);
		}
		if ((hasBits & 0x00200000) != 0) {
			writer.writeRepeatedFloat(FieldDescriptors.listG, listG);
		}
		if ((hasBits & 0x00400000) != 0) {
			writer.writeRepeatedFloat(FieldDescriptors.listH, listH);
		}
		writer.endObject();
	}

	private NumericMessage copy() {
		// mergeFrom onto a fresh instance copies every field, the lists and the cached size.
		return new NumericMessage().mergeFrom(this);
	}

	@Override
	public final boolean isEmpty() {
		return hasBits == 0;
	}

	@Override
	public final MessageBase newCopy() {
		return copy();
	}

	@Override
	public final MessageBase mergeSparse(MessageBase other) {
		// The cast fails with ClassCastException if other is a different MessageBase type.
		return mergeSparse((NumericMessage) other);
	}

	@Override
	public final MessageBase readFrom(final CodedInput input) throws IOException {
		final NumericMessage target = this;
		// Parsing merges into this instance without clearing it, so fields absent from the input
		// keep their values and bits.
		int tag = input.readTag();
		// When the next tag is the expected one, the case falls through without switching again
		loop:
		while (true) {
			// Case labels are decoded tag values, field number times eight plus wire type: 8 is
			// field 1 as a varint and 170 is field 21 as a length-delimited block.
			switch (tag) {
				// A tag of 0 ends parsing and returns the message as read.
				case 0: {
					return target;
				}
				case 8: { // 1  =>>  optional enum
					int val = input.readEnum();
					// A number ModeEnum does not know is consumed but dropped: the bit stays clear
					// and intD keeps its previous value.
					if (ModeEnum.forNumber(val) != null) {
						target.hasBits |= 0x00000010;
						target.intD = val;
					}
					// The chain runs in ascending field number, so input in that order is read
					// without re-entering the switch. Bytes from writeTo, which puts field 5
					// before 4, still parse, only by going back through the switch.
					if ((tag = input.readTag()) != 0x10) {
						continue loop;
					}
				}
				case 16: { // 2  =>>  optional enum
					int val = input.readEnum();
					if (StateEnum.forNumber(val) != null) {
						target.hasBits |= 0x00000020;
						target.intE = val;
					}
					if ((tag = input.readTag()) != 0x18) {
						continue loop;
					}
				}
				case 24: { // 3  =>>  optional enum
					int val = input.readEnum();
					if (ControlEnum.forNumber(val) != null) {
						target.hasBits |= 0x00000040;
						target.intF = val;
					}
					if ((tag = input.readTag()) != 0x20) {
						continue loop;
					}
				}
				// Int32 fields accept any value, so the bit is set without a check.
				case 32: { // 4  =>>  optional int32
					target.hasBits |= 0x00000002;
					target.intA = input.readInt32();
					if ((tag = input.readTag()) != 0x2d) {
						continue loop;
					}
				}
				case 45: { // 5  =>>  optional float
					target.hasBits |= 0x00000001;
					target.floatValue = input.readFloat();
					if ((tag = input.readTag()) != 0x30) {
						continue loop;
					}
				}
				case 48: { // 6  =>>  optional int32
					target.hasBits |= 0x00000004;
					target.intB = input.readInt32();
					if ((tag = input.readTag()) != 0x38) {
						continue loop;
					}
				}
				case 56: { // 7  =>>  optional int32
					target.hasBits |= 0x00000008;
					target.intC = input.readInt32();
					if ((tag = input.readTag()) != 0x58) {
						continue loop;
					}
				}
				case 88: { // 11  =>>  optional enum
					int val = input.readEnum();
					if (IntegerType.forNumber(val) != null) {
						target.hasBits |= 0x00000080;
						target.intG = val;
					}
					if ((tag = input.readTag()) != 0x60) {
						continue loop;
					}
				}
				case 96: { // 12  =>>  optional enum
					int val = input.readEnum();
					if (IntegerType.forNumber(val) != null) {
						target.hasBits |= 0x00000100;
						target.intH = val;
					}
					if ((tag = input.readTag()) != 0x68) {
						continue loop;
					}
				}
				case 104: { // 13  =>>  optional enum
					int val = input.readEnum();
					if (IntegerType.forNumber(val) != null) {
						target.hasBits |= 0x00000200;
						target.intI = val;
					}
					if ((tag = input.readTag()) != 0x70) {
						continue loop;
					}
				}
				case 112: { // 14  =>>  optional enum
					int val = input.readEnum();
					if (IntegerType.forNumber(val) != null) {
						target.hasBits |= 0x00000400;
						target.intJ = val;
					}
					if ((tag = input.readTag()) != 0x78) {
						continue loop;
					}
				}
				case 120: { // 15  =>>  optional enum
					int val = input.readEnum();
					if (IntegerType.forNumber(val) != null) {
						target.hasBits |= 0x00000800;
						target.intK = val;
					}
					// 0x80 is 128, the tag of field 16; from here tags span two bytes on the wire
					// but are compared as decoded ints.
					if ((tag = input.readTag()) != 0x80) {
						continue loop;
					}
				}
				case 128: { // 16  =>>  optional enum
					int val = input.readEnum();
					if (IntegerType.forNumber(val) != null) {
						target.hasBits |= 0x00001000;
						target.intL = val;
					}
					if ((tag = input.readTag()) != 0x88) {
						continue loop;
					}
				}
				case 136: { // 17  =>>  optional enum
					int val = input.readEnum();
					if (IntegerType.forNumber(val) != null) {
						target.hasBits |= 0x00002000;
						target.intM = val;
					}
					if ((tag = input.readTag()) != 0x90) {
						continue loop;
					}
				}
				case 144: { // 18  =>>  optional enum
					int val = input.readEnum();
					if (IntegerType.forNumber(val) != null) {
						target.hasBits |= 0x00004000;
						target.intN = val;
					}
					// 0xaa is 170, field 21 in packed form; the fall-through chain links only the
					// packed list tags.
					if ((tag = input.readTag()) != 0xaa) {
						continue loop;
					}
				}
				// A packed list arrives as one length-delimited block; the bit is set after the
				// read even if the block held no values.
				case 170: { // 21  =>>  repeated float (packed)
					input.readPackedFloat(target.listA);
					target.hasBits |= 0x00008000;
					if ((tag = input.readTag()) != 0xb2) {
						continue loop;
					}
				}
				case 178: { // 22  =>>  repeated float (packed)
					input.readPackedFloat(target.listB);
					target.hasBits |= 0x00010000;
					if ((tag = input.readTag()) != 0xba) {
						continue loop;
					}
				}
				case 186: { // 23  =>>  repeated float (packed)
					input.readPackedFloat(target.listC);
					target.hasBits |= 0x00020000;
					if ((tag = input.readTag()) != 0xc2) {
						continue loop;
					}
				}
				case 194: { // 24  =>>  repeated float (packed)
					input.readPackedFloat(target.listD);
					target.hasBits |= 0x00040000;
					if ((tag = input.readTag()) != 0xca) {
						continue loop;
					}
				}
				case 202: { // 25  =>>  repeated float (packed)
					input.readPackedFloat(target.listE);
					target.hasBits |= 0x00080000;
					if ((tag = input.readTag()) != 0xd2) {
						continue loop;
					}
				}
				case 210: { // 26  =>>  repeated float (packed)
					input.readPackedFloat(target.listF);
					target.hasBits |= 0x00100000;
					if ((tag = input.readTag()) != 0xda) {
						continue loop;
					}
				}
				case 218: { // 27  =>>  repeated float (packed)
					input.readPackedFloat(target.listG);
					target.hasBits |= 0x00200000;
					if ((tag = input.readTag()) != 0xe2) {
						continue loop;
					}
				}
				case 226: { // 28  =>>  repeated float (packed)
					input.readPackedFloat(target.listH);
					target.hasBits |= 0x00400000;
					// After the last list only tag 0 ends here; any other tag goes back to the
					// switch.
					if ((tag = input.readTag()) != 0) {
						continue loop;
					}
					return target;
				}
				// Unpacked elements use wire type 5 (173 is 21 times eight plus 5).
				// readRepeatedFloat returns the tag that follows what it consumed, and that tag
				// goes straight back to the switch.
				case 173: { // 21  =>>  repeated float
					tag = input.readRepeatedFloat(target.listA, tag);
					target.hasBits |= 0x00008000;
					continue loop;
				}
				case 181: { // 22  =>>  repeated float
					tag = input.readRepeatedFloat(target.listB, tag);
					target.hasBits |= 0x00010000;
					continue loop;
				}
				case 189: { // 23  =>>  repeated float
					tag = input.readRepeatedFloat(target.listC, tag);
					target.hasBits |= 0x00020000;
					continue loop;
				}
				case 197: { // 24  =>>  repeated float
					tag = input.readRepeatedFloat(target.listD, tag);
					target.hasBits |= 0x00040000;
					continue loop;
				}
				case 205: { // 25  =>>  repeated float
					tag = input.readRepeatedFloat(target.listE, tag);
					target.hasBits |= 0x00080000;
					continue loop;
				}
				case 213: { // 26  =>>  repeated float
					tag = input.readRepeatedFloat(target.listF, tag);
					target.hasBits |= 0x00100000;
					continue loop;
				}
				case 221: { // 27  =>>  repeated float
					tag = input.readRepeatedFloat(target.listG, tag);
					target.hasBits |= 0x00200000;
					continue loop;
				}
				case 229: { // 28  =>>  repeated float
					tag = input.readRepeatedFloat(target.listH, tag);
					target.hasBits |= 0x00400000;
					continue loop;
				}
				default: {
					// Unknown tags are skipped; when skipField returns false, parsing stops and
					// returns what has been read so far.
					if (!input.skipField(tag)) {
						return target;
					}
					tag = input.readTag();
				}
			}
		}
	}

	@Override
	public final MessageBase mergeFrom(MessageBase other) {
		return mergeFrom((NumericMessage) other);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		// Built through copy rather than Object.clone, so no CloneNotSupportedException is thrown
		// here.
		return copy();
	}
}
