/*
 * Static helpers that copy data from event and group objects into struct objects, often returning
 * the struct for chaining. The apply* methods loop over the devices in a GroupInfoEvent and hand
 * the struct each index, the shared event timestamp and that device's data. The set*Values and
 * writeValues methods size the target to the group count first, then copy the items one by one. No
 * state is kept between calls.
 */
package us.galbevio.sdk.lib;

import java.lang.reflect.Field;

import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.InfoStruct;
import us.galbevio.sdk.matlab.structs.LocalStateStruct;
import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

public final class StructUtils {

   public static BaseFeedbackStruct applyState( BaseFeedbackStruct buff, int bufferSize, GroupFeedbackEvent goup,
      UserStateEvent group ) {
      buff.apply( bufferSize, goup, group );
      return buff;
   }

   public static LocalStateStruct createLocalState( UserStateEvent group ) {
      LocalStateStruct ls = new LocalStateStruct( 1 );
      ( (StateStructBase) ls ).decode( group );
      return ls;
   }

   /**
    * validate runs first. The struct is then encoded into the event's user state in place, and
    * writeState is called on the event last.
    */
   public static void updateLocalState( StateStructBase ls, UserStateEvent group ) {
      // Verify
      ls.validate();
      ls.encode( group.getUserState() );
      group.writeState();
   }

   public static int size( BaseFeedbackStruct m ) {
      return m.getSize();
   }

   public static void writeValues( CommandStructBase values, ModuleGroup cmd ) {
      // Sizing comes first so every index passed to set lies within the new count; an empty group
      // sets 0 and makes no set calls.
      values.setCount( cmd.getCount() );
      for ( int i = 0; i < cmd.getCount(); i++ )
         values.set( i, cmd.getItem( i ) );
   }

   public static InfoStruct applyInfo( InfoStruct m, GroupInfoEvent info ) {
      ( (TrajectoryStepBase) m ).applyStep( info );
      return m;
   }

   /**
    * Scans the public double[][] fields, inherited ones included, and returns the largest row-0
    * length. A null matrix, one with zero rows or one with a null first row counts as 0, so widths
    * 3, 0 and 5 give 5.
    */
   public static int maxMatrixColumns(GainStruct s) {

      Field[] fields = s.getClass().getFields();
      int maxColumnCount = 0;
      for ( int i = 0; i<fields.length; i++ ) {
         Field field = fields[i];
         final boolean accessable = field.isAccessible();
         // The accessible flag is saved above and restored after the read, so each field ends as
         // it began.
         field.setAccessible(true);

         // Get max width
         if (field.getType()==double[][].class) {
            try {
               double[][] value = (double[][]) field.get( s );
               final int matrixColumnCount = value == null || value.length == 0 || value[0] == null ? 0 : value[0].length;
               maxColumnCount = Math.max(maxColumnCount, matrixColumnCount);
            } catch(IllegalAccessException e) {
               new AssertionError("should never happen. could not access accessible field");
            }
         }

         field.setAccessible( accessable );

      }

      return maxColumnCount;
   }

   public static GainStruct applyGains( GainStruct m, GroupInfoEvent info ) {
      for ( int i = 0; i < info.getSize(); i++ ) {
         ( (TimedSink) m ).onSample( i, info.getTimestamp(), info.getDevice(i).getGains() );
      }
      return m;
   }

   public static void setGainValues( GainStruct m, ModuleGroup group ) {
      ( (TimedSink) m ).onGroup( group.getCount() );
      for ( int i = 0; i < group.getCount(); i++ )
         ( (TimedSink) m ).onModule( i, group.getItem( i ) );
   }


   public static SafetyParamsStruct applySafetyParams( SafetyParamsStruct m, GroupInfoEvent info ) {
      for ( int i = 0; i < info.getSize(); i++ ) {
         m.setParams( i, info.getTimestamp(), info.getDevice(i) );
      }
      return m;
   }

   public static void setSafetyValues( SafetyParamsStruct m, ModuleGroup group ) {
      m.setCount( group.getCount() );
      for ( int i = 0; i < group.getCount(); i++ )
         m.setValue( i, group.getItem( i ) );
   }

}
