/*
 * Each mapper returns the element it receives, only cast to the type its kind selects.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The element mappers over the loaded service lists, picked by kind: 8 takes each element as a
 * ServiceEntry, 9 as a ServiceStub.
 */
public final class IndexMapper implements Function1<Object, Object> {
    public final int kind;

    public IndexMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        // Any kind other than 8 casts to ServiceStub; an element of the other type throws
        // ClassCastException.
        return kind == 8 ? (ServiceEntry) entry : (ServiceStub) entry;
    }
}
