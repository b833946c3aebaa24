package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Generated;

public class GenericLinkBody extends Body {

    public final void setComOffset(TransformMatrix transform) {
        comOffset.copyFrom(transform);
    }

    public final void addAttachment(Attachment attachment) {
        if (attachments.isEmpty())
            attachments = new ArrayList<>(1);
        attachments.add(attachment);
    }

    @Generated
    public final List<Attachment> getAttachments() {
        return attachments;
    }

    public GenericLinkBody() {
        // Create a fixed offset for mated modules when attached
        tip.setIdentity();

        pivot.setIdentity();
        setLength(0);
    }

    public GenericLinkBody(TransformMatrix tipTransform, double[] comOffset, double length) {
        Check.checkNotNull(tipTransform);

        // Create a fixed offset for mated modules when attached
        tip.copyFrom(Check.checkNotNull(tipTransform));

        // center of mass offset
        ArgumentCheck.require(Check.checkNotNull(comOffset).length >= 3, "Invalid CoM length");
        pivot.setAll(
                1, 0, 0, (comOffset[0]),
                0, 1, 0, (comOffset[1]),
                0, 0, 1, (comOffset[2]),
                0, 0, 0, 1);

        setLength(length);
    }

    private final TransformMatrix comOffset = TransformMatrix.identity();
    private List<Attachment> attachments = Collections.emptyList();

}
