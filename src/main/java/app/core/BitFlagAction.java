/*
 * Two-argument callback that renders the stored target: it casts the first argument to a
 * RenderContext and passes the stored flag with bit 1 set through Layout.updateFlags together with
 * the mask.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class BitFlagAction implements Function2<Object, Object, Object> {
    public final int flag;
    public final long mask;
    public final RenderTarget target;

    public BitFlagAction(int flag, long mask, RenderTarget target) {
        this.mask = mask;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenderContext context = (RenderContext) obj;
        ((Integer) obj2).intValue();
        Renderer.render(Layout.updateFlags(this.flag | 1), this.mask, context, this.target);
        return Unit.INSTANCE;
    }
}
