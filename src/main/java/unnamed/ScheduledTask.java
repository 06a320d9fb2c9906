package unnamed;

public final class ScheduledTask extends TaskBase {

   @ie3
   @sg2
   public final Runnable block;

   public ScheduledTask(@ie3 Runnable block, long submitTime, @ie3 TaskScheduler scheduler) {
      super(submitTime, scheduler);
      this.block = block;
   }

   @Override
   public void run() {
      try {
         this.block.run();
      } finally {
         this.scheduler.finish();
      }

   }

   @Override
   @ie3
   public String toString() {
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
