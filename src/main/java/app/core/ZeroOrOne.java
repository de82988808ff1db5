/*
 * Context element whose scale factor is 0 for kind 0 and 1 for any other kind, with ZERO as a
 * shared kind-0 instance. fold, plus, minusKey and get call the same helpers for every kind, so
 * kind only affects getScaleFactor.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class ZeroOrOne implements ScaleFactorElement {

  public static final ZeroOrOne ZERO = new ZeroOrOne(0);

  public final int kind;
  public ZeroOrOne(int kind) {
    this.kind = kind;
  }
  @Override public float getScaleFactor() {
    switch (kind) {
      case 0: return 0;
      default: return 1;
    }
  }

  @Override public Object fold(Function2<Object, Object, Object> op, Object initial) {
    switch (kind) {
      default: return op.invoke(initial, this);
      case 0: return op.invoke(initial, this);
    }
  }

  @Override public CoroutineScopeRef plus(CoroutineScopeRef next) {
    switch (kind) {
      default: return ContextOps.plus(this, next);
      case 0: return ContextOps.plus(this, next);
    }
  }

  @Override public CoroutineScopeRef minusKey(ElementKey key) {
    switch (kind) {
      default: return ElementOps.minusKey(this, key);
      case 0: return ElementOps.minusKey(this, key);
    }
  }

  @Override public ContextElement get(ElementKey key) {
    switch (kind) {
      default: return ElementOps.get(this, key);
      case 0: return ElementOps.get(this, key);
    }
  }
}
