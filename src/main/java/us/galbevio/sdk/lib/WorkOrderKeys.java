/*
 * Field-name keys for WorkOrder's FieldWriter output; multiword fields carry both a camelCase and
 * a snake_case spelling.
 */
package us.galbevio.sdk.lib;

final class WorkOrderKeys {

    static final FieldKey COMPANY = FieldKey.of("company");
    static final FieldKey INSPECTOR_NAME = FieldKey.of("inspectorName", "inspector_name");
    static final FieldKey WORK_ORDER = FieldKey.of("workOrder", "work_order");
    static final FieldKey ASSISTANT_NAMES = FieldKey.of("assistantNames", "assistant_names");
}
