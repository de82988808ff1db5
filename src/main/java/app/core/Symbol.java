/*
 * Equality is by identity, since equals is not overridden. toString shows the id, so id 7 prints
 * <7>.
 */
package app.core;

/** A unique marker object told apart by identity (kotlinx.coroutines' Symbol role), with an id for its name. */
public final class Symbol {
    public final int id;

    public Symbol(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "<" + id + ">";
    }
}
