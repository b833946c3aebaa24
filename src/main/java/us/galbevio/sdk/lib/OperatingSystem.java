/*
 * Lists the supported operating systems, each with a display string exposed through a
 * Lombok-generated getter.
 */
package us.galbevio.sdk.lib;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum OperatingSystem {

    Windows("Windows"),
    Linux("Linux"),
    MacOS("macOS"),
    Android("Android"),
    iOS("iOS");

    final String string;

}
