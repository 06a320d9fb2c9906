/*
 * Wraps a Runnable as a TaskBase that records its submit time and owning TaskScheduler. Running
 * the task runs the block and then reports completion to the scheduler.
 */
package unnamed;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

public final class ScheduledTask extends TaskBase {

   @NotNull
   @JvmField
   public final Runnable block;

   public ScheduledTask(@NotNull Runnable block, long submitTime, @NotNull TaskScheduler scheduler) {
      super(submitTime, scheduler);
      this.block = block;
   }

   @Override
   public void run() {
      try {
         this.block.run();
      } finally {
         // finish sits in a finally block, so the scheduler is notified even when the block
         // throws. The exception still propagates to the caller.
         this.scheduler.finish();
      }

   }

   @Override
   @NotNull
   public String toString() {
      // Produces text such as Task[Name@hash, 1200, scheduler] from the block's class name and hex
      // hash, the submit time and the scheduler's own toString.
      StringBuilder builder = new StringBuilder("Task[").append(DebugUtils.getClassName(this.block)).append('@').append(DebugUtils
         .getHexHash(this.block));
      builder.append(", ");
      builder.append(this.submitTime);
      builder.append(", ");
      builder.append(this.scheduler);
      builder.append(']');
      return builder.toString();
   }
}
