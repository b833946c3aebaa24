/*
 * A Serializable base that exposes the timing, sampling, bounds and waypoints of a wrapped
 * TrajectoryWrapper. The wrapper is transient and is set to null on deserialization, so such an
 * instance reports zeros and prints "not initialized". The parser and formatter come from static
 * ThreadLocals, so each thread reuses one of each.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import com.google.common.base.Preconditions;

import us.galbevio.sdk.matlab.structs.TrajectoryBoundsStruct;
import us.galbevio.sdk.matlab.structs.TrajectoryStateStruct;

public class TrajectoryBase implements Serializable {

   transient TrajectoryWrapper state = null;

   private static transient TrajectoryStateLocal stateLocal = new TrajectoryStateLocal();

   private static final transient TrajectoryFormatLocal formatter = new TrajectoryFormatLocal();

   /**
    * With no state, these timing getters return 0.0 boxed as a Double instead of failing.
    */
   protected final Object getDuration2() {
      return state == null ? 0.0 : state.getDuration();
   }

   protected final Object getStartTime2() {
      return state == null ? 0.0 : state.getStartTime();
   }

   protected final Object getEndTime2() {
      return state == null ? 0.0 : state.getEndTime();
   }

   /**
    * The per-thread parser is loaded, used for sampling and reset in finally. This leaves it empty
    * for the next call on this thread, even when load, the null check or sample throws.
    */
   protected final TrajectoryStateStruct getStateAt(ArgumentList args) {
      final TimeVectorParser parser = ((TimeVectorHolder) stateLocal.get()).timeVectorParserInput;
      try {
         parser.parse(args);
         Preconditions.checkNotNull(state, "Trajectory has not been instantiated properly.");
         return state.sample(parser);
      } finally {
         parser.reset();
      }
   }

   /**
    * These two getters assume that state is set.
    */
   protected final TrajectoryBoundsStruct getBounds2() {
      return state.getBounds();
   }

   protected final Object getWaypointTime2() {
      return state.getWaypointTimes();
   }

   public TrajectoryBase() {
      this.state = null;
   }

   /**
    * The stream's contents are not read, so state is always null after deserialization.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      this.state = null; // NOTE: should never get serialized
   }

   @Override
   public String toString() {
      final PropertyTable table = ((PropertyTable) formatter.get()).reset();
      if (state != null) {
         table.appendScalar("startTime", state.getStartTime(), "s");
         table.appendScalar("endTime", state.getEndTime(), "s");
         table.appendScalar("duration", state.getDuration(), "s");
      } else {
         table.appendText("not initialized");
      }
      return table.build();
   }

}
