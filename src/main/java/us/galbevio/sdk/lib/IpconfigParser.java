/*
 * Lists network adapters by running ipconfig /all and feeding each output line to consume. It
 * records description, physical address, IPv4 address and subnet mask as they appear, adds a
 * BroadcastAddress once all four are held, and resets after that or on a blank line. An
 * IOException yields an empty list, and the process is destroyed either way.
 */
package us.galbevio.sdk.lib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class IpconfigParser {

    public static List<BroadcastAddress> readAdapters() {
        IpconfigParser parser = new IpconfigParser();
        Process p = null;
        try {
            // If the command cannot be started, exec throws IOException and the caller gets an
            // empty list.
            p = Runtime.getRuntime().exec("ipconfig /all");
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    parser.consume(line);
                }
            }
            return parser.adapters;
        } catch (IOException e) {
            return Collections.emptyList();
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
    }

    public IpconfigParser() {
        // matches() needs the whole line, and the greedy prefix makes the group the text after the
        // last colon-space.
        descriptionPattern = Pattern.compile(".*Description.*: (.*)");
        macPattern = Pattern.compile(".*Physical Addres.*: (.*)");
        ipv4Pattern = Pattern.compile(".*IPv4 Address.*: (.*)");
        subnetPattern = Pattern.compile(".*Subnet Mask.*: (.*)");
    }

    private void consume(String line) {
        Matcher m;

        m = descriptionPattern.matcher(line);
        if (m.matches()) {
            description = m.group(1).trim();
        }

        m = macPattern.matcher(line);
        if (m.matches()) {
            mac = m.group(1).trim().replace("-", ":");
        }

        m = ipv4Pattern.matcher(line);
        if (m.matches()) {
            ipv4 = m.group(1).replaceAll("\\(.*\\)", "").trim();
        }

        m = subnetPattern.matcher(line);
        if (m.matches()) {
            subnet = m.group(1).replaceAll("\\(.*\\)", "").trim();
        }

        // adapters are separated by empty lines
        if (line.trim().isEmpty()) {
            reset();
        }

        // An adapter lacking any of the four, such as one without IPv4, is never added.
        if (description != null && mac != null && ipv4 != null && subnet != null) {
            String d = description;
            MacAddress.parse(mac.replace('-', ':'));
            InetAddress address = Hosts.resolve(ipv4);
            // If the mask's last octet is zero, the inverted mask has only the low eight bits set,
            // so the broadcast address ends in 255.
            InetAddress mask = Hosts.resolve(subnet);
            // broadcast address: address with all host bits set
            Inet4Address broadcastIp = Hosts.fromInt(Hosts.addressToInt(address) | ~Hosts.addressToInt(mask));

            adapters.add(new BroadcastAddress(d, broadcastIp));
            // Without this reset each later line would add the same adapter again, since all four
            // fields would stay set.
            reset();
        }

    }

    private void reset() {
        description = null;
        mac = null;
        ipv4 = null;
        subnet = null;
    }

    private String description = null;
    private final Pattern descriptionPattern;

    private String mac = null;
    private final Pattern macPattern;

    private String ipv4 = null;
    private final Pattern ipv4Pattern;

    private String subnet = null;
    private final Pattern subnetPattern;

    private List<BroadcastAddress> adapters = new ArrayList<>();

}
