/*
 * Holds the FieldKeys JobInfo writes under; company has one spelling, the others both camelCase
 * and snake_case.
 */
package us.galbevio.sdk.lib;

final class JobInfoKeys {

  static final FieldKey companyKey = FieldKey.forName("company");

  static final FieldKey inspectorNameKey = FieldKey.forNames("inspectorName","inspector_name");

  static final FieldKey workOrderKey = FieldKey.forNames("workOrder","work_order");

  static final FieldKey assistantNamesKey = FieldKey.forNames("assistantNames","assistant_names");

}
