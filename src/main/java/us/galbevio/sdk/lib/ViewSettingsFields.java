/*
 * Supplies the field keys writeFields uses, one static constant per ViewSettings field. Each key
 * is built from the camelCase field name and, where it differs, its underscore form.
 */
package us.galbevio.sdk.lib;

final class ViewSettingsFields {
   static final FieldKey gridSizeXKey = FieldKey.of("gridSizeX", "grid_size_x");
   static final FieldKey gridSizeYKey = FieldKey.of("gridSizeY", "grid_size_y");
   static final FieldKey smartMinThresholdKey = FieldKey.of("smartMinThreshold", "smart_min_threshold");
   static final FieldKey maximumValuesPerCellKey = FieldKey.of("maximumValuesPerCell", "maximum_values_per_cell");
   static final FieldKey viewModeKey = FieldKey.of("viewMode", "view_mode");
   /**
    * Digits form their own underscore segment: invertX2d pairs with invert_x_2d, not invert_x2d.
    */
   static final FieldKey invertX2dKey = FieldKey.of("invertX2d", "invert_x_2d");
   static final FieldKey invertY2dKey = FieldKey.of("invertY2d", "invert_y_2d");
   static final FieldKey colorMapKey = FieldKey.of("colorMap", "color_map");
   static final FieldKey outlierRejectionKey = FieldKey.of("outlierRejection", "outlier_rejection");
   /**
    * gates and name pass a single string, since their camelCase and underscore spellings are the
    * same.
    */
   static final FieldKey gatesKey = FieldKey.of("gates");
   static final FieldKey offset2dLocationKey = FieldKey.of("offset2dLocation", "offset_2d_location");
   static final FieldKey offset2dValueKey = FieldKey.of("offset2dValue", "offset_2d_value");
   static final FieldKey offset3dPositionKey = FieldKey.of("offset3dPosition", "offset_3d_position");
   static final FieldKey offset3dOrientationKey = FieldKey.of("offset3dOrientation", "offset_3d_orientation");
   static final FieldKey nameKey = FieldKey.of("name");
   static final FieldKey ignoredIndicesKey = FieldKey.of("ignoredIndices", "ignored_indices");
   static final FieldKey selectedAscansKey = FieldKey.of("selectedAscans", "selected_ascans");

}
