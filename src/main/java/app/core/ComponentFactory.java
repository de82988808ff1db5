/*
 * Builds SuspendBody objects that take their host and options from the factory. The static helper
 * first swaps in defaults for arguments flagged in a bit mask, then constructs. Key, kind, index
 * and handler always pass through unchanged.
 */
package app.core;

public final class ComponentFactory {
  public final ComponentHost host;
  public final ComponentOptions options;

  public ComponentFactory(final ComponentHost host, final ComponentOptions options) {
    this.host = host;
    this.options = options;
  }

  // Bits 8 and 16 of defaultsMask replace text and secondaryText with their defaults.
  public static SuspendBody create$default(
      final ComponentFactory factory,
      final String key,
      final ComponentKind kind,
      final int index,
      String text,
      String secondaryText,
      final ComponentHandler handler,
      final int defaultsMask
  ) {
    // Other mask bits have no effect here. For example, mask 24 replaces both texts, while mask 8
    // keeps the caller's secondaryText.
    if ((defaultsMask & 8) != 0) {
      text = StringOps.derive(2, key);
    }

    if ((defaultsMask & 16) != 0) {
      secondaryText = null;
    }

    return new SuspendBody(factory.host, factory.options, key, kind, index, text, secondaryText, handler);
  }
}
