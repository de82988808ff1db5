/*
 * A Runnable that captures a scheduler, a task handle, a timeout and a force flag, and when run
 * calls unschedule and then schedule for that handle on that scheduler.
 */
package app.core;

public final class DeferredTask implements Runnable {
   // Class fields
   public final int actionType;
   public final TaskHandle taskRef;
   public final long timeout;
   public final boolean force;
   public final TaskScheduler handler;

   // Constructors
   public DeferredTask(TaskScheduler scheduler, TaskHandle handle, long timeout, boolean force, int actionType) {
      super();

      this.actionType = actionType;
      this.taskRef = handle;
      this.timeout = timeout;
      this.force = force;
      this.handler = scheduler;
   }


   // Public methods
   @Override
   public final void run() {
      // Both branches make the same two calls, so every actionType value, 0 or otherwise, behaves
      // alike.
      switch (this.actionType) {
         case 0:
            TaskScheduler handler = this.handler;
            TaskHandle actionRef = this.taskRef;
            
            // The order is unschedule, then schedule, on the same handle with the values fixed at
            // construction.
            handler.unschedule(actionRef);
            handler.schedule(actionRef, this.timeout, this.force);
            
            return;
         default:
            handler = this.handler;
            actionRef = this.taskRef;
            
            handler.unschedule(actionRef);
            handler.schedule(actionRef, this.timeout, this.force);
      }
   }
}
