/*
 * Models a command carrying an optional sender id plus nested Settings and FeedbackRequest
 * messages. Bits 0x1, 0x2 and 0x4 of the inherited bitField0 mark which of them are present. The nested
 * messages are created once and reused. The getters, parsing and merging set the bits, while
 * writing, sizing, output through writeTo(FieldWriter) and equals read only fields whose bit is set.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class SettingsCommand extends MessageBase implements Cloneable {
    private long senderId;
    private final Settings settings;
    private final FeedbackRequest feedbackRequest;

    private SettingsCommand()
    {
        settings = Settings.newInstance();
        feedbackRequest = FeedbackRequest.newInstance();
    }

    public static SettingsCommand newInstance()
    {
        return new SettingsCommand();
    }

    private boolean hasSenderId()
    {
        return (bitField0 & 0x1) != 0;
    }

    private boolean hasSettings()
    {
        return (bitField0 & 0x2) != 0;
    }

    /**
     * Sets the settings bit before returning the shared instance, so fetching settings to edit
     * them makes them count as present even if nothing is changed.
     */
    public final Settings getMutableSettings()
    {
        bitField0 |= 0x2;
        return settings;
    }

    private boolean hasFeedbackRequest()
    {
        return (bitField0 & 0x4) != 0;
    }

    public final FeedbackRequest getMutableFeedbackRequest()
    {
        bitField0 |= 0x4;
        return feedbackRequest;
    }

    /**
     * Resets the mask, the sender id and both nested messages through b; a command with no bits
     * set is returned untouched.
     */
    public final SettingsCommand clear()
    {
        if (isEmpty()) {
            return this;
        }
        super.memoizedSize = -1;
        bitField0 = 0;
        senderId = 0L;
        settings.clear();
        feedbackRequest.clear();
        return this;
    }

    private SettingsCommand copy()
    {
        return new SettingsCommand().copyFrom(this);
    }

    /**
     * Adopts other's super.memoizedSize and mask; values and nested contents are copied only if either side
     * has a bit set.
     */
    private SettingsCommand copyFrom(SettingsCommand other)
    {
        super.memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            senderId = other.senderId;
            settings.copyFrom(other.settings);
            feedbackRequest.copyFrom(other.feedbackRequest);
        }
        return this;
    }

    public final boolean isEmpty()
    {
        return super.bitField0 == 0;
    }

    /**
     * Clears the mask and calls c on both nested messages but keeps senderId's old value, which
     * stays unseen because readers check bit 0x1.
     */
    public final SettingsCommand clearQuick()
    {
        if (isEmpty()) {
            return this;
        }
        super.memoizedSize = -1;
        bitField0 = 0;
        settings.clearQuick();
        feedbackRequest.clearQuick();
        return this;
    }

    /**
     * The masks must match exactly before the set fields are compared, so a set senderId of 5
     * against 6 makes the commands unequal.
     */
    public final boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingsCommand)) {
            return false;
        }
        SettingsCommand other = (SettingsCommand) o;
        if (bitField0 == other.bitField0 && (!hasSenderId() || senderId == other.senderId) && (!hasSettings() || settings.equals(other.settings)) && (!hasFeedbackRequest() || feedbackRequest.equals(other.feedbackRequest))) {
            return true;
        }
        return false;
    }

    /**
     * senderId goes under tag 8, which is field 1 shifted left three bits with wire type 0.
     * settings goes under 18 and feedbackRequest under 26, both with wire type 2.
     */
    public final void writeTo(CodedOutput output)
        throws IOException
    {
        if ((bitField0 & 0x1) != 0) {
            output.writeRawByte((byte) 8);
            output.writeInt64NoTag(senderId);
        }
        if ((bitField0 & 0x2) != 0) {
            output.writeRawByte((byte) 18);
            output.writeMessageNoTag(settings);
        }
        if ((bitField0 & 0x4) != 0) {
            output.writeRawByte((byte) 26);
            output.writeMessageNoTag(feedbackRequest);
        }
    }

    /**
     * Mirrors writeTo(CodedOutput): one tag byte per set field, plus CodedOutput.computeInt64SizeNoTag for the id and computeMessageSizeNoTag for
     * each nested message.
     */
    protected final int computeSerializedSize()
    {
        int size = 0;
        if ((bitField0 & 0x1) != 0) {
            size += (1 + CodedOutput.computeInt64SizeNoTag(senderId));
        }
        if ((bitField0 & 0x2) != 0) {
            size += 1 + CodedOutput.computeMessageSizeNoTag(settings);
        }
        if ((bitField0 & 0x4) != 0) {
            size += 1 + CodedOutput.computeMessageSizeNoTag(feedbackRequest);
        }
        return size;
    }

    public final void writeTo(FieldWriter output)
        throws IOException
    {
        output.beginObject();
        if ((bitField0 & 0x1) != 0) {
            output.writeInt64(SettingsCommandFieldKeys.senderIdKey, senderId);
        }
        if ((bitField0 & 0x2) != 0) {
            output.writeMessage(SettingsCommandFieldKeys.settingsKey, settings);
        }
        if ((bitField0 & 0x4) != 0) {
            output.writeMessage(SettingsCommandFieldKeys.feedbackRequestKey, feedbackRequest);
        }
        output.endObject();
    }

    // Reads tagged fields until the end tag or a field that cannot be skipped
    public final SettingsCommand mergeFrom(CodedInput input)
        throws IOException
    {
        int tag = input.readTag();
        do {
            switch (tag) {
            case 0:
                return this;
            default:
                if (!input.skipField(tag)) {
                    return this;
                }
                break;
            // Tag 8 stores the id read by input.b and sets bit 0x1; unlike AlgorithmCommand's enum
            // field, no value is rejected.
            case 8:
                senderId = input.readInt64();
                bitField0 |= 0x1;
                break;
            case 18:
                input.readMessage(settings);
                bitField0 |= 0x2;
                break;
            case 26:
                input.readMessage(feedbackRequest);
                bitField0 |= 0x4;
                break;
            }
            tag = input.readTag();
        } while (true);
    }

    /**
     * Merges inline rather than through a mergeFrom method: only fields set in source are taken,
     * and nested messages are merged through b after their getters set the bits. An empty source
     * leaves super.memoizedSize alone.
     */
    public final MessageBase mergeFrom(MessageBase other)
    {
        SettingsCommand source = (SettingsCommand) other;
        if (!source.isEmpty()) {
            super.memoizedSize = -1;
            if (source.hasSenderId()) {
                bitField0 |= 0x1;
                senderId = source.senderId;
            }
            if (source.hasSettings()) {
                getMutableSettings().mergeFrom(source.settings);
            }
            if (source.hasFeedbackRequest()) {
                getMutableFeedbackRequest().mergeFrom(source.feedbackRequest);
            }
        }
        return this;
    }

    public final MessageBase copyMessage()
    {
        return copy();
    }

    public final MessageBase copyFrom(MessageBase other)
    {
        return copyFrom((SettingsCommand) other);
    }

    public final Object clone()
        throws CloneNotSupportedException
    {
        return copy();
    }

}
