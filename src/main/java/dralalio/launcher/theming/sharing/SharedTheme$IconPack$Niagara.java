/*
 * Holds only the Shape for this icon-pack kind, with no package name, and supplies
 * kotlinx.serialization with a KSerializer for it. Companion.serializer always returns the single
 * $serializer.INSTANCE, built once from a dotted type name and this class.
 */
package dralalio.launcher.theming.sharing;

import app.core.FieldsSerializer;
import app.core.Shape;
import kotlinx.serialization.KSerializer;

/** Niagara's own icons as a shared theme's icon pack, and the shape they are cut to. */
public final class SharedTheme$IconPack$Niagara {
    public final Shape shape;

    public SharedTheme$IconPack$Niagara(Shape shape) {
        this.shape = shape;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<SharedTheme$IconPack$Niagara> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<SharedTheme$IconPack$Niagara> {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Private, so INSTANCE is the only $serializer.
         */
        private $serializer() {
            super("dralalio.launcher.theming.sharing.SharedTheme.IconPack.Niagara", SharedTheme$IconPack$Niagara.class);
        }
    }
}
