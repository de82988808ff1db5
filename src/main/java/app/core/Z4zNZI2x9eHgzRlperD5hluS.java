package app.core;

import kotlin.jvm.functions.Function1;

/** Room's DBUtil under an obfuscated name. */
public final class Z4zNZI2x9eHgzRlperD5hluS {
    private Z4zNZI2x9eHgzRlperD5hluS() {}

    /** performBlocking: the block on the database, in a transaction when asked. */
    public static <R> R MvWg2UJfvpqZ1TQACM1oNW7w1gG(BaseDatabase db, boolean readOnly, boolean inTransaction, Function1<? super BaseDatabase, ? extends R> block) {
        return Queries.queryAll(db, readOnly, inTransaction, block);
    }
}
