/*
 * Parses world-frame and network settings, defaulting the transport protocol to TCP before any
 * argument is read. Enum-like options come from string words, the update-orientation flag from a
 * logical, the custom transform through TransformArgParser, and the delays through the shared
 * positive-integer parser.
 */
package us.galbevio.sdk.lib;

final class SettingsConfigParser extends WorldFrameSettings {

    SettingsConfigParser() {
        // Sets the protocol used when no protocol argument is given.
        pendingProtocol = Transport.TCP;
    }

    @Override
    protected final TransformType parseWorldFrameType(ArgReader args) {
        if (args.isString()) {
            String value = args.readString();
            // "None" is accepted as an alias and yields the same Identity type as "Identity".
            if (matches(value, "Identity", "None"))
                return TransformType.Identity;
            if (matches(value, "GravityAlignedRotation"))
                return TransformType.GravityAlignedRotation;
            if (matches(value, "CustomTransform"))
                return TransformType.CustomTransform;
        }
        throw error(argIndex(), "'Identity', 'GravityAlignedRotation', 'CustomTransform'");
    }

    @Override
    protected final Transport parseProtocol(ArgReader args) {
        if (args.isString()) {
            String value = args.readString();
            if (matches(value, "UDP"))
                return Transport.UDP;
            if (matches(value, "TCP"))
                return Transport.TCP;
        }
        throw error(argIndex(), "'UDP' or 'TCP'");
    }

    @Override
    protected final boolean parseUpdateOrientation(ArgReader args) {
        // Only a logical argument is accepted; its error goes through
        // ArgErrors.unsupportedArgument rather than the inherited error helper.
        if(args.isBoolean()) return args.readBoolean();
        throw ArgErrors.unsupportedArgument(argIndex(), "logical");
    }

    /**
     * The same Transform instance is handed to requireTransform on every call.
     */
    private Transform customTransform = Transform.identity();

    @Override
    protected final Transform parseTransform(ArgReader args) {
        return TransformArgParser.requireTransform(args, argIndex(), customTransform);
    }

    @Override
    protected final int parseDelay(ArgReader args) {
        return IntArgParser.parsePositiveInt(args, argIndex());
    }


    @Override
    protected final int parseNetworkDelay(ArgReader args) {
        return IntArgParser.parsePositiveInt(args, argIndex());
    }

}
