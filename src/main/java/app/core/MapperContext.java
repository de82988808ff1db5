package app.core;

/** Compose SaverScope role: the scope a value is saved in. */
public interface MapperContext {
}
