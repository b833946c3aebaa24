/*
 * Shared, stateless provider that returns a fresh ChannelPolicy on each call, so no policy
 * instance is shared between channels.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class DefaultPolicyProvider implements PolicyProvider {

    public static final DefaultPolicyProvider INSTANCE = new DefaultPolicyProvider();

    @Override
    public final ChannelPolicy newPolicy() {
        return new ChannelPolicy();
    }

}
