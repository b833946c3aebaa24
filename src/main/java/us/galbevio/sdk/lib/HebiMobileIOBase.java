/*
 * What HebiMobileIO runs: sends a layout file to a mobile IO device as the MobileLayout of a
 * command. The arguments are the device's MAC address, the layout file, the device's family and
 * name, and a group; the device is the group given, else the one with the MAC address, else the
 * one with the family and name. With a single argument, that argument is the layout file.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import us.galbevio.sdk.matlab.HebiGroup;

public class HebiMobileIOBase {

    protected static void sendMobileLayout(ArgumentList args) throws IOException {
        int count = args.size();
        Checks.checkArgument(count >= 1, "Expected the path of a layout file");
        DynamicValue path = args.get(count == 1 ? 0 : 1);
        if (!path.isString())
            throw ArgParser.unsupportedArgument(count == 1 ? 1 : 2, "path of a layout file");
        File file = MatlabPathResolver.resolve(null, new File(path.getString()));
        byte[] layout = Files.readAllBytes(file.toPath());

        HebiGroup group;
        if (count >= 5 && args.get(4).isOfType(HebiGroup.class)) {
            group = args.get(4).getValue();
        } else if (count >= 2 && args.get(0).isString() && !args.get(0).getString().isEmpty()) {
            group = GroupLookup.lookupGroupByMac(ArgumentList.of(1).add(args.get(0).getString()));
        } else {
            Checks.checkArgument(count >= 4, "Expected a MAC address, or a family and a name");
            group = GroupLookup.lookupGroupByFamilyAndName(ArgumentList.of(2).add(args.get(2).getValue()).add(args.get(3).getValue()));
        }
        group.sendCommand(ArgumentList.of(2).add("MobileLayout").add(layout));
    }

}
