/*
 * Static entry points that reach package-private and protected members of the base classes:
 * applying feedback, steps and context, reading module counts, and filling setters from entry
 * lists or timed info. The generic methods return the instance they were given, so calls can be
 * chained.
 */
package us.galbevio.sdk.lib;

import java.lang.reflect.Field;

import us.galbevio.sdk.matlab.structs.LocalStateStruct;

public final class TrajectoryUtils {

    public static <T extends FeedbackMatrixBase> T applyFeedback(final T instance, final int index, final Feedback feedback, final Context context) {
        instance.applyFeedback(index, feedback, context);
        return instance;
    }

    public static LocalStateStruct localState(Context context) {
        LocalStateStruct struct = new LocalStateStruct(1);
        struct.copyFrom(context);
        return struct;
    }


    public static void applyContext(final AbstractSetupBase instance, final Context context) {
        // Reset runs before the config is applied, and the context is released only after its
        // settings have been read.
        instance.reset();
        instance.applyConfig(context.getSettings().getConfig());
        context.release();
    }

    public static int numModules(FeedbackMatrixBase instance) {
        return instance.getNumModules();
    }

    public static void setEntries(final SetterBase instance, Entries entries) {
        // The count is set before entry 0; an empty list gives setCount(0) and no setEntry calls,
        // and the two overloads below follow the same order.
        instance.setCount(entries.size());
        for(int i = 0; i < entries.size(); i++) {
            instance.setEntry(i, entries.get(i));
        }
    }

    public static <T extends TrajectoryStepBase> T applyStepTo(final T instance, final GroupInfoEvent info) {
        instance.applyStep(info);
        return instance;
    }

    // Largest column count among the public double[][] fields
    public static int maxColumns(MatrixSetter group) {
        int maxCommandTime = 0;
        // getFields lists only public fields, including inherited ones. Each double[][] field
        // counts the length of its first row, and a null field, an empty array or a null first row
        // counts as 0. Example: fields of 3x4 and 2x7 give 7.
        Field[] variables = group.getClass().getFields();
        for (int i = 0; i < variables.length; i++) {
            Field field = variables[i];

            boolean isAccessible = field.isAccessible();
            // The accessible flag is saved here and restored after the field is read.
            field.setAccessible(true);

            if (field.getType() == double[][].class) {
                try {
                    double [][] value = (double [][])field.get(group);
                    int rows = value != null ? value.length : 0;
                    int cols = (rows == 0 || value[0] == null) ? 0 : value[0].length;
                    maxCommandTime = Math.max(maxCommandTime, cols);
                }
                catch (IllegalAccessException e) {
                    new AssertionError("should never happen. could not access accessible field");
                }
            }

            field.setAccessible(isAccessible);
        }
        return maxCommandTime;
    }

    public static <T extends MatrixSetter> T fillMatrix(final T instance, final Info info) {
        for (int i = 0; i < info.size(); i++) {
            // Passes module i's values with the one shared info time, whereas fillEntries below
            // passes the module itself.
            instance.setEntryAtTime(i, info.time(), info.module(i).getValues());
        }
        return instance;
    }

    public static void setEntries(MatrixSetter group, Entries entries) {
        group.setCount(entries.size());
        for(int i = 0; i < entries.size(); i++) {
            group.setEntry(i, entries.get(i));
        }
    }

    public static <T extends AbstractIndexedSetter> T fillEntries(final T instance, final Info info) {
        for (int i = 0; i < info.size(); i++) {
            instance.setEntryAtTime(i, info.time(), info.module(i));
        }
        return instance;
    }

    public static void setEntries(AbstractIndexedSetter group, Entries entries) {
        group.setCount(entries.size());
        for(int i = 0; i < entries.size(); i++) {
            group.setEntry(i, entries.get(i));
        }
    }

}
