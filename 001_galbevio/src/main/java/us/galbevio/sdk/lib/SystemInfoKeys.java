/*
 * Holds shared static FieldKeys for the api name and version, os name, version and architecture,
 * and runtime name and version, each built from its camelCase and snake_case spelling.
 */
package us.galbevio.sdk.lib;

final class SystemInfoKeys {

  static final FieldKey apiNameKey = FieldKey.forNames("apiName","api_name");

  static final FieldKey apiVersionKey = FieldKey.forNames("apiVersion","api_version");

  static final FieldKey osNameKey = FieldKey.forNames("osName","os_name");

  static final FieldKey osVersionKey = FieldKey.forNames("osVersion","os_version");

  static final FieldKey osArchKey = FieldKey.forNames("osArch","os_arch");

  static final FieldKey runtimeNameKey = FieldKey.forNames("runtimeName","runtime_name");

  static final FieldKey runtimeVersionKey = FieldKey.forNames("runtimeVersion","runtime_version");

}
