/*
 * Edits the flag set in the location part of the owning command's message. Each method looks up
 * the mutable flags anew through the owner, applies one change and returns this for chaining.
 */
package us.galbevio.sdk.lib;

final class FlagCommandsImpl implements FlagCommands {

    FlagCommandsImpl(ActuatorCommandImpl owner) {
        this.owner = owner;
    }

    @Override
    public final FlagCommands clearAll() {
        // clearAll empties the whole set, unlike clearFlag, which removes only the given flag.
        owner.message
                .getMutableLocation()
                .getMutableFlags()
                .clear();
        return this;
    }

    @Override
    public final FlagCommands setFlag(int flag) {
        owner.message
                .getMutableLocation()
                .getMutableFlags()
                .setFlag(flag);
        return this;
    }

    @Override
    public final FlagCommands clearFlag(int flag) {
        owner.message
                .getMutableLocation()
                .getMutableFlags()
                .clearFlag(flag);
        return this;
    }

    @Override
    public final FlagCommands toggleFlag(int flag) {
        owner.message
                .getMutableLocation()
                .getMutableFlags()
                .toggleFlag(flag);
        return this;
    }

    private ActuatorCommandImpl owner;

}
