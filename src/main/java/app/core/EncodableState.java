package app.core;

import java.io.Serializable;

/** A state that StateEncoder can save: its fields are written by Java serialization. */
public interface EncodableState extends Serializable {
}
