/*
 * Lists the detectable CPU architectures, each with its lowercase identifier kept in a
 * package-visible field.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum CpuArchitecture {

    x86_32("x86_32"),
    x86_64("x86_64"),

    aarch_32("aarch_32"),
    aarch_64("aarch_64");

    final String string; // opposed to `name`, `toString`, this returns the actual lowercase name

}
