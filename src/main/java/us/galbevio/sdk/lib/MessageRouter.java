/*
 * Passes incoming byte events to the group's file service only when their source address and
 * checksum match a module of the group.
 */
package us.galbevio.sdk.lib;

/**
 * Forwards incoming messages that come from a module of the group to the
 * group's file service.
 */
final class MessageRouter implements ChannelHandler {

    private AddressMap moduleGroup;
    private CommandGroup group;

    MessageRouter(CommandGroup group, AddressMap moduleGroup) {
        this.group = group;
        this.moduleGroup = moduleGroup;
    }

    @Override
    public final void handle(Object o, long l, boolean b) throws Exception {
        InputBytesEvent event = (InputBytesEvent) o;
        // indexOf gives -1 when no module matches, and such events are dropped.
        if (moduleGroup.indexOf(event.getSourceAddress(), event.getChecksum()) != -1) {
            group.fileService.write(event);
        }
    }

}
