/*
 * Holds shared static FieldKeys for the api name and version, os name, version and architecture,
 * and runtime name and version, each built from its camelCase and snake_case spelling.
 */
package us.galbevio.sdk.lib;

final class SystemInfoKeys {

  static final FieldKey apiNameKey = FieldKey.of("apiName","api_name");

  static final FieldKey apiVersionKey = FieldKey.of("apiVersion","api_version");

  static final FieldKey osNameKey = FieldKey.of("osName","os_name");

  static final FieldKey osVersionKey = FieldKey.of("osVersion","os_version");

  static final FieldKey osArchKey = FieldKey.of("osArch","os_arch");

  static final FieldKey runtimeNameKey = FieldKey.of("runtimeName","runtime_name");

  static final FieldKey runtimeVersionKey = FieldKey.of("runtimeVersion","runtime_version");

}
