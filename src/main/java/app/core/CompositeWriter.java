package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;

/** kotlinx's CompositeEncoder under another name. */
public interface CompositeWriter extends CompositeEncoder {
}
