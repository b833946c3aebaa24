/*
 * Holds the FieldKeys JobInfo writes under; company has one spelling, the others both camelCase
 * and snake_case.
 */
package us.galbevio.sdk.lib;

final class JobInfoKeys {

  static final FieldKey companyKey = FieldKey.of("company");

  static final FieldKey inspectorNameKey = FieldKey.of("inspectorName","inspector_name");

  static final FieldKey workOrderKey = FieldKey.of("workOrder","work_order");

  static final FieldKey assistantNamesKey = FieldKey.of("assistantNames","assistant_names");

}
