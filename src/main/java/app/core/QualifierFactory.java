/*
 * Turns a plain name into Koin's string qualifier through QualifierKt.named, so a definition and a
 * lookup given the same name match.
 */
package app.core;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

/** Koin's named(String) qualifier. */
public final class QualifierFactory {
    private QualifierFactory() {}

    public static Qualifier create(String name) {
        return QualifierKt.named(name);
    }
}
