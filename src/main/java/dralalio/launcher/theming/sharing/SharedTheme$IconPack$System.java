/*
 * Carries just the Shape for this icon-pack kind and exposes its KSerializer. Companion.serializer
 * always hands back the single $serializer.INSTANCE, which is created once from a dotted type name
 * and this class.
 */
package dralalio.launcher.theming.sharing;

import app.core.FieldsSerializer;
import app.core.Shape;
import kotlinx.serialization.KSerializer;

/** The system's icons as a shared theme's icon pack, and the shape they are cut to. */
public final class SharedTheme$IconPack$System {
    public final Shape shape;

    public SharedTheme$IconPack$System(Shape shape) {
        this.shape = shape;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<SharedTheme$IconPack$System> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<SharedTheme$IconPack$System> {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * A private constructor means no second $serializer can be made.
         */
        private $serializer() {
            super("dralalio.launcher.theming.sharing.SharedTheme.IconPack.System", SharedTheme$IconPack$System.class);
        }
    }
}
