/*
 * Resumable frame that stores the resume value, sets the top state bit, and calls its host's fetch
 * again with itself.
 */
package app.core;

public final class ChainedValue extends ChainBase {
  public Object value;
  public CharSequence text;
  public int state;

  public final TextSource host;

  public ChainedValue(TextSource host, ChainBase parent) {
    super(parent);
    this.host = host;
  }

  @Override public Object resume(Object value) {
    this.value = value;
    state |= 0x80000000;
    return host.fetch(this);
  }
}
