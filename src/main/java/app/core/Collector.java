package app.core;

/** kotlinx-coroutines' FlowCollector under another name. */
public interface Collector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
