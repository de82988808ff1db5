/*
 * A continuation that, when resumed with a value, stores it and passes itself back to the wrapped
 * PermissionRequest's execute.
 */
package app.core;

public final class DelegatingContinuation extends ContinuationBase {
    // Class fields
    public final PermissionRequest delegate;
    public int state;
    public Object value;


    // Constructors
    public DelegatingContinuation(PermissionRequest request, ContinuationBase completion) {
        super(completion);

        this.delegate = request;
    }


    // Public methods
   @Override
   public final Object call(Object obj) {
      this.value = obj;
      // Sets the top bit of state and keeps the lower bits unchanged.
      this.state |= Integer.MIN_VALUE;

      return this.delegate.execute(null, this);
   }
}
