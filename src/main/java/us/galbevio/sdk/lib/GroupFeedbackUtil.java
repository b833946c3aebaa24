/*
 * Returns the address map of a group's inner group when it is a NetworkGroup, and the default
 * address map for any other kind.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.HebiGroup;

/**
 * Provides access to the address map of a group's internal network group
 */

public final class GroupFeedbackUtil {

    /**
     * @param group
     * @return {@link AddressMap} of the group's {@link NetworkGroup}
     * or the default {@link AddressMap} if the group is not a network group
     */
    public static AddressMap getGroupFeedback(HebiGroup group) {
        // Any inner group that is not a NetworkGroup falls through to the default map.
        if (((GroupHandle) group).group instanceof NetworkGroup)
            return ((NetworkGroup) ((GroupHandle) group).group).getGroupInfo();
        return AddressMap.getDefault();
    }
}
