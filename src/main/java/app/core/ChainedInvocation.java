/*
 * Resumable frame that stores the value it is resumed with, sets the top bit of its state, then
 * re-enters its owner's invoke, passing itself as the final argument.
 */
package app.core;

public final class ChainedInvocation extends ChainBase {
  public Object value;
  public int state;

  public final InvocationHost owner;

  public ChainedInvocation(InvocationHost owner, ChainBase parent) {
    super(parent);
    this.owner = owner;
  }

  @Override
  public Object resume(Object value) {
    this.value = value;
    state |= 0x80000000;
    return owner.invoke(null, null, null, null, false, false, this);
  }
}
