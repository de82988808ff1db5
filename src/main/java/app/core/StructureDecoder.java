package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;

/** kotlinx's CompositeDecoder under another name. */
public interface StructureDecoder extends CompositeDecoder {
}
