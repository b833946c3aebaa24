package us.galbevio.sdk.lib;

final class WorkOrderKeys {

    static final FieldName COMPANY = FieldName.forName("company");
    static final FieldName INSPECTOR_NAME = FieldName.forNames("inspectorName", "inspector_name");
    static final FieldName WORK_ORDER = FieldName.forNames("workOrder", "work_order");
    static final FieldName ASSISTANT_NAMES = FieldName.forNames("assistantNames", "assistant_names");
}
