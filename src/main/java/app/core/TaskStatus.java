/*
 * An operation state whose text is IN_PROGRESS for code 0 and SUCCESS for any other code.
 */
package app.core;

public final class TaskStatus extends OperationState {
   public final int code;

   public TaskStatus(int operation) {
      super();
      this.code = operation;
   }

   @Override
   public final String toString() {
      switch (this.code) {
         case 0:
            return "IN_PROGRESS";
         default:
            return "SUCCESS";
      }
   }
}
