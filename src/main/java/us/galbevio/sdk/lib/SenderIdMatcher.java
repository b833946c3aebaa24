/*
 * Filter that accepts the module whose getSenderId equals the stored id; lookups that walk the
 * module tree use it.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class SenderIdMatcher implements ModuleFilter {

    @Override
    public boolean matches(RemoteHost module) {
        return senderId.equals(module.getSenderId());
    }

    private final LongId senderId;
}
