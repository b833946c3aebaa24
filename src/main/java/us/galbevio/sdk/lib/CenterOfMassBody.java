/*
 * Holds a body with an input frame, a center-of-mass frame and a mass, plus a list of child
 * segments. The list starts as a shared empty list and is swapped for a real list on the first
 * add.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

/**
 * Center of mass body
 */
public class CenterOfMassBody extends AbstractBody {

    /**
     * Default body: both frames are identity and the mass is zero.
     */
    public CenterOfMassBody() {
        inputFrame.setIdentity();
        outputFrame.setIdentity();
        setMass(0);
    }

    public CenterOfMassBody(Transform origin, double[] comTranslation, double mass) {
        // Generate frames and copy of position/mass representation
        Preconditions2.checkNotNull(origin);
        // Only the first three entries of comTranslation are read, so longer arrays are accepted
        // and any extra values are ignored.
        Preconditions.checkArgument(Preconditions2.checkNotNull(comTranslation).length >= 3, "Invalid CoM length");
        this.inputFrame.copyFrom(Preconditions2.checkNotNull(origin));
        // Output frame is a pure translation to the center of mass, with no rotation.
        this.outputFrame.set(
                1, 0, 0, comTranslation[0],
                0, 1, 0, comTranslation[1],
                0, 0, 1, comTranslation[2],
                0, 0, 0, 1);
        setMass(mass);
    }

    public final void add(Segment segment) {
        // The empty list cannot be added to, so a one-slot list replaces it before the first add;
        // later adds reuse it.
        if (children.isEmpty()) children = new ArrayList<>(1);
        children.add(segment);
    }

    /**
     * Returns the live list, or the empty one if nothing was added.
     */
    @Getter
    private List<Segment> children = Collections.emptyList();

}
