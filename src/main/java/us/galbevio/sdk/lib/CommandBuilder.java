/*
 * Keeps one reusable CommandMessage and one output buffer. The setters mark flags or the time in
 * the message, and encodeInto stamps the sequence and serializes the message into an array the
 * caller supplies.
 */
package us.galbevio.sdk.lib;

public final class CommandBuilder {

    public final CommandBuilder setTime(long time) {
        config.getMutableHeader().setTimestampMicros(time);
        return this;
    }

    /**
     * Flags set here persist into every later encode, since nothing in this class sets them back
     * to false.
     */
    public final CommandBuilder enableDefaults() {
        config.setEnabled(true)
                .setVisible(true);
        return this;
    }

    public final CommandBuilder enableAll() {
        config.setActive(true)
                .setLocked(true)
                .setHidden(true)
                .setFlagged(true)
                .setEnabled(true)
                .setVisible(true);
        return this;
    }

    public final int encodeInto(long mobileId, byte[] targetArray, int targetLength) {
        config.getMutableHeader().setSequence(mobileId);
        // Resets the shared buffer over the caller's array starting at offset 0, so each encode
        // writes from the array's start while reusing the same buffer object.
        buffer.reset(targetArray, 0, targetLength);
        return Check.serialize(config, buffer);
    }

    private CommandMessage config = new CommandMessage();
    private CodedOutput buffer = CodedOutput.newInstance();

}
