/*
 * Holds a work-order record of three optional strings and a list of assistant names, with presence
 * bits 0x1 company, 0x2 inspectorName, 0x4 workOrder and 0x8 assistantNames in bitField0. The
 * binary writeTo emits the fields with tags 10, 18, 34 and 26 in that order, and
 * mergeFrom(CodedInput) reads them back in any order; the FieldWriter form writes them under the
 * keys in WorkOrderKeys. Copy, merge and clear all act on the same final field objects instead of
 * replacing them.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class WorkOrder extends MessageBase implements Cloneable {

    private WorkOrder() {
    }

    public static WorkOrder create() {
        return new WorkOrder();
    }

    private final LazyStringField company = LazyStringField.newInstance();

    private boolean hasCompany() {
        return (bitField0 & 0x00000001) != 0;
    }


    private final LazyStringField inspectorName = LazyStringField.newInstance();

    private boolean hasInspectorName() {
        return (bitField0 & 0x00000002) != 0;
    }


    private final LazyStringField workOrder = LazyStringField.newInstance();

    private boolean hasWorkOrder() {
        return (bitField0 & 0x00000004) != 0;
    }


    private final LazyStringList assistantNames = LazyStringList.newInstance();

    private boolean hasAssistantNames() {
        return (bitField0 & 0x00000008) != 0;
    }

    /**
     * Copies other wholesale, cached size included; the early return only skips work when both
     * messages are already empty.
     */
    public WorkOrder copyFrom(final WorkOrder other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) == 0) return this;
        bitField0 = other.bitField0;
        company.copyFrom(other.company);
        inspectorName.copyFrom(other.inspectorName);
        workOrder.copyFrom(other.workOrder);
        assistantNames.copyFrom(other.assistantNames);
        return this;
    }

    /**
     * Strings set in other overwrite this one's, but assistant names are appended, so merging a
     * list [A] into [B] gives [B, A].
     */
    public WorkOrder mergeFrom(final WorkOrder other) {
        if (other.isEmpty()) return this;
        memoizedSize = -1;
        if (other.hasCompany()) {
            this.bitField0 |= 0x00000001;
            company.copyFrom(other.company);
        }
        if (other.hasInspectorName()) {
            this.bitField0 |= 0x00000002;
            inspectorName.copyFrom(other.inspectorName);
        }
        if (other.hasWorkOrder()) {
            this.bitField0 |= 0x00000004;
            workOrder.copyFrom(other.workOrder);
        }
        if (other.hasAssistantNames()) {
            this.bitField0 |= 0x00000008;
            assistantNames.addAll(other.assistantNames);
        }
        return this;
    }

    @Override
    public WorkOrder clear() {
        if (isEmpty()) return this; // dont clear if already empty
        memoizedSize = -1;
        bitField0 = 0;
        company.clear();
        inspectorName.clear();
        workOrder.clear();
        assistantNames.clear();
        return this;
    }

    @Override
    public WorkOrder clearQuick() {
        // Every field here is an object, so the quick form clears exactly what clear does.
        if (isEmpty()) return this; // dont reset if already empty
        memoizedSize = -1;
        bitField0 = 0;
        company.clear();
        inspectorName.clear();
        workOrder.clear();
        assistantNames.clear();
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof WorkOrder)) return false;
        final WorkOrder other = (WorkOrder) obj;
        return (bitField0 == other.bitField0) &&
                (!hasCompany() || company.equals(other.company)) &&
                (!hasInspectorName() || inspectorName.equals(other.inspectorName)) &&
                (!hasWorkOrder() || workOrder.equals(other.workOrder)) &&
                (!hasAssistantNames() || assistantNames.equals(other.assistantNames));
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            // Tag bytes are field number times eight plus wire type 2: 0x0a is field 1, 0x12 field
            // 2, 0x22 field 4 and 0x1a field 3, so workOrder is written before the assistant names
            // despite its higher number.
            output.writeRawByte((byte) 0x0a);
            output.writeStringNoTag(this.company);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 0x12);
            output.writeStringNoTag(this.inspectorName);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 0x22);
            output.writeStringNoTag(this.workOrder);
        }
        if ((bitField0 & 0x00000008) != 0) {
            // Each name gets its own 0x1a tag; an empty list with its bit set writes nothing.
            for (int i = 0; i < assistantNames.length(); i++) {
                output.writeRawByte((byte) 0x1a);
                output.writeStringNoTag((CharSequence) assistantNames.get(i));
            }
        }
    }

    @Override
    protected int getSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(company);
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(inspectorName);
        }
        if ((bitField0 & 0x00000004) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(workOrder);
        }
        if ((bitField0 & 0x00000008) != 0) {
            // One tag byte per name plus the names' encoded sizes, so three names add 3 plus their
            // sizes.
            size += 1 * assistantNames.length() + CodedOutput.computeRepeatedStringSizeNoTag(assistantNames);
        }
        return size;
    }

    @Override
    public void writeTo(final FieldWriter output) throws IOException {
        output.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            output.writeString(WorkOrderKeys.COMPANY, this.company);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeString(WorkOrderKeys.INSPECTOR_NAME, this.inspectorName);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeString(WorkOrderKeys.WORK_ORDER, this.workOrder);
        }
        if ((bitField0 & 0x00000008) != 0) {
            output.writeRepeatedString(WorkOrderKeys.ASSISTANT_NAMES, this.assistantNames);
        }
        output.endObject();
    }

    private WorkOrder copy() {
        return new WorkOrder().copyFrom(this);
    }

    @Override
    public boolean isEmpty() {
        return (bitField0 == 0);
    }

    @Override
    public MessageBase copyMessage() {
        return copy();
    }

    @Override
    public MessageBase mergeFrom(MessageBase other) {
        // A non-WorkOrder argument makes the cast throw ClassCastException.
        return mergeFrom((WorkOrder) other);
    }


    @Override
    public MessageBase mergeFrom(CodedInput input) throws IOException {
        // each case falls through to the next expected tag; anything else goes back to the switch
        int tag = input.readTag();
        // Cases run in field-number order 10, 18, 26, 34, but writeTo emits 34 before 26; for such
        // input case 18 breaks on 34, case 34 reads workOrder and drops out of the switch on 26,
        // and the loop dispatches case 26, whose returned tag 0 then ends the parse.
        while (true) {
            switch (tag) {
                case 0:
                    return this;

                default: {
                    // Unknown tags are skipped; a false result from skipField ends the parse with
                    // what was read.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    tag = input.readTag();
                    break;
                }

                case 10: {
                    input.readString(this.company);
                    this.bitField0 |= 0x00000001;
                    tag = input.readTag();
                    if (tag != 18) break;
                }

                case 18: {
                    input.readString(this.inspectorName);
                    this.bitField0 |= 0x00000002;
                    tag = input.readTag();
                    if (tag != 26) break;
                }

                case 26: {
                    // readRepeatedString takes the tag already read and returns the next one
                    // itself, so no readTag call follows here.
                    tag = input.readRepeatedString(this.assistantNames, tag);
                    this.bitField0 |= 0x00000008;
                    if (tag != 34) break;
                }

                case 34: {
                    input.readString(workOrder);
                    this.bitField0 |= 0x00000004;
                    tag = input.readTag();
                    // Any tag other than 0 leaves the switch and is dispatched again by the loop.
                    if (tag == 0) return this;
                }

            }
        }
    }

    @Override
    public MessageBase copyFrom(MessageBase other) {
        return copyFrom((WorkOrder) other);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns a new copy rather than calling Object.clone, so the declared exception is never
        // thrown.
        return copy();
    }

}
