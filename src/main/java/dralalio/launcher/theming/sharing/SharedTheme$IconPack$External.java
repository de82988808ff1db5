/*
 * Holds an icon pack picked by another app's package name, together with the Shape its icons take,
 * and supplies kotlinx.serialization with a KSerializer for it. Companion.serializer always
 * returns the one $serializer.INSTANCE, which is built once from a dotted type name and this
 * class.
 */
package dralalio.launcher.theming.sharing;

import app.core.FieldsSerializer;
import app.core.Shape;
import kotlinx.serialization.KSerializer;

/** An icon pack from another app, named by its package, and the shape it cuts icons to. */
public final class SharedTheme$IconPack$External {
    public final String packageName;
    public final Shape shape;

    public SharedTheme$IconPack$External(String packageName, Shape shape) {
        this.packageName = packageName;
        this.shape = shape;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<SharedTheme$IconPack$External> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<SharedTheme$IconPack$External> {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Private, so INSTANCE is the only $serializer that can exist.
         */
        private $serializer() {
            super("dralalio.launcher.theming.sharing.SharedTheme.IconPack.External", SharedTheme$IconPack$External.class);
        }
    }
}
