package coroutines.flow;

import kotlinx.coroutines.flow.FlowCollector;

/** The write side of an app flow: values emitted into it reach the flow's collectors. */
public interface FlowSink extends FlowCollector<Object> {
}
