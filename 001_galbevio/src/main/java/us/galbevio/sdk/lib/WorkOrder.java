package us.galbevio.sdk.lib;

import java.io.IOException;

public final class WorkOrder extends ProtoMessage implements Cloneable {

    private WorkOrder() {
    }

    public static WorkOrder create() {
        return new WorkOrder();
    }

    private final Utf8String company = Utf8String.newEmptyInstance();

    private boolean hasCompany() {
        return (bitField0 & 0x00000001) != 0;
    }


    private final Utf8String inspectorName = Utf8String.newEmptyInstance();

    private boolean hasInspectorName() {
        return (bitField0 & 0x00000002) != 0;
    }


    private final Utf8String workOrder = Utf8String.newEmptyInstance();

    private boolean hasWorkOrder() {
        return (bitField0 & 0x00000004) != 0;
    }


    private final RepeatedString assistantNames = RepeatedString.newEmptyInstance();

    private boolean hasAssistantNames() {
        return (bitField0 & 0x00000008) != 0;
    }

    public WorkOrder copyFrom(final WorkOrder other) {
        cachedSize = other.cachedSize;
        if ((bitField0 | other.bitField0) == 0) return this;
        bitField0 = other.bitField0;
        company.copyFrom(other.company);
        inspectorName.copyFrom(other.inspectorName);
        workOrder.copyFrom(other.workOrder);
        assistantNames.copyFrom(other.assistantNames);
        return this;
    }

    public WorkOrder mergeFrom(final WorkOrder other) {
        if (other.isEmpty()) return this;
        cachedSize = -1;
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
        cachedSize = -1;
        bitField0 = 0;
        company.clear();
        inspectorName.clear();
        workOrder.clear();
        assistantNames.clear();
        return this;
    }

    @Override
    public WorkOrder reset() {
        if (isEmpty()) return this; // dont reset if already empty
        cachedSize = -1;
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
            output.writeRawByte((byte) 0x0a);
            output.writeUtf8NoTag(this.company);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 0x12);
            output.writeUtf8NoTag(this.inspectorName);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeRawByte((byte) 0x22);
            output.writeUtf8NoTag(this.workOrder);
        }
        if ((bitField0 & 0x00000008) != 0) {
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
            size += 1 + CodedOutput.computeUtf8SizeNoTag(company);
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += 1 + CodedOutput.computeUtf8SizeNoTag(inspectorName);
        }
        if ((bitField0 & 0x00000004) != 0) {
            size += 1 + CodedOutput.computeUtf8SizeNoTag(workOrder);
        }
        if ((bitField0 & 0x00000008) != 0) {
            size += 1 * assistantNames.length() + CodedOutput.computeRepeatedStringSizeNoTag(assistantNames);
        }
        return size;
    }

    @Override
    public void writeFields(final StructuredWriter output) throws IOException {
        output.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            output.writeUtf8(WorkOrderKeys.COMPANY, this.company);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeUtf8(WorkOrderKeys.INSPECTOR_NAME, this.inspectorName);
        }
        if ((bitField0 & 0x00000004) != 0) {
            output.writeUtf8(WorkOrderKeys.WORK_ORDER, this.workOrder);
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
    public ProtoMessage newBuilderForType() {
        return copy();
    }

    @Override
    public ProtoMessage mergeFrom(ProtoMessage other) {
        return mergeFrom((WorkOrder) other);
    }


    @Override
    public ProtoMessage mergeFrom(CodedInput input) throws IOException {
        // each case falls through to the next expected tag; anything else goes back to the switch
        int tag = input.readTag();
        while (true) {
            switch (tag) {
                case 0:
                    return this;

                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    tag = input.readTag();
                    break;
                }

                case 10: {
                    input.readUtf8(this.company);
                    this.bitField0 |= 0x00000001;
                    tag = input.readTag();
                    if (tag != 18) break;
                }

                case 18: {
                    input.readUtf8(this.inspectorName);
                    this.bitField0 |= 0x00000002;
                    tag = input.readTag();
                    if (tag != 26) break;
                }

                case 26: {
                    tag = input.readRepeatedString(this.assistantNames, tag);
                    this.bitField0 |= 0x00000008;
                    if (tag != 34) break;
                }

                case 34: {
                    input.readUtf8(workOrder);
                    this.bitField0 |= 0x00000004;
                    tag = input.readTag();
                    if (tag == 0) return this;
                }

            }
        }
    }

    @Override
    public ProtoMessage copyFrom(ProtoMessage other) {
        return copyFrom((WorkOrder) other);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
