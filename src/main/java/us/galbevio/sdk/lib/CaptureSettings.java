/*
 * Holds one settings message as a set of optional scalar fields and float lists. Each field has
 * its own presence bit in bitField0, and the instance moves between three forms: a tagged binary
 * stream (writeTo, getSerializedSize, mergeFrom(CodedInput)), a named-field writer (writeFields),
 * and other instances (copyFrom, mergeFrom, copy, clone). Every method that reads a field checks
 * its bit first. A value whose bit is clear is therefore ignored by equality, output and merging,
 * even if it still holds old data. The float lists are final objects created once, and every
 * operation changes their contents in place. mergeFrom(CaptureSettings), clear and clearPayload
 * reset memoizedSize to -1, and copyFrom copies it from the source.
 */
package us.galbevio.sdk.lib;

public final class CaptureSettings
  extends MessageBase
  implements Cloneable {
  /**
   * Private, so instances come only from newInstance or from copy and clone, which both go through
   * copy2.
   */
  private CaptureSettings() {
  }

  public static CaptureSettings newInstance() {
    return new CaptureSettings();
  }

  /**
   * Each scalar pairs with a private has method that tests one bit of bitField0, from 0x1 for
   * speed to 0x4000 for intC. Every path in this class that stores a value also ORs in its bit, so
   * the bit, not the value, tells whether the field was supplied.
   */
  private float speed;

  private boolean hasSpeed() {
    return (bitField0 & 0x1) != 0;
  }

  private int mode;

  private boolean hasMode() {
    return (bitField0 & 0x2) != 0;
  }

  private int flags;

  private boolean hasFlags() {
    return (bitField0 & 0x4) != 0;
  }

  private int level;

  private boolean hasLevel() {
    return (bitField0 & 0x8) != 0;
  }

  private int enumA;

  private boolean hasEnumA() {
    return (bitField0 & 0x10) != 0;
  }

  private int enumB;

  private boolean hasEnumB() {
    return (bitField0 & 0x20) != 0;
  }

  private int enumC;

  private boolean hasEnumC() {
    return (bitField0 & 0x40) != 0;
  }

  private int enumD;

  private boolean hasEnumD() {
    return (bitField0 & 0x80) != 0;
  }

  private int enumE;

  private boolean hasEnumE() {
    return (bitField0 & 0x100) != 0;
  }

  private int enumF;

  private boolean hasEnumF() {
    return (bitField0 & 0x200) != 0;
  }

  private int enumG;

  private boolean hasEnumG() {
    return (bitField0 & 0x400) != 0;
  }

  private int enumH;

  private boolean hasEnumH() {
    return (bitField0 & 0x800) != 0;
  }

  private int intA;

  private boolean hasIntA() {
    return (bitField0 & 0x1000) != 0;
  }

  private int intB;

  private boolean hasIntB() {
    return (bitField0 & 0x2000) != 0;
  }

  private int intC;

  private boolean hasIntC() {
    return (bitField0 & 0x4000) != 0;
  }

  /**
   * The eight lists carry bits from 0x8000 for vectorA to 0x400000 for vectorH, so all 23 presence
   * bits fit in one int. Because the lists are final, code elsewhere that holds a reference to one
   * keeps seeing the live contents.
   */
  private final FloatList vectorA =
    FloatList.newInstance();

  private boolean hasVectorA() {
    return (bitField0 & 0x8000) != 0;
  }

  private final FloatList vectorB =
    FloatList.newInstance();

  private boolean hasVectorB() {
    return (bitField0 & 0x10000) != 0;
  }

  private final FloatList vectorC =
    FloatList.newInstance();

  private boolean hasVectorC() {
    return (bitField0 & 0x20000) != 0;
  }

  private final FloatList vectorD =
    FloatList.newInstance();

  private boolean hasVectorD() {
    return (bitField0 & 0x40000) != 0;
  }

  private final FloatList vectorE =
    FloatList.newInstance();

  private boolean hasVectorE() {
    return (bitField0 & 0x80000) != 0;
  }

  private final FloatList vectorF =
    FloatList.newInstance();

  private boolean hasVectorF() {
    return (bitField0 & 0x100000) != 0;
  }

  private final FloatList vectorG =
    FloatList.newInstance();

  private boolean hasVectorG() {
    return (bitField0 & 0x200000) != 0;
  }

  private final FloatList vectorH =
    FloatList.newInstance();

  private boolean hasVectorH() {
    return (bitField0 & 0x400000) != 0;
  }

  /**
   * Makes this an exact copy of other, including its cached size. The body is skipped only when
   * both bitfields are zero; then neither side reports any field, so the stale values left here
   * stay invisible. Otherwise every field is copied whether or not its bit is set.
   */
  public final CaptureSettings copyFrom(final CaptureSettings other) {
    memoizedSize = other.memoizedSize;
    if ((bitField0 | other.bitField0) != 0) {
      bitField0 = other.bitField0;
      speed = other.speed;
      mode = other.mode;
      flags = other.flags;
      level = other.level;
      enumA = other.enumA;
      enumB = other.enumB;
      enumC = other.enumC;
      enumD = other.enumD;
      enumE = other.enumE;
      enumF = other.enumF;
      enumG = other.enumG;
      enumH = other.enumH;
      intA = other.intA;
      intB = other.intB;
      intC = other.intC;
      // The lists keep their own final objects here; only their contents are replaced from other.
      vectorA.copyFrom(other.vectorA);
      vectorB.copyFrom(other.vectorB);
      vectorC.copyFrom(other.vectorC);
      vectorD.copyFrom(other.vectorD);
      vectorE.copyFrom(other.vectorE);
      vectorF.copyFrom(other.vectorF);
      vectorG.copyFrom(other.vectorG);
      vectorH.copyFrom(other.vectorH);
    }
    return this;
  }

  /**
   * Overlays other onto this. For each field whose bit is set in other, the bit is set here too:
   * scalars are overwritten and lists are appended to. For example, speed 1.5 here and 2.0 in
   * other gives 2.0. vectorA [1, 2] here and [3] in other gives [1, 2, 3]. Fields absent in other
   * keep their current values and bits.
   */
  public final CaptureSettings mergeFrom(final CaptureSettings other) {
    if (other.isEmpty()) {
      return this;
    }
    // Any merge that reaches this point may change the content, so the cached size is dropped. The
    // early return above keeps it because nothing changes.
    memoizedSize = -1;
    if (other.hasSpeed()) {
      bitField0 |= 0x1;
      speed = other.speed;
    }
    if (other.hasMode()) {
      bitField0 |= 0x2;
      mode = other.mode;
    }
    if (other.hasFlags()) {
      bitField0 |= 0x4;
      flags = other.flags;
    }
    if (other.hasLevel()) {
      bitField0 |= 0x8;
      level = other.level;
    }
    if (other.hasEnumA()) {
      bitField0 |= 0x10;
      enumA = other.enumA;
    }
    if (other.hasEnumB()) {
      bitField0 |= 0x20;
      enumB = other.enumB;
    }
    if (other.hasEnumC()) {
      bitField0 |= 0x40;
      enumC = other.enumC;
    }
    if (other.hasEnumD()) {
      bitField0 |= 0x80;
      enumD = other.enumD;
    }
    if (other.hasEnumE()) {
      bitField0 |= 0x100;
      enumE = other.enumE;
    }
    if (other.hasEnumF()) {
      bitField0 |= 0x200;
      enumF = other.enumF;
    }
    if (other.hasEnumG()) {
      bitField0 |= 0x400;
      enumG = other.enumG;
    }
    if (other.hasEnumH()) {
      bitField0 |= 0x800;
      enumH = other.enumH;
    }
    if (other.hasIntA()) {
      bitField0 |= 0x1000;
      intA = other.intA;
    }
    if (other.hasIntB()) {
      bitField0 |= 0x2000;
      intB = other.intB;
    }
    if (other.hasIntC()) {
      bitField0 |= 0x4000;
      intC = other.intC;
    }
    if (other.hasVectorA()) {
      bitField0 |= 0x8000;
      vectorA.addAll(other.vectorA);
    }
    if (other.hasVectorB()) {
      bitField0 |= 0x10000;
      vectorB.addAll(other.vectorB);
    }
    if (other.hasVectorC()) {
      bitField0 |= 0x20000;
      vectorC.addAll(other.vectorC);
    }
    if (other.hasVectorD()) {
      bitField0 |= 0x40000;
      vectorD.addAll(other.vectorD);
    }
    if (other.hasVectorE()) {
      bitField0 |= 0x80000;
      vectorE.addAll(other.vectorE);
    }
    if (other.hasVectorF()) {
      bitField0 |= 0x100000;
      vectorF.addAll(other.vectorF);
    }
    if (other.hasVectorG()) {
      bitField0 |= 0x200000;
      vectorG.addAll(other.vectorG);
    }
    if (other.hasVectorH()) {
      bitField0 |= 0x400000;
      vectorH.addAll(other.vectorH);
    }

    return this;
  }

  /**
   * Returns to the fresh state, with bits, scalars and list contents all zeroed. An instance with
   * no bits set is returned as is.
   */
  @Override
  public final CaptureSettings clear() {
    if (isEmpty()) {
      return this;
    }
    memoizedSize = -1;
    bitField0 = 0;
    speed = 0;
    mode = 0;
    flags = 0;
    level = 0;
    enumA = 0;
    enumB = 0;
    enumC = 0;
    enumD = 0;
    enumE = 0;
    enumF = 0;
    enumG = 0;
    enumH = 0;
    intA = 0;
    intB = 0;
    intC = 0;
    vectorA.clear();
    vectorB.clear();
    vectorC.clear();
    vectorD.clear();
    vectorE.clear();
    vectorF.clear();
    vectorG.clear();
    vectorH.clear();
    return this;
  }

  /**
   * Unlike clear, this drops only the bits and the list contents and leaves the scalars holding
   * their old values. Every reader checks the bit first, so those values stay hidden until a later
   * read or merge sets the bit and overwrites them.
   */
  @Override
  public final CaptureSettings clearQuick() {
    if (isEmpty()) {
      return this;
    }
    memoizedSize = -1;
    bitField0 = 0;
    vectorA.clear();
    vectorB.clear();
    vectorC.clear();
    vectorD.clear();
    vectorE.clear();
    vectorF.clear();
    vectorG.clear();
    vectorH.clear();
    return this;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CaptureSettings)) {
      return false;
    }
    final CaptureSettings other = (CaptureSettings) obj;
    // Equal only when the presence bits match exactly; after that, only fields marked present are
    // compared, so differing stale values behind clear bits don't matter. speed goes through
    // Floats.isEqual rather than ==, and the lists use FloatList.equals.
    return (bitField0 == other.bitField0) &&
      (!hasSpeed() || (Floats.isEqual(speed, other.speed))) &&
      (!hasMode() || (mode == other.mode)) &&
      (!hasFlags() || (flags == other.flags)) &&
      (!hasLevel() || (level == other.level)) &&
      (!hasEnumA() || (enumA == other.enumA)) &&
      (!hasEnumB() || (enumB == other.enumB)) &&
      (!hasEnumC() || (enumC == other.enumC)) &&
      (!hasEnumD() || (enumD == other.enumD)) &&
      (!hasEnumE() || (enumE == other.enumE)) &&
      (!hasEnumF() || (enumF == other.enumF)) &&
      (!hasEnumG() || (enumG == other.enumG)) &&
      (!hasEnumH() || (enumH == other.enumH)) &&
      (!hasIntA() || (intA == other.intA)) &&
      (!hasIntB() || (intB == other.intB)) &&
      (!hasIntC() || (intC == other.intC)) &&
      (!hasVectorA() || (vectorA.equals(other.vectorA))) &&
      (!hasVectorB() || (vectorB.equals(other.vectorB))) &&
      (!hasVectorC() || (vectorC.equals(other.vectorC))) &&
      (!hasVectorD() || (vectorD.equals(other.vectorD))) &&
      (!hasVectorE() || (vectorE.equals(other.vectorE))) &&
      (!hasVectorF() || (vectorF.equals(other.vectorF))) &&
      (!hasVectorG() || (vectorG.equals(other.vectorG))) &&
      (!hasVectorH() || (vectorH.equals(other.vectorH)));
  }

  /**
   * Writes each present field as a tag followed by its value, always in bit order from speed to
   * vectorH, however the fields were set. The single-byte tags written here are the same numbers
   * mergeFrom switches on, such as 45 for speed and 32 for mode, so a change on one side must be
   * matched on the other.
   */
  @Override
  public final void writeTo(final CodedOutput output) throws java.io.IOException {

    if ((bitField0 & 0x1) != 0) {
      output.writeRawByte((byte) 45);
      output.writeFloatNoTag(speed);
    }

    if ((bitField0 & 0x2) != 0) {
      output.writeRawByte((byte) 32);
      output.writeInt32NoTag(mode);
    }

    if ((bitField0 & 0x4) != 0) {
      output.writeRawByte((byte) 48);
      output.writeInt32NoTag(flags);
    }

    if ((bitField0 & 0x8) != 0) {
      output.writeRawByte((byte) 56);
      output.writeInt32NoTag(level);
    }

    if ((bitField0 & 0x10) != 0) {
      output.writeRawByte((byte) 8);
      output.writeEnumNoTag(enumA);
    }

    if ((bitField0 & 0x20) != 0) {
      output.writeRawByte((byte) 16);
      output.writeEnumNoTag(enumB);
    }

    if ((bitField0 & 0x40) != 0) {
      output.writeRawByte((byte) 24);
      output.writeEnumNoTag(enumC);
    }

    if ((bitField0 & 0x80) != 0) {
      output.writeRawByte((byte) 88);
      output.writeEnumNoTag(enumD);
    }

    if ((bitField0 & 0x100) != 0) {
      output.writeRawByte((byte) 96);
      output.writeEnumNoTag(enumE);
    }

    if ((bitField0 & 0x200) != 0) {
      output.writeRawByte((byte) 104);
      output.writeEnumNoTag(enumF);
    }

    if ((bitField0 & 0x400) != 0) {
      output.writeRawByte((byte) 112);
      output.writeEnumNoTag(enumG);
    }

    if ((bitField0 & 0x800) != 0) {
      output.writeRawByte((byte) 120);
      output.writeEnumNoTag(enumH);
    }

    if ((bitField0 & 0x1000) != 0) {
      // These three fields use a two-byte tag written with writeRawShort, which is why
      // getSerializedSize adds 2 rather than 1 for them. Their values go out through writeEnum,
      // and when read back they are checked against LogField.
      output.writeRawLittleEndian16((short) 384);
      output.writeEnumNoTag(intA);
    }

    if ((bitField0 & 0x2000) != 0) {
      output.writeRawLittleEndian16((short) 392);
      output.writeEnumNoTag(intB);
    }

    if ((bitField0 & 0x4000) != 0) {
      output.writeRawLittleEndian16((short) 400);
      output.writeEnumNoTag(intC);
    }

    // Lists are never written packed: each element gets its own two-byte tag followed by a float.
    // Only the first length() entries of the array are written, so any entries past the length are
    // ignored.
    if ((bitField0 & 0x8000) != 0) {
      for (int i = 0; i < vectorA.length(); i++) {
        output.writeRawLittleEndian16((short) 429);
        output.writeFloatNoTag(vectorA.array()[i]);
      }
    }

    if ((bitField0 & 0x10000) != 0) {
      for (int i = 0; i < vectorB.length(); i++) {
        output.writeRawLittleEndian16((short) 437);
        output.writeFloatNoTag(vectorB.array()[i]);
      }
    }

    if ((bitField0 & 0x20000) != 0) {
      for (int i = 0; i < vectorC.length(); i++) {
        output.writeRawLittleEndian16((short) 445);
        output.writeFloatNoTag(vectorC.array()[i]);
      }
    }

    if ((bitField0 & 0x40000) != 0) {
      for (int i = 0; i < vectorD.length(); i++) {
        output.writeRawLittleEndian16((short) 453);
        output.writeFloatNoTag(vectorD.array()[i]);
      }
    }

    if ((bitField0 & 0x80000) != 0) {
      for (int i = 0; i < vectorE.length(); i++) {
        output.writeRawLittleEndian16((short) 461);
        output.writeFloatNoTag(vectorE.array()[i]);
      }
    }

    if ((bitField0 & 0x100000) != 0) {
      for (int i = 0; i < vectorF.length(); i++) {
        output.writeRawLittleEndian16((short) 469);
        output.writeFloatNoTag(vectorF.array()[i]);
      }
    }

    if ((bitField0 & 0x200000) != 0) {
      for (int i = 0; i < vectorG.length(); i++) {
        output.writeRawLittleEndian16((short) 477);
        output.writeFloatNoTag(vectorG.array()[i]);
      }
    }

    if ((bitField0 & 0x400000) != 0) {
      for (int i = 0; i < vectorH.length(); i++) {
        output.writeRawLittleEndian16((short) 485);
        output.writeFloatNoTag(vectorH.array()[i]);
      }
    }
  }

  /**
   * Returns the exact byte count writeTo produces, using the same bits and list lengths, so it
   * must change in step with writeTo whenever a field or tag width changes.
   */
  @Override
  protected final int getSerializedSize() {
    int size = 0;

    if ((bitField0 & 0x1) != 0) {
      // One tag byte plus four bytes for the float, a fixed width whatever the value.
      size += 5;
    }

    if ((bitField0 & 0x2) != 0) {
      // One tag byte plus the int32's encoded length, which varies with the value and comes from
      // computeInt32Size.
      size += 1 + CodedOutput.computeInt32SizeNoTag(mode);
    }

    if ((bitField0 & 0x4) != 0) {
      size += 1 + CodedOutput.computeInt32SizeNoTag(flags);
    }

    if ((bitField0 & 0x8) != 0) {
      size += 1 + CodedOutput.computeInt32SizeNoTag(level);
    }

    if ((bitField0 & 0x10) != 0) {
      size += 1 + CodedOutput.computeEnumSizeNoTag(enumA);
    }

    if ((bitField0 & 0x20) != 0) {
      size += 1 + CodedOutput.computeEnumSizeNoTag(enumB);
    }

    if ((bitField0 & 0x40) != 0) {
      size += 1 + CodedOutput.computeEnumSizeNoTag(enumC);
    }

    if ((bitField0 & 0x80) != 0) {
      size += 1 + CodedOutput.computeEnumSizeNoTag(enumD);
    }

    if ((bitField0 & 0x100) != 0) {
      size += 1 + CodedOutput.computeEnumSizeNoTag(enumE);
    }

    if ((bitField0 & 0x200) != 0) {
      size += 1 + CodedOutput.computeEnumSizeNoTag(enumF);
    }

    if ((bitField0 & 0x400) != 0) {
      size += 1 + CodedOutput.computeEnumSizeNoTag(enumG);
    }

    if ((bitField0 & 0x800) != 0) {
      size += 1 + CodedOutput.computeEnumSizeNoTag(enumH);
    }

    if ((bitField0 & 0x1000) != 0) {
      // Two bytes here to match the writeRawShort tag that writeTo uses for this field.
      size += 2 + CodedOutput.computeEnumSizeNoTag(intA);
    }

    if ((bitField0 & 0x2000) != 0) {
      size += 2 + CodedOutput.computeEnumSizeNoTag(intB);
    }

    if ((bitField0 & 0x4000) != 0) {
      size += 2 + CodedOutput.computeEnumSizeNoTag(intC);
    }

    if ((bitField0 & 0x8000) != 0) {
      // Each element costs a 2-byte tag plus a 4-byte float, so 3 * 2 is 6 bytes per element. A
      // vectorA holding 4 floats adds 24 bytes, and an empty list with its bit set adds nothing.
      size += 3 * 2 * vectorA.length();
    }

    if ((bitField0 & 0x10000) != 0) {
      size += 3 * 2 * vectorB.length();
    }

    if ((bitField0 & 0x20000) != 0) {
      size += 3 * 2 * vectorC.length();
    }

    if ((bitField0 & 0x40000) != 0) {
      size += 3 * 2 * vectorD.length();
    }

    if ((bitField0 & 0x80000) != 0) {
      size += 3 * 2 * vectorE.length();
    }

    if ((bitField0 & 0x100000) != 0) {
      size += 3 * 2 * vectorF.length();
    }

    if ((bitField0 & 0x200000) != 0) {
      size += 3 * 2 * vectorG.length();
    }

    if ((bitField0 & 0x400000) != 0) {
      size += 3 * 2 * vectorH.length();
    }

    return size;
  }

  /**
   * Emits the present fields by name between beginObject and endObject, in the same bit order as
   * writeTo. Each enum-valued field passes its enum's type helper along with the number; enumD
   * through intC all pass LogField's helper.
   */
  @Override
  public final void writeTo(final FieldWriter writer)
    throws java.io.IOException {
    writer.beginObject();
    if ((bitField0 & 0x1) != 0) {
      writer.writeFloat(CaptureSettingsFieldNames.speed, speed);
    }

    if ((bitField0 & 0x2) != 0) {
      writer.writeInt32(CaptureSettingsFieldNames.mode, mode);
    }

    if ((bitField0 & 0x4) != 0) {
      writer.writeInt32(CaptureSettingsFieldNames.flags, flags);
    }

    if ((bitField0 & 0x8) != 0) {
      writer.writeInt32(CaptureSettingsFieldNames.level, level);
    }

    if ((bitField0 & 0x10) != 0) {
      // enumA passes CaptureResult's helper, the same enum mergeFrom validates it against when it
      // reads tag 8.
      writer.writeEnum(CaptureSettingsFieldNames.enumA, enumA,
        CaptureResult.getTypeHelper());
    }

    if ((bitField0 & 0x20) != 0) {
      writer.writeEnum(CaptureSettingsFieldNames.enumB, enumB,
        CaptureState.getTypeHelper());
    }

    if ((bitField0 & 0x40) != 0) {
      writer.writeEnum(CaptureSettingsFieldNames.enumC, enumC,
        CommandType.getTypeHelper());
    }

    if ((bitField0 & 0x80) != 0) {
      writer.writeEnum(CaptureSettingsFieldNames.enumD, enumD,
        LogField.getTypeHelper());
    }

    if ((bitField0 & 0x100) != 0) {
      writer.writeEnum(CaptureSettingsFieldNames.enumE, enumE,
        LogField.getTypeHelper());
    }

    if ((bitField0 & 0x200) != 0) {
      writer.writeEnum(CaptureSettingsFieldNames.enumF, enumF,
        LogField.getTypeHelper());
    }

    if ((bitField0 & 0x400) != 0) {
      writer.writeEnum(CaptureSettingsFieldNames.enumG, enumG,
        LogField.getTypeHelper());
    }

    if ((bitField0 & 0x800) != 0) {
      writer.writeEnum(CaptureSettingsFieldNames.enumH, enumH,
        LogField.getTypeHelper());
    }

    if ((bitField0 & 0x1000) != 0) {
      writer.writeEnum(CaptureSettingsFieldNames.intA, intA,
        LogField.getTypeHelper());
    }

    if ((bitField0 & 0x2000) != 0) {
      writer.writeEnum(CaptureSettingsFieldNames.intB, intB,
        LogField.getTypeHelper());
    }

    if ((bitField0 & 0x4000) != 0) {
      writer.writeEnum(CaptureSettingsFieldNames.intC, intC,
        LogField.getTypeHelper());
    }

    if ((bitField0 & 0x8000) != 0) {
      writer.writeRepeatedFloat(CaptureSettingsFieldNames.vectorA, vectorA);
    }

    if ((bitField0 & 0x10000) != 0) {
      writer.writeRepeatedFloat(CaptureSettingsFieldNames.vectorB, vectorB);
    }

    if ((bitField0 & 0x20000) != 0) {
      writer.writeRepeatedFloat(CaptureSettingsFieldNames.vectorC, vectorC);
    }

    if ((bitField0 & 0x40000) != 0) {
      writer.writeRepeatedFloat(CaptureSettingsFieldNames.vectorD, vectorD);
    }

    if ((bitField0 & 0x80000) != 0) {
      writer.writeRepeatedFloat(CaptureSettingsFieldNames.vectorE, vectorE);
    }

    if ((bitField0 & 0x100000) != 0) {
      writer.writeRepeatedFloat(CaptureSettingsFieldNames.vectorF, vectorF);
    }

    if ((bitField0 & 0x200000) != 0) {
      writer.writeRepeatedFloat(CaptureSettingsFieldNames.vectorG, vectorG);
    }

    if ((bitField0 & 0x400000) != 0) {
      writer.writeRepeatedFloat(CaptureSettingsFieldNames.vectorH, vectorH);
    }
    writer.endObject();
  }

  /**
   * Shared by copy and clone. It builds a new instance and fills it with copyFrom, so the result
   * has its own list objects, the same bits, visible values and cached size.
   */
  private CaptureSettings copy2() {
    return new CaptureSettings().copyFrom(this);
  }

  /**
   * Empty means no presence bit is set. clear and clearPayload return early on it, mergeFrom skips
   * an empty source, and copyFrom skips its body when both sides are empty.
   */
  @Override
  public final boolean isEmpty() {
    return bitField0 == 0;
  }

  @Override
  public final MessageBase copyMessage() {
    return copy2();
  }

  @Override
  public final MessageBase mergeFrom(MessageBase message) {
    // Casts the argument, so any other MessageBase subtype throws ClassCastException.
    return mergeFrom((CaptureSettings) message);
  }

  /**
   * Reads fields from input into this instance until a zero tag, or a tag that skipField refuses,
   * then returns this. Scalars read here replace current values and lists are appended to, so
   * parsing into a non-empty instance merges rather than replaces; clear it first for a fresh
   * result.
   */
  @Override
  public final MessageBase mergeFrom(
    final CodedInput input) throws java.io.IOException {
    // message is simply this; every case writes through it.
    CaptureSettings message = this;
    int tag = input.readTag();
    while (true) {
      // Fields usually arrive in order, so each case reads the next tag and
      // falls through when it is the expected one; otherwise the loop re-dispatches.
      switch (tag) {
        // A tag of 0 ends parsing and returns the instance with whatever has been read so far.
        case 0: {
          return message;
        }
        case 8: // enumA
        {
          final int value = input.readEnum();
          // A number that CaptureResult.forNumber doesn't recognize is consumed and dropped:
          // neither the field nor its bit changes, so any earlier value survives.
          if (CaptureResult.forNumber(value) != null) {
            message.enumA = value;
            message.bitField0 |= 0x10;
          }
          tag = input.readTag();
          if (tag != 16) {
            break;
          }
        }
        case 16: // enumB
        {
          final int value = input.readEnum();
          if (CaptureState.forNumber(value) != null) {
            message.enumB = value;
            message.bitField0 |= 0x20;
          }
          tag = input.readTag();
          if (tag != 24) {
            break;
          }
        }
        case 24: // enumC
        {
          final int value = input.readEnum();
          if (CommandType.forNumber(value) != null) {
            message.enumC = value;
            message.bitField0 |= 0x40;
          }
          tag = input.readTag();
          if (tag != 32) {
            break;
          }
        }
        // The chain follows ascending tag values, not bit order. That is why mode at 32 comes
        // before speed at 45, even though speed has bit 0x1.
        case 32: // mode
          message.mode = input.readInt32();
          message.bitField0 |= 0x2;
          tag = input.readTag();
          if (tag != 45) {
            break;
          }
        case 45: // speed
          message.speed = input.readFloat();
          message.bitField0 |= 0x1;
          tag = input.readTag();
          if (tag != 48) {
            break;
          }
        case 48: // flags
          message.flags = input.readInt32();
          message.bitField0 |= 0x4;
          tag = input.readTag();
          if (tag != 56) {
            break;
          }
        case 56: // level
          message.level = input.readInt32();
          message.bitField0 |= 0x8;
          tag = input.readTag();
          if (tag != 88) {
            break;
          }
        case 88: // enumD
        {
          final int value = input.readEnum();
          if (LogField.forNumber(value) != null) {
            message.enumD = value;
            message.bitField0 |= 0x80;
          }
          tag = input.readTag();
          if (tag != 96) {
            break;
          }
        }
        case 96: // enumE
        {
          final int value = input.readEnum();
          if (LogField.forNumber(value) != null) {
            message.enumE = value;
            message.bitField0 |= 0x100;
          }
          tag = input.readTag();
          if (tag != 104) {
            break;
          }
        }
        case 104: // enumF
        {
          final int value = input.readEnum();
          if (LogField.forNumber(value) != null) {
            message.enumF = value;
            message.bitField0 |= 0x200;
          }
          tag = input.readTag();
          if (tag != 112) {
            break;
          }
        }
        case 112: // enumG
        {
          final int value = input.readEnum();
          if (LogField.forNumber(value) != null) {
            message.enumG = value;
            message.bitField0 |= 0x400;
          }
          tag = input.readTag();
          if (tag != 120) {
            break;
          }
        }
        case 120: // enumH
        {
          final int value = input.readEnum();
          if (LogField.forNumber(value) != null) {
            message.enumH = value;
            message.bitField0 |= 0x800;
          }
          tag = input.readTag();
          if (tag != 128) {
            break;
          }
        }
        case 128: // intA
        {
          final int value = input.readEnum();
          // intA, intB and intC are checked against LogField just like enumD to enumH, and an
          // unknown number is dropped the same way.
          if (LogField.forNumber(value) != null) {
            message.intA = value;
            message.bitField0 |= 0x1000;
          }
          tag = input.readTag();
          if (tag != 136) {
            break;
          }
        }
        case 136: // intB
        {
          final int value = input.readEnum();
          if (LogField.forNumber(value) != null) {
            message.intB = value;
            message.bitField0 |= 0x2000;
          }
          tag = input.readTag();
          if (tag != 144) {
            break;
          }
        }
        case 144: // intC
        {
          final int value = input.readEnum();
          if (LogField.forNumber(value) != null) {
            message.intC = value;
            message.bitField0 |= 0x4000;
          }
          tag = input.readTag();
          if (tag != 170) {
            break;
          }
        }
        // Packed form: readPackedFloat appends the whole run of floats to vectorA. The bit is set
        // unconditionally once the call returns, even if the run added no element.
        case 170: // vectorA
        {
          input.readPackedFloat(message.vectorA);
          message.bitField0 |= 0x8000;
          tag = input.readTag();
          if (tag != 178) {
            break;
          }
        }
        case 178: // vectorB
        {
          input.readPackedFloat(message.vectorB);
          message.bitField0 |= 0x10000;
          tag = input.readTag();
          if (tag != 186) {
            break;
          }
        }
        case 186: // vectorC
        {
          input.readPackedFloat(message.vectorC);
          message.bitField0 |= 0x20000;
          tag = input.readTag();
          if (tag != 194) {
            break;
          }
        }
        case 194: // vectorD
        {
          input.readPackedFloat(message.vectorD);
          message.bitField0 |= 0x40000;
          tag = input.readTag();
          if (tag != 202) {
            break;
          }
        }
        case 202: // vectorE
        {
          input.readPackedFloat(message.vectorE);
          message.bitField0 |= 0x80000;
          tag = input.readTag();
          if (tag != 210) {
            break;
          }
        }
        case 210: // vectorF
        {
          input.readPackedFloat(message.vectorF);
          message.bitField0 |= 0x100000;
          tag = input.readTag();
          if (tag != 218) {
            break;
          }
        }
        case 218: // vectorG
        {
          input.readPackedFloat(message.vectorG);
          message.bitField0 |= 0x200000;
          tag = input.readTag();
          if (tag != 226) {
            break;
          }
        }
        case 226: // vectorH
        {
          input.readPackedFloat(message.vectorH);
          message.bitField0 |= 0x400000;
          tag = input.readTag();
          // Last link of the chain: a zero tag ends parsing here directly, and any other tag goes
          // back to the switch.
          if (tag == 0) {
            return message;
          }
          break;
        }

        // Unpacked form of the same list. readRepeatedFloat appends, and its return value becomes
        // the next tag for the switch, so no readTag call follows. This case and the packed one
        // both append to vectorA, so one list may arrive in either form, or a mix, and still
        // accumulate.
        case 173: // vectorA
          tag = input.readRepeatedFloat(message.vectorA, tag);
          // The bit is set on this rather than through message, which is the same object.
          bitField0 |= 0x8000;
          break;
        case 181: // vectorB
          tag = input.readRepeatedFloat(message.vectorB, tag);
          bitField0 |= 0x10000;
          break;
        case 189: // vectorC
          tag = input.readRepeatedFloat(message.vectorC, tag);
          bitField0 |= 0x20000;
          break;
        case 197: // vectorD
          tag = input.readRepeatedFloat(message.vectorD, tag);
          bitField0 |= 0x40000;
          break;
        case 205: // vectorE
          tag = input.readRepeatedFloat(message.vectorE, tag);
          bitField0 |= 0x80000;
          break;
        case 213: // vectorF
          tag = input.readRepeatedFloat(message.vectorF, tag);
          bitField0 |= 0x100000;
          break;
        case 221: // vectorG
          tag = input.readRepeatedFloat(message.vectorG, tag);
          bitField0 |= 0x200000;
          break;
        case 229: // vectorH
          tag = input.readRepeatedFloat(message.vectorH, tag);
          bitField0 |= 0x400000;
          break;
        // A tag with no case goes to skipField. When skipField returns false, parsing stops and
        // the instance is returned as read so far; otherwise the next tag is read and dispatched.
        default:
          if (!input.skipField(tag)) {
            return message;
          }
          tag = input.readTag();
          break;
      }
    }
  }

  @Override
  public final MessageBase copyFrom(MessageBase message) {
    return copyFrom((CaptureSettings) message);
  }

  /**
   * Doesn't call Object.clone. It returns a copy built by copyFrom, so the copy owns new list
   * objects and this body never throws CloneNotSupportedException.
   */
  @Override
  public final Object clone() throws CloneNotSupportedException {
    return copy2();
  }
}
