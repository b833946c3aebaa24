/*
 * Message with three optional UTF-8 text fields and one repeated string field, each present only
 * while its bit in the inherited bitField0 is set. The bits follow declaration order, not field
 * numbers: work_order (field 4) is bit 0x4 and assistant_names (field 3) is bit 0x8. Binary output
 * goes through writeTo(CodedOutput) and computeSerializedSize and is read back by
 * mergeFrom(CodedInput). writeTo(FieldWriter) emits an object named by JobInfoKeys.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class JobInfo extends MessageBase implements Cloneable {

  // company [field 1]
  private final LazyStringField company = LazyStringField.newInstance();
  private boolean hasCompany() { return (super.bitField0 & 0x1) != 0; }

  // inspector_name [field 2]
  private final LazyStringField inspectorName = LazyStringField.newInstance();
  private boolean hasInspectorName() { return (super.bitField0 & 0x2) != 0; }

  // work_order [field 4]
  private final LazyStringField workOrder = LazyStringField.newInstance();
  private boolean hasWorkOrder() { return (super.bitField0 & 0x4) != 0; }

  // assistant_names [field 3]
  private final LazyStringList assistantNames = LazyStringList.newInstance();
  /**
   * The list is reused in place, and mergeFrom appends to it rather than replacing it.
   */
  private boolean hasAssistantNames() { return (super.bitField0 & 0x8) != 0; }

  private JobInfo() {
    super();
  }

  public static JobInfo newInstance() {
    return new JobInfo();
  }

  public final JobInfo copyFrom(final JobInfo other) {
    super.memoizedSize = other.memoizedSize;
    // Skipped only when both are empty; otherwise every field, present or not, is overwritten from
    // other.
    if ((super.bitField0 | other.bitField0) != 0) {
      super.bitField0 = other.bitField0;
      company.copyFrom(other.company);
      inspectorName.copyFrom(other.inspectorName);
      workOrder.copyFrom(other.workOrder);
      assistantNames.copyFrom(other.assistantNames);
    }
    return this;
  }

  public final JobInfo mergeFrom(final JobInfo other) {
    if (other.isEmpty()) {
      return this;
    }
    // Marks the cached size as unknown, because the merged content changes it.
    super.memoizedSize = -1;
    if (other.hasCompany()) {
      super.bitField0 |= 0x1;
      // A present text field in other replaces this message's value outright.
      company.copyFrom(other.company);
    }
    if (other.hasInspectorName()) {
      super.bitField0 |= 0x2;
      inspectorName.copyFrom(other.inspectorName);
    }
    if (other.hasWorkOrder()) {
      super.bitField0 |= 0x4;
      workOrder.copyFrom(other.workOrder);
    }
    if (other.hasAssistantNames()) {
      super.bitField0 |= 0x8;
      // Repeated values are appended: merging ["a"] into ["b"] gives ["b", "a"].
      assistantNames.addAll(other.assistantNames);
    }
    return this;
  }

  @Override public final JobInfo clear() {
    if (isEmpty()) {
      return this;
    }
    super.memoizedSize = -1;
    super.bitField0 = 0;
    company.clear();
    inspectorName.clear();
    workOrder.clear();
    assistantNames.clear();
    return this;
  }

  /**
   * Performs exactly the same resets as clear.
   */
  @Override public final JobInfo clearQuick() {
    if (isEmpty()) {
      return this;
    }
    super.memoizedSize = -1;
    super.bitField0 = 0;
    company.clear();
    inspectorName.clear();
    workOrder.clear();
    assistantNames.clear();
    return this;
  }

  @Override public final boolean equals(final Object pOther) {
    if (pOther == this) {
      return true;
    }
    if (!(pOther instanceof JobInfo)) {
      return false;
    }
    final JobInfo other = (JobInfo) pOther;
    // Equal bit fields mean the same set of present fields; after that only present fields are
    // compared, so stale text in a cleared field is ignored.
    return super.bitField0 == other.bitField0
        && (!hasCompany() || company.equals(other.company))
        && (!hasInspectorName() || inspectorName.equals(other.inspectorName))
        && (!hasWorkOrder() || workOrder.equals(other.workOrder))
        && (!hasAssistantNames() || assistantNames.equals(other.assistantNames));
  }

  @Override public final void writeTo(final CodedOutput output) throws IOException {
    if ((super.bitField0 & 0x1) != 0) {
      output.writeRawByte((byte) 10);
      output.writeStringNoTag(company);
    }
    if ((super.bitField0 & 0x2) != 0) {
      output.writeRawByte((byte) 18);
      output.writeStringNoTag(inspectorName);
    }
    if ((super.bitField0 & 0x4) != 0) {
      // Field 4 is written before field 3, so output order follows the presence bits rather than
      // field numbers.
      output.writeRawByte((byte) 34);
      output.writeStringNoTag(workOrder);
    }
    if ((super.bitField0 & 0x8) != 0) {
      // Each name gets its own tag byte 26 (field 3, length-delimited), followed by its string.
      for (int i = 0; i < assistantNames.length(); ++i) {
        output.writeRawByte((byte) 26);
        output.writeStringNoTag((CharSequence) assistantNames.get(i));
      }
    }
  }

  @Override protected final int computeSerializedSize() {
    int size = 0;
    if ((super.bitField0 & 0x1) != 0) {
      size += 1 + CodedOutput.computeStringSizeNoTag(company);
    }
    if ((super.bitField0 & 0x2) != 0) {
      size += 1 + CodedOutput.computeStringSizeNoTag(inspectorName);
    }
    if ((super.bitField0 & 0x4) != 0) {
      size += 1 + CodedOutput.computeStringSizeNoTag(workOrder);
    }
    if ((super.bitField0 & 0x8) != 0) {
      // One tag byte per element: three names add 3 plus what computeRepeatedStringSize reports.
      size += 1*assistantNames.length() + CodedOutput.computeRepeatedStringSizeNoTag(assistantNames);
    }
    return size;
  }

  @Override public final void writeTo(final FieldWriter output) throws IOException {
    output.beginObject();
    if ((super.bitField0 & 0x1) != 0) {
      output.writeString(JobInfoKeys.companyKey, company);
    }
    if ((super.bitField0 & 0x2) != 0) {
      output.writeString(JobInfoKeys.inspectorNameKey, inspectorName);
    }
    if ((super.bitField0 & 0x4) != 0) {
      output.writeString(JobInfoKeys.workOrderKey, workOrder);
    }
    if ((super.bitField0 & 0x8) != 0) {
      output.writeRepeatedString(JobInfoKeys.assistantNamesKey, assistantNames);
    }
    output.endObject();
  }

  private JobInfo duplicate() {
    return new JobInfo().copyFrom(this);
  }

  @Override public final boolean isEmpty() {
    return super.bitField0 == 0;
  }

  @Override public final MessageBase copyMessage() {
    // Returns a fresh instance filled by copyFrom, not this instance.
    return duplicate();
  }

  @Override public final MessageBase mergeFrom(final MessageBase other) {
    return this.mergeFrom((JobInfo) other);
  }

  @Override public final MessageBase mergeFrom(final CodedInput input) throws IOException {
    JobInfo message = this;
    // Tags are read until 0. The cases chain by fall-through in the order 10, 18, 26, 34, so
    // fields that arrive in that order skip a pass through the switch. Any other next tag breaks
    // back to the switch.
    int tag = input.readTag();
    while (true) {
      switch (tag) {
        case 10: {
          input.readString(message.company);
          super.bitField0 |= 0x1;
          tag = input.readTag();
          if (tag != 18) {
            break;
          }
          //noinspection fallthrough
        } // case 10:
        case 18: {
          input.readString(message.inspectorName);
          super.bitField0 |= 0x2;
          tag = input.readTag();
          if (tag != 26) {
            break;
          }
          //noinspection fallthrough
        } // case 18:
        case 26: {
          // readRepeatedString returns the tag that follows the run of names, and that becomes the
          // next tag, so no separate readTag is needed.
          tag = input.readRepeatedString(message.assistantNames, tag);
          super.bitField0 |= 0x8;
          if (tag != 34) {
            break;
          }
          //noinspection fallthrough
        } // case 26:
        case 34: {
          input.readString(message.workOrder);
          super.bitField0 |= 0x4;
          tag = input.readTag();
          if (tag == 0) {
            return message;
          }
          break;
        }
        case 0: {
          return message;
        }
        default: {
          // Unknown fields are skipped; parsing stops, keeping what was read, if skipField returns
          // false.
          if (!input.skipField(tag)) {
            return message;
          }
          tag = input.readTag();
          break;
        } // default:
      } // switch (tag)
    } // while (true)
  }

  @Override public final MessageBase copyFrom(final MessageBase other) {
    return this.copyFrom((JobInfo) other);
  }

  @Override public final Object clone() throws CloneNotSupportedException {
    return duplicate();
  }

}
